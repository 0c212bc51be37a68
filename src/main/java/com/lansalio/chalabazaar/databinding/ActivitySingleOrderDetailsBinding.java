/*
 * Holds final, non-null references to the order-detail screen's views: order number, dates,
 * payment type, user name, address, delivery charge and amount texts, the ordered-product list, a
 * review-and-rating container, a cancel-order text and a back arrow. A subclass passes every view
 * once to the protected constructor, which first hands the root and local field count to
 * ViewDataBinding.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding class for activity_single_order_details. */
public abstract class ActivitySingleOrderDetailsBinding extends ViewDataBinding {

    /**
     * The only layout container among these fields; all others except the list and the back arrow
     * are TextViews.
     */
    @NonNull
    public final RelativeLayout RlReviewRating;

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final RecyclerView rvSingleOrderProduct;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvDeliveryCharges;

    @NonNull
    public final TextView tvFullAddress;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderDate;

    @NonNull
    public final TextView tvOrderDateAndTime;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvPaymentType;

    @NonNull
    public final TextView tvUserName;

    /**
     * Field names are sorted with uppercase before lowercase, which puts RlReviewRating first;
     * nine TextView parameters follow in a row, so position errors among them still compile.
     */
    protected ActivitySingleOrderDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout RlReviewRating, ImageView ivBackArrow,
        RecyclerView rvSingleOrderProduct, TextView tvCancelOrder, TextView tvDeliveryCharges,
        TextView tvFullAddress, TextView tvOrderAmount, TextView tvOrderDate,
        TextView tvOrderDateAndTime, TextView tvOrderNumber, TextView tvPaymentType,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlReviewRating = RlReviewRating;
        this.ivBackArrow = ivBackArrow;
        this.rvSingleOrderProduct = rvSingleOrderProduct;
        this.tvCancelOrder = tvCancelOrder;
        this.tvDeliveryCharges = tvDeliveryCharges;
        this.tvFullAddress = tvFullAddress;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderDateAndTime = tvOrderDateAndTime;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPaymentType = tvPaymentType;
        this.tvUserName = tvUserName;
    }
}
