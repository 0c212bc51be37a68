// Stand-in for com.like.LikeButton (the LikeButton library is not served by Maven Central): an
// ImageView whose tap toggles liked/not liked, shows it as a red or grey dot, and tells the
// OnLikeListener; setLiked sets the state without telling it.
package com.like;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {
    private final GradientDrawable mark = new GradientDrawable();
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        mark.setShape(GradientDrawable.OVAL);
        mark.setSize(size, size);
        mark.setColor(0xFFBDBDBD);
        setImageDrawable(mark);
        setClickable(true);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    public void setLiked(Boolean status) {
        liked = status;
        mark.setColor(liked ? 0xFFE53935 : 0xFFBDBDBD);
    }

    @Override
    public boolean performClick() {
        setLiked(!liked);
        if (onLikeListener != null) {
            if (liked) {
                onLikeListener.liked(this);
            } else {
                onLikeListener.unLiked(this);
            }
        }
        return super.performClick();
    }
}
