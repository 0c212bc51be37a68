/*
 * Base type for a layout binding that exposes no child views; it only forwards the component, root
 * view and local field count to the parent binding.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for home_sliderstatic_or_data. */
public abstract class HomeSliderstaticOrDataBinding extends ViewDataBinding {

    protected HomeSliderstaticOrDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
