/*
 * Binds the single-product-details layout to its views. A static table maps 23 view ids to slots
 * 1–23, and mapBindings fills a 24-slot array from the root view. The private constructor then
 * passes each slot, cast to its widget type, to the superclass, keeping slot 0 as the root
 * LinearLayout. No variables are declared, so the bind cycle only moves a dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without changing any view.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalio.chalabazaar.R;

public class ActivitySingleProductDetailsBindingImpl extends ActivitySingleProductDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings resolves only the root and the ids
        // listed below.
        sIncludes = null;
        // Each entry pairs a layout id with the array slot it fills. Slots run 1 to 23 with none
        // repeated, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_backArrow, 1);
        sViewsWithIds.put(R.id.tv_topProductName, 2);
        sViewsWithIds.put(R.id.top_slider, 3);
        sViewsWithIds.put(R.id.tv_productName, 4);
        sViewsWithIds.put(R.id.likeButton_heart, 5);
        sViewsWithIds.put(R.id.RatingBAr, 6);
        sViewsWithIds.put(R.id.tv_discountPrice, 7);
        sViewsWithIds.put(R.id.tv_fullPrice, 8);
        sViewsWithIds.put(R.id.tv_totalSaving, 9);
        sViewsWithIds.put(R.id.rv_sizeFormat, 10);
        sViewsWithIds.put(R.id.rv_colorImages, 11);
        sViewsWithIds.put(R.id.btn_addProduct, 12);
        sViewsWithIds.put(R.id.btn_outOfStock, 13);
        sViewsWithIds.put(R.id.LL_Quantity, 14);
        sViewsWithIds.put(R.id.iv_minusQuantity, 15);
        sViewsWithIds.put(R.id.tv_quantity, 16);
        sViewsWithIds.put(R.id.iv_addQuantity, 17);
        sViewsWithIds.put(R.id.tv_fullDescription, 18);
        sViewsWithIds.put(R.id.tv_reviewNotfound, 19);
        sViewsWithIds.put(R.id.rv_userReview, 20);
        sViewsWithIds.put(R.id.ll_bottomCard, 21);
        sViewsWithIds.put(R.id.tv_totalQty, 22);
        sViewsWithIds.put(R.id.tv_totalAmount, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySingleProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root at index 0 plus the 23 mapped ids. A new id given slot 24
        // would need this count raised so its index still falls inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySingleProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument is slot 14 (LL_Quantity) and the second is slot 6 (RatingBAr). Each cast
        // assumes the layout holds that widget type at that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.like.LikeButton) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.smarteist.autoimageslider.SliderView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root view, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root, after the root's plain tag has been cleared.
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist; any non-zero value makes
                // hasPendingBindings return true.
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
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no expressions are bound, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
