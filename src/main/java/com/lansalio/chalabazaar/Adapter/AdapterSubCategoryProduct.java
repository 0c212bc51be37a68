/*
 * Shows subcategory products in a RecyclerView and lets a signed-in user add them to the cart,
 * change their quantity, remove them and add them to the wishlist. onCreateViewHolder reads the
 * saved user id, and onBindViewHolder fills each row and wires its buttons. The buttons call
 * CallAddProductApi, DeleteCartProductApi or AddToWishListProduct, which send requests on an IO
 * thread and handle replies on the main thread. The adapter-wide TotalQty field carries the
 * quantity from a button to the add request, and CartId carries the cart id from an add reply to a
 * later delete. After cart changes the UpDateCartQuantity listener is told, so the host can
 * refresh its cart count.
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

public class AdapterSubCategoryProduct extends RecyclerView.Adapter<AdapterSubCategoryProduct.SubCategoryHolder> {

    private List<modelSubcategoryProduct.Datum> subcategoryProductList;
    private Context context;
    /**
     * Called after each successful add and after every delete reply, whether it succeeded or not.
     */
    public UpDateCartQuantity upDateCartQuantity;
    /**
     * Collects every request subscription this adapter starts.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private SharedPreferences sharedPreferences;
    /**
     * Stays null until a row view is created while the saved preferences hold a user id; the add
     * button treats null as not logged in and opens login.
     */
    private String UserId;
    /**
     * Cart ids from the successful add replies, by product id, so a delete sends the row's own id.
     */
    private HashMap<String, String> CartId = new HashMap<>();
    /**
     * Quantity the next add request sends, as text. It is one field for all rows, set by whichever
     * button was pressed just before the request is built.
     */
    private String TotalQty;


    /**
     * The list is stored as given; the item count and every bind read it directly.
     */
    public AdapterSubCategoryProduct(List<modelSubcategoryProduct.Datum> subcategoryProductList, Context context, UpDateCartQuantity upDateCartQuantity) {
        this.subcategoryProductList = subcategoryProductList;
        this.context = context;
        this.upDateCartQuantity = upDateCartQuantity;
    }

    @NonNull
    @Override
    public SubCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_subcategory_product, parent, false);
        // Preferences are read again for each new row view, so a login saved while the list is
        // showing is seen by views created after it.
        sharedPreferences = context.getSharedPreferences(Common.UserData, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            UserId = sharedPreferences.getString(Common.UserId, "");
            Log.e("dhfjk", "" + UserId);
        }
        return new SubCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each bind resets the row's views and replaces all its listeners, because the view may
        // have shown another product before; every listener captures this row's model.
        modelSubcategoryProduct.Datum model = subcategoryProductList.get(position);
        Log.e("fgkjg", model.getId() + "");
        Glide.with(context).load(model.getImg()).into(holder.binding.ivProductImage);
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


        // Without a saved user id the tap opens login. Otherwise the row switches to its quantity
        // controls at 1 and sends quantity 1 for this product.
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


        // Reads the shown count, adds one and sends the new total; for example "2" becomes "3" and
        // quantity 3 is sent for this product.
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

        // The count never goes below zero: "3" becomes 2, which is resent as the new quantity,
        // while "1" becomes 0, which runs the delete instead.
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
                // Zero removes the row from the cart through this product's cart id and shows the
                // add button again; any higher count resends the new quantity.
                if (oldCount == 0) {
                    holder.binding.tvAddProduct.setVisibility(View.VISIBLE);
                    holder.binding.LLQuantity.setVisibility(View.GONE);
                    DeleteCartProductApi(CartId.get(model.getId()));
                } else if (oldCount > 0) {
                    CallAddProductApi(model.getId());
                }

            }
        });


        // Liking sends a wishlist add; unliking only shows a message and sends no request.
        holder.binding.likeButtonHeart.setOnLikeListener(new OnLikeListener() {


            @Override
            public void liked(LikeButton likeButton) {
                AddToWishListProduct(model.getId());
            }

            @Override
            public void unLiked(LikeButton likeButton) {

                Toast.makeText(context, "Remove Successfully", Toast.LENGTH_LONG).show();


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
     * Builds the cart request from MainActivity.User_Id, the given product id and TotalQty as it
     * stands when called, so TotalQty must be set first. The same request serves for a first add
     * and for every later quantity change.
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
                    // gives a null reply and lands in the else branch with its throwable.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("jfkjkjgik", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        upDateCartQuantity.CartQuantity();
                        // CartId keeps this product's id from the reply, which the minus button
                        // later uses to delete the item.
                        CartId.put(ProductId, data.getData().getCartId());
                        Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                    }
                }));


    }


    private void DeleteCartProductApi(String cartId) {

        // Sends the cart id as given, which is the one stored from this product's last successful
        // add.
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardDeleteProduct(cartId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    // On success the server message is shown. The listener is told on success and
                    // on failure alike, so the host refreshes its cart count either way.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("kfkgkp", "" + new Gson().toJson(data));
                        Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                        upDateCartQuantity.CartQuantity();
                    } else {
                        upDateCartQuantity.CartQuantity();
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                    }
                }));

    }

    /** Wishlist Add Product */
    private void AddToWishListProduct(String ProductId) {

        // Sends only the user id and product id. The reply's message is shown on status "200";
        // anything else is only logged.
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


    /**
     * Implemented by the host screen. CartQuantity passes no count, only the signal that the cart
     * changed.
     */
    public interface UpDateCartQuantity {
        void CartQuantity();
    }


}
