/*
 * Binds the main content layout. Fifteen ids map to slots 1–15 of a sixteen-slot array that
 * mapBindings fills from the root. The private constructor passes each slot, cast to its widget
 * type, to the superclass in its parameter order, keeping slot 0 as the root LinearLayout. No
 * variables are declared, so the bind cycle sets and clears a dirty flag without writing to any
 * view.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalio.chalabazaar.R;

public class ContentMainBindingImpl extends ContentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id takes a unique slot from 1 to 15; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 1);
        sViewsWithIds.put(R.id.iv_card, 2);
        sViewsWithIds.put(R.id.tv_cartQty, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_cross, 5);
        sViewsWithIds.put(R.id.rv_searchProduct, 6);
        sViewsWithIds.put(R.id.top_slider, 7);
        sViewsWithIds.put(R.id.rv_topCategories, 8);
        sViewsWithIds.put(R.id.rv_topDeals, 9);
        sViewsWithIds.put(R.id.top_bestOfferSlider, 10);
        sViewsWithIds.put(R.id.rv_bestOfferProduct, 11);
        sViewsWithIds.put(R.id.top_slider3, 12);
        sViewsWithIds.put(R.id.ll_bottomCard, 13);
        sViewsWithIds.put(R.id.tv_totalQty, 14);
        sViewsWithIds.put(R.id.tv_totalAmount, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen ids, with tv_totalAmount at the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, etSearch comes first from slot 4, and the three sliders take slots 10, 7 and
        // 12. Two views of the same type swapped here would still pass the casts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.smarteist.autoimageslider.SliderView) bindings[10]
            , (com.smarteist.autoimageslider.SliderView) bindings[7]
            , (com.smarteist.autoimageslider.SliderView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root, which is absent from the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables to mark separately.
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
        // Returns true for any id though no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
