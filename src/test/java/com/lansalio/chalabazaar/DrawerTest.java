/*
 * Checks the home screen's navigation drawer for a logged-in user. Each entry starts its own
 * screen, share builds a chooser around a plain-text store link, and logout asks for confirmation
 * before clearing stored user data and opening login. openDrawer logs in, keeps the user id for
 * later backend calls, and opens the drawer without animation so its entries can be clicked at
 * once.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lansalio.chalabazaar.Activity.*;
import com.lansalio.chalabazaar.Extra.Common;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DrawerTest extends ShopTestBase {

    /**
     * Set by openDrawer and used after logout to add to the cart of the user who just left.
     */
    private String user;

    private MainActivity openDrawer() throws Exception {
        user = loggedIn();
        MainActivity home = start(MainActivity.class);
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        return home;
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity home = openDrawer();
        // entries and screens are parallel arrays: the view at index i must start the activity at
        // index i, so both arrays must change together.
        int[] entries = {R.id.nav_llMyOrder, R.id.nav_llUserProfile, R.id.nav_llChangePassWord, R.id.nav_llAllCat,
                R.id.nav_llContectUs, R.id.nav_llPrivacyPolicy, R.id.nav_llFaq, R.id.nav_llWishList, R.id.ll_market,
                R.id.nav_llMywallet};
        Class<?>[] screens = {MyOrderActivity.class, ProfileActivity.class, ChangePasswordActivity.class,
                AllCategoryActivity.class, ContectUsActivity.class, PrivacyPolicy.class, Faq.class,
                WishListProductActivity.class, SelectMarketActivity.class, MyWalletActivity.class};
        // The same home activity and drawer serve every click, and each click is checked against
        // the next activity started from home.
        for (int i = 0; i < entries.length; i++) {
            click(home.findViewById(entries[i]));
            assertEquals(screens[i], next(home).getClass());
        }
    }

    @Test
    public void shareStartsAChooserWithTheStoreLink() throws Exception {
        MainActivity home = openDrawer();
        click(home.findViewById(R.id.nav_llShare));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual share intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String app = home.getString(R.string.app_name);
        assertEquals(app, share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hey Checkout this app, " + app
                        + "\nhttps://play.google.com/store/apps/details?id=com.lansalio.chalabazaar",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void logoutAsksThenClearsTheUserAndOpensLogin() throws Exception {
        MainActivity home = openDrawer();
        click(home.findViewById(R.id.nav_llLogout));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Declining leaves the session alone: nothing is started and the stored user id remains.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(context().getSharedPreferences(Common.UserData, Context.MODE_PRIVATE).contains(Common.UserId));

        click(home.findViewById(R.id.nav_llLogout));
        // Confirming empties the whole user preferences file, not just the id, finishes home and
        // starts login.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(context().getSharedPreferences(Common.UserData, Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class, next(home).getClass());

        // The old user now has an item in the backend cart, yet a new home must hide the cart icon
        // because no user is stored. With no change to wait for, the loop idles repeatedly to let
        // any replies be handled before checking.
        call("add-to-cart.php", "user_id", user, "product_id", "6", "product_quantity", "1");
        MainActivity again = start(MainActivity.class);
        for (int i = 0; i < 10; i++) idle();
        assertEquals(View.GONE, again.findViewById(R.id.iv_card).getVisibility());
    }
}
