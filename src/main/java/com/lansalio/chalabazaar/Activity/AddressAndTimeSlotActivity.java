/*
 * Collects a delivery address and a date and time slot before the order moves on to the cart
 * screen. onCreate reads the stored user id, then Initialization wires the back and submit buttons
 * and starts three loads: a fixed list of time slots, a date list fetched from the server, and the
 * saved profile used to prefill the form. The two slot adapters report picks back through
 * UpdateData and UpdateDate, which store them in Time and Date. Submit runs Validation, then
 * CheckPinCode asks the server about the pin code, and only a "200" reply leads to
 * SendDataAddToCardData, which passes the slot and form values to ActivityAddToCard and closes
 * this screen.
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

import com.lansalio.chalabazaar.Adapter.AdapterDateSlotData;
import com.lansalio.chalabazaar.Adapter.AdapterTimeSlotData;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelDateSlotData;
import com.lansalio.chalabazaar.Model.modelTimeSlotData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityAddressAndTimeSlotBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddressAndTimeSlotActivity extends AppCompatActivity implements AdapterTimeSlotData.UpdateTimeSlot, AdapterDateSlotData.UpdateDateSlot {

    private ActivityAddressAndTimeSlotBinding binding;
    /**
     * Holds every request subscription made here so that onDestroy can dispose of them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The chosen date and time slot, set only by the adapter callbacks; both stay null until the
     * user picks one and are passed on as they are.
     */
    private String Date,Time;
    /**
     * Stays null when no user id is stored, and is then sent as it is to the profile request.
     */
    private String USerID;
    private SharedPreferences sharedPreferences;
    private AdapterTimeSlotData adapterTimeSlotData;
    private AdapterDateSlotData adapterDateSlotData;
    private List<modelTimeSlotData> timeSlotDataList = new ArrayList<>();
    private List<modelDateSlotData.Datum> dateListData = new ArrayList<>();
    /**
     * Form values copied from the fields by Validation; CheckPinCode and SendDataAddToCardData
     * read them later, so Validation must fill them first.
     */
    private String UFistName,UserLAstName,UserMobile,UserEmail,UAddress,UState,UCity,UPinCode;
    /**
     * The most recently shown loading dialog; hideProgressDialog dismisses only this instance.
     */
    private LottieDialogFragment mDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces light mode before super.onCreate so that the layout is inflated with the day
        // theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddressAndTimeSlotActivity.this, R.layout.activity_address_and_time_slot);
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            USerID = sharedPreferences.getString(Common.UserId, "");
        }
        Initialization();
    }

    private void Initialization() {
        binding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Validation();
            }
        });
        // The time slots are built locally, so only the date and profile loads go to the server.
        LoadTimeSlotDataApi();
        LoadDateListData();
        LOadPRofileData();
    }

    // Prefills the address form with the stored profile
    private void LOadPRofileData() {
        // The dialog is created here, before either the date or the profile reply can run on the
        // main thread, so both callbacks dismiss this same instance.
        showProgressDialog();
        disposable.add(GlobalClassForAllApi.initRetrofit().GetProfileData(USerID,"1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe((data, throwable) -> {
                    hideProgressDialog();
                    // The fields are filled only for a status of "200"; any other status, or a
                    // failed request, leaves the form empty for the user to type in.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                            binding.etFirstName.setText(data.getData().getFirstName());
                            binding.etLAstName.setText(data.getData().getLastName());
                            binding.etMobileNo.setText(data.getData().getMobile());
                            binding.etEmail.setText(data.getData().getEmail());
                            binding.etAdress.setText(data.getData().getAddress());
                            binding.etState.setText(data.getData().getState());
                            binding.etCity.setText(data.getData().getCity());
                            binding.etPincode.setText(data.getData().getPostcode());
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * Checks the fields from top to bottom and stops at the first problem, putting an error and
     * focus on that field; only when all of them pass does the pin code go to the server. The
     * mobile number needs at least 10 characters and the pin code at least 6, with no upper limit,
     * so "12345" fails the pin rule while "1234567" passes.
     */
    private void Validation() {
        UFistName = binding.etFirstName.getText().toString();
        UserLAstName = binding.etLAstName.getText().toString();
        UserMobile = binding.etMobileNo.getText().toString();
        UserEmail = binding.etEmail.getText().toString();
        UAddress = binding.etAdress.getText().toString();
        UState = binding.etState.getText().toString();
        UCity = binding.etCity.getText().toString();
        UPinCode = binding.etPincode.getText().toString();

        if (TextUtils.isEmpty(UFistName)) {
            binding.etFirstName.setError("Enter First Name");
            binding.etFirstName.requestFocus();
        }
        else if (TextUtils.isEmpty(UserLAstName)) {
            binding.etLAstName.setError("Enter Last Name");
            binding.etLAstName.requestFocus();
        }
        else if (TextUtils.isEmpty(UserMobile)) {
            binding.etMobileNo.setError("Enter Mobile No");
            binding.etMobileNo.requestFocus();
        }
        else if (UserMobile.length() < 10) {
            binding.etMobileNo.setError("Mobile No Must Be 10 Digits");
            binding.etMobileNo.requestFocus();
        }
        else if (TextUtils.isEmpty(UserEmail)) {
            binding.etEmail.setError("Enter Email ID");
            binding.etEmail.requestFocus();
        }
        else if (TextUtils.isEmpty(UAddress)) {
            binding.etAdress.setError("Enter Address");
            binding.etAdress.requestFocus();
        }
        else if (TextUtils.isEmpty(UState)) {
            binding.etState.setError("Enter State Name");
            binding.etState.requestFocus();
        }
        else if (TextUtils.isEmpty(UCity)) {
            binding.etCity.setError("Enter City Name");
            binding.etCity.requestFocus();
        }
        else if (TextUtils.isEmpty(UPinCode)) {
            binding.etPincode.setError("Enter PinCode");
            binding.etPincode.requestFocus();
        }
        else if (UPinCode.length() < 6) {
            binding.etPincode.setError("Enter Correct PinCode ");
            binding.etPincode.requestFocus();
        }
        else {
            CheckPinCode();
        }
    }

    private void CheckPinCode() {
        // Sends the pin code without a loading dialog. On "200" the server's result text is shown
        // and the screen moves on; otherwise the result text, or the error message when there is
        // no reply, is shown and the user stays here.
        disposable.add(GlobalClassForAllApi.initRetrofit().CheckPinCodeData(UPinCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe((data, throwable) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Toast.makeText(this, ""+data.getResult(), Toast.LENGTH_SHORT).show();
                        SendDataAddToCardData();
                    } else {
                        Toast.makeText(this, ""+(data != null ? data.getResult() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                    }
                }));
    }

    private void SendDataAddToCardData() {
        Intent intent = new Intent(getApplicationContext(), ActivityAddToCard.class);
        intent.putExtra(Common.Type, "AddAddress");
        intent.putExtra(Common.Date, Date);
        intent.putExtra(Common.Time, Time);
        intent.putExtra(Common.FirstName, UFistName);
        intent.putExtra(Common.LastName, UserLAstName);
        intent.putExtra(Common.UserMobile, UserMobile);
        intent.putExtra(Common.UserEmail, UserEmail);
        intent.putExtra(Common.Address, UAddress);
        intent.putExtra(Common.StateName, UState);
        intent.putExtra(Common.CityName, UCity);
        intent.putExtra(Common.PinCode, UPinCode);
        startActivity(intent);
        // Finishing removes this form from the back stack, so going back from the cart screen does
        // not return here.
        finish();
    }

    private void LoadDateListData() {
        // Clearing first keeps a repeat call from doubling the dates, since each reply's items are
        // appended.
        dateListData.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().GetTimeSlotData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe((data, throwable) -> {
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());
                        for (int i = 0; i < data.getData().size(); i++) {
                            dateListData.add(data.getData().get(i));
                        }

                        // A new adapter is built on each successful reply, with this activity as
                        // the listener that receives the picked date through UpdateDate.
                        adapterDateSlotData = new AdapterDateSlotData(dateListData, getApplicationContext(), AddressAndTimeSlotActivity.this);
                        binding.rvDataSlot.setAdapter(adapterDateSlotData);
                        adapterDateSlotData.notifyDataSetChanged();
                    }
                    else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        hideProgressDialog();
                    }
                }));
    }

    private void LoadTimeSlotDataApi() {
        timeSlotDataList.clear();
        // Fixed slot labels; Time becomes whatever string the adapter passes to UpdateData.
        timeSlotDataList.add(new modelTimeSlotData("11:00 AM-03:00 PM"));
        timeSlotDataList.add(new modelTimeSlotData("03:00 PM-07:30 PM"));
        timeSlotDataList.add(new modelTimeSlotData("04:00 PM-08:30 PM"));
        adapterTimeSlotData = new AdapterTimeSlotData(timeSlotDataList, getApplicationContext(), AddressAndTimeSlotActivity.this);
        binding.rvTimeSlotData.setAdapter(adapterTimeSlotData);
        adapterTimeSlotData.notifyDataSetChanged();
    }

    /**
     * Each call creates and shows a new dialog and stores it, so a later hide acts only on the
     * latest one.
     */
    private void showProgressDialog() {
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getSupportFragmentManager(), "");

    }

    /**
     * Needs showProgressDialog to have run first, because mDialogFragment is null until then.
     */
    private void hideProgressDialog() {
        mDialogFragment.dismiss();
    }

    @Override
    public void UpdateData(String data) {
        Log.e("kljdgkhk", "" + data);
        Time  =data;
    }

    @Override
    public void UpdateDate(String Date) {
        Log.e("kljdgkhk", "" + Date);
        this.Date=Date;
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending requests stops their callbacks from updating the views of a
        // destroyed screen.
        disposable.clear();
        super.onDestroy();
    }
}
