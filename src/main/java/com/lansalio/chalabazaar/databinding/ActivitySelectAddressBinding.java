/*
 * Holds final, non-null references to the address-selection screen's add-new-address card, image
 * view, address list and the text shown for an empty address list, which a subclass supplies once
 * through the protected constructor after ViewDataBinding receives the root and local field count.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding class for activity_select_address. */
public abstract class ActivitySelectAddressBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardViewAddNewAddress;

    @NonNull
    public final ImageView ivAddressListActivity;

    @NonNull
    public final RecyclerView rvAddressList;

    @NonNull
    public final TextView tvNoAddressListAvailable;

    /**
     * Each of the four parameters has a different view type, so a mismatched argument at a call
     * with typed values cannot compile.
     */
    protected ActivitySelectAddressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardViewAddNewAddress, ImageView ivAddressListActivity,
        RecyclerView rvAddressList, TextView tvNoAddressListAvailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewAddNewAddress = cardViewAddNewAddress;
        this.ivAddressListActivity = ivAddressListActivity;
        this.rvAddressList = rvAddressList;
        this.tvNoAddressListAvailable = tvNoAddressListAvailable;
    }
}
