/*
 * Checks the delivery address and time slot screen reached from the cart. Its form is prefilled,
 * and its dates and times come from get-timeslot.php. A submit either returns to the cart with the
 * chosen slot and address or stays put with an error. CartTestBase supplies cartWith, openCart,
 * toAddress, submit and row.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lansalio.chalabazaar.Activity.ActivityAddToCard;
import com.lansalio.chalabazaar.Activity.AddressAndTimeSlotActivity;

import org.junit.Test;

public class AddressTimeSlotTest extends CartTestBase {

    private static void retype(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        // Emptying the field first means it holds only the new text after typing.
        field.setText("");
        type(field, text);
    }

    @Test
    public void servedPincodeReturnsToCartWithAddressAndSlot() throws Exception {
        cartWith("1", "2", "6", "1");
        ActivityAddToCard cart = openCart();
        click(cart.findViewById(R.id.iv_editDeliveryTime));
        // getNextStartedActivity removes the queued intent while checking that the tapped icon
        // targets the address screen.
        assertEquals(AddressAndTimeSlotActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        Activity address = toAddress(cart);
        assertEquals("Asha", text(address, R.id.et_firstName));
        assertEquals("Rao", text(address, R.id.et_lAstName));
        assertEquals("9876543210", text(address, R.id.et_mobileNo));
        assertEquals("1 MG Road", text(address, R.id.et_adress));
        assertEquals("411001", text(address, R.id.et_pincode));

        // The dates list is compared with what the backend serves, so the test holds for whatever
        // dates it returns; index 2 is the third day.
        JsonArray days = call("get-timeslot.php").getAsJsonArray("data");
        RecyclerView dates = address.findViewById(R.id.rv_dataSlot);
        RecyclerView times = address.findViewById(R.id.rv_timeSlotData);
        assertEquals(days.size(), dates.getAdapter().getItemCount());
        String third = days.get(2).getAsJsonObject().get("day_date").getAsString();
        assertEquals(third, text(row(dates, 2), R.id.tv_timeSlotData));
        click(row(dates, 2).findViewById(R.id.tv_timeSlotData));
        // After the third date is tapped, the second time row reads this range.
        assertEquals("03:00 PM-07:30 PM", text(row(times, 1), R.id.tv_timeSlotData));
        click(row(times, 1).findViewById(R.id.cb_time));
        retype(address, R.id.et_adress, "7 FC Road");
        retype(address, R.id.et_pincode, "411004");

        ActivityAddToCard back = submit(address);
        assertEquals("Delivery available at 411004", toast());
        assertTrue(address.isFinishing());
        // The cart shows the date, a space and a slash, then the time range. City and state were
        // not typed here, yet appear as Pune Maharashtra.
        assertEquals(third + " /03:00 PM-07:30 PM", text(back, R.id.tv_deliveryDateAndTime));
        assertEquals("7 FC Road Pune Maharashtra 411004", text(back, R.id.tv_FullAddress));
    }

    @Test
    public void fieldChecksAndUnservedPincode() throws Exception {
        cartWith("1", "2");
        Activity address = toAddress(openCart());
        EditText first = address.findViewById(R.id.et_firstName);
        EditText mobile = address.findViewById(R.id.et_mobileNo);
        EditText pincode = address.findViewById(R.id.et_pincode);
        // Each tap has exactly one wrong field, so each error is read on its own.
        first.setText("");
        click(address.findViewById(R.id.btn_submit));
        assertEquals("Enter First Name", first.getError().toString());
        type(first, "Asha");
        retype(address, R.id.et_mobileNo, "98765");
        click(address.findViewById(R.id.btn_submit));
        assertEquals("Mobile No Must Be 10 Digits", mobile.getError().toString());
        retype(address, R.id.et_mobileNo, "9876543210");
        retype(address, R.id.et_pincode, "4110");
        click(address.findViewById(R.id.btn_submit));
        assertEquals("Enter Correct PinCode ", pincode.getError().toString());

        retype(address, R.id.et_pincode, "560001");
        click(address.findViewById(R.id.btn_submit));
        // A six-digit pincode passes the screen checks and goes to the backend. The refusal
        // arrives as a toast, so the test waits for one.
        waitFor("pincode answer", () -> toast() != null);
        assertEquals("Sorry, we do not deliver to 560001 yet", toast());
        // No screen opens for an unserved pincode.
        assertNull(shadowOf(address).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheProfileAndDatesArrive() throws Exception {
        cartWith("1", "2");
        leaveBeforeAnswers(AddressAndTimeSlotActivity.class, new Intent(context(), AddressAndTimeSlotActivity.class));
    }
}
