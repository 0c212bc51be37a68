/*
 * Shows the cart items with price, a quantity stepper and a delete button, and keeps the server
 * cart in step with each change. Plus and minus read the current quantity back from the row's
 * text, compute the new total, store it in TotalQty and send it through CallAddProductApi. Delete
 * sends the row's cart id instead. Each request completes on the main thread and ends by calling
 * updateCart.UpdateCartData, whether it succeeded or failed.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansalio.chalabazaar.Activity.ActivityAddToCard;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Model.modelcardListData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutCardProductListBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AdapterCardProductList extends RecyclerView.Adapter<AdapterCardProductList.CArdHolder> {

    public UpdateCart updateCart;
    /**
     * One counter shared by all rows. Each handler first re-reads it from that row's tvQuantity,
     * so it only holds a value within a single bind or click.
     */
    private int count;
    /**
     * Holds the new quantity for the next CallAddProductApi call. It must be set just before that
     * call, because the method reads this field rather than taking the value as a parameter.
     */
    private String TotalQty;
    private String ProductId;
    private CompositeDisposable disposable = new CompositeDisposable();
    private List<modelcardListData.Datum> cardItemList;
    private Context context;

    public AdapterCardProductList(List<modelcardListData.Datum> cardItemList, Context context,UpdateCart updateCart) {
        this.cardItemList = cardItemList;
        this.context = context;
        this.updateCart = updateCart;
    }

    @NonNull
    @Override
    public CArdHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_product_list, parent, false);
        return new CArdHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull CArdHolder holder, int position) {

        modelcardListData.Datum model = cardItemList.get(position);
        Glide.with(context).load(model.getProductImage()).into(holder.binding.ivProductImage);
        holder.binding.tvProductNAme.setText(model.getProductName());
        holder.binding.tvProductWeight.setText(model.getAvailableIn());
        holder.binding.tvFullPrice.setText(context.getString(R.string.Rs) + " " + model.getProductRegularPrice());
        holder.binding.tvDiscountPrice.setText(context.getString(R.string.Rs) + " " + model.getProductOfferPrice());
        holder.binding.tvFullPrice.setPaintFlags(holder.binding.tvFullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.tvQuantity.setText(model.getProductQuantity());



        // Delete uses the cart entry id from the row's model, not the product id.
        holder.binding.ivDeleteProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DeleteCartProductApi(model.getCartId());

            }
        });


        // Code for Add to cart
        count = Integer.parseInt(model.getProductQuantity());
        holder.binding.tvQuantity.setText(count + "");

        // Minus is hidden at a quantity of 1, so the stepper cannot go below one from a freshly
        // bound row.
        if (count == 1) {
            holder.binding.ivMinusQuantity.setVisibility(View.GONE);
        }
        else if (count > 1) {
            holder.binding.ivMinusQuantity.setVisibility(View.VISIBLE);
        }

        //        ivAddQuantity listener
        holder.binding.ivAddQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get count
                count = Integer.parseInt(holder.binding.tvQuantity.getText().toString().trim());
                Log.e("oldCount", count + "");
                //change count value
                count = count + 1;
                Log.e("currentCount", count + "");

                //set count
                holder.binding.tvQuantity.setText(count + "");
                holder.binding.tvQuantity.setText(count + "");

                // For any displayed quantity of 1 or more, the new count is above 1, so minus is
                // shown and the request is sent.
                if (count > 1) {

                    TotalQty = String.valueOf(count);

                    //visible cart_minus_btn
                    holder.binding.ivMinusQuantity.setVisibility(View.VISIBLE);
                    CallAddProductApi(model.getProductId());

                }


            }
        });

        // Minus follows the same read, change and send steps as plus, but lowers the count.
        holder.binding.ivMinusQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = Integer.parseInt(holder.binding.tvQuantity.getText().toString().trim());
                Log.e("oldCount", count + "");
                // This guard keeps the count from going below zero.
                if (count > 0) {
                    count = (count - 1);
                }
                Log.e("currentCount", count + "");
                holder.binding.tvQuantity.setText(count + "");

                // Example: text "2" becomes 1, so "1" is sent and minus is hidden; text "5"
                // becomes 4, so "4" is sent. A result of 0 sends nothing.
                if (count == 1) {

                    TotalQty = "1";

                    CallAddProductApi(model.getProductId());

                    //gone cart_minus_btn
                    holder.binding.ivMinusQuantity.setVisibility(View.GONE);
                } else if (count > 1) {

                    TotalQty = String.valueOf(count);
                    holder.binding.ivMinusQuantity.setVisibility(View.VISIBLE);
                    CallAddProductApi(model.getProductId());

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return cardItemList.size();
    }

    public class CArdHolder extends RecyclerView.ViewHolder {
        private LayoutCardProductListBinding binding;

        public CArdHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    public interface UpdateCart{
        void UpdateCartData();
    }

    /**
     * product_quantity carries the new total computed by the row, such as 4 after tapping plus on
     * 3. The user is taken from ActivityAddToCard.User_Id.
     */
    private void CallAddProductApi(String ProductId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", ActivityAddToCard.User_Id);
        map.put("product_id", ProductId);
        map.put("product_quantity", TotalQty);
        Log.e("fkdjgk", "" + map);
        disposable.add(GlobalClassForAllApi.initRetrofit().AddToCartData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    // Success needs a non-null response whose status equals "200" ignoring case,
                    // and only then is the server message shown.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("jfkjkjgik", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        updateCart.UpdateCartData();
                        Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        // The cart is refreshed on failure too, so the row shows the server quantity again.
                        updateCart.UpdateCartData();

                    }
                }));
    }

    /**
     * The argument is the cart id passed in from the row.
     */
    private void DeleteCartProductApi(String cartId) {
        // Both outcomes call UpdateCartData, but only a success shows the server message as a
        // toast.
        disposable.add(GlobalClassForAllApi.initRetrofit().
                GetCardDeleteProduct(cartId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("RETYU", "" + new Gson().toJson(data));

                        Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                        updateCart.UpdateCartData();


                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        updateCart.UpdateCartData();

                    }
                }));
    }


}
