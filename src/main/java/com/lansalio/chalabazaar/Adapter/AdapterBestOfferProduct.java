/*
 * Lists best-offer products as cards showing price, saving, rating and stock state, with an
 * add-to-cart button and a wishlist heart. The user id read from SharedPreferences in
 * onCreateViewHolder decides whether add and like go to LoginActivity or to the server.
 * Add-to-cart and wishlist requests run through GlobalClassForAllApi on an IO thread, deliver
 * their results on the main thread, and are all kept in one CompositeDisposable. After a
 * successful add, the upDateCartQuantity callback tells the host to refresh its cart count. A card
 * tap opens SingleProductDetails for that product.
 */
package com.lansalio.chalabazaar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.lansalio.chalabazaar.Activity.LoginActivity;
import com.lansalio.chalabazaar.Activity.MainActivity;
import com.lansalio.chalabazaar.Activity.SingleProductDetails;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.modelTopDealsData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutTopDealsBinding;
import com.google.gson.Gson;
import com.like.LikeButton;
import com.like.OnLikeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AdapterBestOfferProduct extends RecyclerView.Adapter<AdapterBestOfferProduct.CategoryHolder> {

    /**
     * Supplied by the host. This adapter calls CartQuantity only after an add-to-cart request
     * returns status 200.
     */
    public  AdapterTopDeals.UpDateCartQuantity upDateCartQuantity;
    private CompositeDisposable disposable = new CompositeDisposable();
    private SharedPreferences sharedPreferences;
    /**
     * Stays null when the preferences hold no Common.UserId key, and that null is what sends add
     * and like taps to login.
     */
    private String UserId;
    private List<modelTopDealsData.Datum> categoryList;
    private Context context;

    public AdapterBestOfferProduct(List<modelTopDealsData.Datum> categoryList, Context context, AdapterTopDeals.UpDateCartQuantity upDateCartQuantity) {
        this.categoryList = categoryList;
        this.context = context;
        this.upDateCartQuantity = upDateCartQuantity;

    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_deals, parent, false);

        // SharedPreference
        sharedPreferences = context.getSharedPreferences(Common.UserData, Context.MODE_PRIVATE);
        // Re-read for each new holder, so a user id saved after the adapter was built is picked up
        // by holders created later. The contains() check keeps UserId null for logged-out users
        // instead of setting it to the empty default.
        if (sharedPreferences.contains(Common.UserId)) {
            UserId = sharedPreferences.getString(Common.UserId, "");
            Log.e("dhfjk",""+UserId);

        }
        return new CategoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {

        modelTopDealsData.Datum model = categoryList.get(position);
        Glide.with(context).load(model.getImg()).into(holder.binding.ivProductImage);
        // Prices are shown as the Rs string, a space and the raw value. Example: an offer price of
        // "120" is shown as the Rs string followed by " 120". The regular price is formatted the
        // same way.
        holder.binding.tvDiscountPrice.setText(context.getString(R.string.Rs)+ " " +model.getOfferPrice());
        holder.binding.tvFullPrice.setText(context.getString(R.string.Rs)+ " " +model.getRegularPrice());
        // OR-ing STRIKE_THRU_TEXT_FLAG into the current flags strikes through the regular price
        // while keeping the other paint flags.
        holder.binding.tvFullPrice.setPaintFlags(holder.binding.tvFullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Example: a discount of 15 shows "Saving : 15%".
        holder.binding.tvTotalSaving.setText("Saving : "+model.getDiscount() + "%" );
        holder.binding.tvProductName.setText(model.getName());
        holder.binding.tvProductQty.setText("");
        holder.binding.tvDelivery.setText("");
        holder.binding.RatingBar.setScore(Common.ratingScore(model.getRating()));
        // A reused row view starts unliked, not with an earlier product's heart.
        holder.binding.likeButtonHeart.setLiked(false);

        // Only a stock status equal to "Yes", ignoring case, shows the add button; any other value
        // shows the out-of-stock button. Each branch sets both buttons because rows are recycled.
        if(model.getStockStatus().equalsIgnoreCase("Yes")){

            holder.binding.btnAddProduct.setVisibility(View.VISIBLE);
            holder.binding.btnOutOfStock.setVisibility(View.GONE);
        }else {
            holder.binding.btnAddProduct.setVisibility(View.GONE);
            holder.binding.btnOutOfStock.setVisibility(View.VISIBLE);

        }

        holder.binding.btnAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A null UserId means no user id was stored when this holder was created.
                if(UserId == null){

                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                else {
                    // The request itself sends MainActivity.User_Id; UserId here only decides
                    // whether the call is made.
                    CallAddToCartApi(model.getId());
                    Log.e("gkjigk",""+model.getId());
                }

            }
        });


        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SingleProductDetails.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // SingleProductDetails receives the product id and name under the Common keys.
                intent.putExtra(Common.ProductId,model.getId());
                intent.putExtra(Common.ProductName,model.getName());
                context.startActivity(intent);
            }
        });
        holder.binding.likeButtonHeart.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {

                // Same login check as the add button: with no stored user id, the heart opens
                // LoginActivity instead of calling the wishlist API.
                if(UserId == null){

                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                else {
                    AddToWishListProduct(model.getId());

                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {

                Toast.makeText(context, "Remove Successfully", Toast.LENGTH_LONG).show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        private LayoutTopDealsBinding binding;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    public interface UpDateCartQuantity{
        void CartQuantity();
    }

    /**
     * Adds the product to the server cart. Every request is added to disposable, so they can be
     * disposed as a group. The status is compared as the string "200", ignoring case.
     */
    private void CallAddToCartApi(String ProductID) {


        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MainActivity.User_Id);
        map.put("product_id", ProductID);
        // The quantity is sent as the string "1" for every tap from this list.
        map.put("product_quantity", "1");
        Log.e("fkdjgk", "" + map);
        disposable.add(GlobalClassForAllApi.initRetrofit().AddToCartData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    // A null data with a non-null throwable means the request failed; the server's
                    // message or the error is shown.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("jfkjkjgik", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        // Runs only on success, so the host's cart count is refreshed after the
                        // server has accepted the item.
                        upDateCartQuantity.CartQuantity();
                        Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();


                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        Toast.makeText(context, "" + (data != null ? data.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();

                    }
                }));
    }


    /**
     * Sends the product to the wishlist with the MainActivity user id. Unlike the cart call, a
     * failure is only logged, so the heart stays liked and the user sees no message.
     */
    private void AddToWishListProduct(String ProductID) {


        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MainActivity.User_Id);
        map.put("product_id", ProductID);
        Log.e("fkdjgk", "" + map);
        disposable.add(GlobalClassForAllApi.initRetrofit().AddToWishListData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("jfkjkjgik", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));

                    }
                }));
    }
}
