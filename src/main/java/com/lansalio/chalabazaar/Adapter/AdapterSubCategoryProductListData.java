/*
 * Lists subcategory products with cart and wishlist controls. onCreateViewHolder loads the saved
 * user id, onBindViewHolder resets each row and wires its buttons, and the buttons drive
 * CallAddProductApi, DeleteCartProductApi and AddToWishListProduct. Those methods run their
 * requests on an IO thread and handle replies on the main thread. TotalQty hands a button's
 * quantity to the next add request, and CartId hands a cart id from an add reply to a later
 * delete. Both the add button and the heart send a user without a saved id to login, and the host
 * hears of cart changes through UpDateCartQuantity.
 */
package com.lansalio.chalabazaar.Adapter;

import android.annotation.SuppressLint;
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
import com.lansalio.chalabazaar.Model.modelSubcategoryProduct;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutSubcategoryProductBinding;
import com.google.gson.Gson;
import com.like.LikeButton;
import com.like.OnLikeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Same as AdapterSubCategoryProduct, except for a login check on the wishlist and the minus flow
 * that also sends quantity 0.
 */
public class AdapterSubCategoryProductListData extends RecyclerView.Adapter<AdapterSubCategoryProductListData.SubCategoryHolder> {

    private List<modelSubcategoryProduct.Datum> subcategoryProductList;
    private Context context;
    /**
     * Called after each successful add and each successful delete; failed replies do not call it.
     */
    public UpDateCartQuantity upDateCartQuantity;
    /**
     * Collects every request subscription this adapter starts.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private SharedPreferences sharedPreferences;
    /**
     * Null until a row view is created while preferences hold a user id; the add button and the
     * heart both treat null as not logged in.
     */
    private String UserId;
    /**
     * Cart ids from the successful add replies, by product id, so a delete sends the row's own id.
     */
    private HashMap<String, String> CartId = new HashMap<>();
    /**
     * Quantity text for the next add request, shared by all rows and set just before each request
     * is built.
     */
    private String TotalQty;


    /**
     * The list is stored as given; binding and the item count read it directly.
     */
    public AdapterSubCategoryProductListData(List<modelSubcategoryProduct.Datum> subcategoryProductList, Context context, UpDateCartQuantity upDateCartQuantity) {
        this.subcategoryProductList = subcategoryProductList;
        this.context = context;
        this.upDateCartQuantity = upDateCartQuantity;
    }

    @NonNull
    @Override
    public SubCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_subcategory_product, parent, false);
        // Preferences are read again for each new row view, so views created after a login see the
        // new id.
        sharedPreferences = context.getSharedPreferences(Common.UserData, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            UserId = sharedPreferences.getString(Common.UserId, "");
            Log.e("dhfjk", "" + UserId);
        }
        return new SubCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every bind resets the row's views and replaces its listeners, because a reused view may
        // have shown another product; the listeners capture this row's model.
        final modelSubcategoryProduct.Datum model = subcategoryProductList.get(position);
        Glide.with(context).load(model.getImg()).into(holder.binding.ivProductImage);
        // The discount is a percentage, e.g. discount "10" is shown as "10% Off".
        holder.binding.tvBrandName.setText(model.getDiscount() + "% Off");
        holder.binding.tvProductName.setText(model.getName());
        holder.binding.tvDiscountPrice.setText(context.getString(R.string.Rs) + " " + model.getOfferPrice());
        holder.binding.tvFullPrice.setText(context.getString(R.string.Rs) + " " + model.getRegularPrice());
        holder.binding.RatingBar.setScore(Common.ratingScore(model.getRating()));
        // A reused row view starts unliked, not with an earlier product's heart.
        holder.binding.likeButtonHeart.setLiked(false);
        // Strikes through the regular price so it reads as the price before the offer.
        holder.binding.tvFullPrice.setPaintFlags(holder.binding.tvFullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A reused row view starts again with the add button, not an earlier product's quantity.
        holder.binding.tvAddProduct.setVisibility(View.VISIBLE);
        holder.binding.LLQuantity.setVisibility(View.GONE);
        // The product text and the image both open SingleProductDetails with this product's id and
        // name; NEW_TASK is set because the context may not be an Activity.
        holder.binding.tvProductDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SingleProductDetails.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Common.ProductId, model.getId());
                intent.putExtra(Common.ProductName, model.getName());
                context.startActivity(intent);
            }
        });

        holder.binding.ivProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SingleProductDetails.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Common.ProductId, model.getId());
                intent.putExtra(Common.ProductName, model.getName());
                context.startActivity(intent);
            }
        });


        // Without a saved id the tap opens login. Otherwise the row shows its quantity controls at
        // 1 and sends quantity 1 for this product.
        holder.binding.tvAddProduct.setOnClickListener(view -> {
            if (UserId == null) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                holder.binding.tvAddProduct.setVisibility(View.GONE);
                holder.binding.LLQuantity.setVisibility(View.VISIBLE);
                holder.binding.tvQuantity.setText("1");
                TotalQty = "1";
                CallAddProductApi(model.getId());
            }

        });

        // Liking checks login first and then sends a wishlist add; unliking only shows a message
        // and sends no request.
        holder.binding.likeButtonHeart.setOnLikeListener(new OnLikeListener() {


            @Override
            public void liked(LikeButton likeButton) {
                // This uses the same login check as the add button; with no saved id, no wishlist
                // request is sent.
                if (UserId == null){
                    Intent intent = new Intent(context,LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else {
                    AddToWishListProduct(model.getId());
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {

                Toast.makeText(context, "Remove Successfully", Toast.LENGTH_LONG).show();


            }
        });


        // Reads the shown count, adds one and sends it; for example "4" becomes "5" and quantity 5
        // is sent.
        holder.binding.ivAddQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldCount = Integer.parseInt(holder.binding.tvQuantity.getText().toString().trim());
                Log.e("oldCount", "" + oldCount);
                int currentCount = oldCount + 1;
                Log.e("currentCount", "" + currentCount);
                holder.binding.tvQuantity.setText("" + currentCount);
                TotalQty = String.valueOf(currentCount);
                CallAddProductApi(model.getId());


            }
        });

        // The count drops by one but not below zero; for example "3" becomes 2 and quantity 2 is
        // sent.
        holder.binding.ivMinusQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldCount = Integer.parseInt(holder.binding.tvQuantity.getText().toString().trim());
                Log.e("oldCount", "" + oldCount);

                if (oldCount > 0) {
                    oldCount = oldCount - 1;
                }
                holder.binding.tvQuantity.setText("" + oldCount);
                Log.e("currentCount", "" + oldCount);
                TotalQty = String.valueOf(oldCount);
                // The add request goes out even when the new count is 0. At 0 the delete follows
                // straight after with no wait, so their two replies can arrive in either order.
                CallAddProductApi(model.getId());
                if (oldCount == 0) {
                    holder.binding.tvAddProduct.setVisibility(View.VISIBLE);
                    holder.binding.LLQuantity.setVisibility(View.GONE);

                    Log.e("fkmgjk", "" + CartId);
                    // This product's cart id from its add reply; null if no add has succeeded
                    // yet.
                    DeleteCartProductApi(CartId.get(model.getId()));
                }

            }
        });


    }


    @Override
    public int getItemCount() {
        return subcategoryProductList.size();
    }


    /**
     * Holds the data binding of one product row; onBindViewHolder reaches every view through it.
     */
    public class SubCategoryHolder extends RecyclerView.ViewHolder {
        private LayoutSubcategoryProductBinding binding;

        public SubCategoryHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (binding != null)
                binding.executePendingBindings();
        }
    }


    /**
     * Builds the cart request from MainActivity.User_Id, the product id and TotalQty as it stands
     * at call time, so the caller sets TotalQty first. The same request serves for the first add
     * and for each later quantity change.
     */
    private void CallAddProductApi(String ProductId) {

        HashMap<String, String> Addtocart = new HashMap<>();
        Addtocart.put("user_id", MainActivity.User_Id);
        Addtocart.put("product_id", ProductId);
        Addtocart.put("product_quantity", TotalQty);
        Log.e("fkdjgk", "" + Addtocart);
        disposable.add(GlobalClassForAllApi.initRetrofit().AddToCartData(Addtocart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    // Only a non-null reply with status "200" counts as success. A failed call
                    // gives a null reply and falls to the else branch with its throwable.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("jfkjkjgik", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        upDateCartQuantity.CartQuantity();
                        // Keeps this product's id from the reply for the minus button's delete.
                        CartId.put(ProductId, data.getData().getCartId());
                        Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                    }
                }));


    }


    private void DeleteCartProductApi(String cartId) {
        // Sends the cart id as given, the one stored from this product's last successful add.
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardDeleteProduct(cartId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    // Only a status "200" reply shows the message and tells the listener. A
                    // failure is only logged, so the host's count is not refreshed then.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("kfkgkp", "" + new Gson().toJson(data));
                        Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                        upDateCartQuantity.CartQuantity();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                    }
                }));

    }


    /**
     * Implemented by the host screen. CartQuantity passes no count, only the signal that the cart
     * changed.
     */
    public interface UpDateCartQuantity {
        void CartQuantity();
    }


    /**
     * Sends only the user id and product id. The reply's message is shown on status "200";
     * anything else is only logged.
     */
    private void AddToWishListProduct(String ProductId) {

        HashMap<String, String> Addtowishlist = new HashMap<>();
        Addtowishlist.put("user_id", MainActivity.User_Id);
        Addtowishlist.put("product_id", ProductId);


        Log.e("fkdjgk", "" + Addtowishlist);
        disposable.add(GlobalClassForAllApi.initRetrofit().AddToWishListData(Addtowishlist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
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
