/*
 * Shows a screen that takes a mobile number, checks it and posts it to the forgot-password
 * endpoint, with a progress dialog shown for the length of the call. On a 200 status it opens
 * LoginActivity and finishes the current task's activities; on any other outcome it shows the
 * server or error message and stays on the screen. The pending request is held in a
 * CompositeDisposable that is cleared when the fragment is destroyed.
 */
package com.lansalio.chalabazaar.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lansalio.chalabazaar.Activity.LoginActivity;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.FragmentForgotPasswordBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FragmentForgotPassword extends Fragment {
    private FragmentForgotPasswordBinding binding;
    /**
     * Set by Validation and read later by ForGotPassApi, so the posted number is always the one
     * that passed the checks.
     */
    private String UMobile;
    private LottieDialogFragment mDialogFragment;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This changes the night mode for the whole app, not just this screen, every time the view
        // is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        Initialize();

        return binding.getRoot();
    }

    private void Initialize() {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Validation();
            }
        });

    }

    /**
     * Only a minimum length is enforced: "98765" is rejected, but an 11-digit entry such as
     * "98765432101" passes and is sent.
     */
    private void Validation() {
        UMobile = binding.etMobile.getText().toString();
        if (TextUtils.isEmpty(UMobile)) {
            binding.etMobile.setError("Enter Mobile No");
            binding.etMobile.requestFocus();
        } else if (UMobile.length() < 10) {
            binding.etMobile.setError("Mobile No Must be 10 Digits");
            binding.etMobile.requestFocus();
        } else {
            ForGotPassApi();
        }
    }

    private void ForGotPassApi() {
        showProgressDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("forgot_user_mobile", UMobile);
        // The request runs on the io scheduler and the callback runs on the main thread, which it
        // must do because it touches views and shows toasts. The BiConsumer receives either a data
        // object or a throwable.
        disposable.add(GlobalClassForAllApi.initRetrofit().forgotPassData(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe((data, throwable) -> {
            hideProgressDialog();
            // A null data means the call failed and throwable carries the error.
            if (data != null) {
                Log.e("JKJKJK", "Response size: " + new Gson().toJson(data));
                if (data.getStatus().equalsIgnoreCase("200")) {
                    Toast.makeText(getActivity(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();

                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // cannot return to this screen after the reset.
                    getActivity().finishAffinity();
                } else {
                    Toast.makeText(getActivity(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("", "" + new Gson().toJson(throwable));
                    hideProgressDialog();
                }
            } else {
                Toast.makeText(getActivity(), "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                hideProgressDialog();
            }
        }));
    }


    private void showProgressDialog() {
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Needs showProgressDialog to have run first; otherwise mDialogFragment is null.
     */
    private void hideProgressDialog() {
        mDialogFragment.dismiss();
    }

    @Override
    public void onDestroy() {
        // clear() disposes any pending call, so its callback cannot touch the destroyed fragment,
        // and it leaves the container reusable.
        disposable.clear();
        super.onDestroy();
    }
}
