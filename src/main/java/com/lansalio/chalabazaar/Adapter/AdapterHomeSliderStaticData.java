/*
 * Gives a RecyclerView one row per entry of a modelHomeSliderStaticData list. Each row is inflated
 * from home_sliderstatic_or_data and wrapped in a StaticData holder that keeps the row's data
 * binding. The row count is read from the list each time getItemCount is called.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Model.modelHomeSliderStaticData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.HomeSliderstaticOrDataBinding;

import java.util.List;

public class AdapterHomeSliderStaticData extends RecyclerView.Adapter<AdapterHomeSliderStaticData.StaticData> {

 private List<modelHomeSliderStaticData> homeSliderStaticDataList;
 private Context context;

    public AdapterHomeSliderStaticData(List<modelHomeSliderStaticData> homeSliderStaticDataList, Context context) {
        this.homeSliderStaticDataList = homeSliderStaticDataList;
        this.context = context;
    }


    @NonNull
    @Override
    public StaticData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row, while parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.home_sliderstatic_or_data, parent, false);
        return new StaticData (itemView);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows; the list passed to the constructor must be non-null,
        // because size is called on it directly.
        return homeSliderStaticDataList.size ();
    }

    @Override
    public void onBindViewHolder(@NonNull StaticData holder, int position) {


    }


    /**
     * Holds the data binding of one inflated row so it is looked up once per holder, not on every
     * bind.
     */
    public class StaticData extends RecyclerView.ViewHolder {

        private HomeSliderstaticOrDataBinding binding;

        public StaticData(@NonNull View itemView) {
            super (itemView);

            binding= DataBindingUtil.bind (itemView);
            if (binding!=null){
                binding.executePendingBindings ();
            }


        }
    }
}
