/*
 * Walks the category screens against the test backend. One path goes from the drawer's
 * all-categories entry through a category's subcategories to a product list. The other goes from
 * the home screen's top categories straight to a category. It also checks the cart bar on the
 * all-categories screen, the message for an unknown category id, and that these screens cope with
 * replies arriving after they are left or with the backend stopped.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.AllCategoryActivity;
import com.lansalio.chalabazaar.Activity.MainActivity;
import com.lansalio.chalabazaar.Activity.SubCatProductListActivity;
import com.lansalio.chalabazaar.Activity.SubCategoryAndProductActivity;
import com.lansalio.chalabazaar.Extra.Common;

import org.junit.Test;

/** All categories, then a category's subcategories, then a subcategory's product list. */
public class CategoriesTest extends ShopTestBase {

    /**
     * Returns the list only once it has an adapter, so callers can read its rows straight away.
     */
    private static RecyclerView loaded(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        waitFor("list", () -> list.getAdapter() != null);
        return list;
    }

    /**
     * Category and subcategory rows both show their name in tv_topCategoryName, so one helper
     * reads either kind of list.
     */
    private static String name(RecyclerView list, int position) {
        return text(row(list, position), R.id.tv_topCategoryName);
    }

    @Test
    public void allCategoriesToSubcategoriesToProducts() throws Exception {
        MainActivity home = HomeTest.home();
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        // The drawer was opened without animation on the line above, so this entry can be clicked
        // at once.
        click(home.findViewById(R.id.nav_llAllCat));
        Activity all = next(home);
        assertEquals(AllCategoryActivity.class, all.getClass());
        RecyclerView categories = loaded(all, R.id.rv_allCategory);
        // All eight categories appear here, unlike the six on home; row 6 is Clothing and row 7 is
        // Personal Care.
        assertEquals(8, categories.getAdapter().getItemCount());
        assertEquals("Personal Care", name(categories, 7));
        click(row(categories, 6));
        Activity clothing = next(all);
        assertEquals(SubCategoryAndProductActivity.class, clothing.getClass());
        assertEquals("Clothing", text(clothing.getWindow().getDecorView(), R.id.tv_categoryName));
        RecyclerView subs = loaded(clothing, R.id.rv_subCategory);
        assertEquals(2, subs.getAdapter().getItemCount());
        assertEquals("T-Shirts", name(subs, 0));
        assertEquals("Kurtas", name(subs, 1));
        click(row(subs, 1));
        Activity kurtas = next(clothing);
        assertEquals(SubCatProductListActivity.class, kurtas.getClass());
        // Tapping the Kurtas row passes its subcategory id, 13, to the product list through the
        // Common.SubCatId extra.
        assertEquals("13", kurtas.getIntent().getStringExtra(Common.SubCatId));
        waitFor("products", () -> findText(kurtas, "Printed Kurta") != null);

        // The same home activity from the start of the test is used again. Row 1 of its top
        // categories opens Dairy & Eggs directly, skipping the all-categories screen.
        click(row(HomeTest.list(home, R.id.rv_topCategories), 1));
        Activity dairy = next(home);
        RecyclerView dairySubs = loaded(dairy, R.id.rv_subCategory);
        assertEquals("Dairy & Eggs", text(dairy.getWindow().getDecorView(), R.id.tv_categoryName));
        assertEquals("Milk", name(dairySubs, 0));
        assertEquals("Eggs", name(dairySubs, 1));
    }

    @Test
    public void cartBarShowsForALoggedInUserAndAnUnknownCategorySaysSo() throws Exception {
        String user = loggedIn();
        // Three of product 6 at Rs 54 each give the "3 Item" and Rs 162 shown in the cart bar.
        call("add-to-cart.php", "user_id", user, "product_id", "6", "product_quantity", "3");
        AllCategoryActivity all = start(AllCategoryActivity.class);
        waitFor("cart bar", () -> all.findViewById(R.id.ll_bottomCard).getVisibility() == View.VISIBLE);
        assertEquals("3 Item", text(all.getWindow().getDecorView(), R.id.tv_totalQty));
        assertEquals(all.getString(R.string.Rs) + " 162", text(all.getWindow().getDecorView(), R.id.tv_totalAmount));
        // Category id 99 is not known to the backend, so the screen must show "Category not
        // found".
        Intent intent = new Intent(context(), SubCategoryAndProductActivity.class)
                .putExtra(Common.CategoryId, "99").putExtra(Common.CategoryName, "Gone");
        start(SubCategoryAndProductActivity.class, intent);
        waitFor("message", () -> "Category not found".equals(toast()));
    }

    @Test
    public void leavingBeforeTheAnswersOrOpeningWithTheBackendDown() throws Exception {
        loggedIn();
        // One screen is left before its replies arrive. Then both category screens are opened with
        // the backend stopped, and the test expects the network error path.
        leaveBeforeAnswers(AllCategoryActivity.class, new Intent(context(), AllCategoryActivity.class));
        backend.stop();
        start(AllCategoryActivity.class);
        start(SubCategoryAndProductActivity.class, new Intent(context(), SubCategoryAndProductActivity.class)
                .putExtra(Common.CategoryId, "7").putExtra(Common.CategoryName, "Clothing"));
        waitForNetworkError();
    }
}
