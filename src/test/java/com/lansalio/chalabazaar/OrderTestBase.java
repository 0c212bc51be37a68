package com.lansalio.chalabazaar;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Places orders through the backend, as the cart screen's checkout sends them, for the order and wallet tests. */
public abstract class OrderTestBase extends ShopTestBase {

    /** Puts the products (id, quantity pairs) in the cart and checks out; returns the order id. */
    protected String order(String user, String pay, String address, String... productsAndQuantities) throws Exception {
        // Arguments pair up as product id and then quantity. An odd count throws when the missing
        // quantity is read.
        for (int i = 0; i < productsAndQuantities.length; i += 2) {
            call("add-to-cart.php", "user_id", user, "product_id", productsAndQuantities[i],
                    "product_quantity", productsAndQuantities[i + 1]);
        }
        // type=3 reads back the cart just filled, with its item total and delivery charge.
        JsonObject cart = call("get_user_data.php?user_id=" + user + "&type=3");
        String delivery = cart.get("delivery_charge").getAsString();
        // The amount paid is the item total plus delivery. Both pay fields get it.
        String total = String.valueOf(cart.get("total_amt").getAsInt() + Integer.parseInt(delivery));
        String balance = call("wallet.php", "data_type", "1", "user_id", user)
                .getAsJsonObject("data").get("wallet_balance").getAsString();
        // Only "Wallet" pays from the wallet, and then it pays the whole total. Every other type
        // sends 0.
        boolean wallet = pay.equals("Wallet");
        List<String> fields = new ArrayList<>(List.of("user_id", user, "final_pay_amount", total, "total_pay_a", total,
                "shipping_charges", delivery, "cod_charges", "0", "cod_charges_status", "1", "payment_type", pay,
                "wallet_use_status", wallet ? "Yes" : "No", "user_wallet_total_amount", balance,
                "wallet_use_amount", wallet ? total : "0", "coupon_table_id", "0",
                "get_timeslot", "10:00 AM - 01:00 PM", "txn_id", ""));
        // Billing and shipping carry the same person and address.
        for (String side : new String[]{"billing_", "shipping_"}) {
            Collections.addAll(fields, side + "first_name", "Asha", side + "last_name", "Rao",
                    side + "email", "asha@example.com", side + "mobile", "9876543210", side + "city", "Pune",
                    side + "state", "Maharashtra", side + "pincode", "411001", side + "address", address);
        }
        JsonObject placed = call("checkout.php", fields.toArray(new String[0]));
        return placed.getAsJsonObject("data").get("order_id").getAsString();
    }

    /** Gives late answers (a second load of the same list) time to land. */
    protected static void settle() {
        // This is a count of idle passes, not a clock. A slower answer needs more passes.
        for (int i = 0; i < 10; i++) idle();
    }
}
