/*
 * Covers the subcategory product list: sort and filter, per-row cart buttons, the wishlist heart,
 * failed answers, and rows reused for another product. list() opens home and then a subcategory by
 * id. shows() waits until the visible names match an exact ordered list, and bar() waits for the
 * bottom cart bar's item count and amount. opened() empties the application's started-activity
 * queue and returns the last one, so each call sees only screens started since the previous call.
 * ProductDetailsTest reuses bar, opened and text.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.ActivityAddToCard;
import com.lansalio.chalabazaar.Activity.LoginActivity;
import com.lansalio.chalabazaar.Activity.MainActivity;
import com.lansalio.chalabazaar.Activity.SubCatProductListActivity;
import com.lansalio.chalabazaar.Extra.Common;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductListTest extends ShopTestBase {

    /** A subcategory's product list, opened from home as the category screens do. */
    static Activity list(String subCatId) {
        start(MainActivity.class);
        return start(SubCatProductListActivity.class, new Intent(context(), SubCatProductListActivity.class)
                .putExtra(Common.SubCatId, subCatId).putExtra(Common.SubCatName, "Shelf " + subCatId));
    }

    static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // A hidden list or one with no adapter yields no names, so an empty result also covers the
        // "no products" state.
        if (rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null) {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                names.add(text(row(rv, i), R.id.tv_productName));
            }
        }
        return names;
    }

    static void shows(Activity a, String... products) {
        RecyclerView rv = a.findViewById(R.id.rv_subcategoryProduct);
        // The match is exact and ordered, so it checks sorting as well as which products appear.
        waitFor(Arrays.toString(products), () -> names(rv).equals(Arrays.asList(products)));
    }

    /** Opens the sort or filter panel and taps the entry with this label. */
    static void choose(Activity a, int panel, String label) {
        click(a.findViewById(panel));
        // The tap waits until the label is on screen, because the panel's entries may load after
        // the panel opens.
        waitFor(label, () -> findText(a, label) != null);
        click(findText(a, label));
    }

    static void bar(Activity a, String items, String amount) {
        // All three conditions must hold together: the bar is visible, the item count matches, and
        // the amount matches.
        waitFor("bar " + items + " " + amount, () -> a.findViewById(R.id.ll_bottomCard).getVisibility() == View.VISIBLE
                && text(a, R.id.tv_totalQty).equals(items) && text(a, R.id.tv_totalAmount).equals(amount));
    }

    static void assertShowsOnlyTheAddButton(View row, String product) {
        assertEquals(product, text(row, R.id.tv_productName));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_addProduct).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.LL_Quantity).getVisibility());
    }

    /** The screen opened last, from wherever it was started. */
    static String opened() {
        // Every queued intent is consumed and only the last is kept; null means nothing was
        // started.
        Intent next, last = null;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) last = next;
        return last == null ? null : last.getComponent().getClassName();
    }

    String cart(String userId) throws Exception {
        return call("get_user_data.php?type=3&user_id=" + userId).get("data").toString();
    }

    @Test
    public void sortAndFiltersReorderAndNarrowTheList() {
        Activity veg = list("2");
        shows(veg, "Tomatoes", "Onions", "Cucumber");
        View row = row(veg.findViewById(R.id.rv_subcategoryProduct), 0);
        // The row shows the discount price, the full price and "20% Off" in tv_brandName. 32 is
        // 20% off 40.
        assertEquals("₹ 32 ₹ 40 20% Off", text(row, R.id.tv_discountPrice) + " " + text(row, R.id.tv_fullPrice)
                + " " + text(row, R.id.tv_brandName));
        choose(veg, R.id.tv_sort, "Price: High to Low");
        shows(veg, "Onions", "Tomatoes", "Cucumber");
        // After choosing a sort, its panel must close.
        assertEquals(View.GONE, veg.findViewById(R.id.rv_sort).getVisibility());

        Activity shirts = list("12");
        shows(shirts, "Cotton T-Shirt", "Polo T-Shirt");
        choose(shirts, R.id.tv_filter, "White");
        shows(shirts, "Polo T-Shirt");
        choose(shirts, R.id.tv_filter, "S");
        shows(shirts, "Cotton T-Shirt");
        choose(shirts, R.id.tv_filter, "Green");
        // Green matches no shirt, so the empty message shows and names() returns nothing.
        waitFor("no data", () -> findText(shirts, "No products found") != null);
        assertTrue(names(shirts.findViewById(R.id.rv_subcategoryProduct)).isEmpty());
    }

    @Test
    public void cartButtonsChangeOnlyTheirOwnProduct() throws Exception {
        String user = loggedIn();
        Activity veg = list("2");
        shows(veg, "Tomatoes", "Onions", "Cucumber");
        RecyclerView rv = veg.findViewById(R.id.rv_subcategoryProduct);
        click(row(rv, 0).findViewById(R.id.tv_addProduct));
        bar(veg, "1 Item", "₹ 32");
        click(row(rv, 0).findViewById(R.id.iv_addQuantity));
        bar(veg, "2 Item", "₹ 64");
        click(row(rv, 1).findViewById(R.id.tv_addProduct));
        // Tomatoes cost 32, so one Onions adds 109 − 64 = 45. The count totals quantities: 2 + 1 =
        // 3.
        bar(veg, "3 Item", "₹ 109");
        click(row(rv, 0).findViewById(R.id.iv_minusQuantity));
        // One tomato plus one onion: 32 + 45 = 77.
        bar(veg, "2 Item", "₹ 77");
        click(row(rv, 1).findViewById(R.id.iv_minusQuantity));
        bar(veg, "1 Item", "₹ 32");
        // At zero, the Onions row must switch back to its add button while Tomatoes keep their
        // count.
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.tv_addProduct).getVisibility());
        assertTrue(cart(user), cart(user).contains("Tomatoes") && !cart(user).contains("Onions"));
        click(veg.findViewById(R.id.ll_bottomCard));
        assertEquals(ActivityAddToCard.class.getName(), opened());
        click(row(rv, 0).findViewById(R.id.iv_minusQuantity));
        // The first minus takes Tomatoes to zero, so the cart is empty before the second tap.
        click(row(rv, 0).findViewById(R.id.iv_minusQuantity));
        waitFor("empty cart hides the bar", () -> veg.findViewById(R.id.ll_bottomCard).getVisibility() == View.GONE);
        assertTrue(cart(user), cart(user).equals("[]"));
    }

    @Test
    public void heartAddsToTheWishlistOrAsksAGuestToLogIn() throws Exception {
        Activity guest = list("1");
        shows(guest, "Bananas", "Red Apples");
        click(row(guest.findViewById(R.id.rv_subcategoryProduct), 1).findViewById(R.id.likeButton_heart));
        // A guest's heart tap opens the login screen instead of calling the wishlist.
        assertEquals(LoginActivity.class.getName(), opened());

        String user = loggedIn();
        Activity fruit = list("1");
        shows(fruit, "Bananas", "Red Apples");
        click(row(fruit.findViewById(R.id.rv_subcategoryProduct), 1).findViewById(R.id.likeButton_heart));
        waitFor("wishlist toast", () -> "Red Apples added to your wishlist".equals(toast()));
        // The backend's wishlist must now contain the product, not just the toast.
        assertTrue(call("user-wishlist-products.php?user_id=" + user).get("data").toString().contains("Red Apples"));
    }

    @Test
    public void failedAnswersShowNoDataAndLateOnesFindTheScreenGone() throws Exception {
        loggedIn();
        Intent kurtas = new Intent(context(), SubCatProductListActivity.class)
                .putExtra(Common.SubCatId, "13").putExtra(Common.SubCatName, "Kurtas");
        leaveBeforeAnswers(SubCatProductListActivity.class, kurtas);
        Activity a = start(SubCatProductListActivity.class, kurtas);
        shows(a, "Printed Kurta");
        backend.stop();
        // These taps on a stopped backend are only required not to throw.
        click(a.findViewById(R.id.tv_sort));
        click(a.findViewById(R.id.tv_filter));
        // A start with no extras is included among the failing cases.
        start(SubCatProductListActivity.class);
        Activity again = start(SubCatProductListActivity.class, kurtas);
        // With the backend down, a fresh start must show the no-data view and keep the cart bar
        // hidden.
        waitFor("no data", () -> again.findViewById(R.id.tv_noDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.ll_bottomCard).getVisibility());
    }

    @Test
    public void aReusedRowShowsTheAddButtonOfItsNewProduct() throws Exception {
        loggedIn();
        Activity veg = list("2");
        shows(veg, "Tomatoes", "Onions", "Cucumber");
        RecyclerView rv = veg.findViewById(R.id.rv_subcategoryProduct);
        click(row(rv, 0).findViewById(R.id.tv_addProduct));
        bar(veg, "1 Item", "₹ 32");
        // Tomatoes are now in the cart. The row from position 0, reused for position 2 (Cucumber),
        // must show Cucumber's add button and not Tomatoes' quantity controls.
        assertShowsOnlyTheAddButton(reused(rv, 0, 2), "Cucumber");
    }
}
