/*
 * Exposes the views of the activity_add_to_card layout as typed public fields and offers static
 * factories that create or attach that binding. The abstract class only stores references: a
 * concrete subclass finds the views and passes them up through the protected constructor. Each
 * inflate or bind overload ends in ViewDataBinding with this layout's resource id. Overloads
 * without a component argument forward DataBindingUtil's default component.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalio.chalabazaar.R;

public abstract class ActivityAddToCardBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout RLAppliedCoupon;

    @NonNull
    public final RelativeLayout RlCouponAmount;

    @NonNull
    public final CheckBox cbCod;

    @NonNull
    public final CheckBox cbOnline;

    @NonNull
    public final CheckBox cbWallet;

    @NonNull
    public final EditText etCoupCode;

    /**
     * Two of these views are LottieAnimationView rather than ImageView, so animation calls are
     * available on them.
     */
    @NonNull
    public final LottieAnimationView ivApplycoupon;

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final ImageView ivEditDeliveryTime;

    @NonNull
    public final LottieAnimationView ivOfferImage;

    @NonNull
    public final LinearLayout llBottomCard;

    @NonNull
    public final RadioGroup rgButton;

    /**
     * Holds the cart's product list. Nothing in this class sets an adapter or layout manager, so
     * the caller must attach them.
     */
    @NonNull
    public final RecyclerView rvCardProductList;

    @NonNull
    public final TextView tvAppliedCoupon;

    @NonNull
    public final TextView tvApplyCoupon;

    @NonNull
    public final TextView tvCardTotalItem;

    @NonNull
    public final TextView tvDeleteCoupon;

    @NonNull
    public final TextView tvDeliver;

    @NonNull
    public final TextView tvDeliverAddress;

    @NonNull
    public final TextView tvDeliveryDateAndTime;

    @NonNull
    public final TextView tvEditDeliverAddress;

    @NonNull
    public final TextView tvExtraCharges;

    @NonNull
    public final TextView tvFullAddress;

    @NonNull
    public final TextView tvOfferAmount;

    @NonNull
    public final TextView tvSubTotal;

    @NonNull
    public final TextView tvTotalCartAmount;

    @NonNull
    public final TextView tvTotalFinalAmount;

    @NonNull
    public final TextView tvTotalQty;

    @NonNull
    public final TextView tvWalletAmount;

    /**
     * Parameters follow a fixed order that the subclass's super call must match one for one. Many
     * share a type, so two TextViews passed in swapped positions compile but wire each field to
     * the wrong view.
     */
    protected ActivityAddToCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout RLAppliedCoupon, RelativeLayout RlCouponAmount, CheckBox cbCod,
        CheckBox cbOnline, CheckBox cbWallet, EditText etCoupCode,
        LottieAnimationView ivApplycoupon, ImageView ivBackArrow, ImageView ivEditDeliveryTime,
        LottieAnimationView ivOfferImage, LinearLayout llBottomCard, RadioGroup rgButton,
        RecyclerView rvCardProductList, TextView tvAppliedCoupon, TextView tvApplyCoupon,
        TextView tvCardTotalItem, TextView tvDeleteCoupon, TextView tvDeliver,
        TextView tvDeliverAddress, TextView tvDeliveryDateAndTime, TextView tvEditDeliverAddress,
        TextView tvExtraCharges, TextView tvFullAddress, TextView tvOfferAmount,
        TextView tvSubTotal, TextView tvTotalCartAmount, TextView tvTotalFinalAmount,
        TextView tvTotalQty, TextView tvWalletAmount) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.RLAppliedCoupon = RLAppliedCoupon;
        this.RlCouponAmount = RlCouponAmount;
        this.cbCod = cbCod;
        this.cbOnline = cbOnline;
        this.cbWallet = cbWallet;
        this.etCoupCode = etCoupCode;
        this.ivApplycoupon = ivApplycoupon;
        this.ivBackArrow = ivBackArrow;
        this.ivEditDeliveryTime = ivEditDeliveryTime;
        this.ivOfferImage = ivOfferImage;
        this.llBottomCard = llBottomCard;
        this.rgButton = rgButton;
        this.rvCardProductList = rvCardProductList;
        this.tvAppliedCoupon = tvAppliedCoupon;
        this.tvApplyCoupon = tvApplyCoupon;
        this.tvCardTotalItem = tvCardTotalItem;
        this.tvDeleteCoupon = tvDeleteCoupon;
        this.tvDeliver = tvDeliver;
        this.tvDeliverAddress = tvDeliverAddress;
        this.tvDeliveryDateAndTime = tvDeliveryDateAndTime;
        this.tvEditDeliverAddress = tvEditDeliverAddress;
        this.tvExtraCharges = tvExtraCharges;
        this.tvFullAddress = tvFullAddress;
        this.tvOfferAmount = tvOfferAmount;
        this.tvSubTotal = tvSubTotal;
        this.tvTotalCartAmount = tvTotalCartAmount;
        this.tvTotalFinalAmount = tvTotalFinalAmount;
        this.tvTotalQty = tvTotalQty;
        this.tvWalletAmount = tvWalletAmount;
    }

    /**
     * Inflates the layout under the given parent using the default component. With attachToRoot
     * true, the new views are added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityAddToCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddToCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's id so the base class inflates it and returns the binding created
        // for it; the component may be null.
        return ViewDataBinding.<ActivityAddToCardBinding>inflateInternal(inflater, R.layout.activity_add_to_card, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout parameters on the layout's root are not resolved
     * against any container, and the caller must attach the root view itself.
     */
    @NonNull
    public static ActivityAddToCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddToCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddToCardBinding>inflateInternal(inflater, R.layout.activity_add_to_card, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must be the root of activity_add_to_card,
     * since the base bind call looks bindings up by this layout id.
     */
    public static ActivityAddToCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddToCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddToCardBinding)bind(component, view, R.layout.activity_add_to_card);
    }
}
