/*
 * Holds final, non-null references to the market-selection screen's search field, back and cross
 * icons, full and search-result market lists and submit text, which a subclass supplies once at
 * construction.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding class for activity_select_market. */
public abstract class ActivitySelectMarketBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBackArrow;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final RecyclerView rvMarketList;

    @NonNull
    public final RecyclerView rvSearchMarketList;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Two ImageView and two RecyclerView parameters sit side by side in alphabetical order, so
     * swapping the back arrow with the cross icon, or the full list with the search list, compiles
     * yet binds the wrong view.
     */
    protected ActivitySelectMarketBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etSearch, ImageView ivBackArrow, ImageView ivCross,
        RecyclerView rvMarketList, RecyclerView rvSearchMarketList, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBackArrow = ivBackArrow;
        this.ivCross = ivCross;
        this.rvMarketList = rvMarketList;
        this.rvSearchMarketList = rvSearchMarketList;
        this.tvSubmit = tvSubmit;
    }
}
