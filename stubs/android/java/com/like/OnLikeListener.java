// Stand-in for com.like.OnLikeListener (the LikeButton library is not served by Maven Central):
// told when a LikeButton is tapped on or off.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
