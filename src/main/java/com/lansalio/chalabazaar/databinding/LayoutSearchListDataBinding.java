/*
 * Declares the single text view of a search result item, passed in once by a subclass and kept in
 * a final public field.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for layout_search_list_data. */
public abstract class LayoutSearchListDataBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSearch;

    protected LayoutSearchListDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearch = tvSearch;
    }
}
