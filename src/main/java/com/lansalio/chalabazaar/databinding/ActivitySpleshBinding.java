/*
 * Abstract base for the splash layout's binding; it exposes no view fields and only forwards its
 * arguments to ViewDataBinding.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for activity_splesh. */
public abstract class ActivitySpleshBinding extends ViewDataBinding {

    protected ActivitySpleshBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
