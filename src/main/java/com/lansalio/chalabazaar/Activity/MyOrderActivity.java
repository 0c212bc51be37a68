/*
 * Shows the signed-in user's orders in a list. The user id that login or registration stored in
 * the UserData preferences is read in onCreate and again in onResume, and each read sends a
 * request with data_type "1". Without a stored id a toast is shown, and onCreate also opens
 * LoginActivity. A "200" response replaces the contents of myOrderList and attaches a new adapter;
 * otherwise the server message or the error text is shown in a toast.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.Adapter.AdapterMyOrderListProduct;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelMyOrderProduct;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityMyOrderBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderActivity extends AppCompatActivity {
    private ActivityMyOrderBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();
    private SharedPreferences sharedPreferences;
    private AdapterMyOrderListProduct adapterMyOrderListProduct;
    /**
     * The list is handed to the adapter and cleared before each fill, so a repeated load replaces
     * rows instead of appending them.
     */
    private List<modelMyOrderProduct.Datum> myOrderList = new ArrayList<>();
    private LottieDialogFragment mDialogFragment;
    private String User_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);

        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        // The presence of the UserId key, which is written after a successful login or
        // registration, is taken to mean the user is signed in.
        if (sharedPreferences.contains(Common.UserId)) {
            User_Id = sharedPreferences.getString(Common.UserId, "");
            LoadMyOrderList();
        } else {
            Toast.makeText(this, "Please Login First", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(i);
        }

        // The back-arrow listener is set in both branches, including while LoginActivity is being
        // opened.
        Initialization();

    }


    private void Initialization() {
        binding.ivBackArrow.setOnClickListener(
                view -> {
                    onBackPressed();
                }
        );
    }


    /**
     * The request sends only data_type and user_id, and this load shows no progress dialog.
     */
    private void LoadMyOrderList() {
        Map<String, String> listCall = new HashMap<>();
        listCall.put("data_type", "1");
        listCall.put("user_id", User_Id);
        Log.e("fgjkjh", "" + listCall);

        disposable.add(GlobalClassForAllApi
                .initRetrofit()
                .MyOrderListData(listCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelMyOrder, throwable) -> {
                    // The short-circuit && means getStatus is called only when a response body
                    // exists.
                    if (modelMyOrder != null && modelMyOrder.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelMyOrder));
                        myOrderList.clear();
                        for (int i = 0; i < modelMyOrder.getData().size(); i++) {
                            myOrderList.add(modelMyOrder.getData().get(i));
                        }
                        // Each successful load builds a new adapter over the same list instance.
                        adapterMyOrderListProduct = new AdapterMyOrderListProduct(myOrderList, getApplicationContext());
                        binding.rvMyOrder.setAdapter(adapterMyOrderListProduct);
                        adapterMyOrderListProduct.notifyDataSetChanged();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        // When a body arrived with a non-200 status its message is shown;
                        // otherwise the error's message is shown.
                        Toast.makeText(this, "" + (modelMyOrder != null ? modelMyOrder.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                }));

    }


    private void showProgressDialog() {
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void hideProgressDialog() {
        mDialogFragment.dismiss();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs right after onCreate, so on first start both send a request. The clear at
        // fill time keeps rows from doubling, and each later resume refreshes the list.
        if (sharedPreferences.contains(Common.UserId)) {
            User_Id = sharedPreferences.getString(Common.UserId, "");
            LoadMyOrderList();
        } else {
            // Unlike onCreate, this branch does not redirect to LoginActivity.
            Toast.makeText(this, "Please Login First", Toast.LENGTH_SHORT).show();
        }
    }
}
