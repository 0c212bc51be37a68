/*
 * Lists the subcategories of one category with a cart summary bar. onStart wires the back and cart
 * listeners, loads cart totals when a user id is stored, and, when the launching intent carries a
 * category id, shows its name and fetches its subcategories into AdapterSubCategory. No progress
 * dialog is used; requests run on the io scheduler, deliver on the main thread and are dropped in
 * onDestroy.
 */
package com.lansalio.chalabazaar.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.lansalio.chalabazaar.Adapter.AdapterSubCategory;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelDailyneedsSubCat;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivitySubCategoryAndProductBinding;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryAndProductActivity extends AppCompatActivity {

    private CompositeDisposable disposable = new CompositeDisposable();
    private LottieDialogFragment mDialogFragment;
    private String UserID,CategoryID,CategoryName,SubCat_ID;
    private SharedPreferences sharedPreferences;
    ActivitySubCategoryAndProductBinding binding;
    private AdapterSubCategory adapterSubCategory;


    //---###List###----

    private List<modelDailyneedsSubCat.Datum> subCategoryList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the layout inflates with day resources; the setting applies
        // app-wide.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_sub_category_and_product);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so both requests repeat each time the screen becomes visible
        // again.
        initialize();
        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            UserID = sharedPreferences.getString(Common.UserId,"");
            GetCArdListApi();
        }

        Intent intent=getIntent();
        // Without the category extra the subcategory list is never requested and stays empty.
        if(intent.hasExtra(Common.CategoryId))
        {
            CategoryID=intent.getStringExtra(Common.CategoryId);
            CategoryName=intent.getStringExtra(Common.CategoryName);
            binding.tvCategoryName.setText(CategoryName);

            LoadSubCategoryData();
        }

    }

    private void initialize() {

        binding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llBottomCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getApplicationContext(),ActivityAddToCard.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Fetches the category's subcategories, passing the fixed value "2"; on a "200" reply they
     * fill the list and a new adapter.
     */
    private void LoadSubCategoryData() {

        // Cleared before each request so a return through onStart shows one copy of the list, not
        // the old entries plus the new ones.
        subCategoryList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().GetSubCatProductProductData(CategoryID,"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("RETYU", "" + new Gson().toJson(data));
                        Log.e("LKLK", "list size: " + data.getData());

                        for (int i = 0; i < data.getData().size(); i++) {

                            Log.e("KKJIUIUI", "list size: " + data.getData().size());
                            subCategoryList.add(data.getData().get(i));
                        }


                        // The adapter gets no listener from this activity, so nothing here
                        // refreshes the cart bar after the list is shown.
                        adapterSubCategory = new AdapterSubCategory(subCategoryList, getApplicationContext());
                        binding.rvSubCategory.setAdapter(adapterSubCategory);
                        adapterSubCategory.notifyDataSetChanged();

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        // Shows the server message, or the request's error when there is no reply.
                        Toast.makeText(this, ""+(data != null ? data.getMessage() : error.getMessage()), Toast.LENGTH_SHORT).show();

                    }
                }));
    }




    //-----#####----card Api Get ---#####------

    private void GetCArdListApi() {
        // Fetches cart totals for the bottom bar with the stored user id and the fixed value "3".
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardListDetails(UserID,"3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((data, error) -> {
                    if (data != null && data.getStatus().equalsIgnoreCase("200")) {

                        Log.e("RETYU", "" + new Gson().toJson(data));

                        // Shows the bar only for a total that is neither the text "null" nor
                        // empty; otherwise its visibility is left as it was.
                        if (!data.getTotalItems().equalsIgnoreCase("null") && !data.getTotalItems().equalsIgnoreCase("")) {
                           binding.llBottomCard.setVisibility(View.VISIBLE);
                        }

                            binding.tvTotalQty.setText(data.getTotalItems() + " Item");
                            binding.tvTotalAmount.setText(getString(R.string.Rs) + " " + data.getTotalAmt());
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(error));
                        // A failure or non-"200" reply hides the bar.
                        binding.llBottomCard.setVisibility(View.GONE);
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Drops pending requests so no callback updates views after destroy.
        disposable.clear();
        super.onDestroy();
    }


}
