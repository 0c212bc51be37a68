/*
 * With an account registered and stored as logged in, opens the address picker and checks the rows
 * the backend serves for it. It then checks where the screen sends the user: a row leads to the
 * cart, the add-new card to the address form, and the back icon closes the screen.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.ActivityAddToCard;
import com.lansalio.chalabazaar.Activity.AddressAndTimeSlotActivity;
import com.lansalio.chalabazaar.Activity.SelectAddressActivity;

import org.junit.Test;

public class SelectAddressTest extends ShopTestBase {

    @Test
    public void listsAddressesATapOpensTheCartAndAddNewOpensTheForm() throws Exception {
        loggedIn();
        SelectAddressActivity screen = start(SelectAddressActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_AddressList);
        // Four addresses are expected for the newly registered account, and row 1 is the one whose
        // texts are checked.
        assertEquals(4, list.getAdapter().getItemCount());
        View row = row(list, 1);
        // Each text may sit in any visible view of the row, in any order, and the missing text is
        // the failure message.
        for (String text : new String[]{"Home", "Alex", "12 Sample Street,Example City,Pin-000000", "5550100200"}) {
            assertNotNull(text, findText(row, text));
        }
        click(row);
        // next() starts whatever the tap launched, so a tap that started nothing fails with "no
        // screen was started".
        assertEquals(ActivityAddToCard.class, next(screen).getClass());

        click(screen.findViewById(R.id.cardViewAddNewAddress));
        assertEquals(AddressAndTimeSlotActivity.class, next(screen).getClass());

        click(screen.findViewById(R.id.iv_addressListActivity));
        // The back icon finishes the screen rather than starting another one.
        assertTrue(screen.isFinishing());
    }
}
