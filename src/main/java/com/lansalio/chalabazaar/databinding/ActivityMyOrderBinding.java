/*
 * Holds the my-order screen's back arrow and order list as public final fields, each assigned once
 * in the constructor from views the concrete binding found, so screen code can attach a click
 * handler and an adapter directly.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding class for activity_my_order. */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final RecyclerView rvMyOrder;

    protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBackArrow, RecyclerView rvMyOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackArrow = ivBackArrow;
        this.rvMyOrder = rvMyOrder;
    }
}
