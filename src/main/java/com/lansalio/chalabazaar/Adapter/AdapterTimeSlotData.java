/*
 * Shows delivery time slots as a single-choice list of checkboxes and reports the chosen slot's
 * text to an UpdateTimeSlot listener. Currentposition holds the chosen row and starts at 0, so the
 * first slot is checked and reported when it is bound. A tap stores the new row, rebinds every row
 * so only that one stays checked, and reports its date. An empty list binds nothing and reports
 * nothing.
 */
package com.lansalio.chalabazaar.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Model.modelTimeSlotData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutTimeSlotDataBinding;

import java.util.List;

public class AdapterTimeSlotData extends RecyclerView.Adapter<AdapterTimeSlotData.SubCategoryHolder> {

    private List<modelTimeSlotData> TimeSlotDataList;
    private Context context;
    public UpdateTimeSlot updateTimeSlot;
  /**
   * Index of the chosen slot, shared by all rows and compared with each row's position on bind.
   */
  int Currentposition=0;

    public AdapterTimeSlotData(List<modelTimeSlotData> timeSlotDataList, Context context, UpdateTimeSlot updateTimeSlot) {
        TimeSlotDataList = timeSlotDataList;
        this.context = context;
        this.updateTimeSlot = updateTimeSlot;
    }


    @NonNull
    @Override
    public SubCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_slot_data, parent, false);
        return new SubCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryHolder holder, @SuppressLint("RecyclerView") int position) {
        final modelTimeSlotData model = TimeSlotDataList.get(position);
        holder.binding.tvTimeSlotData.setText(model.getDate());

      holder.binding.cbTime.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The new choice is stored before notifyDataSetChanged, so the rebind checks this
              // row and unchecks the one chosen before.
              Currentposition = position;
              notifyDataSetChanged();
              updateTimeSlot.UpdateData(model.getDate());
          }
      });

      // the selected slot is reported to the listener again each time it is bound
      if (Currentposition==position){
          updateTimeSlot.UpdateData(model.getDate());
        holder.binding.cbTime.setChecked(true);
      }else {
          holder.binding.cbTime.setChecked(false);
      }

    }

    @Override
    public int getItemCount() {
        return TimeSlotDataList.size();
    }


    /**
     * Receives the chosen slot's date text.
     */
    public interface UpdateTimeSlot {
       void UpdateData(String data);
    }




    /**
     * Holds the data binding of one slot row.
     */
    public class SubCategoryHolder extends RecyclerView.ViewHolder {
        private LayoutTimeSlotDataBinding binding;

        public SubCategoryHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (binding != null)
                binding.executePendingBindings();
        }
    }

}
