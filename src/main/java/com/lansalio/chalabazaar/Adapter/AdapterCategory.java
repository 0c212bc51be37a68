/*
 * Shows categories in a RecyclerView, one row per modelCategory, with the image loaded by Glide
 * and the name as text. Each holder binds its row view once through data binding. onBindViewHolder
 * then fills the row for its position and attaches a click that starts
 * SubCategoryAndProductActivity with the category's id and name as extras. The list and Context
 * are kept by reference, and getItemCount reads the list's size on each call.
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
import com.lansalio.chalabazaar.Model.modelCategory;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutCategoryBinding;

import java.util.List;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.CategoryHolder> {

    private List<modelCategory> categoryList;
    private Context context;

    public AdapterCategory(List<modelCategory> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;
    }


    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout params from layout_category are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category, parent, false);
        return new CategoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {

        modelCategory category = categoryList.get(position);
        // Glide loads the image asynchronously into this row's ImageView, and a new load into the
        // same view replaces the earlier one, so a recycled holder does not keep showing the
        // previous category's image.
        Glide.with(context).load(category.getCategoryImage()).into(holder.binding.ivCategoryImage);
        holder.binding.tvCategoryName.setText(category.getCategoryName());


        // Tapping a category opens the sub category and product screen
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, SubCategoryAndProductActivity.class);
                // context may be any Context, not only an Activity; starting an activity from a
                // non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, so the flag keeps
                // the call valid for either.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The extras are keyed by Common constants, so code that reads them must use the
                // same keys.
                intent.putExtra(Common.CategoryId, category.getCategoryId());
                intent.putExtra(Common.CategoryName, category.getCategoryName());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        private LayoutCategoryBinding binding;

        /**
         * DataBindingUtil.bind is declared nullable, so executePendingBindings runs only when a
         * binding came back; onBindViewHolder still expects binding to be set.
         */
        public CategoryHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }

        }
    }


}
