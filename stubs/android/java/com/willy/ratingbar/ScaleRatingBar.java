// Stand-in for com.willy.ratingbar.ScaleRatingBar (SimpleRatingBar is not served by Maven Central):
// the BaseRatingBar the layouts place.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
