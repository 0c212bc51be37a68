/*
 * Shows markets with image, name and address, each with a checkbox. One market is kept checked,
 * and its id is reported to a SelectMarket listener. The selection is the single index
 * CurrentPosition, an unassigned int field that starts at 0, so the first market is checked and
 * reported when it is first bound. A checkbox tap moves the index and rebinds all rows, and the
 * bind step then sets every checkbox from the index rather than from the user's toggle.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansalio.chalabazaar.Model.modelSelectMarket;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutMarketBinding;

import java.util.List;

public class AdapterMarketData extends RecyclerView.Adapter<AdapterMarketData.CategoryHolder> {

    private List<modelSelectMarket.Datum> categoryList;
    private Context context;
    /**
     * Index of the checked market; it defaults to 0, and only the checkbox tap handler writes it.
     */
    private int CurrentPosition;
    public SelectMarket selectMarket;


    public AdapterMarketData(List<modelSelectMarket.Datum> categoryList, Context context, SelectMarket selectMarket) {
        this.categoryList = categoryList;
        this.context = context;
        this.selectMarket = selectMarket;
    }


    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.layout_market, parent, false);
        return new CategoryHolder (itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {

        modelSelectMarket.Datum model = categoryList.get (position);
        Glide.with (context).load (model.getImg ()).into (holder.binding.ivCategoryImage);
        holder.binding.tvCategoryName.setText (model.getMarketName ());
        holder.binding.tvMarketLocation.setText (model.getMarketAddress ());


        holder.binding.cbSelectMarket.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: a tap on an already checked box toggles it off, but the rebind sets it
                // back to checked, so a tap cannot leave the list with no market selected.
                CurrentPosition = position;
                notifyDataSetChanged ();
            }
        });

        // Only the selected market stays checked and is reported to the listener
        if (CurrentPosition == position) {
            holder.binding.cbSelectMarket.setChecked (true);
            // The listener is called during binding, so it can receive the same id again whenever
            // the selected row is rebound, for example after any tap.
            selectMarket.marketIdUpdate (model.getId ());
        } else {
            holder.binding.cbSelectMarket.setChecked (false);
        }

    }

    @Override
    public int getItemCount() {
        return categoryList.size ();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        private LayoutMarketBinding binding;

        public CategoryHolder(@NonNull View itemView) {
            super (itemView);

            binding = DataBindingUtil.bind (itemView);
            if (binding != null) {
                binding.executePendingBindings ();
            }

        }
    }

    /**
     * Callback that receives the id of the checked market.
     */
    public interface SelectMarket {
        void marketIdUpdate(String MarketId);
    }

}
