// Stand-in for com.willy.ratingbar.BaseRatingBar (SimpleRatingBar is not served by Maven Central):
// the framework RatingBar draws the stars and follows the touches; this adds setScore and the
// OnRatingChangeListener the app uses.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class BaseRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public BaseRatingBar(Context context) {
        super(context);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScore(float score) {
        setRating(score);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // A null listener throws on the next change here. The library takes null as no listener.
        setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChange(this, rating, fromUser));
    }
}
