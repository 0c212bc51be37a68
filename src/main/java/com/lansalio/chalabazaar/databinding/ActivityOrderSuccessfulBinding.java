/*
 * Holds final, non-null references to the order-success screen's back-to-home button and order-id
 * text; a subclass supplies both views to the protected constructor, which passes the root and
 * local field count to ViewDataBinding before storing them.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for activity_order_successful. */
public abstract class ActivityOrderSuccessfulBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBackToHome;

    @NonNull
    public final TextView tvOrderId;

    protected ActivityOrderSuccessfulBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnBackToHome, TextView tvOrderId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToHome = btnBackToHome;
        this.tvOrderId = tvOrderId;
    }
}
