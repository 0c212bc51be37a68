/*
 * Holds the main screen's drawer layout and navigation view, plus three nested bindings of types
 * ContentMainBinding, HeaderBinding and NavLayoutBinding. All are public final and set once in the
 * constructor. Views inside the nested layouts are reached through those bindings' own fields,
 * e.g. ContentLayout followed by one of its fields, rather than from this class.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/** Data binding class for activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ContentMainBinding ContentLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final HeaderBinding navHeader;

    @NonNull
    public final NavLayoutBinding navLayout;

    @NonNull
    public final NavigationView navView;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContentMainBinding ContentLayout, DrawerLayout drawerLayout, HeaderBinding navHeader,
        NavLayoutBinding navLayout, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ContentLayout = ContentLayout;
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        this.navLayout = navLayout;
        this.navView = navView;
    }
}
