/*
 * Exposes thirteen views of a subcategory product row as public final fields: TextViews,
 * ImageViews, a LinearLayout, a ScaleRatingBar from com.willy.ratingbar and a LikeButton from
 * com.like. A subclass supplies them once through the protected constructor. It must follow this
 * parameter order rather than the order in which ids are mapped, because every argument of one
 * type can be swapped with another without a compile error.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;
import com.willy.ratingbar.ScaleRatingBar;

/** Data binding class for layout_subcategory_product. */
public abstract class LayoutSubcategoryProductBinding extends ViewDataBinding {

    /**
     * This field is typed as a LinearLayout, not a leaf widget. A subclass cast to any other class
     * fails with ClassCastException during construction.
     */
    @NonNull
    public final LinearLayout LLQuantity;

    /**
     * Despite its name, this field is a ScaleRatingBar, not android.widget.RatingBar.
     */
    @NonNull
    public final ScaleRatingBar RatingBar;

    @NonNull
    public final ImageView ivAddQuantity;

    @NonNull
    public final ImageView ivMinusQuantity;

    @NonNull
    public final ImageView ivProductImage;

    /**
     * This field's type comes from the com.like library, so the layout and this field must agree
     * on that class.
     */
    @NonNull
    public final LikeButton likeButtonHeart;

    @NonNull
    public final TextView tvAddProduct;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvFullPrice;

    @NonNull
    public final TextView tvProductDetails;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvQuantity;

    protected LayoutSubcategoryProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout LLQuantity, ScaleRatingBar RatingBar,
        ImageView ivAddQuantity, ImageView ivMinusQuantity, ImageView ivProductImage,
        LikeButton likeButtonHeart, TextView tvAddProduct, TextView tvBrandName,
        TextView tvDiscountPrice, TextView tvFullPrice, TextView tvProductDetails,
        TextView tvProductName, TextView tvQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLQuantity = LLQuantity;
        this.RatingBar = RatingBar;
        this.ivAddQuantity = ivAddQuantity;
        this.ivMinusQuantity = ivMinusQuantity;
        this.ivProductImage = ivProductImage;
        this.likeButtonHeart = likeButtonHeart;
        this.tvAddProduct = tvAddProduct;
        this.tvBrandName = tvBrandName;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvFullPrice = tvFullPrice;
        this.tvProductDetails = tvProductDetails;
        this.tvProductName = tvProductName;
        this.tvQuantity = tvQuantity;
    }
}
