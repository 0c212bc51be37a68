/*
 * Exposes a CheckBox and a TextView of a time-slot row as public final fields. They are set once
 * by the protected constructor, after ViewDataBinding receives the component, root and
 * observed-field count.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for layout_time_slot_data. */
public abstract class LayoutTimeSlotDataBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbTime;

    @NonNull
    public final TextView tvTimeSlotData;

    protected LayoutTimeSlotDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbTime, TextView tvTimeSlotData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTime = cbTime;
        this.tvTimeSlotData = tvTimeSlotData;
    }
}
