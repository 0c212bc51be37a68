/*
 * Exposes a ScaleRatingBar from com.willy.ratingbar and two TextViews of a user-review row as
 * public final fields. The protected constructor sets them once, in the order rating bar, user
 * name, review text, after ViewDataBinding receives the component, root and observed-field count.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

/** Data binding class for layout_user_review. */
public abstract class LayoutUserReviewBinding extends ViewDataBinding {

    /**
     * The name Ratingbar, with a lower-case b, matches the id R.id.Ratingbar.
     */
    @NonNull
    public final ScaleRatingBar Ratingbar;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserReview;

    protected LayoutUserReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScaleRatingBar Ratingbar, TextView tvUserName, TextView tvUserReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Ratingbar = Ratingbar;
        this.tvUserName = tvUserName;
        this.tvUserReview = tvUserReview;
    }
}
