/*
 * Reaches the market picker from home's drawer or starts it directly, waits for the backend's
 * markets, and picks one by its checkbox or through search. Submitting returns to home, whose
 * top-category list must then hold that market's categories. A third test leaves the screen before
 * the answers arrive, then searches with the backend stopped and expects the network-error toast.
 * A crash in either case would fail the test at teardown through the RxJava error handler.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.MainActivity;
import com.lansalio.chalabazaar.Activity.SelectMarketActivity;

import org.junit.Test;

/** The drawer's market entry lists and searches markets; the picked one sets home's categories. */
public class SelectMarketTest extends ShopTestBase {

    /**
     * Market rows show their name in the view with id tv_categoryName, and row() scrolls and lays
     * out the list so the holder is bound.
     */
    private static String name(RecyclerView list, int position) {
        return text(row(list, position), R.id.tv_categoryName);
    }

    /**
     * Waits until home's category list has an adapter because callers read its item count straight
     * away, and a null adapter would throw.
     */
    private static Activity submit(Activity markets) throws Exception {
        click(markets.findViewById(R.id.tv_submit));
        Activity home = next(markets);
        assertEquals(MainActivity.class, home.getClass());
        waitFor("categories", () -> HomeTest.list(home, R.id.rv_topCategories).getAdapter() != null);
        return home;
    }

    @Test
    public void pickedMarketSetsHomeCategories() throws Exception {
        MainActivity home = HomeTest.home();
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        click(home.findViewById(R.id.ll_market));
        Activity markets = next(home);
        assertEquals(SelectMarketActivity.class, markets.getClass());
        RecyclerView list = markets.findViewById(R.id.rv_marketList);
        // The adapter is set once the markets arrive, so the count cannot be read before.
        waitFor("markets", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Central Market", name(list, 0));
        assertEquals("Riverside Mart", name(list, 2));
        // Picks the middle of the three markets, the one that is neither Central Market nor
        // Riverside Mart, and idles so anything the check posted runs before submit.
        click(row(list, 1).findViewById(R.id.cb_selectMarket));
        idle();
        RecyclerView categories = HomeTest.list(submit(markets), R.id.rv_topCategories);
        // These three categories belong to the market at position 1, while the search test shows
        // Riverside Mart gives two other ones.
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("Snacks", text(row(categories, 0), R.id.tv_topCategoryName));
        assertEquals("Household", text(row(categories, 2), R.id.tv_topCategoryName));
    }

    @Test
    public void searchNarrowsTheListAndAnUnknownNameSaysSo() throws Exception {
        SelectMarketActivity markets = start(SelectMarketActivity.class);
        EditText search = markets.findViewById(R.id.et_search);
        RecyclerView found = markets.findViewById(R.id.rv_searchMarketList);
        // type() appends one character at a time and idles after each, so the screen sees "z",
        // "zz", "zzz" and then "zzzz" as typed. Only the final toast is checked.
        type(search, "zzzz");
        waitFor("message", () -> "No market matches \"zzzz\"".equals(toast()));
        // The cross clears the search and brings back the full market list.
        click(markets.findViewById(R.id.iv_cross));
        assertEquals(View.VISIBLE, markets.findViewById(R.id.rv_marketList).getVisibility());
        type(search, "river");
        // Matches go into a separate list that turns visible once results arrive, and "river" must
        // match only Riverside Mart.
        waitFor("search results", () -> found.getVisibility() == View.VISIBLE);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Riverside Mart", name(found, 0));
        click(row(found, 0).findViewById(R.id.cb_selectMarket));
        RecyclerView categories = HomeTest.list(submit(markets), R.id.rv_topCategories);
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("Clothing", text(row(categories, 0), R.id.tv_topCategoryName));
        assertEquals("Personal Care", text(row(categories, 1), R.id.tv_topCategoryName));
    }

    @Test
    public void leavingBeforeTheListOrSearchingWithTheBackendDown() {
        // The screen is built and destroyed while the backend's monitor is held, so its answers
        // arrive after destroy.
        leaveBeforeAnswers(SelectMarketActivity.class, new Intent(context(), SelectMarketActivity.class));
        // With the backend stopped, the search request cannot connect, and waitForNetworkError
        // waits for a toast starting with "Failed to connect".
        backend.stop();
        SelectMarketActivity markets = start(SelectMarketActivity.class);
        type(markets.findViewById(R.id.et_search), "river");
        waitForNetworkError();
    }
}
