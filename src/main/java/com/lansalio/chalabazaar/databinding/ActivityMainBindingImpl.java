/*
 * Wires the main screen from a drawer root and three included layouts. The static tables say which
 * included layout lands in which slot, mapBindings fills a 6-slot array, and the constructor hands
 * views and child bindings to the parent and registers the children. Dirty tracking then fans out:
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's own flag first
 * and then on ContentLayout, navHeader and navLayout, in that order.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansalio.chalabazaar.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the drawer root, 1 the content binding, 2 navView, 3 the inner
        // LinearLayout, and 4 and 5 the header and nav bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 0 includes content_main, whose binding goes in slot 1; the view in slot
        // 3 includes header and nav_layout, whose bindings go in slots 4 and 5.
        sIncludes.setIncludes(0, new String[] {"content_main"}, new int[] {1},
            new int[] {R.layout.content_main});
        sIncludes.setIncludes(3, new String[] {"header", "nav_layout"}, new int[] {4, 5},
            new int[] {R.layout.header, R.layout.nav_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // navView is the one view found by id; every other slot is filled through the include
        // tables or as a bound view.
        sViewsWithIds.put(R.id.navView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansalio.chalabazaar.databinding.ContentMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.lansalio.chalabazaar.databinding.HeaderBinding) bindings[4]
            , (com.lansalio.chalabazaar.databinding.NavLayoutBinding) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // The drawer itself is the root here, so its layout tag is cleared rather than that of a
        // separate root view.
        this.drawerLayout.setTag(null);
        // Registering each child makes this binding its container, so a child's rebind request
        // goes through this binding instead of being scheduled separately.
        setContainedBinding(this.ContentLayout);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.navHeader);
        setContainedBinding(this.navLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so a full refresh of this screen also refreshes every
        // included layout.
        ContentLayout.invalidateAll();
        navHeader.invalidateAll();
        navLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole screen pending, even when this binding's own
        // flag is 0.
        if (ContentLayout.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        if (navLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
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
        // The own flag is cleared first, then each child is executed through the base class in the
        // same order used by the checks above.
        executeBindingsOn(ContentLayout);
        executeBindingsOn(navHeader);
        executeBindingsOn(navLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
