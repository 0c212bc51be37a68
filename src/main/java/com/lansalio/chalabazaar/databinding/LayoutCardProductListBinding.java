/*
 * Declares the nine views of a product card: four image views for adding, lowering, deleting and
 * showing the product, and five text views for the discount price, full price, name, weight and
 * quantity. A subclass passes them in once through the constructor, and they are kept in final
 * public fields for callers to reach directly.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for layout_card_product_list. */
public abstract class LayoutCardProductListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAddQuantity;

    @NonNull
    public final ImageView ivDeleteProduct;

    @NonNull
    public final ImageView ivMinusQuantity;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvFullPrice;

    @NonNull
    public final TextView tvProductNAme;

    @NonNull
    public final TextView tvProductWeight;

    @NonNull
    public final TextView tvQuantity;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of their layout
     * slots, so each view must be passed in exactly this order.
     */
    protected LayoutCardProductListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAddQuantity, ImageView ivDeleteProduct,
        ImageView ivMinusQuantity, ImageView ivProductImage, TextView tvDiscountPrice,
        TextView tvFullPrice, TextView tvProductNAme, TextView tvProductWeight,
        TextView tvQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddQuantity = ivAddQuantity;
        this.ivDeleteProduct = ivDeleteProduct;
        this.ivMinusQuantity = ivMinusQuantity;
        this.ivProductImage = ivProductImage;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvFullPrice = tvFullPrice;
        this.tvProductNAme = tvProductNAme;
        this.tvProductWeight = tvProductWeight;
        this.tvQuantity = tvQuantity;
    }
}
