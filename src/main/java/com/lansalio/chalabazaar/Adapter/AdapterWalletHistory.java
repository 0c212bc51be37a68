/*
 * Lists a user's wallet transactions as RecyclerView rows. onCreateViewHolder inflates
 * layout_wallet_history, HistoryHolder keeps its data binding, and onBindViewHolder copies each
 * entry's order id, payment type, amount, date and description into the row. Every text field is
 * overwritten on each bind, so a recycled row shows no values from its previous entry.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Model.modelWalletHistory;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutWalletHistoryBinding;

import java.util.List;

public class AdapterWalletHistory extends RecyclerView.Adapter<AdapterWalletHistory.HistoryHolder> {
    /**
     * Shared with the caller rather than copied; getItemCount and onBindViewHolder both read it
     * directly.
     */
    private List<modelWalletHistory.Datum> walletHistoryList;
    private Context context;

    public AdapterWalletHistory(List<modelWalletHistory.Datum> walletHistoryList, Context context) {
        this.walletHistoryList = walletHistoryList;
        this.context = context;
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_wallet_history, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        modelWalletHistory.Datum model = walletHistoryList.get(position);
        holder.binding.tvOrderid.setText(model.getOrderId());
        holder.binding.tvPaymenttype.setText(model.getType());
        // Shows the amount after the Rs string resource and a space.
        holder.binding.tvAmount.setText(context.getString(R.string.Rs) + " " + model.getAmount());
        // The date string is shown exactly as the model holds it, with no parsing or reformatting.
        holder.binding.tvDate.setText(model.getAddDateTime());
        holder.binding.tvDescription.setText(model.getDescription());
    }

    @Override
    public int getItemCount() {
        return walletHistoryList.size();
    }

    public class HistoryHolder extends RecyclerView.ViewHolder {
        private LayoutWalletHistoryBinding binding;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated row once; executePendingBindings applies any pending binding work
            // right away instead of waiting for the next frame.
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
