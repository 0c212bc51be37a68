package com.lansalio.chalabazaar.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivitySpleshBinding;

/**
 * Splash screen that opens MainActivity after 2 seconds, unless it is left before then. The stored
 * user id is read but never used to choose the route.
 */
public class SpleshActivity extends AppCompatActivity {
    private ActivitySpleshBinding binding;
    private String User_ID;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splesh);

        //we store data certain values in our device storage (Preference)
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // reading the stored user id
        if (sharedPreferences.contains(Common.UserId)) {
            User_ID = sharedPreferences.getString(Common.UserId, "");
        }


        initialization();
    }

    private void initialization() {


        // Handler() with no looper binds to the main thread's looper, since this runs in onCreate.
        handler = new Handler();
        handler.postDelayed(() -> {
            // open the main screen after the splash delay

                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                // finishAffinity clears the splash from the back stack so Back does not return to
                // it.
                finishAffinity();


        }, 2000);


    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
