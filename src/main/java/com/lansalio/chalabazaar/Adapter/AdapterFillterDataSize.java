/*
 * Lists the size options of a filter as tappable text rows and passes the tapped size's text and
 * id to an UpdateFilterData listener. onBindViewHolder sets only the row text and a click handler.
 * A tap records the position in Currentposition, rebinds all rows through notifyDataSetChanged,
 * then calls the listener.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Model.modelFilterData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutFillterBinding;

import java.util.List;

public class AdapterFillterDataSize extends RecyclerView.Adapter<AdapterFillterDataSize.SubCategoryHolder> {


  private List<modelFilterData.Size> DataList;
  private Context context;
  /**
   * Last tapped position; it starts at 0 and is written only by the tap handler.
   */
  int Currentposition=0;
  public  UpdateFilterData updateFilterData;

  public AdapterFillterDataSize(List<modelFilterData.Size> DataList, Context context, UpdateFilterData UpdateFilterData) {
    this.DataList = DataList;
    this.context = context;
    this.updateFilterData = UpdateFilterData;
  }


  @NonNull
  @Override
  public SubCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Uses the same layout_fillter row as the colour filter adapter, with the size text placed in
    // tvTimeSlotData.
    View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.layout_fillter, parent, false);
    return new SubCategoryHolder (itemView);
  }


  /**
   * Receives the size text first and its size id second.
   */
  public interface UpdateFilterData{
   void FilterID(String Fillter,String FillerId);
  }


  @Override
  public void onBindViewHolder(@NonNull AdapterFillterDataSize.SubCategoryHolder holder, int position) {

    modelFilterData.Size model = DataList.get (position);

    holder.binding.tvTimeSlotData.setText (model.getSize ());


    // model is captured per bind, and rebinding replaces the handler, so a tap always reports the
    // item currently shown in that holder.
    holder.binding.tvTimeSlotData.setOnClickListener (new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        Currentposition=position;
        notifyDataSetChanged ();

        updateFilterData.FilterID (model.getSize (),model.getSizeId ());
        Log.e ("kglfjgl","Tester0");


      }
    });



  }


  @Override
  public int getItemCount() {
    return DataList.size ();
  }


  public class SubCategoryHolder extends RecyclerView.ViewHolder {

    private LayoutFillterBinding binding;

    /**
     * The data binding is kept on the holder; bind is declared nullable, hence the check before
     * executePendingBindings.
     */
    public SubCategoryHolder(@NonNull View itemView) {
      super (itemView);

      binding = DataBindingUtil.bind (itemView);
      if (binding != null) {
        binding.executePendingBindings ();
      }

    }
  }

}
