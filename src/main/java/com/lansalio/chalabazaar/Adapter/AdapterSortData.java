/*
 * Lists sort options as text rows and reports the tapped option to the screen that owns the
 * adapter. Each row shows the option's filter type. A tap stores the row position, refreshes the
 * list and passes both the filter type and the filter id to UpdateSortId, so the owner can apply
 * the chosen sort. The stored position is not read during binding, so every row is drawn the same
 * way whichever one was tapped.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Model.modelSortData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutDateSlotBinding;

import java.util.List;

public class AdapterSortData extends RecyclerView.Adapter<AdapterSortData.SubCategoryHolder> {
    private List<modelSortData.Filter> DataList;
    private Context context;
    public UpdateSortId updateSortId;
    /**
     * Position of the last tapped option; starts at 0.
     */
    int Currentposition = 0;

    public AdapterSortData(List<modelSortData.Filter> DataList, Context context, UpdateSortId updateSortId) {
        this.DataList = DataList;
        this.context = context;
        this.updateSortId = updateSortId;
    }

    @Override
    public SubCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_date_slot, parent, false);
        return new SubCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(SubCategoryHolder holder, final int position) {
        final modelSortData.Filter model = DataList.get(position);
        holder.binding.tvTimeSlotData.setText(model.getFilterType());

        // The listener sits on the text view, so only a tap on the text picks a sort option.
        holder.binding.tvTimeSlotData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Currentposition = position;
                notifyDataSetChanged();
                // Both values go to the owner: the type is the text shown in the row and the id is
                // the option's filter id.
                updateSortId.SORTID(model.getFilterType(), model.getFilterId());
                Log.e("kglfjgl", "Dorin0");

            }
        });

    }

    @Override
    public int getItemCount() {
        return DataList.size();
    }

    public class SubCategoryHolder extends RecyclerView.ViewHolder {
        private LayoutDateSlotBinding binding;

        public SubCategoryHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }


    /**
     * Callback that receives the chosen option's filter type and filter id, in that order.
     */
    public interface UpdateSortId {
        public void SORTID(String filterType, String filterId);
    }

}
