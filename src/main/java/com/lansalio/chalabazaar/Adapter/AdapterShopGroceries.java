/*
 * Renders a list of categories, each with an image loaded by Glide and its name, and opens the
 * sub-category and product screen for a tapped category. Rows come from a data-binding layout. The
 * holder binds the inflated view once, and each bind fills in the image and the name. The click
 * passes the category's id and name as extras under the keys in Common, which the target screen
 * uses to know which category to load.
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
import com.lansalio.chalabazaar.Activity.SubCategoryAndProductActivity;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.modelTopCategory;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutShopGroceriesBinding;

import java.util.List;

public class AdapterShopGroceries extends RecyclerView.Adapter<AdapterShopGroceries.CategoryHolder> {
    private List<modelTopCategory> categoryList;
    private Context context;

    public AdapterShopGroceries(List<modelTopCategory> CategoryList, Context context) {
        this.categoryList = CategoryList;
        this.context = context;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shop_groceries, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        final modelTopCategory model = categoryList.get(position);
        // Glide loads the image asynchronously into the bound ImageView, so a recycled row gets
        // the new entry's image instead of keeping the earlier one.
        Glide.with(context).load(model.getCategoryImage()).into(holder.binding.ivCategoryImage);
        holder.binding.tvTopCategoryName.setText(model.getCategoryName());

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SubCategoryAndProductActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that may not be an
                // Activity, such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Common.CategoryId, model.getCategoryId());
                intent.putExtra(Common.CategoryName, model.getCategoryName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        private LayoutShopGroceriesBinding binding;

        public CategoryHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns null when the view's layout is not a data-binding
            // layout, which is why the pending bindings run only inside the check.
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

}
