package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.ActivityAddToCard;
import com.lansalio.chalabazaar.Activity.AddressAndTimeSlotActivity;

/** A logged-in user with a profile and a cart, and the walk from the cart through the address screen and back. */
public abstract class CartTestBase extends ShopTestBase {

    protected String user;

    /** Logs in, fills the profile and puts the products (id, quantity pairs) in the cart through the backend. */
    protected void cartWith(String... productsAndQuantities) throws Exception {
        user = loggedIn();
        call("user_update_profile.php", "user_id", user, "first_name", "Asha", "last_name", "Rao",
                "mobile", "9876543210", "email", "asha@example.com", "state", "Maharashtra", "city", "Pune",
                "postcode", "411001", "address", "1 MG Road");
        for (int i = 0; i < productsAndQuantities.length; i += 2) {
            call("add-to-cart.php", "user_id", user, "product_id", productsAndQuantities[i],
                    "product_quantity", productsAndQuantities[i + 1]);
        }
    }

    protected static ActivityAddToCard openCart() {
        ActivityAddToCard cart = start(ActivityAddToCard.class);
        waitFor("cart and wallet", () -> text(cart, R.id.tv_walletAmount).length() > 0
                && text(cart, R.id.tv_totalFinalAmount).length() > 1);
        return cart;
    }

    /** Taps "Change" on the cart and waits for the address screen's profile and date slots. */
    protected static Activity toAddress(Activity cart) throws Exception {
        click(cart.findViewById(R.id.tv_EditDeliverAddress));
        Activity address = next(cart);
        assertEquals(AddressAndTimeSlotActivity.class, address.getClass());
        waitFor("profile and dates", () -> ((EditText) address.findViewById(R.id.et_pincode)).length() > 0
                && ((RecyclerView) address.findViewById(R.id.rv_dataSlot)).getAdapter() != null);
        return address;
    }

    /** Submits the address screen and opens the cart it returns to. */
    protected static ActivityAddToCard submit(Activity address) throws Exception {
        click(address.findViewById(R.id.btn_submit));
        waitFor("cart opened", () -> shadowOf(address).peekNextStartedActivity() != null);
        ActivityAddToCard cart = (ActivityAddToCard) next(address);
        waitFor("cart and wallet", () -> text(cart, R.id.tv_walletAmount).length() > 0);
        return cart;
    }

    protected static String rs(int amount) {
        return context().getString(R.string.Rs) + " " + amount;
    }
}
