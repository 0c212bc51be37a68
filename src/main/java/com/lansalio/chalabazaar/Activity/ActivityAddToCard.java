/*
 * Shows the user's cart, lets them apply or remove a coupon and pick cash on delivery, online or
 * wallet payment, and then places the order. onCreate reads the user id from shared preferences
 * and the delivery details from the launching intent; initialization wires the click handlers and
 * starts three network loads: the cart, the wallet balance and the minimum order amount.
 * FinalAmount is shared state: the cart load sets it, coupon apply and delete replace it, and
 * validation, Razorpay and checkout read it. An online payment goes through Razorpay first, and
 * its success callback then calls the same checkout request that cash and wallet orders use. Every
 * RxJava subscription is added to one CompositeDisposable, which is cleared in onDestroy.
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

import com.lansalio.chalabazaar.Adapter.AdapterCardProductList;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Fragment.LottieDialogFragment;
import com.lansalio.chalabazaar.Model.modelcardListData;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.ActivityAddToCardBinding;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements UpdateCart so the cart adapter can ask for a reload after an item changes, and
 * PaymentResultListener so Razorpay can report the outcome of an online payment.
 */
public class ActivityAddToCard extends AppCompatActivity implements AdapterCardProductList.UpdateCart, PaymentResultListener {
    private ActivityAddToCardBinding binding;
    private AdapterCardProductList adapterCardProductList;
    private LottieDialogFragment mDialogFragment;
    /**
     * Static, so the value outlives this instance; it is assigned only when the preferences hold
     * the key, and otherwise keeps its previous value, which is null on first use in the process.
     */
    public static String User_Id;
    private SharedPreferences sharedPreferences;
    /**
     * Filled from intent extras only when the intent carries Common.Type, otherwise null; they
     * feed both the billing and the shipping fields of the checkout request.
     */
    private String Date, Time, UFistName, UserLAstName, UserMobile, UserEmail, UAddress, UState, UCity, UPinCode;
    private String DateTime;
    private String FullAddress;
    /**
     * FinalAmount holds a whole-number string such as "450" because every use runs it through
     * Integer.parseInt; MinimumAmount stays null until the minimum amount call succeeds, and
     * Validation skips the minimum check while it is null.
     */
    private String FinalAmount, MinimumAmount;
    /**
     * One of "Cod", "Online" or "Wallet"; initialization starts it at "Cod" to match the
     * pre-ticked box.
     */
    private String PaymentType;
    private String CouponCode;
    private String razorpayKey;
    private Checkout chackout;
    private String WalletAmount;
    private int count;
    private String RegPayAmount;
    /**
     * Empty for cash and wallet orders; set to the Razorpay payment id just before checkout for
     * online orders, and sent as txn_id.
     */
    private String TransactionId="";
    /**
     * "0" means no coupon is applied; the apply response sets it and the delete response resets
     * it.
     */
    private String CouponTableID = "0";
    private String DeleveryCharge;
    /**
     * Parsed from the cart response, 0 when that field is empty; it is added into FinalAmount and
     * sent as shipping_charges.
     */
    private int DeliveryCharge;
    /**
     * Collects every network subscription so onDestroy can dispose them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Cleared at the start of each cart load and refilled from the response before a new adapter
     * is built over it.
     */
    private List<modelcardListData.Datum> cardItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so this activity is created with day resources already in
        // effect.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_to_card);

        sharedPreferences = getSharedPreferences(Common.UserData, MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            User_Id = sharedPreferences.getString(Common.UserId, "");
        }
        Intent intent = getIntent();
        // Without the Common.Type extra the date, time and address TextViews keep their layout
        // text, and Validation checks that text for emptiness. The date line is shown as "Date
        // /Time", and the address parts are joined with single spaces.
        if (intent.hasExtra(Common.Type)) {
            Date = intent.getStringExtra(Common.Date);
            Time = intent.getStringExtra(Common.Time);
            UFistName = intent.getStringExtra(Common.FirstName);
            UserLAstName = intent.getStringExtra(Common.LastName);
            UserMobile = intent.getStringExtra(Common.UserMobile);
            UserEmail = intent.getStringExtra(Common.UserEmail);
            UAddress = intent.getStringExtra(Common.Address);
            UState = intent.getStringExtra(Common.StateName);
            UCity = intent.getStringExtra(Common.CityName);
            UPinCode = intent.getStringExtra(Common.PinCode);
            binding.tvDeliveryDateAndTime.setText(Date + " /" + Time);
            binding.tvFullAddress.setText(UAddress + " " + UCity + " " + UState + " " + UPinCode);
        }


        // Registers the click handlers and starts the data loads once the binding and the delivery
        // fields are ready.
        initialization();
    }

    private void initialization() {

        binding.ivBackArrow.setOnClickListener(view -> onBackPressed());

        // The bottom bar is the only route to placing an order, and every order goes through
        // Validation first.
        binding.llBottomCard.setOnClickListener(view -> {
            Validation();
        });


        // Both edit controls open the same screen without finishing this one; onCreate is the only
        // place that reads delivery details, so new details reach this screen only through a fresh
        // intent.
        binding.ivEditDeliveryTime.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), AddressAndTimeSlotActivity.class);
            startActivity(intent);
        });

        binding.tvEditDeliverAddress.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), AddressAndTimeSlotActivity.class);
            startActivity(intent);
        });

        // The coupon is validated locally before the apply request is sent.
        binding.tvApplyCoupon.setOnClickListener(view -> {
            VAlidation();

        });

        // Removes the coupon identified by CouponTableID.
        binding.tvDeleteCoupon.setOnClickListener(view -> {
            CallDeleteCouponApi();
        });
        // These loads run at the same time and their results arrive later on the main thread in
        // whatever order they finish.
        LoadCardData();
        LoadUserWalletAmountData();

        // Cash on delivery is preselected so that PaymentType and the ticked box agree from the
        // start.
        binding.cbCod.setChecked(true);
        PaymentType = "Cod";
        Log.e("fgjk", "" + PaymentType);

        // The three boxes act as a radio group by hand: a click unticks the other two and sets
        // PaymentType. Clicking a box that is already ticked unticks it but leaves PaymentType as
        // it was.
        binding.cbCod.setOnClickListener(v -> {
            binding.cbOnline.setChecked(false);
            binding.cbWallet.setChecked(false);
            PaymentType = "Cod";
            Log.e("fgjk", "" + PaymentType);
        });

        binding.cbOnline.setOnClickListener(v -> {
            PaymentType = "Online";
            binding.cbCod.setChecked(false);
            binding.cbWallet.setChecked(false);
            Log.e("fgjk", "" + PaymentType);
        });

        binding.cbWallet.setOnClickListener(v -> {
            PaymentType = "Wallet";
            binding.cbCod.setChecked(false);
            binding.cbOnline.setChecked(false);
            Log.e("fgjk", "" + PaymentType);
        });


        // If this load fails, MinimumAmount stays null and orders of any size pass the minimum
        // check.
        LoadCardMinimumAmoutDataApi();
    }

    /**
     * Fetches the store's minimum order amount and keeps it only on a status of "200"; any other
     * status or an error leaves the previous value.
     */
    private void LoadCardMinimumAmoutDataApi() {
        disposable.add(GlobalClassForAllApi.initRetrofit().MinimumOrderAmountData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    hideProgressDialog();
                    if (response != null && response.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(response));
                        MinimumAmount = response.getData().getMinOrderAmount();
                    }
                }));
    }

    /**
     * Reads the coupon field; an empty code marks the field with an error and sends nothing, and
     * any other text is sent to CallApplyCouponApi.
     */
    private void VAlidation() {
        CouponCode = binding.etCoupCode.getText().toString();
        if (TextUtils.isEmpty(CouponCode)) {
            binding.etCoupCode.setError("Enter Coupon Code");
            binding.etCoupCode.requestFocus();
        } else {
            CallApplyCouponApi();
        }
    }

    /**
     * Checks run in a fixed order and the first failing one stops the order: delivery date/time
     * text, address text, minimum amount, then payment type. Online goes to Razorpay before the
     * tick check is reached, and only Cod and Wallet place the order from here. FinalAmount must
     * already be loaded because it is parsed as an integer.
     */
    private void Validation() {
        DateTime = binding.tvDeliveryDateAndTime.getText().toString();
        FullAddress = binding.tvFullAddress.getText().toString();
        if (TextUtils.isEmpty(DateTime)) {
            binding.tvDeliverAddress.setError("Select Delivery Date And Time");
            binding.tvDeliverAddress.requestFocus();
            Toast.makeText(this, "Select Delivery Date And Time", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(FullAddress)) {
            binding.tvFullAddress.setError("Select Delivery Address");
            binding.tvFullAddress.requestFocus();
            Toast.makeText(this, "Select Delivery Address", Toast.LENGTH_SHORT).show();
        } else if (MinimumAmount != null && Integer.parseInt(FinalAmount) < Integer.parseInt(MinimumAmount)) {
            Toast.makeText(this, "Minimum Cart Value is RS " + MinimumAmount, Toast.LENGTH_SHORT).show();
        } else if (PaymentType.equalsIgnoreCase("Online")) {
            // Razorpay takes the amount in paise
            String checkOutAmount = String.valueOf(Integer.parseInt(FinalAmount) * 100);
            // The order is not placed here; onPaymentSuccess places it once Razorpay reports a
            // payment.
            rezorpayCall(UFistName, UserEmail, UserMobile, checkOutAmount);
        } else if (!binding.cbCod.isChecked() && !binding.cbOnline.isChecked() && !binding.cbWallet.isChecked()) {
            Toast.makeText(this, "Select Payment Type", Toast.LENGTH_SHORT).show();
        } else {
            if (PaymentType.equalsIgnoreCase("Wallet")) {
                // A balance that never loaded counts as too low; an equal amount passes, so a
                // balance of "450" covers a FinalAmount of "450".
                if (WalletAmount == null || Integer.parseInt(FinalAmount) > Integer.parseInt(WalletAmount)) {
                    Toast.makeText(this, "Wallet Amount is Less, For Card Amount  Please Recharge Your Wallet", Toast.LENGTH_SHORT).show();
                } else {
                    CallCheckOutApi();
                }
            }
            // Cash orders go straight to checkout with an empty transaction id.
            if (PaymentType.equalsIgnoreCase("Cod")) {
                CallCheckOutApi();
            }
        }
    }

    /**
     * Loads the cart for User_Id, shows the totals and rebuilds the item list. It also runs from
     * UpdateCartData, so each reload replaces any coupon-adjusted FinalAmount with cart total plus
     * delivery charge taken from the response.
     */
    private void LoadCardData() {
        cardItemList.clear();
        showProgressDialog();
        disposable.add(GlobalClassForAllApi.initRetrofit().GetCardListDetails(User_Id, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    hideProgressDialog();
                    // Java's && binds tighter than ||, so this branch runs for a null response or
                    // for a non-200 status whose data list is empty; with a null response, the
                    // toast shows the throwable's message instead.
                    if (response == null || !response.getStatus().equalsIgnoreCase("200") && response.getData().isEmpty()) {
                        binding.llBottomCard.setVisibility(View.GONE);
                        binding.rvCardProductList.setVisibility(View.GONE);
                        binding.tvSubTotal.setText("0");
                        binding.tvExtraCharges.setText("0");
                        binding.tvTotalFinalAmount.setText("0");
                        Toast.makeText(this, "Product not Exist in Cart", Toast.LENGTH_SHORT).show();
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        Toast.makeText(this, "" + (response != null ? response.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    } else {
                        Log.e("RETYU", "" + new Gson().toJson(response));
                        if (!response.getTotalItems().equalsIgnoreCase("null") || !response.getTotalItems().equalsIgnoreCase("")) {
                            binding.llBottomCard.setVisibility(View.VISIBLE);
                        }
                        binding.tvTotalQty.setText(response.getTotalItems() + " Item");
                        binding.tvTotalCartAmount.setText(getString(R.string.Rs) + " " + response.getTotalAmt());
                        binding.tvCardTotalItem.setText("Total Item : " + response.getTotalItems());
                        binding.tvSubTotal.setText(getString(R.string.Rs) + " " + response.getTotalAmt());
                        // An empty delivery charge is shown and counted as zero so that the parse
                        // below never sees an empty string.
                        if (response.getDeliveryCharge().isEmpty()) {
                            binding.tvExtraCharges.setText(getString(R.string.Rs) + " " + "0");
                            DeliveryCharge = 0;
                        } else {
                            binding.tvExtraCharges.setText(getString(R.string.Rs) + " " + response.getDeliveryCharge());
                            DeliveryCharge = Integer.parseInt(response.getDeliveryCharge());
                        }

                        // For example, a total of "400" and a delivery charge of "50" give
                        // FinalAmount "450".
                        FinalAmount = String.valueOf(Integer.parseInt(response.getTotalAmt()) + DeliveryCharge);
                        binding.tvTotalFinalAmount.setText(getString(R.string.Rs) + " " + FinalAmount);
                        // Appends the response items to the list that was cleared at the start of
                        // the load.
                        for (int i = 0; i < response.getData().size(); i++) {
                            cardItemList.add(response.getData().get(i));
                        }
                        // A fresh adapter is built on every load, with this activity passed in as
                        // its UpdateCart callback.
                        adapterCardProductList = new AdapterCardProductList(cardItemList, getApplicationContext(), this);
                        binding.rvCardProductList.setAdapter(adapterCardProductList);
                        adapterCardProductList.notifyDataSetChanged();
                        binding.llBottomCard.setVisibility(View.VISIBLE);
                        binding.rvCardProductList.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Sends the coupon code, the user id and the current FinalAmount, which already includes the
     * delivery charge, as the cart subtotal. On success each returned entry overwrites the coupon
     * views, so with several entries the last one decides FinalAmount and CouponTableID. An empty
     * data list changes nothing.
     */
    private void CallApplyCouponApi() {
        showProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("coupon_code", CouponCode);
        maps.put("user_id", User_Id);
        maps.put("cart_sub_total_amount", FinalAmount);
        Log.e("fgjkjh", "" + maps);
        disposable.add(GlobalClassForAllApi.initRetrofit().ApplyCouponData(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    hideProgressDialog();
                    if (response != null && response.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(response));
                        for (int i = 0; i < response.getData().size(); i++) {
                            binding.RLAppliedCoupon.setVisibility(View.VISIBLE);
                            binding.RlCouponAmount.setVisibility(View.VISIBLE);
                            binding.tvOfferAmount.setText("- " + getString(R.string.Rs) + " " + response.getData().get(i).getCouponAmount());
                            binding.tvApplyCoupon.setVisibility(View.GONE);
                            binding.etCoupCode.setText("");
                            binding.tvAppliedCoupon.setText(response.getData().get(i).getCouponName());
                            binding.tvTotalCartAmount.setText(getString(R.string.Rs) + " " + response.getData().get(i).getTotalAmt());
                            binding.tvTotalFinalAmount.setText(getString(R.string.Rs) + " " + response.getData().get(i).getTotalAmt());
                            // From here on, Validation, Razorpay and checkout use the server's
                            // discounted total.
                            FinalAmount = response.getData().get(i).getTotalAmt();
                            CouponTableID = response.getData().get(i).getCouponTableId();
                            Toast.makeText(this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        Toast.makeText(this, "" + (response != null ? response.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * Asks the server to drop the coupon whose id is in CouponTableID, with try_other_coupon set
     * to "1". On success the coupon views are hidden, FinalAmount takes the server's recalculated
     * total, the id goes back to "0" and the apply button returns.
     */
    private void CallDeleteCouponApi() {
        showProgressDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("try_other_coupon", "1");
        maps.put("user_id", User_Id);
        maps.put("coupon_table_id", CouponTableID);
        Log.e("fgkjkgnk", "" + maps);
        disposable.add(GlobalClassForAllApi.initRetrofit().DeleteCouponData(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    hideProgressDialog();
                    if (response != null && response.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(response));
                        Toast.makeText(this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.RLAppliedCoupon.setVisibility(View.GONE);
                        binding.RlCouponAmount.setVisibility(View.GONE);
                        binding.tvTotalCartAmount.setText(getString(R.string.Rs) + " " + response.getData().getTotal());
                        binding.tvTotalFinalAmount.setText(getString(R.string.Rs) + " " + response.getData().getTotal());
                        // Replaces the discounted amount so that later validation and checkout use
                        // the total without the coupon.
                        FinalAmount = response.getData().getTotal();
                        CouponTableID = "0";
                        binding.tvApplyCoupon.setVisibility(View.VISIBLE);

                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        Toast.makeText(this, "" + (response != null ? response.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * Fetches the wallet balance with data_type "1"; on failure WalletAmount stays null and wallet
     * payment is refused in Validation.
     */
    private void LoadUserWalletAmountData() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("data_type", "1");
        maps.put("user_id", User_Id);
        Log.e("fgkjkgnk", "" + maps);
        disposable.add(GlobalClassForAllApi.initRetrofit().WalletAmountData(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    hideProgressDialog();
                    if (response != null && response.getStatus().equalsIgnoreCase("200")) {
                        Log.e("RETYU", "" + new Gson().toJson(response));
                        WalletAmount = String.valueOf(response.getData().getWalletBalance());
                        binding.tvWalletAmount.setText(getString(R.string.Rs) + " " + WalletAmount);
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        Toast.makeText(this, "" + (response != null ? response.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                }));
    }

    /**
     * Builds the order request from the current payment type, FinalAmount, delivery charge, coupon
     * id and delivery details; billing and shipping receive the same values. For wallet orders the
     * whole FinalAmount is sent as wallet_use_amount. No progress dialog is shown during this
     * call.
     */
    private void CallCheckOutApi() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("user_id", User_Id);
        maps.put("final_pay_amount", FinalAmount);
        maps.put("total_pay_a", FinalAmount);
        maps.put("shipping_charges", DeliveryCharge);
        maps.put("cod_charges", "0");
        maps.put("cod_charges_status", "1");
        maps.put("payment_type", PaymentType);
        if (PaymentType.equalsIgnoreCase("Wallet")) {
            maps.put("wallet_use_status", "Yes");
        } else {
            maps.put("wallet_use_status", "No");
        }

        // May be null when the balance never loaded.
        maps.put("user_wallet_total_amount", WalletAmount);
        if (PaymentType.equalsIgnoreCase("Wallet")) {
            maps.put("wallet_use_amount", FinalAmount);
        } else {
            maps.put("wallet_use_amount", "0");
        }
        if (CouponTableID.equalsIgnoreCase("0")) {
            maps.put("coupon_table_id", "0");
        } else {
            maps.put("coupon_table_id", CouponTableID);
        }
        maps.put("get_timeslot", Time);
        maps.put("billing_first_name", UFistName);
        maps.put("billing_last_name", UserLAstName);
        maps.put("billing_email", UserEmail);
        maps.put("billing_mobile", UserMobile);
        maps.put("billing_city", UCity);
        maps.put("billing_state", UState);
        maps.put("billing_pincode", UPinCode);
        maps.put("billing_address", FullAddress);

        maps.put("shipping_first_name", UFistName);
        maps.put("shipping_last_name", UserLAstName);
        maps.put("shipping_email", UserEmail);
        maps.put("shipping_mobile", UserMobile);
        maps.put("shipping_state", UState);
        maps.put("shipping_city", UCity);
        maps.put("shipping_pincode", UPinCode);
        maps.put("shipping_address", FullAddress);
        // Empty for cash and wallet orders; holds the Razorpay payment id when called from
        // onPaymentSuccess.
        maps.put("txn_id", TransactionId);

        Log.e("fgkjkgnk", "" + maps);
        disposable.add(GlobalClassForAllApi.initRetrofit().CheckOutData(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {

                    if (response != null && response.getStatus().equalsIgnoreCase("200")) {
                        Toast.makeText(this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getApplicationContext(), OrderSuccessfulActivity.class);
                        intent.putExtra(Common.OrderID, response.getData().getOrderId());
                        startActivity(intent);
                        // Closes this activity and those beneath it in the task that share its
                        // affinity, so Back from the success screen does not return to the paid
                        // cart.
                        finishAffinity();
                    } else {
                        Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                        Toast.makeText(this, "" + (response != null ? response.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();

                    }
                }));
    }

    /**
     * Each call creates a new dialog and overwrites the reference, so hideProgressDialog dismisses
     * only the dialog that the latest call created.
     */
    private void showProgressDialog() {
        mDialogFragment = new LottieDialogFragment();
        mDialogFragment.show(getSupportFragmentManager(), "");
    }

    private void hideProgressDialog() {
        mDialogFragment.dismiss();
    }

    /**
     * Called by the adapter after an item changes; it reloads the whole cart, which recomputes the
     * totals.
     */
    @Override
    public void UpdateCartData() {
        LoadCardData();
    }

    /**
     * Builds the Razorpay options (name, description, INR currency, amount in paise, and email and
     * phone prefill) and opens the checkout. The result arrives later in onPaymentSuccess or
     * onPaymentError, and any exception while building or opening is shown as a toast.
     */
    public void rezorpayCall(String name, String emailID, String number, String totalAmount) {

        razorpayKey = "RAZORPAY_KEY_ID_PLACEHOLDER";

        chackout = new Checkout();

        chackout.setKeyID(razorpayKey);
        try {
            JSONObject objects = new JSONObject();
            objects.put("name", name);
            objects.put("description", "Razorpay Payment");
            objects.put("currency", "INR");
            objects.put("amount", totalAmount);

            JSONObject preFill = new JSONObject();
            preFill.put("email", emailID);
            preFill.put("contact", number);

            objects.put("prefill", preFill);
            chackout.open(ActivityAddToCard.this, objects);

        }catch (Exception e){
            Toast.makeText(this, "Error in payment: "+e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * s is the payment id from Razorpay; it is stored before CallCheckOutApi runs so the order
     * request carries it as txn_id.
     */
    @Override
    public void onPaymentSuccess(String s) {
        Toast.makeText(this, "Transaction Successful: "+s, Toast.LENGTH_LONG).show();
        Log.e("kdljglk", "Transaction Successful:"+s);
        TransactionId = s;
        CallCheckOutApi();
        Toast.makeText(this, "Transaction Successful", Toast.LENGTH_SHORT).show();

    }

    /**
     * Only reports the failure; no order is placed, and the cart and payment choice stay as they
     * were, so the user can retry.
     */
    @Override
    public void onPaymentError(int i, String s) {
        Toast.makeText(this, "Transaction Failed: "+s, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending subscription so that no callback touches the binding after the
        // activity is destroyed.
        disposable.clear();
        super.onDestroy();
    }

}
