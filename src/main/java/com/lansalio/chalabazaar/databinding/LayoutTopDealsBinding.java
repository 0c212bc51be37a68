/*
 * Exposes eleven views of a top-deals row as public final fields: two Buttons, an ImageView, six
 * TextViews, a ScaleRatingBar from com.willy.ratingbar and a LikeButton from com.like. A subclass
 * sets them once through the protected constructor and must follow its parameter order. Arguments
 * of the same type, such as the two Buttons or the six TextViews, can be swapped without any
 * compile error.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;
import com.willy.ratingbar.ScaleRatingBar;

/** Data binding class for layout_top_deals. */
public abstract class LayoutTopDealsBinding extends ViewDataBinding {

    /**
     * Despite its name, this field is a ScaleRatingBar, not android.widget.RatingBar.
     */
    @NonNull
    public final ScaleRatingBar RatingBar;

    /**
     * Both buttons share a type, so only argument order tells btnAddProduct from btnOutOfStock.
     */
    @NonNull
    public final Button btnAddProduct;

    @NonNull
    public final Button btnOutOfStock;

    @NonNull
    public final ImageView ivProductImage;

    /**
     * This field's type comes from the com.like library, so the layout and this field must agree
     * on that class.
     */
    @NonNull
    public final LikeButton likeButtonHeart;

    @NonNull
    public final TextView tvDelivery;

    /**
     * Price and quantity views are separate TextViews, and each is filled by whatever code uses
     * this binding.
     */
    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvFullPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductQty;

    @NonNull
    public final TextView tvTotalSaving;

    protected LayoutTopDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScaleRatingBar RatingBar, Button btnAddProduct, Button btnOutOfStock,
        ImageView ivProductImage, LikeButton likeButtonHeart, TextView tvDelivery,
        TextView tvDiscountPrice, TextView tvFullPrice, TextView tvProductName,
        TextView tvProductQty, TextView tvTotalSaving) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RatingBar = RatingBar;
        this.btnAddProduct = btnAddProduct;
        this.btnOutOfStock = btnOutOfStock;
        this.ivProductImage = ivProductImage;
        this.likeButtonHeart = likeButtonHeart;
        this.tvDelivery = tvDelivery;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvFullPrice = tvFullPrice;
        this.tvProductName = tvProductName;
        this.tvProductQty = tvProductQty;
        this.tvTotalSaving = tvTotalSaving;
    }
}
