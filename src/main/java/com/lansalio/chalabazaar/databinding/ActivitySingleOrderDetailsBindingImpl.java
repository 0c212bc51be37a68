/*
 * Constructs the order-detail binding from the inflated layout: twelve view ids map to slots 1 to
 * 12, mapBindings fills a thirteen-slot array with the root at 0, and the constructor casts every
 * slot to the type the parent's constructor expects. No variables exist, so the rest of the class
 * manages one dirty-flag word under the instance lock, set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalio.chalabazaar.R;

public class ActivitySingleOrderDetailsBindingImpl extends ActivitySingleOrderDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_backArrow, 1);
        sViewsWithIds.put(R.id.tv_orderNumber, 2);
        sViewsWithIds.put(R.id.tv_orderDate, 3);
        sViewsWithIds.put(R.id.tv_orderDateAndTime, 4);
        sViewsWithIds.put(R.id.tv_paymentType, 5);
        sViewsWithIds.put(R.id.tv_userName, 6);
        sViewsWithIds.put(R.id.tv_FullAddress, 7);
        sViewsWithIds.put(R.id.rv_singleOrderProduct, 8);
        sViewsWithIds.put(R.id.tv_deliveryCharges, 9);
        sViewsWithIds.put(R.id.tv_orderAmount, 10);
        // The review-rating container is slot 11 and the cancel-order text slot 12, the last two
        // entries.
        sViewsWithIds.put(R.id.Rl_ReviewRating, 11);
        sViewsWithIds.put(R.id.tv_cancelOrder, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySingleOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySingleOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical order: RlReviewRating from 11, back arrow
        // from 1, product list from 8, then the nine texts from 12, 9, 7, 10, 3, 4, 2, 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the binding starts with the flag set to 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
