/*
 * Shows all top categories in a list and, for a stored user, a bottom bar with the cart's item
 * count and total. onCreate reads the user id and, only if one is stored, requests the cart
 * summary; Initialization then wires the back button and requests the categories behind a loading
 * dialog. Both replies arrive on the main thread after onCreate has finished, so both call
 * hideProgressDialog on the dialog that was opened for the category request.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.Adapter.AdapterAllTopCategory;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelShopTopCategory;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityAllCategoryBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllCategoryActivity extends AppCompatActivity {

    private ActivityAllCategoryBinding binding;
    private AdapterAllTopCategory adapterShopfromTopCategory;
    private LottieDialogFragment mDialogFragment;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Filled by appending the items of each reply and never cleared here.
     */
    private List<modelShopTopCategory.Datum> topCategoryList = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private String User_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AllCategoryActivity.this, R.layout.activity_all_category);
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            User_Id = sharedPreferences.getString(Common.UserId, "");
            // The cart summary is requested only for a stored user, so without one the bottom bar
            // keeps the visibility set in the layout.
            GetCArdListApi();
        }

        Initialization();
    }

    private void Initialization() {
        binding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LoadShopFromTopCategoryData();
    }

    private void LoadShopFromTopCategoryData() {
        HashMap<String, String> hashMapShopFromTopCategory = new HashMap<>();
        // A market_id of "0" is sent as the only parameter of the category request.
        hashMapShopFromTopCategory.put("market_id", "0");
        showProgressDialog();
        disposable.add(GlobalClassForAllApi.initRetrofit().ShopFromTopCategory(hashMapShopFromTopCategory).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe((data, throwable) -> {
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        for (int i = 0; i < data.getData().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + data.getData().size());
                            topCategoryList.add(data.getData().get(i));
                        }

                        // The adapter is built once the loop has copied all items, and it is given
                        // no listener.
                        adapterShopfromTopCategory = new AdapterAllTopCategory(topCategoryList, getApplicationContext());
                        binding.rvAllCategory.setAdapter(adapterShopfromTopCategory);
                        adapterShopfromTopCategory.notifyDataSetChanged();
                    }
                    else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        hideProgressDialog();
                    }
                }));
    }

    private void GetCArdListApi() {
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardListDetails(User_Id, "3").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe((data, throwable) -> {
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        // The bar is shown only when the total items value is neither the text
                        // "null" nor empty, yet the labels are set either way, for example "2
                        // Item" and the Rs string followed by the total amount.
                        if (!data.getTotalItems().equalsIgnoreCase("null") && !data.getTotalItems().equalsIgnoreCase("")) {
                            binding.llBottomCard.setVisibility(View.VISIBLE);
                        }
                        binding.tvTotalQty.setText(data.getTotalItems() + " Item");
                        binding.tvTotalAmount.setText(getString(R.string.Rs) + " " + data.getTotalAmt());
                    }
                    else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        // A failed request or a status other than "200" hides the bar.
                        binding.llBottomCard.setVisibility(View.GONE);
                        hideProgressDialog();
                    }
                }));
    }


    /**
     * Each call creates and stores a new dialog, and hideProgressDialog dismisses the latest one.
     */
    private void showProgressDialog() {
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getSupportFragmentManager(), "");

    }

    private void hideProgressDialog() {
        mDialogFragment.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending requests stops their callbacks from touching views after the
        // screen is destroyed.
        disposable.clear();
        super.onDestroy();
    }
}
