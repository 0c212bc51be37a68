/*
 * Renders a list of top categories as RecyclerView rows, each showing the category image and name.
 * onCreateViewHolder inflates layout_top_category, and CategoryHolder binds it through data
 * binding. onBindViewHolder fills that row's views from the item at its position and sets a click
 * listener on the row's root. A click opens SubCategoryAndProductActivity, passing the category's
 * id and name as extras under the Common keys, so that screen knows which category to load.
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
import com.lansalio.chalabazaar.Activity.SubCategoryAndProductActivity;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.modelTopCategory;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutTopCategoryBinding;

import java.util.List;

public class AdapterTopCategory extends RecyclerView.Adapter<AdapterTopCategory.CategoryHolder> {

    private List<modelTopCategory> categoryList;
    private Context context;

    public AdapterTopCategory(List<modelTopCategory> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_category, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        // Each position maps to exactly one category in the shared list, and getItemCount is that
        // list's size.
        modelTopCategory modelTopCategory = categoryList.get(position);

        Glide.with(context).load(modelTopCategory.getCategoryImage()).into(holder.binding.ivCategoryImage);
        holder.binding.tvTopCategoryName.setText(modelTopCategory.getCategoryName());

        // The listener is replaced on every bind, so a recycled row always opens the category it
        // currently shows, not the one it was first bound to.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SubCategoryAndProductActivity.class);
                // Android requires the new-task flag when an activity is started from a context
                // that is not an Activity, so the stored context may be any kind.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The receiving screen reads both extras with the same Common keys, so these key
                // names must match there.
                intent.putExtra(Common.CategoryId, modelTopCategory.getCategoryId());
                intent.putExtra(Common.CategoryName, modelTopCategory.getCategoryName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        private LayoutTopCategoryBinding binding;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns null when the layout is not a data-binding layout,
            // hence the null check before use.
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
