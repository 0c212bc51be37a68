/*
 * Binds a list of modelTopCategory items into layout_branded_food tiles. Glide loads each category
 * image, and the category name fills the title view. The click listener set on each bind passes
 * the category id and name to SubCategoryAndProductActivity under the Common keys.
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
import com.lansalio.chalabazaar.databinding.LayoutBrandedFoodBinding;

import java.util.List;

/**
 * Shows branded food categories; tapping an item opens the subcategory screen for that category.
 */
public class AdapterBrandedFood extends RecyclerView.Adapter<AdapterBrandedFood.CategoryHolder> {

    /**
     * Used as given by the caller, and getItemCount reports its size. Changes to the list only
     * appear after the caller notifies the adapter.
     */
    private List<modelTopCategory> categoryList;
    private Context context;

    public AdapterBrandedFood(List<modelTopCategory> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_branded_food, parent, false);
        return new CategoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {

        // Fields used from the model: the image URL for Glide, the name for the title, and the id
        // and name again in the click.
        modelTopCategory model = categoryList.get(position);
        Glide.with(context).load(model.getCategoryImage()).into(holder.binding.ivCategoryImage);
        holder.binding.tvTopCategoryName.setText(model.getCategoryName());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent itntent = new Intent(context, SubCategoryAndProductActivity.class);
                // startActivity is called on the stored adapter context rather than on an
                // Activity, which is why the new-task flag is set.
                itntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itntent.putExtra(Common.CategoryId, model.getCategoryId());
                itntent.putExtra(Common.CategoryName, model.getCategoryName());
                context.startActivity(itntent);}
        });


    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        private LayoutBrandedFoodBinding binding;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            // The binding created here is reused for every later bind of this recycled view.
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
