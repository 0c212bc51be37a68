/*
 * Lists a product's sizes as labelled rows and tracks one as selected, using the same
 * tap-then-rebind scheme as the colour picker. Each row shows the size text. A tap records the row
 * position and redraws the whole list, after which only the row at that position gets the selected
 * background and passes its size through UpdateSizeName. The selected position starts at 0, so
 * when any sizes are present the first one is selected and reported as soon as it is bound.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Model.modelSingleProductDetails;
import com.lansalio.chalabazaar.R;

import java.util.List;

public class AdapterSelectSize extends RecyclerView.Adapter<AdapterSelectSize.HolderService> {
    private List<modelSingleProductDetails.Size> sizeList;
    private Context context;
    /**
     * Index of the selected row, shared across rows; its default of 0 preselects the first size.
     */
    private int checkedPosition;
    public UpdateSizeName updateSizeName;


    public AdapterSelectSize(List<modelSingleProductDetails.Size> sizeList, Context context,UpdateSizeName updateSizeName) {
        this.sizeList = sizeList;
        this.context = context;
        this.updateSizeName = updateSizeName;

    }

    @Override
    public HolderService onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_size, parent, false);
        return new HolderService(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderService holder, final int position) {
        final modelSingleProductDetails.Size model = sizeList.get(position);
        holder.tv_Size.setText(model.getSize());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedPosition = position;
                // Full refresh so every visible row recomputes its background against the new
                // checkedPosition.
                notifyDataSetChanged();

            }
        });

        if (checkedPosition == position) {
            holder.ll_gradiant.setBackground(context.getDrawable(R.drawable.bg_selected_size));
            Log.e("SELCETEDDDDADDDD", "" + checkedPosition);
            // Called during binding, so it also runs on later rebinds of the selected row and
            // repeats the same size name.
            updateSizeName.SizeName(model.getSize());
        } else {
            holder.ll_gradiant.setBackground(context.getDrawable(R.drawable.bg_unselected_size));
        }

    }


    @Override
    public int getItemCount() {
        return sizeList.size();
    }

    public class HolderService extends RecyclerView.ViewHolder {
        private TextView tv_Size;
        private CardView card_Top;
        private LinearLayout ll_gradiant;

        public HolderService(View itemView) {
            super(itemView);
            card_Top = itemView.findViewById(R.id.card_Top);
            tv_Size = itemView.findViewById(R.id.tv_Size);
            ll_gradiant = itemView.findViewById(R.id.ll_gradiant);
        }


    }

    /**
     * Callback through which the selected size text reaches whoever owns the adapter.
     */
    public interface UpdateSizeName {
        public void SizeName(String sizeName);
    }

}
