/*
 * Finishes registration after an OTP check. The expected code, email, mobile number and password
 * arrive as intent extras. The typed code is compared with the expected one on the device, and
 * only a match sends the registration request with otp_status "2". On status "200" the returned
 * user id, email and mobile are saved to the UserData preferences and LoginActivity opens with the
 * task cleared; otherwise a toast shows the server message or the error.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityOtpBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OtpActivity extends AppCompatActivity {
    private ActivityOtpBinding binding;
    /**
     * The expected code comes from the Common.UserOtp extra and stays null when the intent lacks
     * the Common.UserEmail extra.
     */
    private String GetOtp;
    private String UOtp;
    private String UEmail, UMobile, UPAss;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private CompositeDisposable disposable = new CompositeDisposable();
    private LottieDialogFragment mDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        editor = sharedPreferences.edit();

        Intent i = getIntent();
        // Only the email extra is checked; the other three are read as given and are null if
        // absent.
        if (i.hasExtra(Common.UserEmail)) {
            GetOtp = i.getStringExtra(Common.UserOtp);
            UEmail = i.getStringExtra(Common.UserEmail);
            UMobile = i.getStringExtra(Common.UserMobile);
            UPAss = i.getStringExtra(Common.UserPass);
        }

        Initialization();
    }


    private void Initialization() {
        // String concatenation prints "null" after the prefix when no mobile extra was passed.
        binding.tvMobileNo.setText("OTP Send Your Mobile No : " + UMobile);

        binding.btnVerify.setOnClickListener(
                view -> {
                    Validation();
                }
        );
    }

    private void Validation() {
        UOtp = binding.etOtp.getText().toString();

        if (TextUtils.isEmpty(UOtp)) {
            binding.etOtp.setError("Enter Otp");
            binding.etOtp.requestFocus();
            return;
        }

        // The match ignores case and needs no server call, so "a1b2" matches "A1B2". A null GetOtp
        // makes equalsIgnoreCase return false, so every entry is rejected.
        if (UOtp.equalsIgnoreCase(GetOtp)) {
            CallRegisterApi();
        } else {
            Toast.makeText(this, "Otp Not Match", Toast.LENGTH_SHORT).show();
        }

    }


    private void CallRegisterApi() {
        showProgressDialog();
        Map<String, String> listCall = new HashMap<>();
        listCall.put("user_mobile", UMobile);
        listCall.put("user_email", UEmail);
        listCall.put("user_password", UPAss);
        // The user's mobile, email and password from the extras are sent together with otp_status
        // "2".
        listCall.put("otp_status", "2");

        disposable.add(GlobalClassForAllApi
                .initRetrofit()
                .RegisteredData(listCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelLoginData, throwable) -> {
                    hideProgressDialog();
                    if (modelLoginData != null) {
                        Log.e("JKJKJK", "Response size: " + new Gson().toJson(modelLoginData));

                        if (modelLoginData.getStatus().equalsIgnoreCase("200")) {
                            Toast.makeText(this, "" + modelLoginData.getMessage(), Toast.LENGTH_SHORT).show();
                            // getData is stored as the user id that MyOrderActivity and
                            // MyWalletActivity later check for.
                            editor.putString(Common.UserId, modelLoginData.getData());
                            editor.putString(Common.UserEmail, UEmail);
                            editor.putString(Common.UserMobile, UMobile);
                            editor.commit();
                            editor.apply();

                            // After registration the user goes to the login screen, with earlier
                            // activities in the task closed.
                            Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(i);
                            finishAffinity();

                        } else {
                            Toast.makeText(this, "" + modelLoginData.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.e("", "" + new Gson().toJson(throwable));
                            hideProgressDialog();

                        }
                    } else {
                        Toast.makeText(this, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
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
        // Disposing the request drops a late response after the activity is destroyed.
        disposable.clear();
        super.onDestroy();
    }
}
