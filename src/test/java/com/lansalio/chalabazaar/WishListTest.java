/*
 * Covers the wishlist screen, reached from home's drawer after products are added through the
 * backend. Each row's add, plus and minus buttons must change only that row's product, checked
 * both through the bottom bar and through the backend's cart. It also covers the guest redirect to
 * login, the "No products in wishlist" message when the list is empty or the backend is stopped, a
 * reused row, and leaving before the answers arrive.
 */
package com.lansalio.chalabazaar;

import static com.lansalio.chalabazaar.ProductListTest.assertShowsOnlyTheAddButton;
import static com.lansalio.chalabazaar.ProductListTest.bar;
import static com.lansalio.chalabazaar.ProductListTest.names;
import static com.lansalio.chalabazaar.ProductListTest.opened;
import static com.lansalio.chalabazaar.ProductListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.LoginActivity;
import com.lansalio.chalabazaar.Activity.MainActivity;
import com.lansalio.chalabazaar.Activity.WishListProductActivity;

import org.junit.Test;

import java.util.Arrays;

public class WishListTest extends ShopTestBase {

    /** Opens the wishlist from the home screen's drawer. */
    static Activity wishlist() throws Exception {
        // Home is started directly rather than through the splash, and its drawer is opened
        // without animation so the wishlist entry can be clicked at once.
        Activity home = start(MainActivity.class);
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        click(home.findViewById(R.id.nav_llWishList));
        Activity a = next(home);
        assertEquals(WishListProductActivity.class, a.getClass());
        return a;
    }

    /** The user's wishlist screen, holding Tomatoes and the Cotton T-Shirt. */
    private Activity tomatoesAndTShirt(String user) throws Exception {
        // Products 3 and 17 come back as Tomatoes and Cotton T-Shirt, in the order they were
        // added, as the wait below requires.
        call("add-to-wishlist.php", "user_id", user, "product_id", "3");
        call("add-to-wishlist.php", "user_id", user, "product_id", "17");
        Activity a = wishlist();
        RecyclerView rv = a.findViewById(R.id.rv_wishList);
        // Waits for the exact names in order, since the list may be empty or partial before the
        // answer.
        waitFor("wishlist rows", () -> names(rv).equals(Arrays.asList("Tomatoes", "Cotton T-Shirt")));
        return a;
    }

    @Test
    public void listsTheWishlistAndItsCartButtonsChangeTheirOwnProduct() throws Exception {
        String user = loggedIn();
        Activity a = tomatoesAndTShirt(user);
        RecyclerView rv = a.findViewById(R.id.rv_wishList);
        // Row 1, the T-shirt, shows its price in tv_discountPrice and its discount in
        // tv_brandName.
        assertEquals("₹ 399 20% Off", text(row(rv, 1), R.id.tv_discountPrice) + " " + text(row(rv, 1), R.id.tv_brandName));

        click(row(rv, 1).findViewById(R.id.tv_addProduct));
        // The bar counts the T-shirt: 1 item at ₹ 399.
        bar(a, "1 Item", "₹ 399");
        click(row(rv, 0).findViewById(R.id.tv_addProduct));
        // Tomatoes add 32: 399 + 32 = 431.
        bar(a, "2 Item", "₹ 431");
        click(row(rv, 0).findViewById(R.id.iv_addQuantity));
        // A second Tomatoes unit brings the bar to 463 for 3 items.
        bar(a, "3 Item", "₹ 463");
        click(row(rv, 1).findViewById(R.id.iv_minusQuantity));
        // Removing the T-shirt's only unit leaves two Tomatoes: 463 − 399 = 64.
        bar(a, "2 Item", "₹ 64");
        String cart = call("get_user_data.php?type=3&user_id=" + user).get("data").toString();
        // The backend's own cart must match the bar, holding Tomatoes and no T-shirt.
        assertTrue(cart, cart.contains("Tomatoes") && !cart.contains("Cotton"));
        click(a.findViewById(R.id.ll_bottomCard));
        assertEquals("com.lansalio.chalabazaar.Activity.ActivityAddToCard", opened());
    }

    @Test
    public void emptyWishlistSaysSoAndAGuestIsSentToLogIn() throws Exception {
        // No login has been stored yet, so the screen must show a toast and send the user to
        // LoginActivity.
        start(WishListProductActivity.class);
        assertEquals("Please Login First", toast());
        assertEquals(LoginActivity.class.getName(), opened());

        loggedIn();
        Activity a = wishlist();
        waitFor("no data", () -> findText(a, "No products in wishlist") != null);
        // The message replaces the list, which must be gone, not just empty.
        assertEquals(View.GONE, a.findViewById(R.id.rv_wishList).getVisibility());
    }

    @Test
    public void aReusedRowShowsTheAddButtonOfItsNewProduct() throws Exception {
        Activity a = tomatoesAndTShirt(loggedIn());
        RecyclerView rv = a.findViewById(R.id.rv_wishList);
        click(row(rv, 0).findViewById(R.id.tv_addProduct));
        bar(a, "1 Item", "₹ 32");
        // Row 0's view, which now shows Tomatoes with a quantity, is rebound to the T-shirt and
        // must show only the add button.
        assertShowsOnlyTheAddButton(reused(rv, 0, 1), "Cotton T-Shirt");
    }

    @Test
    public void wishlistWithTheBackendDownShowsNoData() throws Exception {
        loggedIn();
        backend.stop();
        Activity a = start(WishListProductActivity.class);
        // A stopped backend gives the same empty message, not the network toast.
        waitFor("no data", () -> findText(a, "No products in wishlist") != null);
        assertEquals(View.GONE, a.findViewById(R.id.rv_wishList).getVisibility());
    }

    @Test
    public void leavingTheWishlistBeforeItsAnswersDoesNotCrash() throws Exception {
        loggedIn();
        // A crash in the late callbacks would fail the test at teardown.
        leaveBeforeAnswers(WishListProductActivity.class, new Intent(context(), WishListProductActivity.class));
    }
}
