/*
 * Shows a product's colour options as swatches in a list and keeps one of them selected. Each
 * row's background is painted from the option's colour code, or white when the code is null or
 * empty. Tapping a row stores its position and rebinds every row. The row at that position then
 * gets the selected drawable and reports its colour name through the UpdateColor callback. The
 * stored position starts at 0, so the first option is highlighted and reported on the first bind
 * of a non-empty list.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Model.modelSingleProductDetails;
import com.lansalio.chalabazaar.R;

import java.util.List;

public class AdapterSelectColor extends RecyclerView.Adapter<AdapterSelectColor.HolderService> {
    private List<modelSingleProductDetails.Color> colorImageList;
    private Context context;
    public UpdateColor updateColor;
    /**
     * Position of the selected swatch, shared by all rows and compared against each bound
     * position; its default of 0 preselects the first colour.
     */
    private int checkedPosition;


    public AdapterSelectColor(List<modelSingleProductDetails.Color> colorList, Context context, UpdateColor updateColor) {
        this.colorImageList = colorList;
        this.context = context;
        this.updateColor = updateColor;

    }

    @Override
    public HolderService onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_size, parent, false);
        return new HolderService(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderService holder, final int position) {
        final modelSingleProductDetails.Color model = colorImageList.get(position);
        Log.e("lkjhghjk",""+model.getColorCode());
        // Color.parseColor expects a form such as "#RRGGBB" or "#AARRGGBB", so a null or empty
        // code falls back to opaque white instead of being parsed.
        if (model.getColorCode() == null || model.getColorCode().equals("")) {
            holder.tv_Size.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        } else {
            holder.tv_Size.setBackgroundColor(Color.parseColor(model.getColorCode()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedPosition = position;
                // Rebinding every row is what moves the highlight: the old row redraws unselected
                // and the new one redraws selected.
                notifyDataSetChanged();

            }
        });

        if (checkedPosition == position) {
            // The callback runs on every bind of the selected row, not only on a tap, so the
            // listener can get the same name more than once, for instance when the row is rebound
            // after scrolling.
            updateColor.ColorName(model.getColor());
            holder.ll_gradiant.setBackground(context.getDrawable(R.drawable.bg_selected_size));
            Log.e("SELCETEDDDDADDDD", "" + checkedPosition);
        } else {
            holder.ll_gradiant.setBackground(context.getDrawable(R.drawable.bg_unselected_size));
        }

    }


    @Override
    public int getItemCount() {
        return colorImageList.size();
    }


    public class HolderService extends RecyclerView.ViewHolder {
        private TextView tv_Size;
        private LinearLayout ll_gradiant;

        public HolderService(View itemView) {
            super(itemView);
            tv_Size = itemView.findViewById(R.id.tv_Size);
            ll_gradiant = itemView.findViewById(R.id.ll_gradiant);
        }


    }

    /**
     * Receives the name of the selected colour from onBindViewHolder.
     */
    public interface UpdateColor {
        public void ColorName(String color);
    }
}
