/*
 * Holds non-null references to the header's name and user email text views, stored in final fields
 * by the protected constructor once ViewDataBinding is initialised.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for header. */
public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUserEmail;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvName, TextView tvUserEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvUserEmail = tvUserEmail;
    }
}
