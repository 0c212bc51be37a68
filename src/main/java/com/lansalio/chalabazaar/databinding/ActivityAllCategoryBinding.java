/*
 * Exposes the all-category screen's views as public final typed fields: the back arrow, the bottom
 * summary card, the category list and the two total labels. The constructor assigns each one once
 * from views the concrete binding found in the inflated layout, so screen code reads them straight
 * off the binding instead of looking them up by id.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding class for activity_all_category. */
public abstract class ActivityAllCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final LinearLayout llBottomCard;

    @NonNull
    public final RecyclerView rvAllCategory;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalQty;

    protected ActivityAllCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBackArrow, LinearLayout llBottomCard, RecyclerView rvAllCategory,
        TextView tvTotalAmount, TextView tvTotalQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackArrow = ivBackArrow;
        this.llBottomCard = llBottomCard;
        this.rvAllCategory = rvAllCategory;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalQty = tvTotalQty;
    }
}
