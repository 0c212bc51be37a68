/*
 * Declares the nav_layout binding: twelve final LinearLayout references for the menu rows, each
 * assigned once by the constructor from views a subclass has already looked up. The
 * ViewDataBinding base receives the binding component, the root view and the observed-field count.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for nav_layout. */
public abstract class NavLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMarket;

    @NonNull
    public final LinearLayout navLlAllCat;

    @NonNull
    public final LinearLayout navLlChangePassWord;

    @NonNull
    public final LinearLayout navLlContectUs;

    @NonNull
    public final LinearLayout navLlFaq;

    @NonNull
    public final LinearLayout navLlLogout;

    @NonNull
    public final LinearLayout navLlMyOrder;

    @NonNull
    public final LinearLayout navLlMywallet;

    @NonNull
    public final LinearLayout navLlPrivacyPolicy;

    @NonNull
    public final LinearLayout navLlShare;

    @NonNull
    public final LinearLayout navLlUserProfile;

    @NonNull
    public final LinearLayout navLlWishList;

    /**
     * Parameters follow the field names in alphabetical order, and a subclass must pass each row
     * in exactly this position. All twelve share the LinearLayout type, so a swap would compile
     * but wire the wrong row. None is checked for null here.
     */
    protected NavLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llMarket, LinearLayout navLlAllCat, LinearLayout navLlChangePassWord,
        LinearLayout navLlContectUs, LinearLayout navLlFaq, LinearLayout navLlLogout,
        LinearLayout navLlMyOrder, LinearLayout navLlMywallet, LinearLayout navLlPrivacyPolicy,
        LinearLayout navLlShare, LinearLayout navLlUserProfile, LinearLayout navLlWishList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMarket = llMarket;
        this.navLlAllCat = navLlAllCat;
        this.navLlChangePassWord = navLlChangePassWord;
        this.navLlContectUs = navLlContectUs;
        this.navLlFaq = navLlFaq;
        this.navLlLogout = navLlLogout;
        this.navLlMyOrder = navLlMyOrder;
        this.navLlMywallet = navLlMywallet;
        this.navLlPrivacyPolicy = navLlPrivacyPolicy;
        this.navLlShare = navLlShare;
        this.navLlUserProfile = navLlUserProfile;
        this.navLlWishList = navLlWishList;
    }
}
