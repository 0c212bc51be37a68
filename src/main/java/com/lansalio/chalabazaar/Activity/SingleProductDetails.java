/*
 * Shows one product's details and lets a logged-in user add it to the cart, change its quantity
 * and add it to the wishlist. onCreate takes the product id and name from the launching intent and
 * requests the product details. It then reads the stored user id and, when one exists, requests
 * the cart totals. onStart attaches the click handlers each time the screen starts. Quantity
 * changes go through CallAddToCartApi with the shared TotalQty, COLORNAME and SIZENAME fields, or
 * through DeleteCartProductApi at zero, and each successful cart change refreshes the bottom
 * totals bar through GetCArdListApi. All requests run on an IO thread, deliver on the main thread
 * and are held in one CompositeDisposable that is cleared in onDestroy.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.Adapter.AdapterSelectColor;
import com.lansalio.chalabazaar.Adapter.AdapterSelectSize;
import com.lansalio.chalabazaar.Adapter.AdapterSingleProductTopBannerSlider;
import com.lansalio.chalabazaar.Adapter.AdapterUserReview;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelSingleProductDetails;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivitySingleProductDetailsBinding;
import com.google.gson.Gson;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the colour and size adapters' callbacks, so a tap in either list stores the chosen
 * name here for the next cart request.
 */
public class SingleProductDetails extends AppCompatActivity implements AdapterSelectColor.UpdateColor, AdapterSelectSize.UpdateSizeName {
    private ActivitySingleProductDetailsBinding binding;
    private AdapterSingleProductTopBannerSlider adapterTopBannerSlider;
    private CompositeDisposable disposable = new CompositeDisposable();
    private ArrayList<modelSingleProductDetails.Gallery> TopBannerList = new ArrayList<>();
    /**
     * COLORNAME and SIZENAME start empty, so a cart request without a selection sends empty
     * strings. CartId is taken from the last successful add-to-cart response and is the id used
     * for the delete at quantity zero.
     */
    private String Product_Id, Product_Name, User_Id, CartId, COLORNAME = "", SIZENAME = "";
    private List<modelSingleProductDetails.Review> reviewList = new ArrayList<>();
    private AdapterUserReview adapterUserReview;
    private AdapterSelectColor adapterSelectColor;
    private AdapterSelectSize adapterSelectSize;
    private List<modelSingleProductDetails.Color> colorImageList = new ArrayList<>();
    private List<modelSingleProductDetails.Size> SizeList = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    /**
     * Quantity sent as product_quantity, kept as text. The add, plus and minus handlers set it
     * before each cart request.
     */
    private String TotalQty;
    /**
     * Holds the latest shown dialog. It stays null when no product id was passed, since no details
     * request is then made.
     */
    private LottieDialogFragment mDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_product_details);


        // product id and name passed in the intent
        Intent intent = getIntent();
        // Without the product id extra, no details are requested and no progress dialog is shown.
        if (intent.hasExtra(Common.ProductId)) {
            Product_Id = intent.getStringExtra(Common.ProductId);
            Product_Name = intent.getStringExtra(Common.ProductName);

            binding.tvTopProductName.setText(Product_Name);
            // Calling function for get product details
            LoadSingleProductData();

            Log.e("lkjhg", "" + Product_Id);
        }

        // reading the stored user data
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        // The default of "" makes User_Id an empty, non-null string when no id is stored. The
        // click handlers and the stock check compare against that empty string.
        User_Id = sharedPreferences.getString(Common.UserId, "");
        // When an id is stored, the cart totals are fetched and the add button is shown. Otherwise
        // a login prompt is toasted and the add button is hidden.
        if (sharedPreferences.contains(Common.UserId)) { // only when a user id is already stored
            User_Id = sharedPreferences.getString(Common.UserId, "");
            Log.e("kjhgcv", "" + User_Id);

            // Calling function for calling cart list API for get user data
            GetCArdListApi();

            binding.btnAddProduct.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Please Login First", Toast.LENGTH_SHORT).show();
            binding.btnAddProduct.setVisibility(View.GONE);
            Log.e("kjhgcv", "" + User_Id);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the click listeners are set again each time the screen returns.
        // setOnClickListener replaces the earlier listener instead of adding a second one.
        Initialization();
    }

    private void Initialization() {

        binding.ivBackArrow.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.btnAddProduct.setOnClickListener(view -> {

            // An empty id sends the user to LoginActivity. Otherwise the add button is swapped for
            // the quantity controls, starting at 1, and a cart request is sent with TotalQty "1".
            if (User_Id.equals("")) {
                Toast.makeText(this, "Login First", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getApplicationContext(),LoginActivity.class));
            } else {
                binding.btnAddProduct.setVisibility(View.GONE);
                binding.LLQuantity.setVisibility(View.VISIBLE);
                binding.tvQuantity.setText("1"); //Setting first Quantity Of product
                TotalQty = "1";

                // Calling function for add to Cart product
                CallAddToCartApi(Product_Id);
            }

        });

        binding.ivAddQuantity.setOnClickListener(view -> {

            // The current count is read back from tvQuantity, which these handlers only ever set
            // to a decimal number, so the view text is the working record of the quantity.
            int OldCount = Integer.parseInt(binding.tvQuantity.getText().toString().trim());

            Log.e("oldCount", "" + OldCount);

            //this is Add quantity in text
            int CurrentCount = OldCount + 1;
            Log.e("currentCount", "" + CurrentCount);
            // For example, 2 becomes 3. The shown value and TotalQty change before the request,
            // whatever the server answers.
            binding.tvQuantity.setText("" + CurrentCount);
            TotalQty = String.valueOf(CurrentCount);

            CallAddToCartApi(Product_Id);

        });
        binding.ivMinusQuantity.setOnClickListener(view -> {

            int OldCount = Integer.parseInt(binding.tvQuantity.getText().toString().trim());
            Log.e("oldCount", "" + OldCount);

            int CurrentCount = OldCount;

            //checking value is count from zero to Down
            if (OldCount > 0) {
                CurrentCount = OldCount - 1;

            }
            binding.tvQuantity.setText("" + CurrentCount);
            Log.e("currentCount", "" + CurrentCount);
            // Taking 1 down gives 0, which removes the cart line below; taking 3 down gives 2,
            // which is sent as an update with TotalQty "2".
            TotalQty = String.valueOf(CurrentCount);

            //this condition is Checking if Quantity count is 0 its mean  list is Empty
            if (CurrentCount == 0) {
                // if Quantity is 0 so I need to delete product form Cart List and show add To Cart view
                binding.btnAddProduct.setVisibility(View.VISIBLE);
                // At zero, the quantity controls give way to the add button. The cart line is then
                // deleted by CartId instead of a request with quantity 0.
                binding.LLQuantity.setVisibility(View.GONE);

                // calling deleting thw product from cart list function
                DeleteCartProductApi(CartId);

                // if Quantity is Not 0 the cart is updated with the new quantity
            }else if (CurrentCount > 0){
                CallAddToCartApi(Product_Id);

            }

        });


        // Tapping the bottom totals bar opens ActivityAddToCard.
        binding.llBottomCard.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), ActivityAddToCard.class);
            startActivity(intent);
        });


        // add to wishlist animation button
        binding.likeButtonHeart.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {

                // Calling function for add to wishlist product
                if (User_Id == null || User_Id.equals("")) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    AddToWishListProduct(Product_Id);

                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Unliking only shows a toast; no request is sent to the server.
                Toast.makeText(getApplicationContext(), "Remove Successfully", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Posts the current TotalQty with the selected colour and size, which stay empty for a product
     * without colours or sizes. On success it stores the returned cart id and refreshes the totals
     * bar.
     */
    private void CallAddToCartApi(String ProductId) {
        HashMap<String, String> APiHashMap = new HashMap<>();
        APiHashMap.put("user_id", User_Id);
        APiHashMap.put("product_id", ProductId);
        // TotalQty must already be set by the calling handler, since it is read here as it stands.
        APiHashMap.put("product_quantity", TotalQty);
        APiHashMap.put("p_color", COLORNAME);
        APiHashMap.put("p_size", SIZENAME);

        Log.e("fkdjgk", "" + APiHashMap);

        disposable.add(GlobalClassForAllApi.initRetrofit().AddToCartData(APiHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    // On a failed call, data is null; throwable is only logged in the else branch.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("jfkjkjgik", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        // CartId is replaced on each successful response, so a later delete at
                        // quantity zero uses the latest id.
                        CartId = data.getData().getCartId();

                        Toast.makeText(getApplicationContext(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();

                        // Calling function for calling cart list API for get user data
                        GetCArdListApi();

                    } else {
                        // On a failed or non-200 response, the shown quantity keeps its new value
                        // and CartId is unchanged.
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                    }
                }));
    }

    /**
     * Deletes the cart line by cart id. It refreshes the totals bar whether the delete succeeded
     * or not, so the bar follows the server's cart either way.
     */
    private void DeleteCartProductApi(String CardProductId) {
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardDeleteProduct(CardProductId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("kfkgkp", "" + new Gson().toJson(data));

                        Toast.makeText(getApplicationContext(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();

                        // Calling function for calling cart list API for get user data when removing products form cart list
                        GetCArdListApi();

                    } else {
                        // Calling function for calling cart list API for get user data When removing products form cart list
                        GetCArdListApi();
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                    }
                }));
    }

    /**
     * Loads product details and fills price, description, rating, stock state, gallery slider,
     * reviews, sizes and colours. The progress dialog is shown first and hidden as soon as the
     * response or the error arrives.
     */
    private void LoadSingleProductData() {
        showProgressDialog();
        // The banner, review and size lists are cleared before the request, so a reload does not
        // append to their old entries.
        TopBannerList.clear();
        reviewList.clear();
        SizeList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().GetSingleProductDetails(Product_Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        binding.tvProductName.setText(data.getProductDetail().getName());
                        binding.tvDiscountPrice.setText(getString(R.string.Rs) + " " + data.getProductDetail().getSellPrice());
                        binding.tvFullPrice.setText(getString(R.string.Rs) + " " + data.getProductDetail().getCostPrice());
                        // Discount is shown as a percentage followed by a space.
                        binding.tvTotalSaving.setText("Saving  " + data.getProductDetail().getDiscount() + "% ");
                        binding.tvFullDescription.setText(data.getProductDetail().getDescription());
                        // OR-ing in the strike-through flag keeps the view's other paint flags, so
                        // the cost price shows crossed out beside the sell price.
                        binding.tvFullPrice.setPaintFlags(binding.tvFullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        //this is set Rating
                        binding.RatingBAr.setScore(Float.parseFloat(data.getRating()));


                        //checking product is use stock or not if not then Visible when product is our of stock
                        if (data.getProductDetail().getStockStatus().equalsIgnoreCase("1")) {
                            // Only stock status "1" lets the add button show, and then only for a
                            // user with a stored id. Any other value hides it and shows the
                            // out-of-stock button instead.
                            binding.btnAddProduct.setVisibility(User_Id.equals("") ? View.GONE : View.VISIBLE);
                        } else {
                            binding.btnAddProduct.setVisibility(View.GONE);
                            binding.btnOutOfStock.setVisibility(View.VISIBLE);
                        }

                        /*code ** loading top banner*/
                        //Getting The All product data
                        for (int i = 0; i < data.getGallery().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + data.getGallery().size());
                            TopBannerList.add(data.getGallery().get(i));
                        }

                        // adding adapter
                        adapterTopBannerSlider = new AdapterSingleProductTopBannerSlider(TopBannerList, this.getApplicationContext());
                        // The slider adapter gets the application context, not the activity.
                        binding.topSlider.setSliderAdapter(adapterTopBannerSlider);


                        //these are auto slider Properties insid top banner slider
                        binding.topSlider.setScrollTimeInSec(5); //set scroll delay in seconds :
                        binding.topSlider.startAutoCycle();
                        binding.topSlider.setIndicatorAnimation(IndicatorAnimations.SWAP);
                        binding.topSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        adapterTopBannerSlider.notifyDataSetChanged();


                        // With no reviews, the list is hidden and the not-found text is shown. The
                        // size and colour blocks below have no else branch, so an empty list
                        // leaves those views as the layout defines them.
                        if (data.getReview().size() > 0) {
                            /*code ** Loading SingleProduct Review list*/
                            //Getting The All products data
                            for (int i = 0; i < data.getReview().size(); i++) {
                                Log.e("KKJIUIUI", "list size: " + data.getReview().size());
                                reviewList.add(data.getReview().get(i));
                            }

                            // adding adapter
                            adapterUserReview = new AdapterUserReview(reviewList, this);
                            binding.rvUserReview.setAdapter(adapterUserReview);
                            adapterUserReview.notifyDataSetChanged();
                            binding.rvUserReview.setVisibility(View.VISIBLE);
                            binding.tvReviewNotfound.setVisibility(View.GONE);
                        }else{
                            binding.rvUserReview.setVisibility(View.GONE);
                            binding.tvReviewNotfound.setVisibility(View.VISIBLE);
                        }

                        if (data.getSize().size() > 0) {
                            /*code ** Loading SingleProduct Size  list*/
                            //Getting The All product data
                            for (int i = 0; i < data.getSize().size(); i++) {
                                Log.e("KKJIUIUI", "list size: " + data.getSize().size());
                                SizeList.add(data.getSize().get(i));
                            }

                            // adding adapter
                            adapterSelectSize = new AdapterSelectSize(SizeList, getApplicationContext(), this);
                            binding.rvSizeFormat.setAdapter(adapterSelectSize);
                            adapterSelectSize.notifyDataSetChanged();
                        }


                        if (data.getColor().size() > 0) {

                            /*code ** Loading SingleProduct Color IMages List*/
                            //Getting The All product data
                            for (int i = 0; i < data.getColor().size(); i++) {
                                Log.e("KKJIUIUI", "list size: " + data.getColor().size());
                                colorImageList.add(data.getColor().get(i));
                            }

                            // adding adapter
                            adapterSelectColor = new AdapterSelectColor(colorImageList, getApplicationContext(), this);
                            binding.rvColorImages.setAdapter(adapterSelectColor);
                            adapterSelectColor.notifyDataSetChanged();
                        }


                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        hideProgressDialog();
                    }
                }));
    }


    private void GetCArdListApi() {
        // Fetches the user's cart totals for the bottom bar, passing a fixed "3" as the second
        // argument. It also hides the progress dialog, and it can finish when no dialog was ever
        // shown.
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardListDetails(User_Id, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));

                        //checking if cart have any product then its visible or not then it will be Gone
                        if (!data.getTotalItems().equalsIgnoreCase("null") && !data.getTotalItems().equalsIgnoreCase("")) {
                            binding.llBottomCard.setVisibility(View.VISIBLE);
                        } else {
                            binding.llBottomCard.setVisibility(View.GONE);
                        }


                        /* setting cart properties*/
                        binding.tvTotalQty.setText(data.getTotalItems() + " Item");
                        binding.tvTotalAmount.setText(getString(R.string.Rs) + " " + data.getTotalAmt());


                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        // A failed or non-200 response hides the totals bar.
                        binding.llBottomCard.setVisibility(View.GONE);
                        hideProgressDialog();
                    }
                }));
    }

    private void showProgressDialog() {
        // Creates a fresh dialog on each call and replaces the field, so only the latest one can
        // be dismissed.
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void hideProgressDialog() {
        // The null check lets the cart callback call this even when no dialog was shown, as
        // happens without a product id extra.
        if (mDialogFragment != null) mDialogFragment.dismiss();
    }


    /**
     * Posts user and product ids to the wishlist endpoint. A failed or non-200 response is only
     * logged, with no toast.
     */
    private void AddToWishListProduct(String ProductId) {
        HashMap<String, String> APiHashMap = new HashMap<>();
        APiHashMap.put("user_id", User_Id);
        APiHashMap.put("product_id", ProductId);

        Log.e("fkdjgk", "" + APiHashMap);

        disposable.add(GlobalClassForAllApi.initRetrofit().AddToWishListData(APiHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("jfkjkjgik", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        Toast.makeText(getApplicationContext(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                    }
                }));
    }


    @Override
    public void ColorName(String colorName) {
        // Only stored here; the colour is sent with the next cart request, not right away.
        COLORNAME = colorName;
        Log.e("kjhgf", "" + COLORNAME);

    }

    @Override
    public void SizeName(String sizeName) {
        // Only stored here; the size is sent with the next cart request, not right away.
        SIZENAME = sizeName;
        Log.e("kjhgf", "" + SIZENAME);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests keeps their callbacks from touching the binding or the dialog
        // after the activity is destroyed.
        disposable.clear();
        super.onDestroy();
    }

}
