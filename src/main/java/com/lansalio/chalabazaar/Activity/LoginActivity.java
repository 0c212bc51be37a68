/*
 * Signs a user in. The login button validates the email-or-mobile and password fields, and only
 * valid input reaches the login request, which runs on an IO thread and reports back on the main
 * thread. A status of "200" saves the returned user id and the entered identifier in the UserData
 * preferences, then opens MainActivity with the task cleared; any other status or an error shows a
 * toast. A Lottie dialog is shown before the request and dismissed in its callback. Two links lead
 * to registration and to a forgot-password fragment.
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
import com.lansalio.chalabazaar.Fragment.FragmentForgotPassword;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityLoginBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Holds every request subscription so onDestroy can drop a pending result once the activity is
     * gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private String UEmailOrMobile;
    private String UPass;
    /**
     * Set by showProgressDialog; hideProgressDialog dismisses whichever instance was created last,
     * so a show must come before any hide.
     */
    private LottieDialogFragment mDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The light theme is forced before super.onCreate so the layout is inflated without night
        // resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // MyOrderActivity and MyWalletActivity read the stored user id from this same preference
        // file.
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        editor = sharedPreferences.edit();

        initialize();

    }


    private void initialize() {
        binding.RlRegister.setOnClickListener(
                view -> {
                    Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
                    startActivity(intent);
                }
        );

        binding.btnLogin.setOnClickListener(
                view -> {
                    VAlidation();
                }
        );

        binding.tvForgotPassword.setOnClickListener(
                view -> {
                    FragmentForgotPassword fragmentForgotPassword = new FragmentForgotPassword();
                    // The fragment goes into FraimLogin and is pushed onto the back stack, so Back
                    // returns to the login form.
                    getSupportFragmentManager().beginTransaction().replace(R.id.FraimLogin,
                            fragmentForgotPassword).addToBackStack("").commit();
                }
        );

    }


    /**
     * The checks run in order and stop at the first failure, putting the error on that field and
     * focusing it. With an empty identifier and a 3-character password, only the identifier error
     * is shown. The length check counts characters, so "abc12" (5) is rejected and "abc123"
     * passes.
     */
    private void VAlidation() {
        UEmailOrMobile = binding.etEmail.getText().toString();
        UPass = binding.etPassword.getText().toString();

        if (TextUtils.isEmpty(UEmailOrMobile)) {
            binding.etEmail.setError("Enter Email Or Mobile No");
            binding.etEmail.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(UPass)) {
            binding.etPassword.setError("Enter PassWord");
            binding.etPassword.requestFocus();
            return;
        }

        if (UPass.length() < 6) {
            binding.etPassword.setError("PassWord Must be 6 Digits");
            binding.etPassword.requestFocus();
            return;
        }

        LoginDataApi();

    }


    private void LoginDataApi() {
        showProgressDialog();
        Map<String, String> listCall = new HashMap<>();
        // The identifier goes under log_user_email whether the user typed an email or a mobile
        // number.
        listCall.put("log_user_email", "" + UEmailOrMobile);
        listCall.put("log_user_password", UPass);

        disposable.add(GlobalClassForAllApi
                .initRetrofit()
                .LoginData(listCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelLoginData, throwable) -> {
                    hideProgressDialog();
                    if (modelLoginData != null) {
                        Log.e("JKJKJK", "Response size: " + new Gson().toJson(modelLoginData));

                        // The status is compared as text, ignoring case, and getData is stored as
                        // the user id.
                        if (modelLoginData.getStatus().equalsIgnoreCase("200")) {
                            Toast.makeText(this, "" + modelLoginData.getMessage(), Toast.LENGTH_SHORT).show();
                            editor.putString(Common.UserId, modelLoginData.getData());
                            editor.putString(Common.UserEmail, UEmailOrMobile);
                            editor.commit();
                            editor.apply();

                            Intent i = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(i);
                            // finishAffinity closes this activity and the ones below it in the
                            // task, so Back from MainActivity cannot return to login or
                            // registration.
                            finishAffinity();

                        } else {
                            Toast.makeText(this, "" + modelLoginData.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.e("", "" + new Gson().toJson(throwable));
                            hideProgressDialog();

                        }
                    } else {
                        // Reached when no response body arrived; the throwable carries the cause.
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
        // Disposing the subscriptions keeps a late response from touching the destroyed views or
        // dialog.
        disposable.clear();
        super.onDestroy();
    }
}
