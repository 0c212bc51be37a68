/*
 * Lists date slots as tappable text items. One position at a time is highlighted, and its dayDate
 * string is pushed to an UpdateDateSlot listener. The selection is the single index
 * Currentposition, which starts at 0. A tap stores the tapped position and calls
 * notifyDataSetChanged so every visible row rebinds and repaints as selected or not. The listener
 * is called from both the tap handler and onBindViewHolder, so it hears about the first slot as
 * soon as that row is bound, before any tap.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Model.modelDateSlotData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutDateSlotBinding;

import java.util.List;

public class AdapterDateSlotData extends RecyclerView.Adapter<AdapterDateSlotData.SubCategoryHolder> {


  private List<modelDateSlotData.Datum> DataList;
  private Context context;
  /**
   * Index of the highlighted slot; starting at 0 selects the first slot by default, and with an
   * empty list no row matches, so nothing is reported.
   */
  int Currentposition=0;
  public  UpdateDateSlot UpdateDateSlot;

  public AdapterDateSlotData(List<modelDateSlotData.Datum> DataList, Context context, UpdateDateSlot updateDateSlot) {
    this.DataList = DataList;
    this.context = context;
    this.UpdateDateSlot = updateDateSlot;
  }


  @NonNull
  @Override
  public SubCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.layout_date_slot, parent, false);
    return new SubCategoryHolder (itemView);
  }


  /**
   * Callback that receives the dayDate text of the selected slot.
   */
  public interface UpdateDateSlot{
    void UpdateDate(String dataDate);
  }



  @Override
  public void onBindViewHolder(@NonNull AdapterDateSlotData.SubCategoryHolder holder, int position) {

    modelDateSlotData.Datum model = DataList.get (position);

    holder.binding.tvTimeSlotData.setText (model.getDayDate ());


    // position is captured at bind time, and every tap forces a full rebind, so each row's handler
    // is replaced with one holding its current position.
    holder.binding.tvTimeSlotData.setOnClickListener (new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        Currentposition=position;
        notifyDataSetChanged ();


        UpdateDateSlot.UpdateDate (model.getDayDate ());

        Log.e ("kglfjgl","Tester0");


      }
    });

    // The selected slot is highlighted and reported to the listener
    if (Currentposition==position){
      // Example: after a tap on position 2, the rebind paints row 2 white on btn_login_design and
      // reports its date, while rows 0 and 1 take the else branch.
      holder.binding.tvTimeSlotData.setTextColor (Color.WHITE);
      UpdateDateSlot.UpdateDate (model.getDayDate ());
      Log.e ("kglfjgl","Tester1");
      holder.binding.tvTimeSlotData.setBackground (context.getResources ().getDrawable (R.drawable.btn_login_design));
    }
    else {
      Log.e ("kglfjgl","Tester2");
      // Both branches set text colour and background, so a recycled holder never keeps the styling
      // of the row it showed before.
      holder.binding.tvTimeSlotData.setTextColor (Color.BLACK);
      holder.binding.tvTimeSlotData.setBackground (context.getResources ().getDrawable (R.drawable.black_full_corner_stroke));

    }


  }


  @Override
  public int getItemCount() {
    return DataList.size ();
  }


  public class SubCategoryHolder extends RecyclerView.ViewHolder {

    private LayoutDateSlotBinding binding;

    public SubCategoryHolder(@NonNull View itemView) {
      super (itemView);

      binding = DataBindingUtil.bind (itemView);
      if (binding != null) {
        binding.executePendingBindings ();
      }

    }
  }

}
