/*
 * Holds final, non-null references to the product-detail screen's views: an image slider, a like
 * button and a scale rating bar from external libraries, three lists for colour images, size
 * formats and user reviews, quantity plus and minus icons with a quantity container, add and
 * out-of-stock buttons, a back arrow, a bottom card and the price, name, description, quantity,
 * review-not-found, total and saving texts. A subclass hands all twenty-three views to the
 * protected constructor once, after ViewDataBinding has received the root and local field count.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.smarteist.autoimageslider.SliderView;
import com.willy.ratingbar.ScaleRatingBar;

/** Data binding class for activity_single_product_details. */
public abstract class ActivitySingleProductDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout LLQuantity;

    /**
     * Typed as ScaleRatingBar from the com.willy.ratingbar package, so callers use that class's
     * rating methods.
     */
    @NonNull
    public final ScaleRatingBar RatingBAr;

    @NonNull
    public final Button btnAddProduct;

    @NonNull
    public final Button btnOutOfStock;

    @NonNull
    public final ImageView ivAddQuantity;

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final ImageView ivMinusQuantity;

    /**
     * A LikeButton from the com.like package, not a platform widget.
     */
    @NonNull
    public final LikeButton likeButtonHeart;

    @NonNull
    public final LinearLayout llBottomCard;

    @NonNull
    public final RecyclerView rvColorImages;

    @NonNull
    public final RecyclerView rvSizeFormat;

    @NonNull
    public final RecyclerView rvUserReview;

    /**
     * A SliderView from the com.smarteist.autoimageslider package.
     */
    @NonNull
    public final SliderView topSlider;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvFullDescription;

    @NonNull
    public final TextView tvFullPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvReviewNotfound;

    @NonNull
    public final TextView tvTopProductName;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalQty;

    @NonNull
    public final TextView tvTotalSaving;

    /**
     * Names sort uppercase first, so LLQuantity and RatingBAr lead; runs of same-typed parameters,
     * such as the ten TextViews at the end, still compile if two are swapped.
     */
    protected ActivitySingleProductDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout LLQuantity, ScaleRatingBar RatingBAr,
        Button btnAddProduct, Button btnOutOfStock, ImageView ivAddQuantity, ImageView ivBackArrow,
        ImageView ivMinusQuantity, LikeButton likeButtonHeart, LinearLayout llBottomCard,
        RecyclerView rvColorImages, RecyclerView rvSizeFormat, RecyclerView rvUserReview,
        SliderView topSlider, TextView tvDiscountPrice, TextView tvFullDescription,
        TextView tvFullPrice, TextView tvProductName, TextView tvQuantity,
        TextView tvReviewNotfound, TextView tvTopProductName, TextView tvTotalAmount,
        TextView tvTotalQty, TextView tvTotalSaving) {
        // The parent is set up before any field is assigned, as Java requires the super call to
        // come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLQuantity = LLQuantity;
        this.RatingBAr = RatingBAr;
        this.btnAddProduct = btnAddProduct;
        this.btnOutOfStock = btnOutOfStock;
        this.ivAddQuantity = ivAddQuantity;
        this.ivBackArrow = ivBackArrow;
        this.ivMinusQuantity = ivMinusQuantity;
        this.likeButtonHeart = likeButtonHeart;
        this.llBottomCard = llBottomCard;
        this.rvColorImages = rvColorImages;
        this.rvSizeFormat = rvSizeFormat;
        this.rvUserReview = rvUserReview;
        this.topSlider = topSlider;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvFullDescription = tvFullDescription;
        this.tvFullPrice = tvFullPrice;
        this.tvProductName = tvProductName;
        this.tvQuantity = tvQuantity;
        this.tvReviewNotfound = tvReviewNotfound;
        this.tvTopProductName = tvTopProductName;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalQty = tvTotalQty;
        this.tvTotalSaving = tvTotalSaving;
    }
}
