/*
 * Holds non-null references to the thirteen id-bearing views of the sub-category product list
 * layout. These are the back arrow and title, the sort and filter controls with their lists, the
 * product list, a no-data label, and the bottom card with its quantity and amount labels. A
 * subclass locates these views and passes them to the protected constructor. The constructor
 * stores each in a final field once ViewDataBinding is initialised.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding class for activity_sub_category_product_list. */
public abstract class ActivitySubCategoryProductListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final LinearLayout llBottomCard;

    @NonNull
    public final RelativeLayout rlFilter;

    @NonNull
    public final RecyclerView rvFilterColor;

    @NonNull
    public final RecyclerView rvFilterSize;

    @NonNull
    public final RecyclerView rvSort;

    @NonNull
    public final RecyclerView rvSubcategoryProduct;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvNoDataFound;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalQty;

    protected ActivitySubCategoryProductListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBackArrow, LinearLayout llBottomCard,
        RelativeLayout rlFilter, RecyclerView rvFilterColor, RecyclerView rvFilterSize,
        RecyclerView rvSort, RecyclerView rvSubcategoryProduct, TextView tvCategoryName,
        TextView tvFilter, TextView tvNoDataFound, TextView tvSort, TextView tvTotalAmount,
        TextView tvTotalQty) {
        // Views are stored exactly as passed. Parameters run in alphabetical order of field name,
        // from ivBackArrow to tvTotalQty, so the caller must supply them in that order, not in
        // slot order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackArrow = ivBackArrow;
        this.llBottomCard = llBottomCard;
        this.rlFilter = rlFilter;
        this.rvFilterColor = rvFilterColor;
        this.rvFilterSize = rvFilterSize;
        this.rvSort = rvSort;
        this.rvSubcategoryProduct = rvSubcategoryProduct;
        this.tvCategoryName = tvCategoryName;
        this.tvFilter = tvFilter;
        this.tvNoDataFound = tvNoDataFound;
        this.tvSort = tvSort;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalQty = tvTotalQty;
    }
}
