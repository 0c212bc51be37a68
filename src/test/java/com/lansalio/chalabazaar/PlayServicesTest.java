package com.lansalio.chalabazaar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.lansalio.chalabazaar.Activity.ContectUsActivity;
import com.lansalio.chalabazaar.Extra.Common;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PlayServicesTest extends ShopTestBase {

    /**
     * Robolectric has no Play Store, which Play services reports as a user-resolvable error, so the resolution
     * dialog shows; the log-only branch (an error that is not resolvable) cannot be reached here.
     */
    @Test
    public void missingPlayServicesGiveFalseAndTheResolutionDialog() {
        ContectUsActivity screen = start(ContectUsActivity.class);
        // The check must both return false and show the resolution dialog itself. The message is
        // matched only in part.
        assertFalse(Common.checkPlayServices(screen));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("won't run without Google Play services"));
    }
}
