/*
 * Binds the subcategory-product layout. mapBindings fills fourteen slots, and the constructor
 * casts slots 1 to 13 to their view classes and passes them in the parent's parameter order. It
 * keeps slot 0 as the LinearLayout root, tags the root with this binding and requests a first
 * rebind. The class has no variables or observed fields, so the dirty flag is its only state.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalio.chalabazaar.R;

public class LayoutSubcategoryProductBindingImpl extends LayoutSubcategoryProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_productImage, 1);
        sViewsWithIds.put(R.id.tv_brandName, 2);
        sViewsWithIds.put(R.id.tv_productName, 3);
        sViewsWithIds.put(R.id.RatingBar, 4);
        sViewsWithIds.put(R.id.tv_discountPrice, 5);
        sViewsWithIds.put(R.id.tv_fullPrice, 6);
        sViewsWithIds.put(R.id.tv_productDetails, 7);
        sViewsWithIds.put(R.id.likeButton_heart, 8);
        sViewsWithIds.put(R.id.tv_addProduct, 9);
        sViewsWithIds.put(R.id.LL_Quantity, 10);
        sViewsWithIds.put(R.id.iv_minusQuantity, 11);
        sViewsWithIds.put(R.id.tv_quantity, 12);
        // The thirteen ids take slots 1 to 13 in the order they are put here; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_addQuantity, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSubcategoryProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root plus 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutSubcategoryProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: LL_Quantity is put tenth, so it lives in slot 10, yet it is the parent's first
        // view argument. iv_addQuantity in slot 13 goes third. Each cast must match the view's
        // real class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.like.LikeButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this call narrows it to 1, the one bit the
                // class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, because the class keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered with the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
