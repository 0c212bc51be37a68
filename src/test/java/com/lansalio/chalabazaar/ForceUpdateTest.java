/*
 * Checks that home shows the update dialog only when the test backend asks for a forced update,
 * and that the dialog's button opens the store listing.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lansalio.chalabazaar.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ForceUpdateTest extends ShopTestBase {

    /**
     * Returns the latest dialog only while it is showing and contains the update button, so any
     * other dialog counts as none.
     */
    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.buttonUpdate) != null ? dialog : null;
    }

    @Test
    public void updateDialogOffersTheStoreListingOnlyWhenTheBackendAsks() {
        MainActivity home = start(MainActivity.class);
        waitFor("home", () -> findText(home, "Fruits & Vegetables") != null);
        // The idle loop gives any reply time to arrive, so a missing dialog here means no update
        // was asked for.
        for (int i = 0; i < 20; i++) idle();
        assertNull(updateDialog());

        // Only the home screen started after this switch is expected to show the dialog.
        backend.setForceUpdate(true);
        MainActivity again = start(MainActivity.class);
        waitFor("update dialog", () -> updateDialog() != null);
        assertEquals("please updated", toast());
        click(updateDialog().findViewById(R.id.buttonUpdate));
        Intent store = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lansalio.chalabazaar&hl=en",
                store.getDataString());
    }
}
