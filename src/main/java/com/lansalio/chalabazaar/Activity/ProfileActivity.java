/*
 * Shows and edits the signed-in user's profile: onCreate reads the user id, mobile and email from
 * the Common.UserData preferences and, only when an id is stored, fetches the profile to fill the
 * form and shows the submit button. Submitting runs Validation, which checks the five editable
 * fields and then posts them with the stored id, mobile and email through the update call. Both
 * network calls run on the io scheduler and return to the main thread, are tracked in one
 * CompositeDisposable, and wrap their work in a LottieDialogFragment progress dialog.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Context;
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
import com.lansalio.chalabazaar.databinding.ActivityProfileBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ProfileActivity extends AppCompatActivity {
    private ActivityProfileBinding binding;
    /**
     * Holds both the profile fetch and the update subscription so onDestroy can drop them
     * together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private LottieDialogFragment mDialogFragment;
    private SharedPreferences sharedPreferences;
    private String UFistName;
    private String UserLAstName;
    private String UAddress;
    private String UCity;
    private String UPinCode;
    /**
     * Set only when the preferences contain Common.UserId; otherwise it stays null.
     */
    private String User_Id;
    /**
     * Read from preferences first, then replaced by the mobile and email in the profile response,
     * so an update sends the server's values.
     */
    private String UserMobile;
    private String UserEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces the light theme before super.onCreate, so the activity is created with it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_profile);

        sharedPreferences=getSharedPreferences(Common.UserData, Context.MODE_PRIVATE);
        // The stored user id is the login marker: without it nothing is fetched and the submit
        // button is hidden, so Validation cannot send a request with a null id.
        if (sharedPreferences.contains(Common.UserId)){
            User_Id=sharedPreferences.getString(Common.UserId,"");
            UserMobile=sharedPreferences.getString(Common.UserMobile,"");
            UserEmail=sharedPreferences.getString(Common.UserEmail,"");
            getProfileData();
            binding.btnSubmit.setVisibility(View.VISIBLE);

        }else{
            binding.btnSubmit.setVisibility(View.GONE);
            Toast.makeText(this, "Please Login First", Toast.LENGTH_SHORT).show();
        }
        // Listeners are attached in both branches; when not logged in the hidden submit button
        // simply cannot be tapped.
        Initialization();


    }

    private void Initialization() {
        binding.ivBackArrow.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.btnSubmit.setOnClickListener(view -> {
            Validation();
        });
    }

    /**
     * Checks the fields top to bottom and stops at the first problem, marking that field with an
     * error and focusing it; only when every check passes is the update sent.
     */
    private void Validation() {
        UFistName = binding.etFirstName.getText().toString();
        UserLAstName = binding.etLAstName.getText().toString();
        UAddress = binding.etAdress.getText().toString();
        UCity = binding.etCity.getText().toString();
        UPinCode = binding.etPincode.getText().toString();

        if (TextUtils.isEmpty(UFistName)) {
            binding.etFirstName.setError("Enter First Name");
            binding.etFirstName.requestFocus();
        } else if (TextUtils.isEmpty(UserLAstName)) {
            binding.etLAstName.setError("Enter Last Name");
            binding.etLAstName.requestFocus();
        } else if (TextUtils.isEmpty(UAddress)) {
            binding.etAdress.setError("Enter Address");
            binding.etAdress.requestFocus();
        } else if (TextUtils.isEmpty(UCity)) {
            binding.etCity.setError("Enter City Name");
            binding.etCity.requestFocus();
        } else if (TextUtils.isEmpty(UPinCode)) {
            binding.etPincode.setError("Enter PinCode");
            binding.etPincode.requestFocus();
        } else if (UPinCode.length()<6) {
            binding.etPincode.setError("Enter Correct PinCode ");
            binding.etPincode.requestFocus();
        } else {

            CallUpdateProfileData();

        }
    }

    /**
     * Builds the request from the values Validation just read plus the id, mobile and email kept
     * in fields.
     */
    private void CallUpdateProfileData() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", User_Id);
        map.put("first_name", UFistName);
        map.put("last_name", UserLAstName);
        map.put("mobile", UserMobile);
        map.put("email", UserEmail);
        // The state is always sent empty, as this form has no field for it.
        map.put("state", "");
        map.put("city", UCity);
        map.put("postcode", UPinCode);
        map.put("address", UAddress);

        disposable.add(GlobalClassForAllApi.initRetrofit().UpdateProfileData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    hideProgressDialog();
                    // Success means a non-null response whose status equals "200", ignoring case;
                    // anything else, including a failed call where data is null, only logs the
                    // throwable.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());

                        Toast.makeText(this, ""+data.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        hideProgressDialog();
                    }
                }));
    }

    private void getProfileData() {
        showProgressDialog();

        // Fetches the profile for User_Id, passing the literal "1" as the second argument.
        disposable.add(GlobalClassForAllApi.initRetrofit().GetProfileData(User_Id,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, throwable) -> {
                    hideProgressDialog();
                    // The same "200" status test as the update decides whether the form is filled.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());

                        // The response text overwrites whatever the user has typed in these
                        // fields.
                        binding.etFirstName.setText(data.getData().getFirstName());
                        binding.etLAstName.setText(data.getData().getLastName());
                        binding.etAdress.setText(data.getData().getAddress());
                        binding.etCity.setText(data.getData().getCity());
                        binding.etPincode.setText(data.getData().getPostcode());
                        UserMobile = data.getData().getMobile();
                        UserEmail = data.getData().getEmail();

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * Each call creates a new dialog and replaces the stored reference, so hideProgressDialog
     * dismisses only the most recently shown one.
     */
    private void showProgressDialog() {
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getSupportFragmentManager(), "");

    }

    /**
     * Needs showProgressDialog to have run first; mDialogFragment is null until then.
     */
    private void hideProgressDialog() {
        mDialogFragment.dismiss();

    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks do not touch views of a destroyed activity.
        disposable.clear();
        super.onDestroy();
    }
}
