/*
 * Confirms a placed order. It shows the order id from the Common.OrderID extra, when present,
 * inside a fixed sentence. Its button returns to MainActivity through finishAffinity, which closes
 * the activities below it in the task so Back cannot return to the screens that led here.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityOrderSuccessfulBinding;

public class OrderSuccessfulActivity extends AppCompatActivity {
    private ActivityOrderSuccessfulBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_successful);
        Intent i = getIntent();
        // Without the extra, the text view keeps its layout text.
        if (i.hasExtra(Common.OrderID)) {
            String OrderId = i.getStringExtra(Common.OrderID);
            binding.tvOrderId.setText("Your Order Id is " + OrderId + " .Your Order was Placed SuccessFully,and order Information Send Your Mobile No");
        }
        Initialization();
    }

    private void Initialization() {

        binding.btnBackToHome.setOnClickListener(
                view -> {
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    finishAffinity();
                }
        );
    }
}
