/*
 * Shows the products of one subcategory, fetched with optional sort, size and colour ids, plus a
 * cart summary bar for a stored user. onStart wires the click handlers, reads the user id from
 * shared preferences to load cart totals, and reads the subcategory id and name from the launching
 * intent to load products. The Sort and Filter labels switch between a sort list and a filter
 * panel, each filled by its own request. Picking an entry comes back through one of the adapter
 * interfaces, which keeps one criterion, hides both panels and reloads the products. Every request
 * runs on the io scheduler, delivers on the main thread and is held in one CompositeDisposable
 * cleared in onDestroy.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.Adapter.AdapterFillterDataColor;
import com.lansalio.chalabazaar.Adapter.AdapterFillterDataSize;
import com.lansalio.chalabazaar.Adapter.AdapterSortData;
import com.lansalio.chalabazaar.Adapter.AdapterSubCategoryProductListData;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelFilterData;
import com.lansalio.chalabazaar.Model.modelSortData;
import com.lansalio.chalabazaar.Model.modelSubcategoryProduct;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivitySubCategoryProductListBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for four adapters: product quantity changes refresh the cart bar, and sort,
 * size or colour picks reload the product list.
 */
public class SubCatProductListActivity extends AppCompatActivity implements AdapterSubCategoryProductListData.UpDateCartQuantity, AdapterSortData.UpdateSortId,AdapterFillterDataSize.UpdateFilterData,AdapterFillterDataColor.UpdateFilterColorData {

    /**
     * Holds every request started here so onDestroy can drop them all at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private LottieDialogFragment mDialogFragment;
    private String UserID,SubCat_ID,SubCategoryName;
    private SharedPreferences sharedPreferences;
    private ActivitySubCategoryProductListBinding binding;
    private AdapterSubCategoryProductListData adapterSubCategoryProduct;

    //---###sort with Filter###----

    private String SORTID="",SIZEID="",COLORID="";
    private AdapterFillterDataSize adapterFillterDataSize;
    private AdapterFillterDataColor adapterFillterDataColor;
    private AdapterSortData adapterSortData;
    //---###List###----

    private List<modelSubcategoryProduct.Datum> subcategoryProductList = new ArrayList<>();
    private List<modelSortData.Filter> sortList = new ArrayList<>();
    private List<modelFilterData.Size> filterDataSize = new ArrayList<>();
    private List<modelFilterData.Color> filterDataColor = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the layout inflated below already uses day resources; the
        // setting applies app-wide.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_sub_category_product_list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so listeners are reassigned and the cart and product requests
        // repeat each time the screen returns, for example from the cart screen, using whatever
        // sort or filter id was last chosen.
        initialize();
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        // Without a stored user id no cart request is made and the bar keeps its layout
        // visibility.
        if (sharedPreferences.contains(Common.UserId)) {
            UserID = sharedPreferences.getString(Common.UserId,"");
            GetCArdListApi();
        }

        Intent intent=getIntent();
        // Without the subcategory extra no product request is sent and the list stays empty.
        if(intent.hasExtra(Common.SubCatId))
        {
            SubCat_ID=intent.getStringExtra(Common.SubCatId);
            SubCategoryName=intent.getStringExtra(Common.SubCatName);
            binding.tvCategoryName.setText(SubCategoryName);

            LoadSubCategoryProductData(SubCat_ID,SORTID,COLORID,SIZEID);
        }

    }

    private void initialize() {

        binding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // The cart bar opens the cart screen; it is only shown by GetCArdListApi when the user has
        // items.
        binding.llBottomCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getApplicationContext(),ActivityAddToCard.class);
                startActivity(intent);
            }
        });


        //---###With Sort and Filter Code###----

        binding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap shows the sort list, hides the filter panel and fetches the sort
                // options again.
                binding.rvSort.setVisibility(View.VISIBLE);
                binding.rlFilter.setVisibility(View.GONE);
                LoadShortData();
            }
        });

        binding.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap shows the filter panel, hides the sort list and fetches sizes and
                // colours again.
                binding.rvSort.setVisibility(View.GONE);
                binding.rlFilter.setVisibility(View.VISIBLE);
                LoadFilterData();
            }
        });
    }


    /**
     * Fetches the sort options; on a "200" reply copies them into sortList and attaches a new
     * AdapterSortData with this activity as listener, so a tap arrives at SORTID(). Any other
     * reply is only logged.
     */
    private void LoadShortData() {
        sortList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().ShortData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    hideProgressDialog();
                    Log.e("fogijtgoi", "" + new Gson().toJson(data));
                    // With this subscribe form, data is null when the request fails and error
                    // carries the cause; the status is compared as text, ignoring case.
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getFilter());

                        // Cleared again on arrival so two quick taps leave one copy: each reply
                        // clears and refills, so the list holds only the latest reply's entries.
                        sortList.clear();
                        for (int i = 0; i < data.getFilter().size(); i++) {

                            Log.e("KKJIUIUI", "list size: " + data.getFilter().size());
                            sortList.add(data.getFilter().get(i));
                        }

                        adapterSortData = new AdapterSortData(sortList, getApplicationContext(),this);
                        binding.rvSort.setAdapter(adapterSortData);
                        adapterSortData.notifyDataSetChanged();

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                    }
                }));
    }

    /**
     * One request returns both sizes and colours; each part fills its own list and recycler, with
     * this activity as listener for both adapters.
     */
    private void LoadFilterData() {
        binding.rvFilterSize.setVisibility(View.VISIBLE);
        filterDataSize.clear();
        filterDataColor.clear();

        disposable.add(GlobalClassForAllApi.initRetrofit().filterData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    hideProgressDialog();
                    Log.e("fogijtgoi", "" + new Gson().toJson(data));
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getSize());




                        // Cleared on arrival for the same reason as sortList, so overlapping
                        // requests do not stack entries.
                        filterDataSize.clear();
                        for (int i = 0; i < data.getSize().size(); i++) {

                            Log.e("kdfngfjhg", "list size: " + data.getSize().size());
                            filterDataSize.add(data.getSize().get(i));
                        }

                        binding.rvFilterSize.setVisibility(View.VISIBLE);
                        adapterFillterDataSize = new AdapterFillterDataSize(filterDataSize, getApplicationContext(),this);
                        binding.rvFilterSize.setAdapter(adapterFillterDataSize);
                        adapterFillterDataSize.notifyDataSetChanged();

                        filterDataColor.clear();
                        for (int i = 0; i < data.getColor().size(); i++) {

                            Log.e("kdfngfjhg", "list size: " + data.getColor().size());
                            filterDataColor.add(data.getColor().get(i));
                        }

                        binding.rvFilterColor.setVisibility(View.VISIBLE);
                        adapterFillterDataColor = new AdapterFillterDataColor(filterDataColor, getApplicationContext(),this);
                        binding.rvFilterColor.setAdapter(adapterFillterDataColor);
                        adapterFillterDataColor.notifyDataSetChanged();

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                    }
                }));
    }



    //-----## Subcategory Product Load ##-----
    private void LoadSubCategoryProductData(String subCatId,String sortId,String colorId,String sizeId) {

        // Each load dismisses a dialog still shown by an earlier one and creates a new dialog
        // object in mDialogFragment; the callbacks dismiss whichever instance is stored at that
        // time.
        showProgressDialog();

        // Cleared before the request so a failed load never leaves old products in the list given
        // to the adapter; the adapter already showing the list is told at once.
        subcategoryProductList.clear();
        if (adapterSubCategoryProduct != null) adapterSubCategoryProduct.notifyDataSetChanged();
        Log.e("kfgok", subCatId + sortId + colorId + sizeId);
        // The ids are sent in the order subcategory, sort, colour, size; after any pick callback
        // at most one of the last three is non-empty, and on first start all are empty strings.
        disposable.add(GlobalClassForAllApi.initRetrofit().GetSubCatProductList(subCatId,sortId,colorId,sizeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    hideProgressDialog();
                    Log.e("fdjfjkjgkf", "" + new Gson().toJson(data));
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("fdjdr", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());

                        // Appends to the list emptied before the request was sent.
                        for (int i = 0; i < data.getData().size(); i++) {

                            Log.e("KKJIUIUI", "list size: " + data.getData().size());
                            subcategoryProductList.add(data.getData().get(i));
                        }


                        // A new adapter is built on each successful load, with this activity as
                        // its UpDateCartQuantity listener, so quantity changes reach
                        // CartQuantity().
                        adapterSubCategoryProduct = new AdapterSubCategoryProductListData(subcategoryProductList, getApplicationContext(), this);
                        binding.rvSubcategoryProduct.setAdapter(adapterSubCategoryProduct);
                        adapterSubCategoryProduct.notifyDataSetChanged();

                        // A "200" reply with zero products still hides the no-data text and shows
                        // an empty list.
                        binding.tvNoDataFound.setVisibility(View.GONE);
                        binding.rvSubcategoryProduct.setVisibility(View.VISIBLE);

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        // A failed or non-"200" reply swaps the list for the no-data text.
                        binding.tvNoDataFound.setVisibility(View.VISIBLE);
                        binding.rvSubcategoryProduct.setVisibility(View.GONE);

                        hideProgressDialog();

                    }
                }));
    }




    //-----#####----card Api Get ---#####------

    private void GetCArdListApi() {
        // Fetches the user's cart totals for the bottom bar, passing the stored user id and the
        // fixed value "3".
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardListDetails(UserID,"3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    hideProgressDialog();
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("RETYU", "" + new Gson().toJson(data));

                        // The bar is made visible only when the total is neither the text "null"
                        // nor empty; otherwise this branch leaves its visibility unchanged rather
                        // than hiding it.
                        if (!data.getTotalItems().equalsIgnoreCase("null") && !data.getTotalItems().equalsIgnoreCase("")) {
                           binding.llBottomCard.setVisibility(View.VISIBLE);
                        }

                            // Set whether or not the bar was shown; for example a total of 2 and
                            // an amount of 150 read "2 Item" and the R.string.Rs text followed by
                            // " 150".
                            binding.tvTotalQty.setText(data.getTotalItems() + " Item");
                            binding.tvTotalAmount.setText(getString(R.string.Rs) + " " + data.getTotalAmt());
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        // A failed request or non-"200" reply hides the bar.
                        binding.llBottomCard.setVisibility(View.GONE);
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void showProgressDialog() {
        hideProgressDialog();
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getSupportFragmentManager(), "");
    }
    private void hideProgressDialog() {
        // The null check covers callbacks that arrive before any dialog was created, such as the
        // cart reply right after onStart.
        if (mDialogFragment != null) mDialogFragment.dismiss();

    }

    @Override
    public void CartQuantity() {
        GetCArdListApi();
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so no callback touches the binding after the activity is gone.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void SORTID(String sortName, String sortId) {

        SORTID=sortId;
        COLORID="";
        SIZEID="";

        Log.e("hjgjhgh",SORTID+sortName);

        binding.rvSort.setVisibility(View.GONE);
        binding.rlFilter.setVisibility(View.GONE);
        LoadSubCategoryProductData(SubCat_ID,SORTID,COLORID,SIZEID);
    }

    @Override
    public void FilterID(String sizeName, String sizeId) {

        Log.e("kjhgf",sizeName+sizeId);

        SIZEID=sizeId;
        COLORID="";
        SORTID="";

        binding.rvSort.setVisibility(View.GONE);
        binding.rlFilter.setVisibility(View.GONE);
        LoadSubCategoryProductData(SubCat_ID,SORTID,COLORID,SIZEID);
    }

    @Override
    public void FilterColorID(String colorName, String colorId) {

        Log.e("kghljg",colorName+colorId);

        COLORID=colorId;
        SIZEID="";
        SORTID="";

        binding.rvSort.setVisibility(View.GONE);
        binding.rlFilter.setVisibility(View.GONE);
        LoadSubCategoryProductData(SubCat_ID,SORTID,COLORID,SIZEID);
    }
}
