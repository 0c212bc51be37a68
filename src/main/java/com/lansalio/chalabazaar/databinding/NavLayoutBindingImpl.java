/*
 * Concrete nav_layout binding: a static table assigns each menu row id a slot, mapBindings walks
 * the inflated root once to fill a 13-slot array, and the private constructor hands the twelve
 * rows to the parent's fields. With no bound variables, the dirty flag only records that the first
 * rebind is still pending, and executeBindings just clears it.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalio.chalabazaar.R;

public class NavLayoutBindingImpl extends NavLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 12 in the order of this table, with slot 0 kept for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_market, 1);
        sViewsWithIds.put(R.id.nav_llAllCat, 2);
        sViewsWithIds.put(R.id.nav_llMyOrder, 3);
        sViewsWithIds.put(R.id.nav_llWishList, 4);
        sViewsWithIds.put(R.id.nav_llMywallet, 5);
        sViewsWithIds.put(R.id.nav_llUserProfile, 6);
        sViewsWithIds.put(R.id.nav_llChangePassWord, 7);
        sViewsWithIds.put(R.id.nav_llContectUs, 8);
        sViewsWithIds.put(R.id.nav_llFaq, 9);
        sViewsWithIds.put(R.id.nav_llPrivacyPolicy, 10);
        sViewsWithIds.put(R.id.nav_llShare, 11);
        sViewsWithIds.put(R.id.nav_llLogout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NavLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes rows in alphabetical field order, so slots are reordered:
        // nav_llChangePassWord in slot 7 is the third argument, and nav_llLogout in slot 12 is the
        // sixth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with one bit; hasPendingBindings reports
                // true until executeBindings resets it to 0.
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
        // This layout declares no variables, so any id returns true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
