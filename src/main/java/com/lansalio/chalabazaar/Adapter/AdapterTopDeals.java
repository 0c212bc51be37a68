/*
 * Lists discounted products as RecyclerView rows, each showing an image, offer and struck-through
 * regular price, saving percent, name, rating and an add-to-cart or out-of-stock button. The user
 * id is read from shared preferences whenever a holder is created, and the click handlers check
 * it. Without an id, add and like clicks open the login screen instead of calling the API. With an
 * id, they post to the cart or wishlist endpoint through Retrofit and RxJava. A successful cart
 * add calls the host's UpDateCartQuantity callback. Row clicks open the product details screen for
 * that product.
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

public class AdapterTopDeals extends RecyclerView.Adapter<AdapterTopDeals.CategoryHolder> {

    /**
     * Collects the subscriptions of every cart and wishlist request this adapter starts.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private List<modelTopDealsData.Datum> categoryList;
    private Context context;
    /**
     * Stays null until a holder is created while the preferences contain a user id; the add and
     * like handlers treat null as logged out.
     */
    private String UserId;
    private SharedPreferences sharedPreferences;
    /**
     * Supplied by the host in the constructor and called after each successful add to cart.
     */
    public AdapterTopDeals.UpDateCartQuantity upDateCartQuantity;

    public AdapterTopDeals(List<modelTopDealsData.Datum> categoryList, Context context, UpDateCartQuantity upDateCartQuantity) {
        this.categoryList = categoryList;
        this.context = context;
        this.upDateCartQuantity = upDateCartQuantity;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_deals, parent, false);
        // Runs for each new holder, so a login saved after the first rows were created takes
        // effect once another row is created.
        sharedPreferences = context.getSharedPreferences(Common.UserData, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            UserId = sharedPreferences.getString(Common.UserId, "");
            Log.e("dhfjk", "" + UserId);
        }
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        modelTopDealsData.Datum model = categoryList.get(position);

        Glide.with(context).load(model.getImg()).into(holder.binding.ivProductImage);
        // Each price shows the Rs string resource, a space and the raw value from the model.
        holder.binding.tvDiscountPrice.setText(context.getString(R.string.Rs) + " " + model.getOfferPrice());
        holder.binding.tvFullPrice.setText(context.getString(R.string.Rs) + " " + model.getRegularPrice());
        // ORs the strike-through flag into the existing paint flags, so the other flags stay as
        // they are.
        holder.binding.tvFullPrice.setPaintFlags(holder.binding.tvFullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.tvTotalSaving.setText("Saving : " + model.getDiscount() + "%");
        holder.binding.tvProductName.setText(model.getName());
        holder.binding.tvProductQty.setText("");
        holder.binding.tvDelivery.setText("");
        holder.binding.RatingBar.setScore(Common.ratingScore(model.getRating()));
        // A reused row view starts unliked, not with an earlier product's heart.
        holder.binding.likeButtonHeart.setLiked(false);
        // Only a stock status equal to "Yes", ignoring case, shows the add button; any other
        // value, such as "No", shows out of stock.
        if (model.getStockStatus().equalsIgnoreCase("Yes")) {
            holder.binding.btnAddProduct.setVisibility(View.VISIBLE);
            holder.binding.btnOutOfStock.setVisibility(View.GONE);
        } else {
            holder.binding.btnAddProduct.setVisibility(View.GONE);
            holder.binding.btnOutOfStock.setVisibility(View.VISIBLE);
        }


        holder.binding.btnAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the field read in onCreateViewHolder, while the request body
                // takes its user id from MainActivity.User_Id.
                if (UserId == null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    CallAddToCartApi(model.getId());
                    Log.e("gkjigk", "" + model.getId());
                }
            }
        });

        holder.binding.likeButtonHeart.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (UserId == null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    AddToWishListProduct(model.getId());
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                Toast.makeText(context, "Remove Successfully", Toast.LENGTH_LONG).show();

            }
        });


        // Tapping anywhere else on the row opens the details screen with the product's id and name
        // under Common keys.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SingleProductDetails.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Common.ProductId, model.getId());
                intent.putExtra(Common.ProductName, model.getName());
                context.startActivity(intent);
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


    /**
     * Adds exactly one unit of the product to the user's cart.
     */
    private void CallAddToCartApi(String productId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MainActivity.User_Id);
        map.put("product_id", productId);
        map.put("product_quantity", "1");
        Log.e("fkdjgk", "" + map);
        // The request runs on the io scheduler, and the result is delivered on the main thread, so
        // the toast and the host callback touch views safely.
        disposable.add(GlobalClassForAllApi.initRetrofit().AddToCartData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelAddToCard, throwable) -> {
                    // Success means a non-null body whose status string equals "200"; any other
                    // status, or a failed call, logs the throwable, which is null when a reply
                    // came back with another status, and shows the server's message or the error.
                    if (modelAddToCard != null && modelAddToCard.getStatus().equalsIgnoreCase("200")) {

                        Log.e("jfkjkjgik", "" + new Gson().
                                toJson(modelAddToCard));
                        Log.e("LKLK", "list size: " + modelAddToCard.getData());
                        // Lets the host refresh its cart count only after the server reports
                        // status 200.
                        upDateCartQuantity.CartQuantity();
                        Toast.makeText(context, "" + modelAddToCard.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        Toast.makeText(context, "" + (modelAddToCard != null ? modelAddToCard.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    /**
     * Adds the product to the user's wishlist, with the same threading and status-200 success test
     * as the cart call.
     */
    private void AddToWishListProduct(String productId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MainActivity.User_Id);
        map.put("product_id", productId);
        Log.e("fkdjgk", "" + map);
        disposable.add(GlobalClassForAllApi.initRetrofit().AddToWishListData(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("jfkjkjgik", "" + new Gson().
                                toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        // Unlike the cart call, a failed wishlist call only logs and shows no
                        // toast.
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                    }
                }));
    }

    /**
     * Implemented by the screen that owns the list so that a successful cart add can update its
     * cart badge or total.
     */
    public interface UpDateCartQuantity {
        void CartQuantity();
    }
}
