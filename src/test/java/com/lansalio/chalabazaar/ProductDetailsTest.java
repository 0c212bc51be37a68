/*
 * Covers the single product screen for a grocery item, a sized clothing item and an out-of-stock
 * item, as a guest and as a logged-in user. page() opens the screen with a product id and name and
 * waits until that name is displayed. Add, plus and minus taps are checked first on the bottom
 * cart bar through ProductListTest.bar and then against the backend cart that cart() dumps.
 * opened() reports which screen a tap started. The last test stops the backend and expects the
 * screen to survive failed and late answers.
 */
package com.lansalio.chalabazaar;

import static com.lansalio.chalabazaar.ProductListTest.bar;
import static com.lansalio.chalabazaar.ProductListTest.opened;
import static com.lansalio.chalabazaar.ProductListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lansalio.chalabazaar.Activity.ActivityAddToCard;
import com.lansalio.chalabazaar.Activity.LoginActivity;
import com.lansalio.chalabazaar.Activity.SingleProductDetails;
import com.lansalio.chalabazaar.Extra.Common;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;

public class ProductDetailsTest extends ShopTestBase {

    static Activity page(String productId, String name) {
        Activity a = start(SingleProductDetails.class, new Intent(context(), SingleProductDetails.class)
                .putExtra(Common.ProductId, productId).putExtra(Common.ProductName, name));
        // The name view is filled from the loaded product, so it matching the name marks the page
        // as loaded.
        waitFor(name + " loaded", () -> text(a, R.id.tv_productName).equals(name));
        return a;
    }

    static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    String cart(String userId) throws Exception {
        // The cart's data array as a JSON string, used both for contains checks and as a failure
        // message.
        return call("get_user_data.php?type=3&user_id=" + userId).get("data").toString();
    }

    @Test
    public void groceryPageShowsTheProductAndStepsItsCartQuantity() throws Exception {
        String user = loggedIn();
        Activity a = page("1", "Bananas");
        // The four texts are joined with "|" so a mismatch shows them all at once. 48 is 20% off
        // 60.
        assertEquals("₹ 48|₹ 60|Saving  20% |Ripe yellow bananas, sweet and soft.", text(a, R.id.tv_discountPrice) + "|"
                + text(a, R.id.tv_fullPrice) + "|" + text(a, R.id.tv_totalSaving) + "|" + text(a, R.id.tv_fullDescription));
        assertEquals(4.5f, ((ScaleRatingBar) a.findViewById(R.id.RatingBAr)).getRating(), 0.01);
        assertEquals(2, ((ViewPager) a.findViewById(R.id.top_slider)).getAdapter().getCount());
        RecyclerView reviews = a.findViewById(R.id.rv_userReview);
        // Row 1 is the second review; its user name and text are joined with a space.
        assertEquals("Ravi Just ripe, as asked.", text(row(reviews, 1), R.id.tv_userName) + " " + text(row(reviews, 1), R.id.tv_userReview));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_sizeFormat)).getChildCount());
        assertEquals(View.GONE, visibility(a, R.id.btn_outOfStock));

        click(a.findViewById(R.id.btn_addProduct));
        bar(a, "1 Item", "₹ 48");
        click(a.findViewById(R.id.iv_addQuantity));
        // Each tap changes the quantity by one, so the amount is 2 × 48 = 96.
        bar(a, "2 Item", "₹ 96");
        // The cart dump is the failure message if the backend's total_items differs.
        assertEquals(cart(user), "2", call("get_user_data.php?type=3&user_id=" + user).get("total_items").getAsString());
        click(a.findViewById(R.id.ll_bottomCard));
        assertEquals(ActivityAddToCard.class.getName(), opened());
        click(a.findViewById(R.id.iv_minusQuantity));
        bar(a, "1 Item", "₹ 48");
        click(a.findViewById(R.id.iv_minusQuantity));
        // The second minus takes the quantity to zero. The add button must return and the cart bar
        // must hide.
        waitFor("cart emptied", () -> visibility(a, R.id.btn_addProduct) == View.VISIBLE && visibility(a, R.id.ll_bottomCard) == View.GONE);
        assertEquals("[]", cart(user));
    }

    @Test
    public void clothingPageSendsTheChosenSizeAndColour() throws Exception {
        String user = loggedIn();
        Activity a = page("17", "Cotton T-Shirt");
        RecyclerView sizes = a.findViewById(R.id.rv_sizeFormat);
        RecyclerView colours = a.findViewById(R.id.rv_colorImages);
        assertEquals("L", text(row(sizes, 2), R.id.tv_Size));
        // Size row 2 holds "L" and colour row 1 must be Blue. The backend cart line checked below
        // records both with quantity 1.
        click(row(sizes, 2));
        click(row(colours, 1));
        click(a.findViewById(R.id.btn_addProduct));
        bar(a, "1 Item", "₹ 399");
        assertTrue(cart(user), cart(user).contains("1 pc / L / Blue"));
        click(a.findViewById(R.id.likeButton_heart));
        waitFor("wishlist toast", () -> "Cotton T-Shirt added to your wishlist".equals(toast()));
    }

    @Test
    public void outOfStockUnreviewedProductAndAGuest() throws Exception {
        // As a guest, the Bananas page shows no add button.
        assertEquals(View.GONE, visibility(page("1", "Bananas"), R.id.btn_addProduct));
        Activity guest = page("12", "Salted Potato Chips");
        assertEquals(View.VISIBLE, visibility(guest, R.id.btn_outOfStock));
        assertEquals(View.GONE, visibility(guest, R.id.btn_addProduct));
        assertEquals(View.VISIBLE, visibility(guest, R.id.tv_reviewNotfound));
        click(guest.findViewById(R.id.likeButton_heart));
        // A guest tapping the heart is sent to the login screen instead of the wishlist.
        assertEquals(LoginActivity.class.getName(), opened());

        loggedIn();
        Activity user = page("12", "Salted Potato Chips");
        // When logged in, the add button stays hidden for this product and the out-of-stock button
        // stays shown.
        assertEquals(View.VISIBLE, visibility(user, R.id.btn_outOfStock));
        assertEquals(View.GONE, visibility(user, R.id.btn_addProduct));
    }

    @Test
    public void failedAnswersKeepThePageAndLateOnesFindItGone() throws Exception {
        loggedIn();
        Intent bananas = new Intent(context(), SingleProductDetails.class)
                .putExtra(Common.ProductId, "1").putExtra(Common.ProductName, "Bananas");
        // This is the shared helper for leaving the screen before requests answer.
        leaveBeforeAnswers(SingleProductDetails.class, bananas);
        Activity a = page("1", "Bananas");
        backend.stop();
        // These three taps go to a stopped backend and have no assertions of their own; the test
        // only requires that nothing throws.
        click(a.findViewById(R.id.btn_addProduct));
        click(a.findViewById(R.id.iv_minusQuantity));
        click(a.findViewById(R.id.likeButton_heart));
        // The screen is started once with no extras at all.
        start(SingleProductDetails.class);
        SingleProductDetails again = start(SingleProductDetails.class, bananas);
        // The wait treats an empty fragment list as the end of loading. The name must then still
        // be empty because the load failed.
        waitFor("loading ends", () -> again.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals("", text(again, R.id.tv_productName));
    }
}
