/*
 * Shows the shop's top categories as image-and-title tiles, at most six of them, and opens the
 * sub-category and product screen for the tapped tile. Each bind loads the tile image with Glide
 * and sets its title from a Datum entry. The click listener captures that entry and sends its id
 * and title under the Common category keys. The list can hold more entries than are shown, because
 * getItemCount caps the count.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansalio.chalabazaar.Activity.SubCategoryAndProductActivity;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.modelShopTopCategory;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutTopCategoryBinding;

import java.util.List;

public class AdapterShopfromTopCategory extends RecyclerView.Adapter<AdapterShopfromTopCategory.CategoryHolder> {
    private List<modelShopTopCategory.Datum> categoryList;
    private Context context;

    public AdapterShopfromTopCategory(List<modelShopTopCategory.Datum> CategoryList, Context context) {
        this.categoryList = CategoryList;
        this.context = context;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_category, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        final modelShopTopCategory.Datum model = categoryList.get(position);
        Glide.with(context).load(model.getImg()).into(holder.binding.ivCategoryImage);
        holder.binding.tvTopCategoryName.setText(model.getTitle());
        Log.e("kljgjl", "" + model.getTitle());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SubCategoryAndProductActivity.class);
                // Needed when the context is not an Activity, since starting an activity from such
                // a context without this flag throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Common.CategoryId, model.getId());
                intent.putExtra(Common.CategoryName, model.getTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the visible tiles at six: a list of 4 entries shows 4, while a list of 10 shows
        // only the first 6, and entries past index 5 are never bound.
        if (categoryList.size() < 6) {
            return categoryList.size();
        } else {
            return 6;
        }

    }


    public class CategoryHolder extends RecyclerView.ViewHolder {
        private LayoutTopCategoryBinding binding;

        public CategoryHolder(View itemView) {
            super(itemView);
            // Binds the inflated layout once per holder so onBindViewHolder can reach the views
            // through the generated fields.
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

}
