/*
 * Lets the user pick a market and returns to MainActivity with the chosen market id. The full list
 * is fetched on start; typing more than three characters in the search box fetches matching
 * markets into a second list and hides the first, and the cross icon clears the search and
 * restores the full list. Both lists are built from one shared marketData list, and the adapter
 * reports the tapped market back through marketIdUpdate. Requests run on the io scheduler, return
 * to the main thread and are tracked in a CompositeDisposable cleared in onDestroy.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.Adapter.AdapterMarketData;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelSelectMarket;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivitySelectMarketBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectMarketActivity extends AppCompatActivity implements  AdapterMarketData.SelectMarket
         {

    private ActivitySelectMarketBinding binding;
    private CompositeDisposable disposable = new CompositeDisposable();
    private AdapterMarketData adapterMarketData;
    /**
     * Starts empty, so submitting before any market is tapped sends an empty string to
     * MainActivity.
     */
    private String SelectMarketID = "";
    private LottieDialogFragment mDialogFragment;
    private String searchINput;
    /**
     * Shared by the full list and the search results; each load clears it and wraps it in a new
     * adapter.
     */
    private List<modelSelectMarket.Datum> marketData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_market);
        IniTialization();
    }

    private void IniTialization() {

        binding.ivBackArrow.setOnClickListener(view -> {
            finish();
        });

        // Sends the last id reported through marketIdUpdate and finishes, so back from
        // MainActivity does not return here.
        binding.tvSubmit.setOnClickListener(view -> {

            Intent intent=new Intent(getApplicationContext(),MainActivity.class);
            intent.putExtra(Common.SelectMarket,SelectMarketID);
            startActivity(intent);
            finish();

        });

        // The first fetch starts here, after the back and submit listeners are attached.
        LoadMarketData();

        binding.ivCross.setOnClickListener(view -> {
            binding.etSearch.setText("");
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Searching starts at four characters: "abcd" triggers a request and shows the
                // cross, while "abc" only hides the cross and leaves the current list as it is.
                if (charSequence.toString().length() > 3) {

                    searchINput = charSequence.toString();
                    binding.ivCross.setVisibility(View.VISIBLE);
                    // Every change past the threshold sends its own request, so typing "abcde"
                    // sends one for "abcd" and one for "abcde".
                    LoadSearchData(searchINput);
                } else {
                    binding.ivCross.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // This listener replaces the one set earlier on ivCross, so tapping the cross also swaps
        // back to the full list and fetches it again.
        binding.ivCross.setOnClickListener(view -> {
            binding.etSearch.setText("");
            binding.rvSearchMarketList.setVisibility(View.GONE);
            binding.rvMarketList.setVisibility(View.VISIBLE);
            LoadMarketData();
        });


    }

    /**
     * Clears the shared list before fetching so old search results are not mixed into the full
     * list.
     */
    private void LoadMarketData() {
        marketData.clear();
        showProgressDialog();

        disposable.add(GlobalClassForAllApi.initRetrofit().MarketListData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((market, throwable) -> {
                   hideProgressDialog();
                    // Accepts the response when the status is "200" or the data list is non-empty,
                    // so a non-"200" status that still carries markets is shown too.
                    if (market != null && (market.getStatus().equalsIgnoreCase("200") || !market.getData().isEmpty())) {

                        for (int i=0; i<market.getData().size(); i++){
                            marketData.add(market.getData().get(i));

                        }
                        // A fresh adapter is built over the shared list on each load, with this
                        // activity as the selection callback.
                        adapterMarketData = new AdapterMarketData(marketData, getApplicationContext(),this);
                        binding.rvMarketList.setAdapter(adapterMarketData);
                        adapterMarketData.notifyDataSetChanged();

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

    /**
     * Called by the adapter when a market is tapped; only the latest id is kept.
     */
    @Override
    public void marketIdUpdate(String marketId) {
        SelectMarketID = marketId;
        Log.e("kjhgfd", "" + marketId);
    }


    /**
     * Unlike LoadMarketData, no progress dialog is shown while searching.
     */
    private void LoadSearchData(String searchInput) {
        marketData.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().SearchMarketData(searchInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((market, throwable) -> {
                    if (market != null && market.getStatus().equalsIgnoreCase("200")) {
                        Log.e("lkljkhjgh", "" + new Gson().toJson(market));

                        Log.e("LKLK", "list size: " + market.getData());
                        // An empty result hides the search list, and the full list is also hidden
                        // below, so nothing is shown.
                        if (market.getData().size()>0){
                            binding.rvSearchMarketList.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.rvSearchMarketList.setVisibility(View.GONE);

                        }

                        // Cleared again right before filling, since the list may have changed
                        // since the clear at the start of this method.
                        marketData.clear();
                        for (int i=0; i<market.getData().size(); i++){
                            Log.e("KKJIUIUI", "list size: " + market.getData().size());

                            marketData.add(market.getData().get(i));
                        }
                        // Search results replace the full list on screen until the cross is
                        // tapped.
                        binding.rvMarketList.setVisibility(View.GONE);
                        adapterMarketData = new AdapterMarketData(marketData, getApplicationContext(),this);
                        binding.rvSearchMarketList.setAdapter(adapterMarketData);
                        adapterMarketData.notifyDataSetChanged();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));

                        // Shows the server message when a response arrived, otherwise the
                        // throwable's message.
                        Toast.makeText(this, "" + (market != null ? market.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }

                }));

    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(),0);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending fetches and searches so their callbacks do not touch views of a
        // destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

}
