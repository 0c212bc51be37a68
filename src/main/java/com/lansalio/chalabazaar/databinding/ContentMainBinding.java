/*
 * Holds non-null references to the fifteen id-bearing views of the main content layout. These are
 * the toolbar with its cart icon and count, a search box with a clear icon and result list, three
 * image sliders, lists of categories, deals and offers, and the bottom card with its quantity and
 * amount labels. A subclass resolves the views and passes them to the protected constructor. The
 * constructor stores each in a final field after ViewDataBinding is initialised.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/** Data binding class for content_main. */
public abstract class ContentMainBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final LinearLayout llBottomCard;

    @NonNull
    public final RecyclerView rvBestOfferProduct;

    @NonNull
    public final RecyclerView rvSearchProduct;

    @NonNull
    public final RecyclerView rvTopCategories;

    @NonNull
    public final RecyclerView rvTopDeals;

    @NonNull
    public final Toolbar toolbarMain;

    @NonNull
    public final SliderView topBestOfferSlider;

    @NonNull
    public final SliderView topSlider;

    @NonNull
    public final SliderView topSlider3;

    @NonNull
    public final TextView tvCartQty;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalQty;

    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearch, ImageView ivCard, ImageView ivCross, LinearLayout llBottomCard,
        RecyclerView rvBestOfferProduct, RecyclerView rvSearchProduct, RecyclerView rvTopCategories,
        RecyclerView rvTopDeals, Toolbar toolbarMain, SliderView topBestOfferSlider,
        SliderView topSlider, SliderView topSlider3, TextView tvCartQty, TextView tvTotalAmount,
        TextView tvTotalQty) {
        // Parameters run in alphabetical order of field name, so toolbarMain comes before the
        // three sliders and tvCartQty after them. A caller must match this order or views land in
        // the wrong fields; views of the same type would not be caught by any cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivCard = ivCard;
        this.ivCross = ivCross;
        this.llBottomCard = llBottomCard;
        this.rvBestOfferProduct = rvBestOfferProduct;
        this.rvSearchProduct = rvSearchProduct;
        this.rvTopCategories = rvTopCategories;
        this.rvTopDeals = rvTopDeals;
        this.toolbarMain = toolbarMain;
        this.topBestOfferSlider = topBestOfferSlider;
        this.topSlider = topSlider;
        this.topSlider3 = topSlider3;
        this.tvCartQty = tvCartQty;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalQty = tvTotalQty;
    }
}
