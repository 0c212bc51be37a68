/*
 * Shows sub-categories as image-and-title tiles and opens the product list for the tapped
 * sub-category. It reuses the top-category tile layout and its binding, filling in the title and
 * loading the image with Glide on each bind. The click passes the sub-category id and title to
 * SubCatProductListActivity under the SubCat keys in Common, rather than the category keys used by
 * the category adapters.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansalio.chalabazaar.Activity.SubCatProductListActivity;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.modelDailyneedsSubCat;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutTopCategoryBinding;

import java.util.List;

public class AdapterSubCategory extends RecyclerView.Adapter<AdapterSubCategory.SubCategoryHolder> {
    private List<modelDailyneedsSubCat.Datum> subCategoryList;
    private Context context;
    int Currentposition = 0;

    public AdapterSubCategory(List<modelDailyneedsSubCat.Datum> SubCategoryList, Context context) {
        this.subCategoryList = SubCategoryList;
        this.context = context;
    }

    @Override
    public AdapterSubCategory.SubCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_category, parent, false);
        return new SubCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterSubCategory.SubCategoryHolder holder, final int position) {
        final modelDailyneedsSubCat.Datum model = subCategoryList.get(position);
        holder.binding.tvTopCategoryName.setText(model.getTitle());
        // Glide ties the load to the context and replaces any pending load on the recycled image
        // view.
        Glide.with(context).load(model.getImg()).into(holder.binding.ivCategoryImage);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SubCatProductListActivity.class);
                // Lets the activity start even when the context passed in is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Common.SubCatId, model.getId());
                intent.putExtra(Common.SubCatName, model.getTitle());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Every sub-category is shown; unlike the top-category tiles, the count has no cap.
        return subCategoryList.size();
    }

    public class SubCategoryHolder extends RecyclerView.ViewHolder {
        private LayoutTopCategoryBinding binding;

        public SubCategoryHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

}
