/*
 * Exposes six views of an order-product row, one ImageView and five TextViews, as public final
 * fields. The protected constructor sets them once, in the order image, discount price, full
 * price, name, quantity, review. A subclass must pass the views in that order, not in the order
 * their ids are mapped.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for layout_single_order_product. */
public abstract class LayoutSingleOrderProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvFullPrice;

    /**
     * The name tvProduName is spelled as it stands, matching the id tv_produName.
     */
    @NonNull
    public final TextView tvProduName;

    @NonNull
    public final TextView tvQty;

    @NonNull
    public final TextView tvReview;

    protected LayoutSingleOrderProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivProductImage, TextView tvDiscountPrice,
        TextView tvFullPrice, TextView tvProduName, TextView tvQty, TextView tvReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvFullPrice = tvFullPrice;
        this.tvProduName = tvProduName;
        this.tvQty = tvQty;
        this.tvReview = tvReview;
    }
}
