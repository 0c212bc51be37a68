/*
 * Declares the shop's REST endpoints for Retrofit, which turns each method into an HTTP call
 * resolved against BASE_URL and parses the JSON reply with Gson into the named model, as set up in
 * GlobalClassForAllApi.initRetrofit. Every method returns an RxJava Single, so no request goes out
 * until a caller subscribes, and the Single then emits either one parsed body or one error. GET
 * methods carry their inputs as @Query parameters, while @FormUrlEncoded POST methods send a map
 * as form fields. Several paths are shared by two methods that differ only in the response model.
 */
package com.lansalio.chalabazaar.CallingRetrofitApi;

import com.lansalio.chalabazaar.Model.modelAddToCard;
import com.lansalio.chalabazaar.Model.modelAllSliderData;
import com.lansalio.chalabazaar.Model.modelApplyCoupon;
import com.lansalio.chalabazaar.Model.modelCheckOutData;
import com.lansalio.chalabazaar.Model.modelCheckPinCode;
import com.lansalio.chalabazaar.Model.modelCommonData;
import com.lansalio.chalabazaar.Model.modelDailyneedsSubCat;
import com.lansalio.chalabazaar.Model.modelDateSlotData;
import com.lansalio.chalabazaar.Model.modelDeleteCouponCode;
import com.lansalio.chalabazaar.Model.modelFilterData;
import com.lansalio.chalabazaar.Model.modelLoginData;
import com.lansalio.chalabazaar.Model.modelMinimumAmount;
import com.lansalio.chalabazaar.Model.modelMyOrderProduct;
import com.lansalio.chalabazaar.Model.modelProfileData;
import com.lansalio.chalabazaar.Model.modelSearchData;
import com.lansalio.chalabazaar.Model.modelSelectMarket;
import com.lansalio.chalabazaar.Model.modelShopTopCategory;
import com.lansalio.chalabazaar.Model.modelSingleOrderDetails;
import com.lansalio.chalabazaar.Model.modelSingleProductDetails;
import com.lansalio.chalabazaar.Model.modelSortData;
import com.lansalio.chalabazaar.Model.modelSubcategoryProduct;
import com.lansalio.chalabazaar.Model.modelTopDealsData;
import com.lansalio.chalabazaar.Model.modelUpdateForceFully;
import com.lansalio.chalabazaar.Model.modelUpdatePassWordData;
import com.lansalio.chalabazaar.Model.modelWalletAmount;
import com.lansalio.chalabazaar.Model.modelWalletHistory;
import com.lansalio.chalabazaar.Model.modelcardListData;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiUrlInterfaces {

    /**
     * Retrofit resolves each relative path below against this URL, so it needs its trailing slash;
     * initRetrofit falls back to it only when the api.base.url system property is unset.
     */
    public final static String BASE_URL = "https://shop-api.example/api/";

    /**
     * The three banner methods hit one path and differ only in the fixed banner_type value written
     * into the URL, so none of them takes an argument.
     */
    @GET("get-banner.php?banner_type=1")
    Single<modelAllSliderData> AllSliderDataHome();

    @GET("get-banner.php?banner_type=2")
    Single<modelAllSliderData> AllCenterSliderDataHome();

    @GET("get-banner.php?banner_type=3")
    Single<modelAllSliderData> AllBottomSliderDataHome();

    @FormUrlEncoded
    @POST("get-category.php")
    Single<modelShopTopCategory> ShopFromTopCategory(@FieldMap Map<String, String> data);

    /**
     * Same path as BestOfferProduct; only the fixed type value in the URL differs.
     */
    @GET("get-topsaver-bestoffer-products.php?type=1")
    Single<modelTopDealsData> TopDealsProduct();

    @GET("get-topsaver-bestoffer-products.php?type=2")
    Single<modelTopDealsData> BestOfferProduct();

    @FormUrlEncoded
    @POST("user_register.php")
    Single<modelCommonData> RegisteredData(@FieldMap Map<String, String> Data);

    /**
     * changePassData and forgotPassData post to the same path, but Gson parses the replies into
     * different models.
     */
    @FormUrlEncoded
    @POST("user_forgot.php")
    Single<modelUpdatePassWordData> changePassData(@FieldMap Map<String, String> Data);
    /**
     * Values here are Objects, which Retrofit sends as their toString() text.
     */
    @FormUrlEncoded
    @POST("user_forgot.php")
    Single<modelCommonData> forgotPassData(@FieldMap HashMap<String, Object> Data);

    @GET("market_search.php?")
    Single<modelSelectMarket> SearchMarketData(@Query("search") String search);

    @GET("min-order-amount.php")
    Single<modelMinimumAmount> MinimumOrderAmountData();

    @GET("market-list.php")
    Single<modelSelectMarket> MarketListData();

    @FormUrlEncoded
    @POST("user_login.php")
    Single<modelLoginData> LoginData(@FieldMap Map<String, String> Data);

    @FormUrlEncoded
    @POST("user_update_profile.php")
    Single<modelCommonData> UpdateProfileData(@FieldMap Map<String, String> Data);

    /**
     * GetCardListDetails calls this same path with the same two query names, so the two requests
     * can differ only in the type value, and the reply is parsed into a different model.
     */
    @GET("get_user_data.php?")
    Single<modelProfileData> GetProfileData(@Query("user_id") String user_id, @Query("type") String type);

    @GET("get-subcategory.php?")
    Single<modelDailyneedsSubCat> GetSubCatProductProductData(@Query("cat_id") String cat_id, @Query("type") String type);

    @GET("get-products-list.php?")
    Single<modelSubcategoryProduct> GetSubCatProductList(@Query("sub_cat") String sub_cat, @Query("sort") String sort, @Query("color") String color, @Query("size") String size);

    @GET("get-single-product.php?")
    Single<modelSingleProductDetails> GetSingleProductDetails(@Query("product_id") String product_id);

    //------------------------->My Cart<--------------------------------
    @GET("get_user_data.php?")
    Single<modelcardListData> GetCardListDetails(@Query("user_id") String user_id, @Query("type") String type);

    @GET("remove-to-cart.php?")
    Single<modelCommonData> GetCardDeleteProduct(@Query("cart_id") String cart_id);


    @FormUrlEncoded
    @POST("add-to-cart.php")
    Single<modelAddToCard> AddToCartData(@FieldMap Map<String, String> Data);

    @GET("get-filter.php")
    Single<modelSortData> ShortData();

    @GET("color-size.php")
    Single<modelFilterData> filterData();

    @GET("get-timeslot.php")
    Single<modelDateSlotData> GetTimeSlotData();

    //------------------------->Check Out<--------------------------------

    @GET("check-pincode.php?")
    Single<modelCheckPinCode> CheckPinCodeData(@Query("pincode") String pincode);

    /**
     * ApplyCouponData and DeleteCouponData share this path, so on the client side only the fields
     * a caller puts in the map and the model parsed from the reply tell them apart.
     */
    @FormUrlEncoded
    @POST("coupon-apply.php")
    Single<modelApplyCoupon> ApplyCouponData(@FieldMap Map<String, String> Data);

    @FormUrlEncoded
    @POST("coupon-apply.php")
    Single<modelDeleteCouponCode> DeleteCouponData(@FieldMap Map<String, String> Data);

    /**
     * Values are Objects sent as their toString() text, so numbers can go into the map directly.
     */
    @FormUrlEncoded
    @POST("checkout.php")
    Single<modelCheckOutData> CheckOutData(@FieldMap HashMap<String, Object> Data);

    //---------------------->Add to Wishlist<--------------------------------

    @FormUrlEncoded
    @POST("add-to-wishlist.php")
    Single<modelCommonData> AddToWishListData(@FieldMap Map<String, String> Data);

    @GET("user-wishlist-products.php?")
    Single<modelSubcategoryProduct> WishListProductList(@Query("user_id") String user_id);

    //----------------------Order Data--------------------------------

    @FormUrlEncoded
    @POST("user_order_get.php")
    Single<modelMyOrderProduct> MyOrderListData(@FieldMap Map<String, String> Data);

    /**
     * Shares its path with MyOrderListData; only the map contents and the parsed model differ.
     */
    @FormUrlEncoded
    @POST("user_order_get.php")
    Single<modelSingleOrderDetails> SingleOrderDetailsData(@FieldMap Map<String, String> Data);

    @FormUrlEncoded
    @POST("user-order-cancel.php")
    Single<modelCommonData> CancelOrderData(@FieldMap Map<String, String> Data);

    /**
     * WalletAmountData and WalletHistoryData post to one path and are parsed into different
     * models.
     */
    @FormUrlEncoded
    @POST("wallet.php")
    Single<modelWalletAmount> WalletAmountData(@FieldMap Map<String, String> Data);

    @FormUrlEncoded
    @POST("wallet.php")
    Single<modelWalletHistory> WalletHistoryData(@FieldMap Map<String, String> Data);


    @FormUrlEncoded
    @POST("review.php")
    Single<modelCommonData> AddReviewRatingData(@FieldMap Map<String, String> Data);

    @GET("forceUpdate.php")
    Single<modelUpdateForceFully> UpdateAppForceFully();

    /**
     * Uses the same search parameter name as SearchMarketData, but against the product search
     * path.
     */
    @GET("product-search.php?")
    Single<modelSearchData> SearchData(@Query("search") String search);


}
