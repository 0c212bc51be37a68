/*
 * Lists the user's saved addresses in a vertical RecyclerView, with a card that opens
 * AddressAndTimeSlotActivity to add a new address and a back icon that finishes the screen. The
 * list is filled in code with four identical entries rather than loaded from a request.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Adapter.AdapterAddressList;
import com.lansalio.chalabazaar.Model.modelAddressList;
import com.lansalio.chalabazaar.R;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends AppCompatActivity {
    private AdapterAddressList adapterAddressList;
    private ImageView iv_addressListActivity;
    private RecyclerView rv_AddressList;
    private CardView cardViewAddNewAddress;
    private TextView tv_noAddressListAvailable;


    /**
     * Backing list shared with the adapter; LoadAddressList clears and refills it.
     */
    private List<modelAddressList> userAddressList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces the light theme before the activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        // Views must be looked up before LoadAddressList uses rv_AddressList.
        initialize();
        LoadAddressList();
    }

    private void initialize() {
        iv_addressListActivity=findViewById(R.id.iv_addressListActivity);
        rv_AddressList=findViewById(R.id.rv_AddressList);
        cardViewAddNewAddress=findViewById(R.id.cardViewAddNewAddress);
        tv_noAddressListAvailable=findViewById(R.id.tv_noAddressListAvailable);

        cardViewAddNewAddress.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(),AddressAndTimeSlotActivity.class));
        });

        iv_addressListActivity.setOnClickListener(view -> {
            finish();
        });

    }

    /**
     * Clearing first means repeated calls replace the entries instead of adding four more each
     * time.
     */
    private void LoadAddressList() {
        userAddressList.clear();

        userAddressList.add(new modelAddressList("1","Home","Alex",
                "12 Sample Street,Example City,Pin-000000","5550100200"));

        userAddressList.add(new modelAddressList("1","Home","Alex",
                "12 Sample Street,Example City,Pin-000000","5550100200"));

        userAddressList.add(new modelAddressList("1","Home","Alex",
                "12 Sample Street,Example City,Pin-000000","5550100200"));

        userAddressList.add(new modelAddressList("1","Home","Alex",
                "12 Sample Street,Example City,Pin-000000","5550100200"));
        // The adapter is given the same list object, so it shows exactly the four entries just
        // added.
        adapterAddressList=new AdapterAddressList(userAddressList,getApplicationContext());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false);
        rv_AddressList.setLayoutManager(linearLayoutManager);
        // Fixed size tells the RecyclerView that item changes do not change its own size.
        rv_AddressList.setHasFixedSize(true);
        rv_AddressList.setAdapter(adapterAddressList);
        adapterAddressList.notifyDataSetChanged();

    }
}
