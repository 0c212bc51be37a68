/*
 * Exposes the my-wallet screen's back arrow, history list and balance text as public final fields.
 * The constructor sets each once from views the concrete binding located, so screen code writes
 * the balance text and attaches the history adapter directly on these fields.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding class for activity_my_wallet. */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final RecyclerView rvWalletHistory;

    @NonNull
    public final TextView tvWalletAmount;

    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBackArrow, RecyclerView rvWalletHistory, TextView tvWalletAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackArrow = ivBackArrow;
        this.rvWalletHistory = rvWalletHistory;
        this.tvWalletAmount = tvWalletAmount;
    }
}
