/*
 * Shows one order's details for the stored user and lets the user cancel that order. onCreate
 * reads the user id from shared preferences and the order id from the launching intent.
 * Initialization then wires the buttons and starts the details request. Both server calls post
 * user_id and order_id through Retrofit with RxJava: they run on an IO thread and deliver on the
 * main thread. Each call shows the Lottie progress dialog before it starts and dismisses it in its
 * callback. Pending requests are held in one CompositeDisposable, which is cleared in onDestroy.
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

import com.lansalio.chalabazaar.Adapter.AdapterSingleOrderProductList;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelSingleOrderDetails;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivitySingleOrderDetailsBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleOrderDetailsActivity extends AppCompatActivity {
    private ActivitySingleOrderDetailsBinding binding;
    private AdapterSingleOrderProductList adapterSingleOrderProductList;
    private List<modelSingleOrderDetails.OrderItme> singleOrderList = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Public and static, so the id read here stays visible to other classes after this screen
     * closes. It stays null when no id is stored, and is put into both request maps as it is.
     */
    public static String User_Id;
    /**
     * Order id from the launching intent; it stays null when the extra is missing.
     */
    private String OrderId;
    /**
     * Holds the dialog from the latest showProgressDialog call, which is the only one
     * hideProgressDialog can dismiss, so each request pairs one show with its hide.
     */
    private LottieDialogFragment mDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the app-wide light theme before super.onCreate, so the layout is inflated without
        // night resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_order_details);

        // reading the stored user data
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) { // only when a user id is already stored
            User_Id = sharedPreferences.getString(Common.UserId, "");
        }

        Intent intent = getIntent();
        // Without this extra, OrderId stays null and both requests are sent without an order id.
        if (intent.hasExtra(Common.OrderID)) {
            OrderId = intent.getStringExtra(Common.OrderID);
        }

        // now calling function
        Initialization();
    }

    /**
     * Wires the cancel, back and review-rating taps, then loads the order. The review-rating
     * listener has an empty body, so tapping it does nothing.
     */
    private void Initialization() {

        binding.tvCancelOrder.setOnClickListener(view -> {
            CallCancelApi();
        });
        binding.ivBackArrow.setOnClickListener(view -> {
            finish();
        });
        binding.RlReviewRating.setOnClickListener(view -> {

        });


        // now calling function
        LOadSingleOrderDetailsData();
    }

    /**
     * Sends a cancel request for this user and order. On status "200" it only shows the server's
     * message: the cancel button and the details shown are not reloaded.
     */
    private void CallCancelApi() {
        showProgressDialog();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", User_Id);
        hashMap.put("order_id", OrderId);
        Log.e("fgjkjh", "" + hashMap);
        disposable.add(GlobalClassForAllApi.initRetrofit().CancelOrderData(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    // The dialog is dismissed before data is checked. On an error, data is null
                    // and the error's message is shown.
                    hideProgressDialog();
                    // Status is compared as text ignoring case. Any other status, or a failed call
                    // where data is null, goes to the else branch.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));

                        Toast.makeText(this, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "" + (data != null ? data.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();

                    }
                }));
    }

    /**
     * Loads the order and fills the screen with payment details, billing name and address, and the
     * item list.
     */
    private void LOadSingleOrderDetailsData() {
        // Cleared first so that a repeated load does not append the same items a second time.
        singleOrderList.clear();
        showProgressDialog();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("data_type", "2");
        hashMap.put("user_id", User_Id);
        hashMap.put("order_id", OrderId);
        Log.e("fgjkjh", "" + hashMap);
        disposable.add(GlobalClassForAllApi.initRetrofit().SingleOrderDetailsData(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    hideProgressDialog();
                    // Only a body with status "200" fills the screen. Otherwise the server
                    // message, or the error message when data is null, is shown in a toast.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));

                        // The cancel button is hidden only when the order status equals "Cancel by
                        // User" ignoring case; every other status keeps it visible.
                        if (data.getData().getOrderPaymentDetails().getOrderStatus().equalsIgnoreCase("Cancel by User")){
                            binding.tvCancelOrder.setVisibility(View.GONE);
                        }else {
                            binding.tvCancelOrder.setVisibility(View.VISIBLE);
                        }

                        // The billing first and last name are joined with one space.
                        binding.tvUserName.setText(data.getData().getOrderBillingAddress().getFirstName() + " " + data.getData().getOrderBillingAddress().getLastName());

                        /* setting other details*/
                        binding.tvOrderNumber.setText(data.getData().getOrderPaymentDetails().getOrderId());
                        binding.tvPaymentType.setText(data.getData().getOrderPaymentDetails().getPaymentType());
                        // Amounts are prefixed with the currency string resource and a space.
                        binding.tvOrderAmount.setText(getString(R.string.Rs) + " " + data.getData().getOrderPaymentDetails().getFinalPayment());
                        binding.tvDeliveryCharges.setText(getString(R.string.Rs) + " " + data.getData().getOrderPaymentDetails().getShippingCharges());
                        binding.tvOrderDate.setText(data.getData().getOrderPaymentDetails().getOrderDate());
                        // Shows date and time as orderDate + " /" + orderTime.
                        binding.tvOrderDateAndTime.setText(data.getData().getOrderPaymentDetails().getOrderDate() + " /" + data.getData().getOrderPaymentDetails().getOrderTime());
                        binding.tvFullAddress.setText(data.getData().getOrderBillingAddress().getAddress());

                        /*code ** loading single product details*/
                        //Getting The All product data
                        for (int i = 0; i < data.getData().getOrderItmes().size(); i++) {
                            // Items are copied one by one into singleOrderList, which backs the
                            // adapter created below.
                            singleOrderList.add(data.getData().getOrderItmes().get(i));
                        }

                        // adding adapter
                        adapterSingleOrderProductList = new AdapterSingleOrderProductList(singleOrderList, this);
                        binding.rvSingleOrderProduct.setAdapter(adapterSingleOrderProductList);
                        adapterSingleOrderProductList.notifyDataSetChanged();

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        Toast.makeText(this, "" + (data != null ? data.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();

                    }
                }));
    }

    /**
     * Creates a fresh dialog on every call and replaces the field, so an earlier dialog that is
     * still showing can no longer be reached through it.
     */
    private void showProgressDialog() {
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Has no null check, so it must only run after showProgressDialog has set mDialogFragment.
     */
    private void hideProgressDialog() {
        mDialogFragment.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests keeps their callbacks from touching the binding or the dialog
        // after the activity is destroyed.
        disposable.clear();
        super.onDestroy();
    }
}
