/*
 * Lists the colour options of a filter as tappable text rows and forwards the tapped colour's name
 * and id to an UpdateFilterColorData listener. onBindViewHolder sets only each row's text and
 * click handler. A tap stores the position in Currentposition, requests a full rebind, then calls
 * the listener.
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

public class AdapterFillterDataColor extends RecyclerView.Adapter<AdapterFillterDataColor.SubCategoryHolder> {


  private List<modelFilterData.Color> DataList;
  private Context context;
  /**
   * Holds the last tapped position; it starts at 0 and changes only in the tap handler.
   */
  int Currentposition=0;
  public  UpdateFilterColorData updateFilterColorData;

  public AdapterFillterDataColor(List<modelFilterData.Color> DataList, Context context, UpdateFilterColorData updateFilterColorData) {
    this.DataList = DataList;
    this.context = context;
    this.updateFilterColorData = updateFilterColorData;
  }


  @NonNull
  @Override
  public SubCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // layout_fillter is also used by the size filter adapter; the colour text goes into its
    // tvTimeSlotData view.
    View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.layout_fillter, parent, false);
    return new SubCategoryHolder (itemView);
  }


  /**
   * Receives the colour text and then its id, taken from the tapped row's model.
   */
  public interface UpdateFilterColorData{
    void FilterColorID(String Color,String ColorId);
  }


  @Override
  public void onBindViewHolder(@NonNull AdapterFillterDataColor.SubCategoryHolder holder, int position) {

    modelFilterData.Color model = DataList.get (position);

    holder.binding.tvTimeSlotData.setText (model.getColor ());


    // The handler captures the model bound here, and each rebind installs a fresh handler, so a
    // recycled holder reports the item it currently shows.
    holder.binding.tvTimeSlotData.setOnClickListener (new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        Currentposition=position;
        notifyDataSetChanged ();

        updateFilterColorData.FilterColorID (model.getColor (),model.getColorId ());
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
     * bind is declared nullable, so executePendingBindings runs only on a non-null binding, which
     * onBindViewHolder relies on.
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
