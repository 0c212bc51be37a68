/*
 * Exercises the home search box against the test backend. Input of three characters or fewer does
 * nothing, while longer input lists matches whose tap opens product details. The cross clears the
 * box, and an unmatched query shows the backend's message.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.MainActivity;
import com.lansalio.chalabazaar.Activity.SingleProductDetails;
import com.lansalio.chalabazaar.Extra.Common;

import org.junit.Test;

/** Typing more than 3 characters on home lists matching products; a tap opens one; the cross clears. */
public class HomeSearchTest extends ShopTestBase {

    @Test
    public void searchListsMatchesOpensOneAndClears() throws Exception {
        MainActivity home = HomeTest.home();
        EditText search = home.findViewById(R.id.et_search);
        RecyclerView results = home.findViewById(R.id.rv_searchProduct);
        // "Tom" has three characters, so no results appear: the list has no adapter and the cross
        // stays hidden. Adding "a" makes four characters and brings results.
        type(search, "Tom");
        idle();
        assertNull(results.getAdapter());
        assertEquals(View.GONE, home.findViewById(R.id.iv_cross).getVisibility());
        type(search, "a");
        waitFor("results", () -> results.getVisibility() == View.VISIBLE && results.getAdapter() != null);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Tomatoes", text(row(results, 0), R.id.tv_search));

        click(home.findViewById(R.id.iv_cross));
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, results.getVisibility());

        // Each character is appended separately, so several searches can be in flight at once. The
        // idle loop lets every reply land, and the final list must hold the two "t-shirt" matches
        // rather than an earlier, shorter query's results.
        for (char c : "t-shirt".toCharArray()) search.append(String.valueOf(c)); // faster than the replies
        waitFor("results", () -> results.getVisibility() == View.VISIBLE);
        for (int i = 0; i < 20; i++) idle();
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Cotton T-Shirt", text(row(results, 0), R.id.tv_search));
        // Row 1 opens product details with product id 18 in the Common.ProductId extra.
        click(row(results, 1).findViewById(R.id.tv_search));
        Activity details = next(home);
        assertEquals(SingleProductDetails.class, details.getClass());
        assertEquals("18", details.getIntent().getStringExtra(Common.ProductId));
    }

    @Test
    public void noMatchShowsTheBackendsMessage() {
        MainActivity home = HomeTest.home();
        type(home.findViewById(R.id.et_search), "mango");
        waitFor("message", () -> "No product matches \"mango\"".equals(toast()));
        assertEquals(View.GONE, home.findViewById(R.id.rv_searchProduct).getVisibility());
    }
}
