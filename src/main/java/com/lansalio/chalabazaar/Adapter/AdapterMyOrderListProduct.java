/*
 * Lists orders, one row per modelMyOrderProduct.Datum, showing the order id, the total with a
 * currency string, the status, the arrival date and the payment type. Tapping a row starts
 * SingleOrderDetailsActivity with the order id as the only extra. Rows are built from the list and
 * Context given to the constructor.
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

import com.lansalio.chalabazaar.Activity.SingleOrderDetailsActivity;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.modelMyOrderProduct;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutMyOrderBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class AdapterMyOrderListProduct extends RecyclerView.Adapter<AdapterMyOrderListProduct.CategoryHolder> {


    private List<modelMyOrderProduct.Datum> categoryList;
    private Context context;
    private CompositeDisposable disposable = new CompositeDisposable();

    public AdapterMyOrderListProduct(List<modelMyOrderProduct.Datum> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;
    }


    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.layout_my_order, parent, false);
        return new CategoryHolder (itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {

        modelMyOrderProduct.Datum model = categoryList.get (position);

        // The id is prefixed with a hash sign, e.g. order id 1024 shows as #1024.
        holder.binding.tvOrderId.setText ("#" + model.getOrderId ());
        // The R.string.Rs text and the total are joined by one space, e.g. a total of 250 shows as
        // the currency text, a space, then 250.
        holder.binding.tvTotalAmount.setText (context.getString (R.string.Rs) + " " + model.getTotal ());
        holder.binding.tvOrderStatus.setText (model.getOrderStatus ());
        // The deliveredBy value is appended exactly as the model returns it, with no date
        // formatting.
        holder.binding.tvArivingDate.setText ("Arriving By " + model.getDeliveredBy ());
        // The pay type is read through a nested payment type object, so each order needs that
        // object present for its row to bind.
        holder.binding.tvPAymentType.setText (model.getPaymentType ().getPayType ());


        // Tapping an order opens its details
        holder.binding.getRoot ().setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (context, SingleOrderDetailsActivity.class);
                // The flag lets startActivity work when the adapter was given a non-Activity
                // Context.
                intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only the order id goes into the intent, keyed by Common.OrderID.
                intent.putExtra (Common.OrderID, model.getOrderId ());
                context.startActivity (intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size ();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        private LayoutMyOrderBinding binding;

        public CategoryHolder(@NonNull View itemView) {
            super (itemView);
            // bind is declared nullable, so executePendingBindings runs only when a binding was
            // returned; onBindViewHolder uses binding without a check.
            binding = DataBindingUtil.bind (itemView);
            if (binding != null) {
                binding.executePendingBindings ();
            }

        }
    }


}
