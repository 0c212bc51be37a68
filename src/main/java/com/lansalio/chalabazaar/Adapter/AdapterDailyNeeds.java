/*
 * Lists daily needs sub categories, one row per modelDailyneedsSubCat.Datum, with an image loaded
 * by Glide and the title as text. Each holder keeps the data binding of its inflated
 * layout_daily_needs row. Binding a row also sets a click handler that starts
 * SubCatProductListActivity with that item's id and title as extras. The adapter reads its list
 * and Context by reference, and it holds no selection or other state between binds.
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

import com.bumptech.glide.Glide;
import com.lansalio.chalabazaar.Activity.SubCatProductListActivity;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.modelDailyneedsSubCat;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutDailyNeedsBinding;

import java.util.List;

public class AdapterDailyNeeds extends RecyclerView.Adapter<AdapterDailyNeeds.CategoryHolder> {


  private List<modelDailyneedsSubCat.Datum> categoryList;
  private Context context;

  public AdapterDailyNeeds(List<modelDailyneedsSubCat.Datum> categoryList, Context context) {
    this.categoryList = categoryList;
    this.context = context;
  }



  @NonNull
  @Override
  public AdapterDailyNeeds.CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // Passing parent with attachToRoot false lets the row take the parent's layout params while
    // RecyclerView stays in charge of adding the view.
    View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.layout_daily_needs, parent, false);
    return new AdapterDailyNeeds.CategoryHolder (itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull AdapterDailyNeeds.CategoryHolder holder, int position) {


    modelDailyneedsSubCat.Datum model=categoryList.get (position);

    // The image request is bound to this row's ImageView, so rebinding a recycled holder replaces
    // the pending or shown image with the current item's.
    Glide.with (context).load (model.getImg ()).into (holder.binding.ivCategoryImage);
    holder.binding.tvTopCategoryName.setText (model.getTitle ());



    // Tapping an item opens the product list of that sub category
    holder.binding.getRoot ().setOnClickListener (new View.OnClickListener() {
      @Override
      public void onClick(View v) {


        Intent intent = new Intent (context, SubCatProductListActivity.class);
        // The adapter accepts any Context, and a non-Activity context can only start an activity
        // when FLAG_ACTIVITY_NEW_TASK is set.
        intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
        // model is captured when the row is bound, so the tap sends the id and title of the item
        // bound at that moment under the Common.SubCatId and Common.SubCatName keys.
        intent.putExtra (Common.SubCatId,model.getId ());
        intent.putExtra (Common.SubCatName,model.getTitle ());
        context.startActivity (intent);
      }
    });
  }

  @Override
  public int getItemCount() {
    return categoryList.size ();
  }

  public class CategoryHolder extends RecyclerView.ViewHolder {

    private LayoutDailyNeedsBinding binding;

    /**
     * bind is declared nullable, so the null check guards executePendingBindings; the binding
     * fields used in onBindViewHolder assume it succeeded.
     */
    public CategoryHolder(@NonNull View itemView) {
      super (itemView);
      binding = DataBindingUtil.bind (itemView);
      if (binding != null) {
        binding.executePendingBindings ();
      }

    }
  }


}
