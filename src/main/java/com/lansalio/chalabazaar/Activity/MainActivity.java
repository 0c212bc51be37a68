/*
 * Runs the storefront home screen. On create it reads the saved user id from shared preferences,
 * shows or hides drawer entries and cart views by login state, then starts RxJava requests for
 * banners, top categories, deals, best offers and a force-update flag; each request fills its own
 * list and binds a new adapter on the main thread. Every subscription goes into one
 * CompositeDisposable that onDestroy clears, so no response is handled after the screen is gone.
 * The static User_Id set here gates the profile and cart requests, and CartQuantity lets product
 * adapters refresh the cart bar. When the server asks for a forced update, a background thread
 * reads the published version name from the Play Store listing and, if it differs from the
 * installed one, shows a dialog that cannot be dismissed and links to the listing.
 */
package com.lansalio.chalabazaar.Activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.lansalio.chalabazaar.Adapter.AdapterBestOfferProduct;
import com.lansalio.chalabazaar.Adapter.AdapterSearchListData;
import com.lansalio.chalabazaar.Adapter.AdapterShopfromTopCategory;
import com.lansalio.chalabazaar.Adapter.AdapterTopBannerSliderData;
import com.lansalio.chalabazaar.Adapter.AdapterTopDeals;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelAllSliderData;
import com.lansalio.chalabazaar.Model.modelSearchData;
import com.lansalio.chalabazaar.Model.modelShopTopCategory;
import com.lansalio.chalabazaar.Model.modelTopDealsData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityMainBinding;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;

/**
 * The activity is both the drawer's item listener and the UpDateCartQuantity callback for the
 * top-deals and best-offer adapters, so one CartQuantity method answers both.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, AdapterTopDeals.UpDateCartQuantity, AdapterBestOfferProduct.UpDateCartQuantity {

    private Context context;
    private SharedPreferences sharedPreferences;
    /**
     * Static, so it outlives this instance and is shared with any class that reads it. It is null
     * or empty when logged out, is set from preferences in onCreate, and is set back to null on
     * logout; onStart and the profile and cart requests depend on it.
     */
    public static String User_Id;
    private SharedPreferences.Editor editor;
    private ActivityMainBinding binding;
    private FragmentManager fragmentManager;
    private CompositeDisposable disposable = new CompositeDisposable();
    private SliderView top_slider;
    private MainActivity activity;
    /**
     * SelectMarketID stays "0" unless the launching intent carries a market extra, and it is sent
     * only with the top-category request. searchINput keeps the last query of four or more
     * characters.
     */
    private String SelectMarketID = "0",searchINput;
    private AdapterShopfromTopCategory adapterShopfromTopCategory;
    private AdapterTopDeals adapterTopDeals;
    private AdapterBestOfferProduct adapterBestOfferProduct;
    private AdapterTopBannerSliderData adapterTopBannerSlider1, adapterTopBannerSlider3, adapterTopBannerSliderData;
    private AdapterSearchListData adapterSearchListData;
    private LinkageError nav_ll_AllOrder;
    /**
     * Replaced on every showProgressDialog call; hideProgressDialog dismisses whichever instance
     * was created last, so hide must come after show.
     */
    private LottieDialogFragment mDialogFragment;

    /**
     * One list per banner slot (top, center, bottom). Each is cleared before its request and
     * refilled from the response.
     */
    private ArrayList<modelAllSliderData.Datum> TopBannerList = new ArrayList<>();
    private ArrayList<modelAllSliderData.Datum> CenterBannerList = new ArrayList<>();
    private ArrayList<modelAllSliderData.Datum> BottomBannerList = new ArrayList<>();
    private List<modelShopTopCategory.Datum> topCategoryList = new ArrayList<>();
    private List<modelTopDealsData.Datum> topDealsList = new ArrayList<>();
    private List<modelTopDealsData.Datum> bestofferProductList = new ArrayList<>();
    private List<modelSearchData.Datum> searchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces light mode for the whole app; setting it before super.onCreate lets the delegate
        // apply the mode before any view is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);

        // All later view access goes through this binding, so it must be set before initialize or
        // any request callback runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();
        activity = this;
        context = this;
        sharedPreferences = getSharedPreferences(Common.UserData, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // A stored user id is the only login test used. Without it, logout, change password and
        // the cart icon and count are hidden, and no profile or cart request is sent.
        if (sharedPreferences.contains(Common.UserId)) {
            User_Id = sharedPreferences.getString(Common.UserId, "");
            binding.navLayout.navLlLogout.setVisibility(View.VISIBLE);
            binding.navLayout.navLlChangePassWord.setVisibility(View.VISIBLE);
            getProfileData();
            // onStart also calls this when User_Id is set, so on first launch of a logged-in
            // session the cart totals are requested twice.
            GetCArdListApi();
        } else {
            binding.navLayout.navLlLogout.setVisibility(View.GONE);
            binding.navLayout.navLlChangePassWord.setVisibility(View.GONE);
            binding.ContentLayout.ivCard.setVisibility(View.GONE);
            binding.ContentLayout.tvCartQty.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        // A market chosen on another screen arrives as an extra; with no extra the default "0" is
        // sent as market_id.
        if (intent.hasExtra(Common.SelectMarket)) {
            SelectMarketID = intent.getStringExtra(Common.SelectMarket);
        }
        // Runs last because the loaders it starts read SelectMarketID and use the binding set
        // above.
        initialize();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes cart totals each time the screen becomes visible again, for example after
        // returning from the cart screen; User_Id is null or empty when logged out, so no request
        // is made then.
        if (User_Id != null && !User_Id.equalsIgnoreCase("")) {
            GetCArdListApi();
        }
    }

    private void initialize() {
        // Turning the drawer indicator off makes the toggle show the custom menu icon set below.
        // Taps on it then reach the toolbar navigation listener, which opens the drawer from the
        // start edge.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.ContentLayout.toolbarMain, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        toggle.setHomeAsUpIndicator(R.drawable.ic_baseline_dehaze_24);
        binding.navView.setNavigationItemSelectedListener(this);

        NavigationDrawerClickData();
        // The listener set at 194 on the same view replaces this one, so a tap clears the text and
        // also hides the results list.
        binding.ContentLayout.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ContentLayout.etSearch.setText("");
            }
        });

        binding.ContentLayout.ivCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ActivityAddToCard.class);
                startActivity(intent);
            }
        });

        // The bottom cart bar and the cart icon both open the cart screen.
        binding.ContentLayout.llBottomCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ActivityAddToCard.class);
                startActivity(intent);
            }
        });

        binding.ContentLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text of four or more characters triggers a search: "ric" hides the clear
                // button and sends nothing, "rice" shows it and sends a request. Each further
                // keystroke above that length sends another request.
                if (s.toString().length() > 3) {
                    searchINput = s.toString();
                    binding.ContentLayout.ivCross.setVisibility(View.VISIBLE);
                    LoadSearchData(searchINput);
                } else {
                    binding.ContentLayout.ivCross.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the text drops it below four characters, so the watcher only hides the clear
        // button; the results list is hidden here instead.
        binding.ContentLayout.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ContentLayout.etSearch.setText("");
                binding.ContentLayout.rvSearchProduct.setVisibility(View.GONE);
            }
        });

        // These six requests run independently. Each updates only its own list and view, so their
        // order here does not decide which one finishes first.
        LoadTopSliderData();
        LoadShopFromTopCategoryData();
        LoadTopDealsProduct();
        LoadBestOfferProduct();
        LoadBestOfferSliderData();
        LoadTopSliderData3();
        CheckStatusForeceFully();

    }


    private void LoadTopDealsProduct() {
        // Cleared when the request starts; the loop appends every item of the response, and a new
        // adapter is built over the filled list.
        topDealsList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().TopDealsProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelData, err) -> {
                    // Success means a non-null response whose status string equals "200", ignoring
                    // case. A null response or any other status only logs the serialized error,
                    // and the section keeps whatever it showed before.
                    if (modelData != null && modelData.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelData));
                        Log.e("LKLK", "list size: " + modelData.getData());
                        for (int i = 0; i < modelData.getData().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + modelData.getData().size());
                            topDealsList.add(modelData.getData().get(i));
                        }

                        // Inside the lambda, this is the activity, so the activity is passed to
                        // the adapter twice.
                        adapterTopDeals = new AdapterTopDeals(topDealsList, this, MainActivity.this);
                        binding.ContentLayout.rvTopDeals.setAdapter(adapterTopDeals);
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(err));
                    }
                }));
    }

    private void LoadShopFromTopCategoryData() {
        // The only loader that shows the progress dialog; the callback hides it on both success
        // and failure.
        showProgressDialog();
        topCategoryList.clear();
        HashMap<String, String> params = new HashMap<>();
        // The top categories are the only request filtered by the selected market.
        params.put("market_id", SelectMarketID);
        disposable.add(GlobalClassForAllApi.initRetrofit().ShopFromTopCategory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelData, err) -> {
                    hideProgressDialog();
                    if (modelData != null && modelData.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelData));
                        Log.e("LKLK", "list size: " + modelData.getData());
                        for (int i = 0; i < modelData.getData().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + modelData.getData().size());
                            topCategoryList.add(modelData.getData().get(i));
                        }

                        adapterShopfromTopCategory = new AdapterShopfromTopCategory(topCategoryList, getApplicationContext());
                        binding.ContentLayout.rvTopCategories.setAdapter(adapterShopfromTopCategory);
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(err));
                        hideProgressDialog();
                    }
                }));

    }

    private void NavigationDrawerClickData() {
        // Each drawer entry starts its screen and then closes the drawer, so the drawer is shut
        // when the user comes back.
        binding.navLayout.navLlMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MyOrderActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();

            }
        });

        binding.navLayout.navLlUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });

        binding.navLayout.navLlChangePassWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });

        binding.navLayout.navLlAllCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), AllCategoryActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });
        binding.navLayout.navLlContectUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ContectUsActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();

            }
        });

        binding.navLayout.navLlPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });

        binding.navLayout.navLlFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Faq.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });

        binding.navLayout.navLlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    binding.drawerLayout.closeDrawers();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The message is the app name followed by the store listing link for this
                    // package; the chooser lets the user pick the app that sends it.
                    String shareMessage = "Hey Checkout this app, " + getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=com.lansalio.chalabazaar";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
            }
        });
        binding.navLayout.navLlWishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), WishListProductActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });

        binding.navLayout.llMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SelectMarketActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });

        binding.navLayout.navLlMywallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MyWalletActivity.class);
                startActivity(intent);
                binding.drawerLayout.closeDrawers();
            }
        });

        binding.navLayout.navLlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog cannot be cancelled by back press or an outside tap; Yes logs out,
                // and No uses a null listener, which only closes the dialog.
                new AlertDialog.Builder(MainActivity.this)
                        .setMessage("Are you sure you want to exit?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // clear removes every key in the user data preferences file, not
                                // only the user id, so the next onCreate treats the user as logged
                                // out.
                                editor.clear();
                                editor.apply();
                                User_Id = null;
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                // finishAffinity closes this activity and the ones below it in the
                                // task, so back from the login screen does not return to the
                                // logged-in screens.
                                finishAffinity();
                                binding.drawerLayout.closeDrawers();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
                // Runs as soon as the dialog is shown, before the user answers, so the drawer
                // closes behind the dialog.
                binding.drawerLayout.closeDrawers();
            }
        });

    }

    private void LoadTopSliderData() {
        // Fills the top banner slider from the home slider endpoint, using the same success check
        // as the other loaders.
        TopBannerList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().AllSliderDataHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelData, err) -> {
                    if (modelData != null && modelData.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelData));
                        Log.e("LKLK", "list size: " + modelData.getData());
                        try {
                            for (int i = 0; i < modelData.getData().size(); i++) {
                                Log.e("KKJIUIUI", "list size: " + modelData.getData().size());
                                TopBannerList.add(modelData.getData().get(i));
                            }
                            // The slider is set up only when at least one banner arrived; an empty
                            // list leaves it without an adapter.
                            if (TopBannerList.size() > 0) {
                                adapterTopBannerSliderData = new AdapterTopBannerSliderData(TopBannerList, getApplicationContext());
                                binding.ContentLayout.topSlider.setSliderAdapter(adapterTopBannerSliderData);
                                // Each banner stays on screen for 5 seconds before auto cycling to
                                // the next.
                                binding.ContentLayout.topSlider.setScrollTimeInSec(5);
                                binding.ContentLayout.topSlider.startAutoCycle();
                                binding.ContentLayout.topSlider.setIndicatorAnimation(IndicatorAnimations.SWAP);
                                binding.ContentLayout.topSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                            }
                        } catch (IllegalStateException e) {

                        }


                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(err));
                    }
                }));
    }


    private void LoadBestOfferProduct() {
        bestofferProductList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().BestOfferProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelData, err) -> {
                    if (modelData != null && modelData.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelData));
                        Log.e("LKLK", "list size: " + modelData.getData());
                        for (int i = 0; i < modelData.getData().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + modelData.getData().size());
                            bestofferProductList.add(modelData.getData().get(i));
                        }
                        adapterBestOfferProduct = new AdapterBestOfferProduct(bestofferProductList, getApplicationContext(), this);
                        binding.ContentLayout.rvBestOfferProduct.setAdapter(adapterBestOfferProduct);
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(err));
                    }
                }));
    }

    /**
     * Same flow as the top slider, but uses the center banner endpoint and the best-offer slider
     * view.
     */
    private void LoadBestOfferSliderData() {
        CenterBannerList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().AllCenterSliderDataHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelData, err) -> {
                    if (modelData != null && modelData.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelData));
                        Log.e("LKLK", "list size: " + modelData.getData());
                        try {
                            for (int i = 0; i < modelData.getData().size(); i++) {
                                Log.e("KKJIUIUI", "list size: " + modelData.getData().size());
                                CenterBannerList.add(modelData.getData().get(i));
                            }
                            if (CenterBannerList.size() > 0) {
                                adapterTopBannerSlider1 = new AdapterTopBannerSliderData(CenterBannerList, getApplicationContext());
                                binding.ContentLayout.topBestOfferSlider.setSliderAdapter(adapterTopBannerSlider1);
                                binding.ContentLayout.topBestOfferSlider.setScrollTimeInSec(5);
                                binding.ContentLayout.topBestOfferSlider.startAutoCycle();
                                binding.ContentLayout.topBestOfferSlider.setIndicatorAnimation(IndicatorAnimations.SWAP);
                                binding.ContentLayout.topBestOfferSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                            }

                        } catch (IllegalStateException e) {

                        }
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(err));
                    }
                }));

    }

    private void getProfileData() {
        // Loads the logged-in user's name and contact line for the drawer header; it is called
        // only when a user id is stored.
        disposable.add(GlobalClassForAllApi.initRetrofit().GetProfileData(User_Id, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelData, err) -> {
                    if (modelData != null && modelData.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelData));
                        Log.e("LKLK", "list size: " + modelData.getData());
                        binding.navHeader.tvUserEmail.setText(modelData.getData().getEmail());
                        // The name line is first name, a space and last name.
                        binding.navHeader.tvName.setText(modelData.getData().getFirstName() + " " + modelData.getData().getLastName());
                        // An empty email is replaced by the mobile number, so the header's second
                        // line still shows a way to reach the user.
                        if (modelData.getData().getEmail().isEmpty()) {
                            binding.navHeader.tvUserEmail.setText(modelData.getData().getMobile());
                        }

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(err));
                    }
                }));
    }

    private void LoadTopSliderData3() {
        // Same flow as the other sliders, using the bottom banner endpoint and the third slider
        // view.
        BottomBannerList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().AllBottomSliderDataHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelData, err) -> {
                    if (modelData != null && modelData.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelData));
                        Log.e("LKLK", "list size: " + modelData.getData());
                        try {
                            for (int i = 0; i < modelData.getData().size(); i++) {
                                Log.e("KKJIUIUI", "list size: " + modelData.getData().size());
                                BottomBannerList.add(modelData.getData().get(i));
                            }
                            if (BottomBannerList.size() > 0) {
                                adapterTopBannerSlider3 = new AdapterTopBannerSliderData(BottomBannerList, getApplicationContext());
                                binding.ContentLayout.topSlider3.setSliderAdapter(adapterTopBannerSlider3);
                                binding.ContentLayout.topSlider3.setScrollTimeInSec(5);
                                binding.ContentLayout.topSlider3.startAutoCycle();
                                binding.ContentLayout.topSlider3.setIndicatorAnimation(IndicatorAnimations.SWAP);
                                binding.ContentLayout.topSlider3.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                            }
                        } catch (IllegalStateException e) {

                        }
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(err));
                    }
                }));
    }

    private void GetCArdListApi() {
        // Fetches cart totals for the stored user. It runs from onCreate, onStart and
        // CartQuantity, and each success overwrites the count, item label and amount.
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardListDetails(User_Id, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelData, err) -> {
                    if (modelData != null && modelData.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(modelData));

                        // The bottom bar is shown unless the total is the literal text "null" or
                        // empty. Nothing in the success branch hides it again; only the failure
                        // branch does.
                        if (!modelData.getTotalItems().equalsIgnoreCase("null") && !modelData.getTotalItems().equalsIgnoreCase("")) {
                            binding.ContentLayout.llBottomCard.setVisibility(View.VISIBLE);
                        }
                        // With total items "2" and total amount "150", the bar reads "2 Item" and
                        // the Rs string, a space and "150", and the badge reads "2".
                        binding.ContentLayout.tvTotalQty.setText(modelData.getTotalItems() + " Item");
                        binding.ContentLayout.tvTotalAmount.setText(getString(R.string.Rs) + " " + modelData.getTotalAmt());
                        binding.ContentLayout.tvCartQty.setText(modelData.getTotalItems());
                        binding.ContentLayout.ivCard.setVisibility(View.VISIBLE);
                        binding.ContentLayout.tvCartQty.setVisibility(View.VISIBLE);
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(err));
                        // A failed or non-200 response hides the bottom bar, the cart icon and the
                        // badge together.
                        binding.ContentLayout.llBottomCard.setVisibility(View.GONE);
                        binding.ContentLayout.ivCard.setVisibility(View.GONE);
                        binding.ContentLayout.tvCartQty.setVisibility(View.GONE);

                    }
                }));
    }

    private void LoadSearchData(String s) {

        // Cleared at request time and again in the callback, so the list holds only the items of
        // the response being shown when the adapter is built.
        searchList.clear();
        disposable.add(GlobalClassForAllApi.initRetrofit().SearchData(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelData, err) -> {
                    if (modelData != null && modelData.getStatus().equalsIgnoreCase("200")) {

                        Log.e("lkljkhjgh", "" + new Gson().toJson(modelData));
                        Log.e("LKLK", "list size: " + modelData.getData());
                        // Results are visible only when the response has at least one item; zero
                        // items hide the list.
                        if(modelData.getData().size()>0){
                            binding.ContentLayout.rvSearchProduct.setVisibility(View.VISIBLE);
                        }else{
                            binding.ContentLayout.rvSearchProduct.setVisibility(View.GONE);
                        }
                        searchList.clear();
                        for (int i = 0; i < modelData.getData().size(); i++) {
                            Log.e("KKJIUIUI", "list size: " + modelData.getData().size());
                            searchList.add(modelData.getData().get(i));

                        }
                        adapterSearchListData = new AdapterSearchListData(searchList, getApplicationContext());
                        binding.ContentLayout.rvSearchProduct.setAdapter(adapterSearchListData);

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(err));
                        // RxJava passes exactly one non-null argument here. A non-200 response
                        // shows the server's message; a failed call shows the error's message.
                        Toast.makeText(this, "" + (modelData != null ? modelData.getMessage() : err.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void hideKeyboard() {
        // Hides the soft keyboard through the search field's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.ContentLayout.etSearch.getWindowToken(), 0);
    }

    private void showProgressDialog() {
        mDialogFragment = new LottieDialogFragment();
        // Shown with an empty tag; each call creates a new fragment instance.
        mDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void hideProgressDialog() {
        // Dismisses the fragment from the last showProgressDialog call, so it must not run before
        // a show.
        mDialogFragment.dismiss();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves menu items unmarked; drawer entries are handled by the nav layout
        // click listeners set in NavigationDrawerClickData.
        return false;
    }

    @Override
    public void CartQuantity() {
        GetCArdListApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request, so no callback touches the binding of a destroyed
        // activity.
        disposable.clear();
        super.onDestroy();
    }


    private void CheckStatusForeceFully() {
        // Started once from initialize. It asks the server whether a forced update applies; the
        // callback decides whether to check the store version.
        disposable.add(GlobalClassForAllApi.initRetrofit().UpdateAppForceFully()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((modelUpdateForceFully, err) -> {
                    // Only a 200 status with update equal to "yes" (ignoring case) starts the
                    // version check, on its own thread; anything else is ignored silently.
                    if (modelUpdateForceFully != null && modelUpdateForceFully.getStatus().equalsIgnoreCase("200")) {
                        if (modelUpdateForceFully.getUpdate().equalsIgnoreCase("yes")) {
                            new Thread(this::getCurrentVersion).start();
                        }
                    }
                }));
    }

    /**
     * Runs on a plain worker thread, so the blocking get below does not stall the UI thread.
     */
    private void getCurrentVersion() {
        try {
            // Blocks the calling thread until the background page fetch returns; it runs on its own
            // thread, after the force-update status arrives, and shows its result on the main
            // thread. The result is null when the fetch throws IOException, and then the name
            // comparison below fails and the update dialog is shown.
            String newVersion = new versionChecker().execute().get();
            Log.e("versionUpdatecodeis", "" + newVersion);
            PackageInfo pInfo = null;
            try {
                // Reads this package's own installed info; the version name is what is compared
                // with the fetched one.
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The version code is only logged; the decision uses the version name.
            int versionCode = pInfo.versionCode;
            String versionNAme = pInfo.versionName;
            Log.e("versionCodeOld", "" + versionCode);
            Log.e("versionNAmeOld", "" + versionNAme);


            // Toasts and the dialog must be shown on the main thread, and this method runs on a
            // worker thread.
            runOnUiThread(() -> {
                // The names are compared ignoring case: installed "1.0.3" and fetched "1.0.3" show
                // the up-to-date toast, while fetched "1.0.4" shows the update dialog and a
                // reminder toast.
                if (versionNAme.equalsIgnoreCase(newVersion)) {
                    Toast.makeText(getApplicationContext(), " All Updated Done", Toast.LENGTH_LONG).show();
                } else {
                    final String appName = getApplicationContext().getPackageName();
                    // Inside the lambda, this is the activity, which the dialog uses as its
                    // context and to open the store link.
                    new UpdateMeeDialog().showDialogAddRoute(this, appName);
                    Toast.makeText(getApplicationContext(), "please updated", Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    // Reads the published version name from the Play Store listing page.
    class versionChecker extends AsyncTask<String, String, String> {

        /**
         * Stays null unless the page fetch and selection succeed, so null is returned when an
         * IOException is caught.
         */
        String newVersion;

        @Override
        protected String doInBackground(String... params) {
            try {
                // Fetches the listing page for this package in English with a 30000 ms (30 second)
                // timeout and a desktop browser user agent. It then takes the own text of the
                // first element matched by a fixed position selector in the page layout.
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                        .first()
                        .ownText();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return newVersion;
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing activity.
     */
    public class UpdateMeeDialog {
        Context context;
        ActivityManager am;
        TextView rootName;
        String schoolId, key1;
        Dialog dialog;

        /**
         * Builds and shows the update dialog from the dialog_update layout. The caller passes the
         * package name, which forms the store link opened by the Update button.
         */
        public void showDialogAddRoute(final Activity context, final String appName) {
            this.context = context;
            dialog = new Dialog(this.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back press and outside taps do not close it; the shown code has
            // no dismiss call.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_update);
            // Stretches the dialog to full screen width, with height wrapping its content.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            Button update = dialog.findViewById(R.id.buttonUpdate);

            Log.i("package name", appName);
            // Opens the store listing with an ACTION_VIEW intent, letting the system pick the Play
            // Store or a browser; the dialog stays open behind it.
            update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appName + "&hl=en"));
                    UpdateMeeDialog.this.context.startActivity(intent);
                }
            });
            dialog.show();
        }

    }

}
