/*
 * Exercises adapters on their own, outside any app screen. Each one is put into a RecyclerView or
 * a SliderView on a bare AppCompatActivity and fed hand-made models whose images come from the
 * backend. For the list adapters, tapping the second row must start the expected screen, with that
 * row's id and name as extras. The slider test checks that there is one page or row per entry and
 * that a banner image loads.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lansalio.chalabazaar.Activity.SubCatProductListActivity;
import com.lansalio.chalabazaar.Activity.SubCategoryAndProductActivity;
import com.lansalio.chalabazaar.Adapter.*;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.*;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UnusedAdaptersTest extends ShopTestBase {

    /**
     * Holds the host screen of the latest tapSecondRow call or slider test, and each tapSecondRow
     * call replaces it with a newly started one.
     */
    private Activity host;

    /**
     * Keeps the backend's host and swaps the "/api/" segment for an image path, so image loads hit
     * the test server. A base URL ending in "/api/" becomes one ending in "/images/fruits.png".
     */
    private String image() {
        return backend.baseUrl().replace("/api/", "/images/fruits.png");
    }

    /** Shows the adapter's rows in a list on a started screen and taps the second row; returns the intent of the screen it opened. */
    private Intent tapSecondRow(RecyclerView.Adapter<?> adapter, String secondRowText) {
        // A fresh host per adapter means getNextStartedActivity below only sees the intent this
        // tap started.
        host = start(AppCompatActivity.class);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // row() scrolls and lays the list out first, so the second row is bound before its text is
        // searched.
        assertNotNull(secondRowText, findText(row(list, 1), secondRowText));
        click(row(list, 1));
        // The intent is only recorded and never started, so the target screen does not run; null
        // would mean the tap started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void categoryAdaptersOpenTheSubcategoryScreen() {
        List<modelTopCategory> top = Arrays.asList(new modelTopCategory("1", image(), "Dairy"),
                new modelTopCategory("2", image(), "Bakery"));
        // The first three adapters share one list of top-category models, while AdapterCategory
        // takes its own model type built with the same ids and names.
        List<RecyclerView.Adapter<?>> adapters = Arrays.asList(new AdapterBrandedFood(top, context()),
                new AdapterShopGroceries(top, context()), new AdapterTopCategory(top, context()),
                new AdapterCategory(Arrays.asList(new modelCategory("1", image(), "Dairy"),
                        new modelCategory("2", image(), "Bakery")), context()));
        for (RecyclerView.Adapter<?> adapter : adapters) {
            Intent opened = tapSecondRow(adapter, "Bakery");
            // The adapter's simple name is the failure message, so a failure tells which adapter
            // opened the wrong screen.
            assertEquals(adapter.getClass().getSimpleName(), SubCategoryAndProductActivity.class.getName(),
                    opened.getComponent().getClassName());
            // "2" and "Bakery" are the second model's id and name, which proves the tap is tied to
            // its own row's item.
            assertEquals("2", opened.getStringExtra(Common.CategoryId));
            assertEquals("Bakery", opened.getStringExtra(Common.CategoryName));
        }
    }

    @Test
    public void dailyNeedsOpensTheSubcategoryProductList() {
        // Gson fills the nested Datum rows from JSON shaped like a backend answer, and the tapped
        // second row is id 8, "Curd".
        List<modelDailyneedsSubCat.Datum> rows = new Gson().fromJson("{\"data\":[{\"id\":\"7\",\"title\":\"Milk\",\"img\":\""
                + image() + "\"},{\"id\":\"8\",\"title\":\"Curd\",\"img\":\"" + image() + "\"}]}", modelDailyneedsSubCat.class).getData();
        Intent opened = tapSecondRow(new AdapterDailyNeeds(rows, context()), "Curd");
        assertEquals(SubCatProductListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("8", opened.getStringExtra(Common.SubCatId));
        assertEquals("Curd", opened.getStringExtra(Common.SubCatName));
    }

    @Test
    public void slidersShowOnePagePerEntry() {
        host = start(AppCompatActivity.class);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // Three empty models suffice, since the check only needs row 2 to be bound, one row per
        // entry.
        list.setAdapter(new AdapterHomeSliderStaticData(Arrays.asList(new modelHomeSliderStaticData(),
                new modelHomeSliderStaticData(), new modelHomeSliderStaticData()), context()));
        host.setContentView(list);
        assertNotNull(row(list, 2));

        ArrayList<modelTopBanner> banners = new ArrayList<>(Arrays.asList(new modelTopBanner("1", image()),
                new modelTopBanner("2", image())));
        SliderView slider = new SliderView(host);
        slider.setSliderAdapter(new AdapterTopBannerSlider(banners, host));
        // Setting the slider as content attaches it, so idle() can create its pages.
        host.setContentView(slider);
        idle();
        // Two banners must give two pages.
        assertEquals(2, slider.getAdapter().getCount());
        ImageView page = host.findViewById(R.id.iv_slider_image);
        // The page image comes from the backend's URL and may arrive after idle, so the test waits
        // for a drawable.
        waitFor("banner image", () -> page.getDrawable() != null);
    }
}
