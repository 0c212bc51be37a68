/*
 * Collects a mobile number, email and password for sign-up, validates them, and posts them to the
 * register call. On a "200" response it opens OtpActivity, handing over the response data as the
 * OTP together with the entered email, mobile and password. The request runs on the io scheduler,
 * returns to the main thread, is tracked in a CompositeDisposable cleared in onDestroy, and is
 * wrapped in a LottieDialogFragment progress dialog.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityRegisterBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RegisterActivity extends AppCompatActivity {
    private ActivityRegisterBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();
    private LottieDialogFragment mDialogFragment;
    private String UMobile;
    private String UEmail;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private String UPass;
    private String UConPass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces the light theme before super.onCreate so the activity starts with it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_register);

        initialize();
    }

    private void initialize() {


        binding.btnSignUp.setOnClickListener(view -> {
            VAlidation();
        });
    }

    /**
     * Validates in a fixed order (mobile, email, password, confirmation) and stops at the first
     * failure, marking and focusing that field.
     */
    private void VAlidation() {
        UEmail=binding.etEmail.getText().toString();
        UMobile=binding.etMobile.getText().toString();
        UPass=binding.etPassword.getText().toString();
        UConPass=binding.etConfirmPassword.getText().toString();


        if (TextUtils.isEmpty(UMobile)) {
            binding.etMobile.setError("Enter Mobile No");
            binding.etMobile.requestFocus();
        } else if (UMobile.length() < 10) {
            binding.etMobile.setError("Mobile No must be 10 Digits");
            binding.etMobile.requestFocus();
        } else if (TextUtils.isEmpty(UEmail)) {
            binding.etEmail.setError("Enter Email id");
            binding.etEmail.requestFocus();
        }else if (TextUtils.isEmpty(UPass)) {
            binding.etPassword.setError("Enter PassWord");
            binding.etPassword.requestFocus();
        }
        else if (UPass.length()<6) {
            binding.etPassword.setError("PassWord Must be 6 Digits");
            binding.etPassword.requestFocus();
        }
        else if (TextUtils.isEmpty(UConPass)) {
            binding.etConfirmPassword.setError("Enter Confirm PassWord");
            binding.etConfirmPassword.requestFocus();
        }
        else if (UConPass.length()<6) {
            binding.etConfirmPassword.setError("Confirm PassWord Must be 6 Digits");
            binding.etConfirmPassword.requestFocus();
        }

        else {
            // The match test runs only after both values passed the length checks, and uses
            // case-sensitive equals, so "Secret1" and "secret1" do not match.
            if(UPass.equals(UConPass)){
                CallRegisterApi();
            }else {
                Toast.makeText(this, "PassWord Or Confirm PassWord Not Match", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Sends the entered values under the keys the register call expects, with otp_status fixed at
     * "1".
     */
    private void CallRegisterApi() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("user_mobile", UMobile);
        map.put("user_email", UEmail);
        map.put("user_password", UPass);
        map.put("otp_status", "1");
        disposable.add(GlobalClassForAllApi.initRetrofit().RegisteredData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    hideProgressDialog();
                    // A null response means the call failed, so the else branch below shows the
                    // throwable's message instead.
                    if (data != null) {
                        // the response carries the OTP, so only the status is logged
                        Log.e("JKJKJK", "Response status: " + data.getStatus());
                        if (data.getStatus().equalsIgnoreCase("200")) {
                            Toast.makeText(this, ""+data.getMessage(), Toast.LENGTH_SHORT).show();

                            // The response data is passed on as the OTP, along with the
                            // credentials, so the next screen can check the code and finish
                            // sign-up.
                            Intent intent = new Intent(getApplicationContext(), OtpActivity.class);
                            intent.putExtra(Common.UserOtp,data.getData());
                            intent.putExtra(Common.UserEmail,UEmail);
                            intent.putExtra(Common.UserMobile,UMobile);
                            intent.putExtra(Common.UserPass,UPass);


                            startActivity(intent);


                        } else {
                            Toast.makeText(this, ""+data.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.e("", "" + new Gson().toJson(throwable));
                            hideProgressDialog();
                        }
                    }else {
                        Toast.makeText(this, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }

                }));
    }



    /**
     * Replaces the stored dialog reference each time, so hideProgressDialog dismisses only the
     * latest dialog.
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
        // Drops any pending request so its callback cannot reach this destroyed activity.
        disposable.clear();
        super.onDestroy();
    }
}
