/*
 * Drives the cart screen against the test backend for a user whose cart is filled through
 * cartWith. It covers row contents and quantity buttons, the subtotal, the fixed Rs 30 extra
 * charge and the total, coupons, and failed or late backend calls. Each test opens the cart with
 * openCart, acts on the views, then waits for the text or visibility the backend's reply should
 * produce before asserting. Product 1 shows as Bananas at Rs 48 and product 6 as Toned Milk at Rs
 * 54, and the worked totals below rely on these prices.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.ActivityAddToCard;

import org.junit.Test;

public class CartTest extends CartTestBase {

    /**
     * Checks the bottom summary against a subtotal. The extra charge is always Rs 30 and the total
     * is subtotal plus 30, so a subtotal of 150 must show Rs 180. The item count is the sum of
     * quantities followed by " Item".
     */
    private static void assertTotals(ActivityAddToCard cart, int sub, int items) {
        assertEquals(rs(sub), text(cart, R.id.tv_subTotal));
        assertEquals(rs(30), text(cart, R.id.tv_ExtraCharges));
        assertEquals(rs(sub + 30), text(cart, R.id.tv_totalFinalAmount));
        assertEquals(items + " Item", text(cart, R.id.tv_totalQty));
    }

    @Test
    public void rowsTotalsAndQuantitySteps() throws Exception {
        cartWith("1", "2", "6", "1");
        backend.creditWallet(user, 75);
        ActivityAddToCard cart = openCart();
        RecyclerView rows = cart.findViewById(R.id.rv_CardProductList);
        // Rows follow the order the products were added, so row 0 is product 1 (Bananas, quantity
        // 2) and row 1 is product 6 (Toned Milk, quantity 1).
        View bananas = row(rows, 0), milk = row(rows, 1);
        assertEquals("Bananas", text(bananas, R.id.tv_productNAme));
        assertEquals("1 dozen", text(bananas, R.id.tv_productWeight));
        assertEquals(rs(48), text(bananas, R.id.tv_discountPrice));
        assertEquals(rs(60), text(bananas, R.id.tv_fullPrice));
        assertEquals("2", text(bananas, R.id.tv_quantity));
        assertEquals("Toned Milk", text(milk, R.id.tv_productNAme));
        // The minus button is hidden while a row's quantity is 1, so milk cannot be stepped below
        // one here; removal is done with the delete button further down.
        assertEquals(View.GONE, milk.findViewById(R.id.iv_minusQuantity).getVisibility());
        // 2 × 48 + 54 = 150 subtotal and 2 + 1 = 3 items.
        assertTotals(cart, 2 * 48 + 54, 3);
        assertEquals(rs(75), text(cart, R.id.tv_walletAmount));

        click(milk.findViewById(R.id.iv_addQuantity));
        // Raising milk to 2 gives 96 + 108 = 204. The assertions wait for this subtotal so they
        // read the totals after the update rather than before.
        waitFor("milk x2", () -> text(cart, R.id.tv_subTotal).equals(rs(2 * 48 + 2 * 54)));
        assertTotals(cart, 2 * 48 + 2 * 54, 4);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.iv_minusQuantity).getVisibility());

        // Row views are looked up again after each change, since the list may have been rebound.
        // Bananas drop to 1, giving 48 + 108 = 156 and 3 items, and their minus button hides
        // again.
        click(row(rows, 0).findViewById(R.id.iv_minusQuantity));
        waitFor("bananas x1", () -> text(cart, R.id.tv_subTotal).equals(rs(48 + 2 * 54)));
        assertTotals(cart, 48 + 2 * 54, 3);
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.iv_minusQuantity).getVisibility());

        click(row(rows, 0).findViewById(R.id.iv_deleteProduct));
        // The deletion is confirmed by the adapter count falling from 2 to 1. Milk then moves up
        // to row 0 and the subtotal is 2 × 54 = 108.
        waitFor("bananas gone", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Toned Milk", text(row(rows, 0), R.id.tv_productNAme));
        assertTotals(cart, 2 * 54, 2);

        click(row(rows, 0).findViewById(R.id.iv_deleteProduct));
        // An emptied cart shows the subtotal as a bare "0" without the Rs prefix, shows a toast
        // and hides the bottom bar. The backend itself then answers status 404 for the user's
        // type=3 data.
        waitFor("empty cart", () -> text(cart, R.id.tv_subTotal).equals("0"));
        assertEquals("Your cart is empty", toast());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_bottomCard).getVisibility());
        assertEquals(404, call("get_user_data.php?user_id=" + user + "&type=3").get("status").getAsInt());
    }

    @Test
    public void couponRefusedAppliedAndRemoved() throws Exception {
        // The same 150 subtotal plus the 30 charge gives 180 before any coupon.
        cartWith("1", "2", "6", "1");
        ActivityAddToCard cart = openCart();
        EditText code = cart.findViewById(R.id.et_CoupCode);
        // With an empty field the error is set on the code field itself, and no toast is waited
        // for.
        click(cart.findViewById(R.id.tv_ApplyCoupon));
        assertEquals("Enter Coupon Code", code.getError().toString());

        type(code, "BOGUS");
        click(cart.findViewById(R.id.tv_ApplyCoupon));
        waitFor("refusal", () -> toast() != null);
        assertEquals("Coupon code BOGUS is not valid", toast());
        assertEquals(View.GONE, cart.findViewById(R.id.RL_AppliedCoupon).getVisibility());

        // The field is cleared before typing, so the request carries SAVE10 rather than
        // BOGUSSAVE10.
        code.setText("");
        type(code, "SAVE10");
        click(cart.findViewById(R.id.tv_ApplyCoupon));
        waitFor("coupon applied", () -> cart.findViewById(R.id.RL_AppliedCoupon).getVisibility() == View.VISIBLE);
        assertEquals("10% off (up to Rs 100)", text(cart, R.id.tv_AppliedCoupon));
        // The 10% is taken from the 180 that includes the extra charge: 180 × 0.10 = 18, under the
        // 100 cap, leaving 162 in both total fields.
        assertEquals("- " + rs(18), text(cart, R.id.tv_OfferAmount));
        assertEquals(rs(162), text(cart, R.id.tv_totalFinalAmount));
        assertEquals(rs(162), text(cart, R.id.tv_totalCartAmount));

        // Removing the coupon brings back the apply button, hides the discount row and restores
        // the 180 total.
        click(cart.findViewById(R.id.tv_DeleteCoupon));
        waitFor("coupon removed", () -> cart.findViewById(R.id.tv_ApplyCoupon).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cart.findViewById(R.id.Rl_CouponAmount).getVisibility());
        assertEquals(rs(180), text(cart, R.id.tv_totalFinalAmount));
    }

    @Test
    public void failedAnswersKeepTheCartAndLateOnesFindItGone() throws Exception {
        cartWith("1", "2");
        // This first cart is started and left before its backend replies arrive, so those replies
        // land on a finished screen. The rest of the test runs only if that does not break the
        // run.
        leaveBeforeAnswers(ActivityAddToCard.class, new Intent(context(), ActivityAddToCard.class));
        ActivityAddToCard cart = openCart();
        // With the backend stopped, applying a coupon must reach the network error path. A freshly
        // opened cart that can load nothing shows a subtotal of "0".
        backend.stop();
        type(cart.findViewById(R.id.et_CoupCode), "SAVE10");
        click(cart.findViewById(R.id.tv_ApplyCoupon));
        waitForNetworkError();
        ActivityAddToCard again = start(ActivityAddToCard.class);
        waitFor("empty cart", () -> text(again, R.id.tv_subTotal).equals("0"));
    }

    @Test
    public void aRefusedQuantityChangeShowsTheServerQuantityAgain() throws Exception {
        cartWith("1", "2");
        ActivityAddToCard cart = openCart();
        RecyclerView rows = cart.findViewById(R.id.rv_CardProductList);
        View bananas = row(rows, 0);
        ActivityAddToCard.User_Id = "0"; // the server refuses this one change: no such user
        // performClick runs the handler at once, so this change is sent while User_Id is "0".
        // Restoring the id right after means later reloads use the real user.
        bananas.findViewById(R.id.iv_addQuantity).performClick();
        ActivityAddToCard.User_Id = user;
        // The row first shows the requested 3. After the refusal it returns to the server's 2, and
        // the totals stay at 2 × 48 = 96 with 2 items.
        assertEquals("3", text(bananas, R.id.tv_quantity));
        waitFor("the server's quantity", () -> text(row(rows, 0), R.id.tv_quantity).equals("2"));
        assertTotals(cart, 2 * 48, 2);
    }
}
