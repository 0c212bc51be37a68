/*
 * Exposes five TextViews of a wallet-history row (amount, date, description, order id and payment
 * type) as public final fields. The protected constructor sets them once, in that order, after
 * ViewDataBinding receives the component, root and observed-field count. Since every argument is a
 * TextView, a caller that passes them out of order still compiles and shows values in the wrong
 * views.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for layout_wallet_history. */
public abstract class LayoutWalletHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvOrderid;

    @NonNull
    public final TextView tvPaymenttype;

    protected LayoutWalletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAmount, TextView tvDate, TextView tvDescription, TextView tvOrderid,
        TextView tvPaymenttype) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvOrderid = tvOrderid;
        this.tvPaymenttype = tvPaymenttype;
    }
}
