/*
 * Lets a stored user set a new password by sending the entered mobile number together with the new
 * and the confirmed password. onCreate shows the submit button only when a user id is stored;
 * otherwise it shows a login prompt and starts LoginActivity while this screen stays open beneath
 * it. Submit runs Validation, and ChangePassApi is reached only when every check passes and both
 * passwords match; the server's message then appears in a toast whatever the status.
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
import com.lansalio.chalabazaar.databinding.ActivityChangePasswordBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChangePasswordActivity extends AppCompatActivity {

    private ActivityChangePasswordBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();
    private LottieDialogFragment mDialogFragment;
    /**
     * UMobile is read from the field bound as etOldpass and is sent as change_user_mobile.
     */
    private String UMobile,UNewPass,UConfirmPass;
    private SharedPreferences sharedPreferences;
    private String UserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ChangePasswordActivity.this, R.layout.activity_change_password);
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            UserId = sharedPreferences.getString(Common.UserId, "");
            // Without a stored id the button is hidden, so Validation cannot be started from this
            // screen instance.
            binding.btnSubmit.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, "Please Login First", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            binding.btnSubmit.setVisibility(View.GONE);
        }
        Initialize();
    }

    private void Initialize() {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Validation();
            }
        });
    }

    /**
     * Checks the fields in order and stops at the first failure. Both passwords need at least 6
     * characters, and only after both pass are they compared, so "abcdef" and "abcdeg" satisfy the
     * length rules but end with the mismatch toast.
     */
    private void Validation() {
        UMobile     = binding.etOldpass.getText().toString();
        UNewPass    = binding.etNewpass.getText().toString();
        UConfirmPass    = binding.etConfirmPass.getText().toString();
        if (TextUtils.isEmpty(UMobile)) {
            binding.etOldpass.setError("Enter Mobile No");
            binding.etOldpass.requestFocus();
        }
      else if (TextUtils.isEmpty(UNewPass)) {
            binding.etNewpass.setError("Enter New Password");
            binding.etNewpass.requestFocus();
        }
      else if (UNewPass.length() < 6) {
            binding.etNewpass.setError("New Password Must be 6 Digits");
            binding.etNewpass.requestFocus();
        }
        else if (TextUtils.isEmpty(UConfirmPass)) {
            binding.etConfirmPass.setError("Enter Confirm Password");
            binding.etConfirmPass.requestFocus();
        }
      else if (UConfirmPass.length() < 6) {
            binding.etConfirmPass.setError("Confirm Password Must be 6 Digits");
            binding.etConfirmPass.requestFocus();
        }
      else {
          if (UNewPass.equals(UConfirmPass)) {
              ChangePassApi();
          }
          else {
              Toast.makeText(getApplicationContext(),"Password not Match",Toast.LENGTH_SHORT).show();
          }
        }
    }

    private void ChangePassApi() {
        showProgressDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        // These three keys form the whole request body; the stored user id is not among them.
        hashMap.put("change_user_mobile", UMobile);
        hashMap.put("new_password",  UNewPass);
        hashMap.put("confirm_password",UConfirmPass);
        disposable.add(GlobalClassForAllApi.initRetrofit().changePassData(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe((data, throwable) -> {
                    hideProgressDialog();
                    // A reply with any status shows the server's message and leaves the user on
                    // this screen; only a missing reply falls back to the error's message.
                    if (data != null) {
                        Log.e("JKJKJK", "Response size: " + new Gson().toJson(data));
                        if (data.getStatus().equalsIgnoreCase("200")) {
                            Toast.makeText(getApplicationContext(), ""+data.getMessage(), Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), ""+data.getMessage(), Toast.LENGTH_LONG).show();
                            hideProgressDialog();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                        hideProgressDialog();
                    }
                }));
    }

  @Override
  protected void onResume() {
      super.onResume();
  }

    /**
     * Each call creates and stores a new dialog, and hideProgressDialog dismisses that one.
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
        // Disposing the pending request stops its callback from running against a destroyed
        // screen.
        disposable.clear();
        super.onDestroy();
    }
}
