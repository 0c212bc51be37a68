/*
 * Concrete binding for activity_add_to_card that locates each view with an id once and hands the
 * references to ActivityAddToCardBinding. A static table maps each view id to a slot in an Object
 * array. The public constructor has mapBindings fill that array from the view tree, and the
 * private one casts each slot into the superclass parameter list. The layout binds no variables or
 * expressions, so the dirty-flag methods only schedule and clear a pass that updates no view.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalio.chalabazaar.R;

public class ActivityAddToCardBindingImpl extends ActivityAddToCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Slots 1 to 29 hold the views with ids and slot 0 is left for the root, which gives the
        // array size of 30 used below. For example, R.id.tv_subTotal maps to 17, and bindings[17]
        // becomes tvSubTotal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_backArrow, 1);
        sViewsWithIds.put(R.id.tv_deliver, 2);
        sViewsWithIds.put(R.id.tv_deliveryDateAndTime, 3);
        sViewsWithIds.put(R.id.iv_editDeliveryTime, 4);
        sViewsWithIds.put(R.id.tv_deliverAddress, 5);
        sViewsWithIds.put(R.id.tv_FullAddress, 6);
        sViewsWithIds.put(R.id.tv_EditDeliverAddress, 7);
        sViewsWithIds.put(R.id.tv_cardTotalItem, 8);
        sViewsWithIds.put(R.id.rv_CardProductList, 9);
        sViewsWithIds.put(R.id.iv_offerImage, 10);
        sViewsWithIds.put(R.id.et_CoupCode, 11);
        sViewsWithIds.put(R.id.tv_ApplyCoupon, 12);
        sViewsWithIds.put(R.id.RL_AppliedCoupon, 13);
        sViewsWithIds.put(R.id.iv_applycoupon, 14);
        sViewsWithIds.put(R.id.tv_AppliedCoupon, 15);
        sViewsWithIds.put(R.id.tv_DeleteCoupon, 16);
        sViewsWithIds.put(R.id.tv_subTotal, 17);
        sViewsWithIds.put(R.id.tv_ExtraCharges, 18);
        sViewsWithIds.put(R.id.Rl_CouponAmount, 19);
        sViewsWithIds.put(R.id.tv_OfferAmount, 20);
        sViewsWithIds.put(R.id.tv_totalFinalAmount, 21);
        sViewsWithIds.put(R.id.rg_Button, 22);
        sViewsWithIds.put(R.id.cb_Cod, 23);
        sViewsWithIds.put(R.id.cb_Online, 24);
        sViewsWithIds.put(R.id.cb_Wallet, 25);
        sViewsWithIds.put(R.id.tv_walletAmount, 26);
        sViewsWithIds.put(R.id.ll_bottomCard, 27);
        sViewsWithIds.put(R.id.tv_totalCartAmount, 28);
        sViewsWithIds.put(R.id.tv_totalQty, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddToCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAddToCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Each cast slot must sit in
        // the same position as its parameter in the superclass constructor: the first,
        // bindings[13], is RLAppliedCoupon because R.id.RL_AppliedCoupon maps to 13. Adding a view
        // means updating the table, the array size and this list together.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.EditText) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout. setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones after the superclass constructor
        // returns. This call then replaces it with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1L is the single flag this binding uses; the lock guards it against a concurrent
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the method stores nothing and returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no bound expressions to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
