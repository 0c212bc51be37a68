/*
 * Shows a fixed contact-us screen: onCreate forces light mode, inflates the bound layout, puts a
 * string resource into its text view and wires the back arrow to close the activity.
 */
package com.lansalio.chalabazaar.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityContectUsBinding;

public class ContectUsActivity extends AppCompatActivity {
    private ActivityContectUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that day mode is already in force when the activity is
        // created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contect_us);
        binding.tvContactUs.setText(R.string.contact_us_text);
        binding.ivBackArrow.setOnClickListener(view -> finish());
    }
}
