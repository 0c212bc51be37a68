/*
 * Declares the single text view of a filter item, stored once in a final public field; it shares
 * its name with the date slot binding's text view.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for layout_fillter. */
public abstract class LayoutFillterBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTimeSlotData;

    protected LayoutFillterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTimeSlotData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTimeSlotData = tvTimeSlotData;
    }
}
