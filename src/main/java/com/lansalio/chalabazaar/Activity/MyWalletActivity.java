/*
 * Shows the signed-in user's wallet balance and transaction history. When a user id is stored in
 * the UserData preferences, onCreate sends two independent requests: one with data_type "1" for
 * the balance and one with data_type "2" for the history. Without an id it shows a toast and opens
 * LoginActivity. The balance call opens the Lottie dialog, and both result callbacks call
 * hideProgressDialog on that same mDialogFragment. The balance is written into tvWalletAmount
 * after the rupee string, and history rows are shown through a new adapter.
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

import com.lansalio.chalabazaar.Adapter.AdapterWalletHistory;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelWalletHistory;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityMyWalletBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWalletActivity extends AppCompatActivity {
    private ActivityMyWalletBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();
    private SharedPreferences sharedPreferences;
    /**
     * Text form of the balance. A balance that String.valueOf renders as 150.5 is shown as the Rs
     * string, a space, then 150.5.
     */
    private String WalletAmount;
    private LottieDialogFragment mDialogFragment;
    private String User_Id;
    private AdapterWalletHistory adapterWalletHistory;
    /**
     * Filled only by LoadWalletHistory, which appends without clearing; onCreate calls it once.
     */
    private List<modelWalletHistory.Datum> walletHistoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet);
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            User_Id = sharedPreferences.getString(Common.UserId, "");
            // Both requests start back to back and may complete in either order.
            LoadUserWalletAmountData();
            LoadWalletHistory();
        } else {
            Toast.makeText(this, "Please Login First", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(i);
        }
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
     * Sends data_type "1" with user_id to the wallet-amount endpoint and shows the dialog for the
     * wait.
     */
    private void LoadUserWalletAmountData() {
        showProgressDialog();
        Map<String, String> listCall = new HashMap<>();
        listCall.put("data_type", "1");
        listCall.put("user_id", User_Id);
        Log.e("fgkjkgnk", "" + listCall);

        disposable.add(GlobalClassForAllApi
                .initRetrofit()
                .WalletAmountData(listCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelWalletData, throwable) -> {
                    hideProgressDialog();
                    // The && makes sure getStatus and getData are read only from a non-null
                    // response.
                    if (modelWalletData != null && modelWalletData.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelWalletData));
                        WalletAmount = String.valueOf(modelWalletData.getData().getWalletBalance());

                        binding.tvWalletAmount.setText(getString(R.string.Rs) + " " + WalletAmount);
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        Toast.makeText(this, "" + (modelWalletData != null ? modelWalletData.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                }));
    }


    /**
     * This method opens no dialog itself. Its callback dismisses the instance that
     * LoadUserWalletAmountData created, and onCreate always calls that method first.
     */
    private void LoadWalletHistory() {
        Map<String, String> listCall = new HashMap<>();
        listCall.put("data_type", "2");
        listCall.put("user_id", User_Id);
        Log.e("fgkjkgnk", "" + listCall);

        disposable.add(GlobalClassForAllApi
                .initRetrofit()
                .WalletHistoryData(listCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelWalletHistory, throwable) -> {
                    hideProgressDialog();
                    if (modelWalletHistory != null && modelWalletHistory.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelWalletHistory));
                        // Each returned entry is appended in server order.
                        for (int i = 0; i < modelWalletHistory.getData().size(); i++) {
                            walletHistoryList.add(modelWalletHistory.getData().get(i));
                        }
                        adapterWalletHistory = new AdapterWalletHistory(walletHistoryList, getApplicationContext());
                        binding.rvWalletHistory.setAdapter(adapterWalletHistory);
                        adapterWalletHistory.notifyDataSetChanged();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        // When a body arrived with a non-200 status its message is shown;
                        // otherwise the error's message is shown.
                        Toast.makeText(this, "" + (modelWalletHistory != null ? modelWalletHistory.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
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
    protected void onDestroy() {
        // Disposing both subscriptions keeps late responses from updating destroyed views.
        disposable.clear();
        super.onDestroy();
    }
}
