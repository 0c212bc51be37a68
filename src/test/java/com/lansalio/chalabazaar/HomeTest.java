/*
 * Checks the home screen built from the test backend: banners, top categories, deals and best
 * offers, the drawer header for a logged-in user, and the bottom cart bar. It also covers the
 * cards' add and wishlist buttons with and without a login, home with the backend stopped, rows
 * for products without a rating, and a recycled deal card. home() is shared with other tests; it
 * waits for the three product and category lists before returning.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.lansalio.chalabazaar.Activity.LoginActivity;
import com.lansalio.chalabazaar.Activity.MainActivity;
import com.lansalio.chalabazaar.Adapter.AdapterBestOfferProduct;
import com.lansalio.chalabazaar.Adapter.AdapterSubCategoryProduct;
import com.lansalio.chalabazaar.Adapter.AdapterSubCategoryProductListData;
import com.lansalio.chalabazaar.Adapter.AdapterTopDeals;
import com.lansalio.chalabazaar.Model.modelSubcategoryProduct;
import com.lansalio.chalabazaar.Model.modelTopDealsData;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The home screen fills from the backend; its deal and best-offer cards add to cart and wishlist. */
public class HomeTest extends ShopTestBase {

    /**
     * A typed shortcut for findViewById so callers can use the result directly as a list.
     */
    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Starts home and returns once top deals, best offers and top categories all have adapters, so
     * rows can be read straight away.
     */
    static MainActivity home() {
        MainActivity home = start(MainActivity.class);
        waitFor("home lists", () -> list(home, R.id.rv_topDeals).getAdapter() != null
                && list(home, R.id.rv_bestOfferProduct).getAdapter() != null
                && list(home, R.id.rv_topCategories).getAdapter() != null);
        return home;
    }

    @Test
    public void homeFillsFromBackendAndShowsTheLoggedInUser() throws Exception {
        String user = loggedIn();
        call("user_update_profile.php", "user_id", user, "first_name", "Asha", "last_name", "Rao");
        // Two of product 8 give the "2 Item" and Rs 1120 bar checked below, so one unit costs 560.
        call("add-to-cart.php", "user_id", user, "product_id", "8", "product_quantity", "2");
        MainActivity home = home();
        // Each of the three banner pagers must get an adapter with two pages.
        for (int id : new int[]{R.id.top_slider, R.id.top_bestOfferSlider, R.id.top_slider3}) {
            waitFor("banners", () -> ((ViewPager) home.findViewById(id)).getAdapter() != null);
            assertEquals(2, ((ViewPager) home.findViewById(id)).getAdapter().getCount());
        }
        // The backend returns more than six categories, yet home shows only six, from Fruits &
        // Vegetables at row 0 to Household at row 5.
        JsonArray all = call("get-category.php", "market_id", "0").getAsJsonArray("data");
        RecyclerView categories = list(home, R.id.rv_topCategories);
        assertTrue(all.size() > 6);
        assertEquals(6, categories.getAdapter().getItemCount());
        assertEquals("Fruits & Vegetables", text(row(categories, 0), R.id.tv_topCategoryName));
        assertEquals("Household", text(row(categories, 5), R.id.tv_topCategoryName));
        RecyclerView deals = list(home, R.id.rv_topDeals);
        assertEquals(6, deals.getAdapter().getItemCount());
        View bananas = row(deals, 0);
        assertEquals("Bananas", text(bananas, R.id.tv_productName));
        assertEquals(home.getString(R.string.Rs) + " 48", text(bananas, R.id.tv_discountPrice));
        // The saving is the cut from the full price: (60 − 48) / 60 = 20%.
        assertEquals("Saving : 20%", text(bananas, R.id.tv_totalSaving));
        View chips = row(deals, 4);
        assertEquals("Salted Potato Chips", text(chips, R.id.tv_productName));
        // An out-of-stock deal hides its add button and shows an out-of-stock button in its place.
        assertEquals(View.GONE, chips.findViewById(R.id.btn_addProduct).getVisibility());
        assertEquals(View.VISIBLE, chips.findViewById(R.id.btn_outOfStock).getVisibility());
        assertEquals("Polo T-Shirt", text(row(list(home, R.id.rv_bestOfferProduct), 4), R.id.tv_productName));
        // The drawer header joins the profile's first and last names with a space.
        waitFor("drawer header", () -> text(home.getWindow().getDecorView(), R.id.tv_name).equals("Asha Rao"));
        assertEquals("asha@example.com", text(home.getWindow().getDecorView(), R.id.tv_userEmail));
        waitFor("cart bar", () -> home.findViewById(R.id.ll_bottomCard).getVisibility() == View.VISIBLE);
        assertEquals("2 Item", text(home.getWindow().getDecorView(), R.id.tv_totalQty));
        assertEquals(home.getString(R.string.Rs) + " 1120", text(home.getWindow().getDecorView(), R.id.tv_totalAmount));
        // tv_cartQty holds the bare item count, while tv_totalQty adds " Item".
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.tv_cartQty));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_card).getVisibility());
    }

    @Test
    public void loggedOutHomeHidesTheCartAndCardsOpenLogin() throws Exception {
        MainActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.iv_card).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_bottomCard).getVisibility());
        // With no user stored, both the add button and the heart open login.
        click(row(list(home, R.id.rv_topDeals), 0).findViewById(R.id.btn_addProduct));
        assertEquals(LoginActivity.class, next(home).getClass());
        click(row(list(home, R.id.rv_bestOfferProduct), 1).findViewById(R.id.likeButton_heart));
        assertEquals(LoginActivity.class, next(home).getClass());
    }

    @Test
    public void dealAndBestOfferCardsFillCartAndWishlist() throws Exception {
        String user = loggedIn();
        MainActivity home = home();
        // Deal row 2 costs 560, so one unit shows Rs 560. Best-offer row 0 then adds 150 more, for
        // Rs 710 and 2 items.
        click(row(list(home, R.id.rv_topDeals), 2).findViewById(R.id.btn_addProduct));
        waitFor("cart bar", () -> home.findViewById(R.id.ll_bottomCard).getVisibility() == View.VISIBLE);
        assertEquals("1 Item", text(home.getWindow().getDecorView(), R.id.tv_totalQty));
        assertEquals(home.getString(R.string.Rs) + " 560", text(home.getWindow().getDecorView(), R.id.tv_totalAmount));
        click(row(list(home, R.id.rv_bestOfferProduct), 0).findViewById(R.id.btn_addProduct));
        waitFor("second item", () -> text(home.getWindow().getDecorView(), R.id.tv_totalQty).equals("2 Item"));
        assertEquals(home.getString(R.string.Rs) + " 710", text(home.getWindow().getDecorView(), R.id.tv_totalAmount));
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.tv_cartQty));
        click(row(list(home, R.id.rv_topDeals), 1).findViewById(R.id.likeButton_heart));
        waitFor("wishlist toast", () -> "Tomatoes added to your wishlist".equals(toast()));
        click(row(list(home, R.id.rv_bestOfferProduct), 3).findViewById(R.id.likeButton_heart));
        waitFor("wishlist toast", () -> "Green Tea added to your wishlist".equals(toast()));
        // The backend's wishlist keeps the order in which the hearts were tapped: Tomatoes, then
        // Green Tea.
        JsonArray wish = call("user-wishlist-products.php?user_id=" + user).getAsJsonArray("data");
        assertEquals(2, wish.size());
        assertEquals("Tomatoes", wish.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("Green Tea", wish.get(1).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void withTheBackendDownHomeStillOpensAndSearchShowsTheError() throws Exception {
        // With the backend stopped, home still opens and hides the cart icon, and a four-letter
        // search reaches the network error path.
        loggedIn();
        backend.stop();
        MainActivity home = start(MainActivity.class);
        waitFor("cart hidden", () -> home.findViewById(R.id.iv_card).getVisibility() == View.GONE);
        type(home.findViewById(R.id.et_search), "milk");
        waitForNetworkError();
    }

    @Test
    public void productCardsShowAProductWithoutARatingAsUnrated() {
        // The first product has an empty rating and the second has no rating field at all; both
        // must bind as 0 stars.
        String json = "{\"data\":[{\"id\":\"1\",\"name\":\"Bananas\",\"rating\":\"\",\"stock_status\":\"Yes\"},"
                + "{\"id\":\"2\",\"name\":\"Red Apples\",\"stock_status\":\"Yes\"}]}";
        // The same JSON feeds both model types, so the deal adapters and the subcategory adapters
        // see identical products.
        List<modelTopDealsData.Datum> deals = new Gson().fromJson(json, modelTopDealsData.class).getData();
        List<modelSubcategoryProduct.Datum> products = new Gson().fromJson(json, modelSubcategoryProduct.class).getData();
        for (RecyclerView.Adapter<?> adapter : Arrays.asList(new AdapterTopDeals(deals, context(), () -> { }),
                new AdapterBestOfferProduct(deals, context(), () -> { }),
                new AdapterSubCategoryProduct(products, context(), () -> { }),
                new AdapterSubCategoryProductListData(products, context(), () -> { }))) {
            // Each adapter gets its own host activity with a vertical list, and both of its rows
            // are checked for a 0 rating.
            Activity host = start(AppCompatActivity.class);
            RecyclerView list = new RecyclerView(host);
            list.setLayoutManager(new LinearLayoutManager(host));
            list.setAdapter(adapter);
            host.setContentView(list);
            for (int i = 0; i < 2; i++) {
                assertEquals(0f, ((RatingBar) row(list, i).findViewById(R.id.RatingBar)).getRating(), 0.01f);
            }
        }
    }

    @Test
    public void aReusedDealCardStartsUnliked() throws Exception {
        loggedIn();
        RecyclerView deals = list(home(), R.id.rv_topDeals);
        click(row(deals, 0).findViewById(R.id.likeButton_heart));
        waitFor("wishlist", () -> "Bananas added to your wishlist".equals(toast()));
        // The card returned by reused now shows another product after Bananas was liked. Its first
        // heart tap must add that product, so the liked state does not carry over to the new
        // product.
        View card = reused(deals, 0, 1);
        String name = text(card, R.id.tv_productName);
        click(card.findViewById(R.id.likeButton_heart));
        waitFor("wishlist", () -> (name + " added to your wishlist").equals(toast()));
    }
}
