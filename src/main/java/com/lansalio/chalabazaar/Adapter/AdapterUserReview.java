/*
 * Shows a product's user reviews as RecyclerView rows. onCreateViewHolder inflates
 * layout_user_review, and ReviewHolder holds its data binding. onBindViewHolder writes each
 * review's reviewer name, star rating and comment into the row's views. The adapter reads the list
 * given to its constructor directly, so the row count is that list's size.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Model.modelSingleProductDetails;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutUserReviewBinding;

import java.util.List;

public class AdapterUserReview extends RecyclerView.Adapter<AdapterUserReview.ReviewHolder> {
    private List<modelSingleProductDetails.Review> reviewList;
    private Context context;

    public AdapterUserReview(List<modelSingleProductDetails.Review> reviewList, Context context) {
        this.reviewList = reviewList;
        this.context = context;
    }

    @NonNull
    @Override
    public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_review, parent, false);
        return new ReviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {
        modelSingleProductDetails.Review model = reviewList.get(position);
        holder.binding.tvUserName.setText(model.getName());
        // The star value arrives as a string; Float.parseFloat turns "4.5" into 4.5f. A null or
        // non-numeric string throws, which stops the bind.
        holder.binding.Ratingbar.setScore(Float.parseFloat(model.getRatingInStar()));
        holder.binding.tvUserReview.setText(model.getReviewComment());
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    public class ReviewHolder extends RecyclerView.ViewHolder {
        private LayoutUserReviewBinding binding;

        public ReviewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns null for a layout without data binding, which the guard
            // below skips.
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
