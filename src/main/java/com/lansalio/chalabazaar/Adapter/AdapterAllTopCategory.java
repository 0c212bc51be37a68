/*
 * Shows top shop categories as image-and-title tiles and opens SubCategoryAndProductActivity for
 * the tapped one. Each bind loads the category image with Glide and sets the title. It also
 * installs a click listener that puts the category id and title into the intent under the Common
 * keys.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansalio.chalabazaar.Activity.SubCategoryAndProductActivity;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.modelShopTopCategory;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutTopCategoryBinding;

import java.util.List;

public class AdapterAllTopCategory extends RecyclerView.Adapter<AdapterAllTopCategory.CategoryHolder> {

    private List<modelShopTopCategory.Datum> categoryList;
    private Context context;

    public AdapterAllTopCategory(List<modelShopTopCategory.Datum> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_category, parent, false);
        return new CategoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {

        // The Datum at this position supplies the image URL and the title, plus the id used by the
        // click below.
        modelShopTopCategory.Datum model = categoryList.get(position);
        Glide.with(context).load(model.getImg()).into(holder.binding.ivCategoryImage);
        holder.binding.tvTopCategoryName.setText(model.getTitle());

        Log.e("kljgjl",""+model.getTitle());


        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The new-task flag is set because startActivity is called on the stored adapter
                // context, which need not be an Activity.
                Intent itntent = new Intent(context, SubCategoryAndProductActivity.class);
                itntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itntent.putExtra(Common.CategoryId,model.getId());
                itntent.putExtra(Common.CategoryName,model.getTitle());
                context.startActivity(itntent);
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
            // bind attaches the generated LayoutTopCategoryBinding to the inflated view, and
            // onBindViewHolder reaches the image and title views through it.
            // executePendingBindings then flushes any pending binding work at once.
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
