/*
 * Drives checkout from the cart screen with cash on delivery, wallet and online payment. Each test
 * fills the cart through CartTestBase, visits the address screen, and returns to the cart, then
 * taps "Place order". placeOrder follows the tap to the success screen. placed reads the newest
 * order back from the backend after checking that its id matches the one the success screen
 * prints. Payment assertions therefore check what was stored, not only what was displayed. Refused
 * cases check the toast, that no screen started, and, for the minimum-value case, that no order
 * exists.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalio.chalabazaar.Activity.ActivityAddToCard;
import com.lansalio.chalabazaar.Activity.MainActivity;
import com.lansalio.chalabazaar.Activity.OrderSuccessfulActivity;

import org.json.JSONObject;
import org.junit.Test;

public class PlaceOrderTest extends CartTestBase {

    /** Taps "Place order" and opens the success screen it leads to. */
    private static Activity placeOrder(ActivityAddToCard cart) throws Exception {
        click(cart.findViewById(R.id.ll_bottomCard));
        // peekNextStartedActivity leaves the intent queued, so next(cart) can still open it.
        waitFor("order placed", () -> shadowOf(cart).peekNextStartedActivity() != null);
        Activity done = next(cart);
        assertEquals(OrderSuccessfulActivity.class, done.getClass());
        return done;
    }

    /** The user's latest order as the backend keeps it, checked against the id the success screen shows. */
    private JsonObject placed(Activity done) throws Exception {
        // Element 0 of the data_type 1 list is taken as the order just placed.
        String id = call("user_order_get.php", "data_type", "1", "user_id", user).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("order_id").getAsString();
        assertEquals("Your Order Id is " + id + " .Your Order was Placed SuccessFully,and order Information Send Your Mobile No",
                text(done, R.id.tv_orderId));
        // The data_type 2 call with that order id returns the full order, including payment, items
        // and billing address.
        return call("user_order_get.php", "data_type", "2", "user_id", user, "order_id", id).getAsJsonObject("data");
    }

    private static void applySave10(ActivityAddToCard cart) {
        type(cart.findViewById(R.id.et_CoupCode), "SAVE10");
        click(cart.findViewById(R.id.tv_ApplyCoupon));
        // The total goes from 180 to 162, which is ten percent off.
        waitFor("coupon applied", () -> text(cart, R.id.tv_totalFinalAmount).equals(rs(162)));
    }

    @Test
    public void cashOnDeliveryPlacesOrderThenBackToHome() throws Exception {
        // Arguments are id and quantity pairs: two of product 1 and one of product 6, giving a
        // total of 180.
        cartWith("1", "2", "6", "1");
        Activity address = toAddress(openCart());
        RecyclerView dates = address.findViewById(R.id.rv_dataSlot);
        // Picking row 1 of the date list sets the slot that is checked below as "11:00 AM-03:00
        // PM".
        click(row(dates, 1).findViewById(R.id.tv_timeSlotData));
        ActivityAddToCard cart = submit(address);
        Activity done = placeOrder(cart);

        JsonObject order = placed(done);
        JsonObject pay = order.getAsJsonObject("order_payment_details");
        assertEquals("Cod", pay.get("payment_type").getAsString());
        assertEquals("180", pay.get("final_payment").getAsString());
        assertEquals("11:00 AM-03:00 PM", pay.get("time_slot").getAsString());
        assertEquals(2, order.getAsJsonArray("order_items").size());
        assertEquals("1 MG Road Pune Maharashtra 411001", order.getAsJsonObject("order_billing_address").get("address").getAsString());
        // A 404 status from the cart query means checkout emptied the cart.
        assertEquals(404, call("get_user_data.php?user_id=" + user + "&type=3").get("status").getAsInt());

        click(done.findViewById(R.id.btn_backToHome));
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noSlotAndBelowMinimumAreRefused() throws Exception {
        cartWith("1", "1");
        ActivityAddToCard cart = openCart();
        click(cart.findViewById(R.id.ll_bottomCard));
        // The first tap happens before the address screen, so no slot exists yet and the slot
        // check fires first.
        assertEquals("Select Delivery Date And Time", toast());
        cart = submit(toAddress(cart));
        idle();
        click(cart.findViewById(R.id.ll_bottomCard));
        // One product 1 is ₹ 48 per ProductDetailsTest, which is below the 100 minimum.
        assertEquals("Minimum Cart Value is RS 100", toast());
        assertNull(shadowOf(cart).getNextStartedActivity());
        assertEquals(0, call("user_order_get.php", "data_type", "1", "user_id", user).getAsJsonArray("data").size());
    }

    @Test
    public void walletTooShortThenCouponMakesItEnough() throws Exception {
        cartWith("1", "2", "6", "1");
        // The wallet holds 170, which is less than the 180 total.
        backend.creditWallet(user, 170);
        ActivityAddToCard cart = submit(toAddress(openCart()));
        assertEquals(rs(170), text(cart, R.id.tv_walletAmount));
        click(cart.findViewById(R.id.cb_Wallet));
        click(cart.findViewById(R.id.ll_bottomCard));
        assertEquals("Wallet Amount is Less, For Card Amount  Please Recharge Your Wallet", toast());
        assertNull(shadowOf(cart).getNextStartedActivity());

        // With the coupon the total drops to 162, within the 170 in the wallet. The same tap then
        // places the order.
        applySave10(cart);
        JsonObject pay = placed(placeOrder(cart)).getAsJsonObject("order_payment_details");
        assertEquals("Wallet", pay.get("payment_type").getAsString());
        assertEquals("162", pay.get("final_payment").getAsString());
        // The balance left is 170 − 162 = 8.
        assertEquals(8, call("wallet.php", "data_type", "1", "user_id", user)
                .getAsJsonObject("data").get("wallet_balance").getAsInt());
    }

    @Test
    public void onlineOpensGatewayAndItsSuccessPlacesOrder() throws Exception {
        cartWith("1", "2", "6", "1");
        ActivityAddToCard cart = submit(toAddress(openCart()));
        applySave10(cart);
        click(cart.findViewById(R.id.tv_DeleteCoupon));
        // Removing the coupon brings the total back to the full 180.
        waitFor("coupon removed", () -> text(cart, R.id.tv_totalFinalAmount).equals(rs(180)));
        click(cart.findViewById(R.id.cb_Online));
        // Choosing Online must uncheck cash on delivery.
        assertFalse(((CheckBox) cart.findViewById(R.id.cb_Cod)).isChecked());
        click(cart.findViewById(R.id.ll_bottomCard));
        Intent gateway = shadowOf(cart).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", gateway.getComponent().getClassName());
        JSONObject options = new JSONObject(gateway.getStringExtra("OPTIONS"));
        // The gateway gets the amount in paise: 180 × 100 = 18000.
        assertEquals("18000", options.getString("amount"));
        assertEquals("9876543210", options.getJSONObject("prefill").getString("contact"));

        // The gateway's success callback is called directly with a test payment id. It must place
        // the order as if the payment had returned.
        cart.onPaymentSuccess("pay_T3st42");
        waitFor("order placed", () -> shadowOf(cart).peekNextStartedActivity() != null);
        JsonObject pay = placed(next(cart)).getAsJsonObject("order_payment_details");
        assertEquals("Online", pay.get("payment_type").getAsString());
        assertEquals("180", pay.get("final_payment").getAsString());
        JsonObject listed = call("user_order_get.php", "data_type", "1", "user_id", user).getAsJsonArray("data")
                .get(0).getAsJsonObject();
        // The payment id passed to onPaymentSuccess must be stored as the order's txn_id.
        assertEquals("pay_T3st42", listed.getAsJsonObject("payment_type").get("txn_id").getAsString());
    }
}
