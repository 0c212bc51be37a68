/*
 * Shows the stored user's wishlist products with a cart summary bar. All loading happens once in
 * onCreate: with a stored user id it requests cart totals and the wishlist, otherwise it shows a
 * toast and opens LoginActivity. Wishlist items go to AdapterSubCategoryProduct with this activity
 * as listener, so a quantity change there triggers a fresh cart request through CartQuantity().
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.Adapter.AdapterSubCategoryProduct;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelSubcategoryProduct;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityWishListProductBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WishListProductActivity extends AppCompatActivity implements AdapterSubCategoryProduct.UpDateCartQuantity {

    private CompositeDisposable disposable = new CompositeDisposable();
    private ActivityWishListProductBinding binding;
    private LottieDialogFragment mDialogFragment;
    private SharedPreferences sharedPreferences;

    //----Get User ID ------
    private String User_id;
    private AdapterSubCategoryProduct adapterSubCategoryProduct;


    //----List ------

    private List<modelSubcategoryProduct.Datum> subcategoryProductList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the layout inflates with day resources; the setting applies
        // app-wide.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list_product);

        // Wired before the user check so back and the cart bar respond even when no user is
        // stored.
        Initialization();

        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            User_id = sharedPreferences.getString(Common.UserId,"");
            GetCArdListApi();
            LoadWishListData();
        }else {
            // This activity is not finished, so returning from login shows it again with no list,
            // as onCreate does not run a second time.
            Toast.makeText(this, "Please Login First", Toast.LENGTH_SHORT).show();
            Intent intent =new Intent(getApplicationContext(),LoginActivity.class);
            startActivity(intent);
        }

    }

    private void Initialization() {

        binding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llBottomCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getApplicationContext(),ActivityAddToCard.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The dialog shown here is dismissed in the callback on both success and failure.
     */
    private void LoadWishListData() {

        showProgressDialog();
        subcategoryProductList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().WishListProductList(User_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {


                        // Fills the list emptied just before the request.
                        for (int i = 0; i < data.getData().size(); i++) {

                            Log.e("KKJIUIUI", "list size: " + data.getData().size());
                            subcategoryProductList.add(data.getData().get(i));
                        }


                        // A new adapter per load, with this activity as its UpDateCartQuantity
                        // listener.
                        adapterSubCategoryProduct = new AdapterSubCategoryProduct(subcategoryProductList, getApplicationContext(), this);
                        binding.rvWishList.setAdapter(adapterSubCategoryProduct);
                        adapterSubCategoryProduct.notifyDataSetChanged();

                        // A "200" reply with no items still shows an empty list rather than the
                        // no-data text.
                        binding.tvNoDataFound.setVisibility(View.GONE);
                        binding.rvWishList.setVisibility(View.VISIBLE);

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        // A failed or non-"200" reply shows the no-data text in place of the list.
                        binding.tvNoDataFound.setVisibility(View.VISIBLE);
                        binding.rvWishList.setVisibility(View.GONE);

                        hideProgressDialog();

                    }
                }));
    }


    //-----#####----card Api Get ---#####------

    private void GetCArdListApi() {
        // Fetches cart totals with the stored user id and the fixed value "3".
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardListDetails(User_id,"3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("RETYU", "" + new Gson().toJson(data));

                        // The bar is shown only when the total is neither the text "null" nor
                        // empty; otherwise its visibility is left unchanged.
                        if (!data.getTotalItems().equalsIgnoreCase("null") && !data.getTotalItems().equalsIgnoreCase("")) {
                           binding.llBottomCard.setVisibility(View.VISIBLE);
                        }

                            binding.tvTotalQty.setText(data.getTotalItems() + " Item");
                            binding.tvTotalAmount.setText(getString(R.string.Rs) + " " + data.getTotalAmt());
                    } else {
                        // A failure or non-"200" reply hides the bar.
                        binding.llBottomCard.setVisibility(View.GONE);
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                    }
                }));
    }

    private void showProgressDialog() {
        // Stores the new dialog in mDialogFragment so the next hideProgressDialog call dismisses
        // this instance.
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getSupportFragmentManager(), "");
    }
    private void hideProgressDialog() {
        // Called only from LoadWishListData's callback, after showProgressDialog has set
        // mDialogFragment, so the field is set here.
        mDialogFragment.dismiss();

    }

    @Override
    public void CartQuantity() {
        GetCArdListApi();
    }

    @Override
    protected void onDestroy() {
        // Drops pending requests so no callback updates views after destroy.
        disposable.clear();
        super.onDestroy();
    }
}
