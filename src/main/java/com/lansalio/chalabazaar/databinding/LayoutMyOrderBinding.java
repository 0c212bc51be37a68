/*
 * Declares the five text views of an order item: arrival date, order id, status, payment type and
 * total amount, each stored once by the constructor in a final public field.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for layout_my_order. */
public abstract class LayoutMyOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvArivingDate;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvPAymentType;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Parameters run in alphabetical field order, so the arrival date comes before the order id
     * even though the layout maps the order id first.
     */
    protected LayoutMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvArivingDate, TextView tvOrderId, TextView tvOrderStatus, TextView tvPAymentType,
        TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArivingDate = tvArivingDate;
        this.tvOrderId = tvOrderId;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPAymentType = tvPAymentType;
        this.tvTotalAmount = tvTotalAmount;
    }
}
