/*
 * Shows search results as a list of names, one per modelSearchData.Datum. Tapping a name starts
 * SingleProductDetails with the item's id and name as extras. In this adapter only the name text
 * view gets a click handler.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.SingleProductDetails;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.modelSearchData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutSearchListDataBinding;

import java.util.List;

public class AdapterSearchListData extends RecyclerView.Adapter<AdapterSearchListData.SearchHolder> {

  private List<modelSearchData.Datum> searchListData;
  private Context context;

  public AdapterSearchListData(List<modelSearchData.Datum> searchListData, Context context) {
    this.searchListData = searchListData;
    this.context = context;
  }


  @Override
  public AdapterSearchListData.SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // attachToRoot is false so RecyclerView adds the row itself, while parent still provides the
    // layout params.
    View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.layout_search_list_data, parent, false);
    return new AdapterSearchListData.SearchHolder (itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull SearchHolder holder, int position) {

    modelSearchData.Datum model = searchListData.get (position);
    holder.binding.tvSearch.setText (model.getName ());


    // The handler captures the model bound to this row, and rebinding replaces it, so a recycled
    // holder opens the product it currently shows.
    holder.binding.tvSearch.setOnClickListener (new View.OnClickListener() {
      @Override
      public void onClick(View v) {


        Intent intent = new Intent (context, SingleProductDetails.class);
        // FLAG_ACTIVITY_NEW_TASK lets the stored Context start an activity even when it is not an
        // Activity.
        intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
        // The extras use the Common.ProductId and Common.ProductName keys, and whatever reads them
        // must use the same constants.
        intent.putExtra (Common.ProductId,model.getId ());
        intent.putExtra (Common.ProductName,model.getName ());
        context.startActivity (intent);
      }
    });
  }

  @Override
  public int getItemCount() {
    // An empty result list gives zero rows, and the count follows the list's size each time it is
    // asked.
    return searchListData.size ();
  }

  public class SearchHolder extends RecyclerView.ViewHolder {

    private LayoutSearchListDataBinding binding;

    /**
     * bind is declared nullable, so the binding is checked before executePendingBindings and must
     * be present for onBindViewHolder to set the text.
     */
    public SearchHolder(@NonNull View itemView) {
      super (itemView);
      binding = DataBindingUtil.bind (itemView);
      if (binding != null) {
        binding.executePendingBindings ();
      }

    }
  }

}
