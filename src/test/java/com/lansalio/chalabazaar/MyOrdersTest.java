/*
 * Exercises the order list, order details, cancel and review screens against the test backend.
 * Each test places real orders with order() from OrderTestBase, opens the screens, and checks what
 * they show and what the backend returns afterwards. The private helpers open a details screen by
 * order id, open the review dialog for one item, tap a star, and submit a comment. Screen answers
 * arrive asynchronously, so every check that depends on them first goes through waitFor. The
 * backend-down tests stop the backend before the screen or the tap and expect the network error.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.MyOrderActivity;
import com.lansalio.chalabazaar.Activity.SingleOrderDetailsActivity;
import com.lansalio.chalabazaar.Activity.SingleProductDetails;
import com.lansalio.chalabazaar.Extra.Common;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyOrdersTest extends OrderTestBase {

    @Test
    public void listShowsEachOrderOnceAndATapOpensItsDetails() throws Exception {
        String user = loggedIn();
        // The first order gets products 2 and 3 and the second gets product 8. The list is
        // expected newest first, so the second order is row 0 and the first is row 1.
        String first = order(user, "Cod", "12 Station Road", "2", "2", "3", "1");
        String second = order(user, "Cod", "45 Baner Road", "8", "1");
        MyOrderActivity list = start(MyOrderActivity.class);
        RecyclerView orders = list.findViewById(R.id.rv_myOrder);
        waitFor("orders", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() >= 2);
        // settle() idles ten more times once two rows exist. A late second load of the list
        // therefore has time to add rows before the count is pinned to exactly 2.
        settle();
        assertEquals(2, orders.getAdapter().getItemCount());
        View newest = row(orders, 0);
        // Each text may appear anywhere in the row. The row must show "#" with the id, the amount,
        // the status and the payment type.
        for (String shown : new String[]{"#" + second, "₹ 590", "Order Placed", "Cod"}) {
            assertNotNull(shown, findText(newest, shown));
        }
        click(row(orders, 1));
        Activity details = next(list);
        assertEquals(SingleOrderDetailsActivity.class, details.getClass());
        waitFor("order details", () -> findText(details, first) != null);
        // order() fills the billing and shipping name and address, and it sends the cart's
        // total_amt plus delivery_charge as the final amount. The details screen is therefore
        // checked for both a total and a separate charge.
        assertShown(details, "₹ 362", "₹ 30", "Asha Rao", "12 Station Road", "Cod");
        RecyclerView items = details.findViewById(R.id.rv_singleOrderProduct);
        // The first order carried two products, 2 and 3. Row 0 must be product 2 with the quantity
        // 2 it was ordered with.
        assertEquals(2, items.getAdapter().getItemCount());
        View apples = row(items, 0);
        assertNotNull(findText(apples, "Red Apples"));
        assertNotNull(findText(apples, "2"));
        assertNotNull(findText(apples, "₹ 150"));
        assertNotNull(findText(row(items, 1), "Tomatoes"));
    }

    @Test
    public void cancelMarksTheOrderCancelledAndASecondCancelIsRefused() throws Exception {
        String user = loggedIn();
        String kept = order(user, "Cod", "12 Station Road", "9", "1");
        // This order is placed second, so it sits at row 0 of the list and is the one opened and
        // cancelled below.
        String cancelled = order(user, "Cod", "45 Baner Road", "10", "1");
        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class).setup();
        MyOrderActivity list = controller.get();
        RecyclerView orders = list.findViewById(R.id.rv_myOrder);
        waitFor("orders", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() >= 2);
        click(row(orders, 0));
        Activity details = next(list);
        waitFor("order details", () -> findText(details, cancelled) != null);
        View cancel = details.findViewById(R.id.tv_cancelOrder);
        click(cancel);
        waitFor("cancel answer", () -> ("Order #" + cancelled + " cancelled").equals(toast()));
        // The second tap on the same still-open screen must produce a refusal naming the same
        // order, not another cancel confirmation.
        click(cancel);
        waitFor("refusal", () -> ("Order #" + cancelled + " is already cancelled").equals(toast()));

        // Pausing and resuming the same activity is expected to reload the list. The wait
        // therefore watches the RecyclerView that is already on screen for the new status.
        controller.pause().resume();
        waitFor("list reloaded", () -> findText(row(orders, 0), "Cancel by User") != null);
        settle();
        assertEquals(2, orders.getAdapter().getItemCount());
        assertNotNull(findText(row(orders, 1), "Order Placed"));
        // Each call opens a fresh details screen, so the visibility reflects the status loaded for
        // that order id after the cancel.
        assertEquals(View.GONE, cancelButtonOf(cancelled).getVisibility());
        assertEquals(View.VISIBLE, cancelButtonOf(kept).getVisibility());
    }

    @Test
    public void reviewNeedsACommentAndThenShowsOnTheProductPageWithItsRating() throws Exception {
        String user = loggedIn();
        String apples = order(user, "Cod", "12 Station Road", "2", "1", "9", "1");
        // The apples order holds product 2 at item 0 and product 9 at item 1. The bananas order
        // holds product 1 alone.
        String bananas = order(user, "Cod", "12 Station Road", "1", "3");

        Activity product = start(SingleProductDetails.class, productPage("2"));
        // Product 2 starts with no reviews. The text and the rating of 4 checked later can only
        // come from the review this test adds.
        waitFor("product page", () -> findText(product, "No reviews yet") != null);
        Dialog dialog = openReview(apples, 0);
        click(dialog.findViewById(R.id.btn_submitReview));
        // With the comment field still empty, submitting must give this toast and leave the dialog
        // open.
        assertEquals("Please Enter Comment", toast());
        assertTrue(dialog.isShowing());
        tapStar(dialog, 4);
        submit(dialog, "Crisp and juicy", "Red Apples");
        Activity reviewed = start(SingleProductDetails.class, productPage("2"));
        waitFor("the review", () -> findText(reviewed, "Crisp and juicy") != null);
        assertEquals(4f, ((RatingBar) reviewed.findViewById(R.id.RatingBAr)).getRating(), 0.01f);
        assertEquals(View.GONE, reviewed.findViewById(R.id.tv_reviewNotfound).getVisibility());

        Dialog second = openReview(bananas, 0);
        tapStar(second, 3);
        submit(second, "A bit green", "Bananas");
        Activity bananaPage = start(SingleProductDetails.class, productPage("1"));
        waitFor("the review", () -> findText(bananaPage, "A bit green") != null);
        // Bananas get 3 stars here, but the bar is expected to stay at 4. The page's rating is
        // therefore not just the newest review; product 1 already shows a 4.5 rating and existing
        // reviews in ProductDetailsTest.
        assertEquals(4f, ((RatingBar) bananaPage.findViewById(R.id.RatingBAr)).getRating(), 0.01f);
    }

    /**
     * Each text doubles as the failure message, so a failing assertion names the missing text.
     */
    private static void assertShown(Activity activity, String... texts) {
        for (String text : texts) {
            assertNotNull(text, findText(activity, text));
        }
    }

    /**
     * Opens a new details screen for the id and waits until that id is shown, so the returned
     * cancel view reflects the order's stored status.
     */
    private View cancelButtonOf(String orderId) {
        Activity details = start(SingleOrderDetailsActivity.class, detailsOf(orderId));
        waitFor("order details", () -> findText(details, orderId) != null);
        return details.findViewById(R.id.tv_cancelOrder);
    }

    private static Intent detailsOf(String orderId) {
        return new Intent(context(), SingleOrderDetailsActivity.class).putExtra(Common.OrderID, orderId);
    }

    private static Intent productPage(String productId) {
        return new Intent(context(), SingleProductDetails.class).putExtra(Common.ProductId, productId);
    }

    /** Opens an order's details and taps "review" on one of its items; returns the review dialog. */
    private Dialog openReview(String orderId, int item) {
        Activity details = start(SingleOrderDetailsActivity.class, detailsOf(orderId));
        RecyclerView items = details.findViewById(R.id.rv_singleOrderProduct);
        // This waits only for an adapter, not for a row count, so the requested row must be bound
        // by the time row() reads it.
        waitFor("items", () -> items.getAdapter() != null);
        click(row(items, item).findViewById(R.id.tv_review));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the middle of a star of the dialog's rating bar. */
    private static void tapStar(Dialog dialog, int star) {
        RatingBar bar = dialog.findViewById(R.id.simpleRatingBar);
        // The x coordinate spreads the bar's inner width over five stars and aims at the middle of
        // the chosen one. For example, with 10 px padding on each side and a width of 520, star 4
        // gives 10 + 500 × 3.5 / 5 = 360.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (star - 0.5f) / 5;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A DOWN then an UP at the same point and half the bar's height make up one tap.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
        idle();
        // This confirms the touch landed on the intended star before the review is sent.
        assertEquals(star, bar.getRating(), 0.01f);
    }

    private static void submit(Dialog dialog, String comment, String product) {
        type((EditText) dialog.findViewById(R.id.et_review), comment);
        click(dialog.findViewById(R.id.btn_submitReview));
        // The check runs right after the click and before any wait. A submit with a comment must
        // close the dialog at once, while the thanks toast may arrive later.
        assertFalse(dialog.isShowing());
        waitFor("review answer", () -> ("Thanks for reviewing " + product).equals(toast()));
    }

    @Test
    public void withTheBackendDownTheListShowsTheError() throws Exception {
        loggedIn();
        // The backend is stopped after login but before the list opens, so the very first load
        // fails.
        backend.stop();
        start(MyOrderActivity.class);
        waitForNetworkError();
    }

    @Test
    public void aSecondReviewSendsTheRatingItsBarShows() throws Exception {
        String order = order(loggedIn(), "Cod", "12 Station Road", "2", "1", "9", "1");
        Activity details = start(SingleOrderDetailsActivity.class, detailsOf(order));
        RecyclerView items = details.findViewById(R.id.rv_singleOrderProduct);
        waitFor("items", () -> items.getAdapter() != null);
        click(row(items, 0).findViewById(R.id.tv_review));
        Dialog first = ShadowDialog.getLatestDialog();
        tapStar(first, 4);
        submit(first, "Crisp and juicy", "Red Apples");
        // The second dialog gets no star tap. The rating it sends is whatever its bar holds when
        // opened.
        click(row(items, 1).findViewById(R.id.tv_review));
        submit(ShadowDialog.getLatestDialog(), "Fine flour", "Whole Wheat Atta");
        // The backend is expected to report 1.0 for product 9 (Whole Wheat Atta), not the 4 given
        // to the first item in the same screen.
        assertEquals("1.0", call("get-single-product.php?product_id=9").get("rating").getAsString());
    }

    @Test
    public void orderDetailsWithTheBackendDownSayWhy() throws Exception {
        String order = order(loggedIn(), "Cod", "12 Station Road", "9", "1");
        Activity details = start(SingleOrderDetailsActivity.class, detailsOf(order));
        waitFor("order details", () -> findText(details, order) != null);
        backend.stop();
        click(details.findViewById(R.id.tv_cancelOrder));
        waitForNetworkError();
        // Resetting clears the toast from the failed cancel. The next wait can then only pass on a
        // fresh error from reloading the details.
        ShadowToast.reset();
        start(SingleOrderDetailsActivity.class, detailsOf(order));
        waitForNetworkError();
    }

    @Test
    public void leavingOrderDetailsBeforeTheAnswerDoesNotCrash() throws Exception {
        String order = order(loggedIn(), "Cod", "12 Station Road", "9", "1");
        // This is the shared helper for screens left before their requests answer, run here on an
        // order that really exists.
        leaveBeforeAnswers(SingleOrderDetailsActivity.class, detailsOf(order));
    }
}
