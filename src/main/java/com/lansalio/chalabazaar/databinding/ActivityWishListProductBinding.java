/*
 * Holds non-null references to the six id-bearing views of the wish list layout: the back arrow,
 * the no-data label, the list, and the bottom card with its quantity and amount labels. A subclass
 * passes them to the protected constructor, which stores each in a final field.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding class for activity_wish_list_product. */
public abstract class ActivityWishListProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final LinearLayout llBottomCard;

    @NonNull
    public final RecyclerView rvWishList;

    @NonNull
    public final TextView tvNoDataFound;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalQty;

    protected ActivityWishListProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBackArrow, LinearLayout llBottomCard,
        RecyclerView rvWishList, TextView tvNoDataFound, TextView tvTotalAmount,
        TextView tvTotalQty) {
        // The superclass is set up first, then each view is stored unchanged in alphabetical
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackArrow = ivBackArrow;
        this.llBottomCard = llBottomCard;
        this.rvWishList = rvWishList;
        this.tvNoDataFound = tvNoDataFound;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalQty = tvTotalQty;
    }
}
