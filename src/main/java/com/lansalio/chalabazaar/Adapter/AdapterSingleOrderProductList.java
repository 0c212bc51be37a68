/*
 * Lists the products of one order with image, name, discounted price, struck-through regular price
 * and quantity, and lets the user post a review of any item. Tapping an item's review label
 * records that item's product id and opens a dialog with a comment field and a rating bar.
 * Submitting a non-empty comment sends user id, product id, rating and comment to the review
 * endpoint through Retrofit and RxJava, and the reply's message is shown as a toast. The user id
 * comes from shared preferences when a row view is created. Product id and rating live in fields
 * shared by the dialog and the request, so the adapter holds one review in progress at a time.
 */
package com.lansalio.chalabazaar.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansalio.chalabazaar.CallingRetrofitApi.GlobalClassForAllApi;
import com.lansalio.chalabazaar.Extra.Common;
import com.lansalio.chalabazaar.Model.modelSingleOrderDetails;
import com.lansalio.chalabazaar.R;
import com.lansalio.chalabazaar.databinding.LayoutSingleOrderProductBinding;
import com.google.gson.Gson;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AdapterSingleOrderProductList extends RecyclerView.Adapter<AdapterSingleOrderProductList.CArdHolder> {
    private List<modelSingleOrderDetails.OrderItme> cardItemList;
    private Context context;
    private SharedPreferences sharedPreferences;
    /**
     * Id of the logged-in user, read from the UserData preferences; it stays null if no UserId key
     * has been stored, and is sent as it is.
     */
    private String User_Id;
    /**
     * The rating of the open dialog's bar: each dialog starts it from what its bar shows, and the
     * bar changes it.
     */
    private String Rating = "1.0";
    /**
     * Product the next review applies to; it is written on every bind and overwritten by the
     * review click, so it holds the tapped item when the request is built.
     */
    private String ProductID;
    /**
     * Collects the subscription of each review request.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    public AdapterSingleOrderProductList(List<modelSingleOrderDetails.OrderItme> dummyCardList, Context context) {
        this.cardItemList = dummyCardList;
        this.context = context;
    }

    @Override
    public AdapterSingleOrderProductList.CArdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_order_product, parent, false);
        // Reading preferences here sets the user id whenever a row view is created, which happens
        // before any row can be tapped.
        sharedPreferences = context.getSharedPreferences(Common.UserData, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(Common.UserId)) {
            User_Id = sharedPreferences.getString(Common.UserId, "");
        }
        return new CArdHolder(view);
    }


    @Override
    public void onBindViewHolder(AdapterSingleOrderProductList.CArdHolder holder, final int position) {
        final modelSingleOrderDetails.OrderItme model = cardItemList.get(position);

        Glide.with(context).load(model.getProductImage()).into(holder.binding.ivProductImage);
        ProductID = (model.getProductId());
        holder.binding.tvProduName.setText(model.getProductName());
        holder.binding.tvDiscountPrice.setText(context.getString(R.string.Rs) + " " + model.getProductPrice());
        holder.binding.tvFullPrice.setText(context.getString(R.string.Rs) + " " + model.getRegularPrice());
        // ORs the strike-through flag into the existing paint flags so the regular price appears
        // crossed out beside the discounted one.
        holder.binding.tvFullPrice.setPaintFlags(holder.binding.tvFullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.tvQty.setText(model.getProductQuantity());

        holder.binding.tvReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the review belongs to the clicked item, not the last bound one
                ProductID = model.getProductId();
                openReviewDialog();
            }
        });
    }

    @Override
    public int getItemCount() {
        return cardItemList.size();
    }

    /**
     * Builds and shows a new review dialog on each call. The dialog fills the window width and
     * wraps its height, and its transparent window background lets the layout's own shape show.
     */
    public void openReviewDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_review_rating);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final EditText et_review = dialog.findViewById(R.id.et_review);
        Button btn_submitReview = dialog.findViewById(R.id.btn_submitReview);
        ScaleRatingBar simpleRatingBar = dialog.findViewById(R.id.simpleRatingBar);
        Rating = String.valueOf(simpleRatingBar.getRating());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        btn_submitReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty comment blocks submission and shows a toast while the dialog stays
                // open; the text is not trimmed, so a comment of only spaces passes.
                if (!et_review.getText().toString().isEmpty()) {
                    SubmitReviewApi(et_review.getText().toString());
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "Please Enter Comment", Toast.LENGTH_SHORT).show();
                }
            }
        });

        simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar simpleRatingBar, float rating, boolean fromUser) {

                Log.e("jdfkjgk", "onRatingChange: " + rating);
                // Rating is kept as text, so a bar at 3.5 stars gives "3.5", which is the form
                // sent in the request.
                Rating = String.valueOf(rating);
            }
        });
    }

    /**
     * Builds the form map from the shared fields at the moment of submission, so the rating is
     * whatever the bar last reported and the product is the one whose review label was tapped.
     */
    private void SubmitReviewApi(String comment) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", User_Id);
        hashMap.put("product_id", ProductID);
        hashMap.put("rating", Rating);
        hashMap.put("comment", comment);

        Log.e("jfgklfglk", "" + hashMap);

        // The request runs on the io scheduler and its result comes back on the main thread so
        // toasts can be shown; the two-argument subscriber receives either the reply or a
        // throwable.
        disposable.add(GlobalClassForAllApi.initRetrofit().AddReviewRatingData(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe((data, throwable) -> {
            // Success means a reply whose status string equals "200", ignoring case; any other
            // status, or an error, goes to the else branch.
            if (data != null && data.getStatus().equalsIgnoreCase("200")) {
                Log.e("RETYU", "" + new Gson().toJson(data));
                Toast.makeText(context, "" + data.getMessage(), Toast.LENGTH_SHORT).show();

            } else {
                Log.e("kfglklghkhlkh", "" + new Gson().toJson(throwable));
                // Shows the server's message when a reply arrived with another status, otherwise
                // the error's message.
                Toast.makeText(context, "" + (data != null ? data.getMessage() : throwable.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }));
    }


    public class CArdHolder extends RecyclerView.ViewHolder {
        private LayoutSingleOrderProductBinding binding;

        public CArdHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            if (binding != null)
                binding.executePendingBindings();
        }

    }
}
