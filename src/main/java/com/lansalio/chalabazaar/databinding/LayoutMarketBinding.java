/*
 * Declares the four views of a market item: a selection check box, an image, a name label and a
 * location label. Each is passed in once by a subclass and held in a final public field.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for layout_market. */
public abstract class LayoutMarketBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelectMarket;

    @NonNull
    public final ImageView ivCategoryImage;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvMarketLocation;

    /**
     * The parameter order is check box, image, name, location, and the subclass passes its slots
     * in exactly that order.
     */
    protected LayoutMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbSelectMarket, ImageView ivCategoryImage, TextView tvCategoryName,
        TextView tvMarketLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectMarket = cbSelectMarket;
        this.ivCategoryImage = ivCategoryImage;
        this.tvCategoryName = tvCategoryName;
        this.tvMarketLocation = tvMarketLocation;
    }
}
