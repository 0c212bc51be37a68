/*
 * Holds the image and name views of the top-category layout as public final fields. The protected
 * constructor sets them once, after ViewDataBinding gets the component, root and observed-field
 * count. The field names and types are the same as in the shop-groceries binding.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for layout_top_category. */
public abstract class LayoutTopCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCategoryImage;

    @NonNull
    public final TextView tvTopCategoryName;

    protected LayoutTopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCategoryImage, TextView tvTopCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategoryImage = ivCategoryImage;
        this.tvTopCategoryName = tvTopCategoryName;
    }
}
