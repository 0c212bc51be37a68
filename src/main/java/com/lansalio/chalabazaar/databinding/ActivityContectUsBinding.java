/*
 * Holds the contact-us screen's back arrow and contact text view as public final fields. The
 * constructor sets each once from views the concrete binding found, so callers reach them without
 * an id lookup.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for activity_contect_us. */
public abstract class ActivityContectUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final TextView tvContactUs;

    protected ActivityContectUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBackArrow, TextView tvContactUs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackArrow = ivBackArrow;
        this.tvContactUs = tvContactUs;
    }
}
