/*
 * Exposes no child views. It only forwards the component, root and observed-field count to
 * ViewDataBinding, so callers reach the layout through the root alone.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for layout_subcategory. */
public abstract class LayoutSubcategoryBinding extends ViewDataBinding {

    protected LayoutSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
