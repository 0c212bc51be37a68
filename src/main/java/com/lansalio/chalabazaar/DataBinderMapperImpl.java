/*
 * Maps 44 Android layout resources to the ViewDataBinding class that binds each one. A static
 * table turns an R.layout id into a private number from 1 to 44. getDataBinder switches on that
 * number, checks the root view's tag against the one tag string accepted for that layout, and
 * builds the matching binding from the given component and view. A second table runs the other
 * way, from tag string back to R.layout id, for getLayoutId, and a one-entry table turns binding
 * id 0 into "_all". Unknown layouts give null or 0 rather than an error, while a known layout with
 * a missing or mismatched tag throws.
 */
package com.lansalio.chalabazaar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansalio.chalabazaar.databinding.ActivityAddToCardBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityAddressAndTimeSlotBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityAllCategoryBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityChangePasswordBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityContectUsBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityLoginBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityMainBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityMyOrderBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityMyWalletBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityOrderSuccessfulBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityOtpBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityProfileBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityRegisterBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivitySelectAddressBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivitySelectMarketBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivitySingleOrderDetailsBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivitySingleProductDetailsBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivitySpleshBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivitySubCategoryAndProductBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivitySubCategoryProductListBindingImpl;
import com.lansalio.chalabazaar.databinding.ActivityWishListProductBindingImpl;
import com.lansalio.chalabazaar.databinding.ContentMainBindingImpl;
import com.lansalio.chalabazaar.databinding.FragmentForgotPasswordBindingImpl;
import com.lansalio.chalabazaar.databinding.HeaderBindingImpl;
import com.lansalio.chalabazaar.databinding.HomeSliderstaticOrDataBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutBrandedFoodBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutCardProductListBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutCategoryBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutDailyNeedsBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutDateSlotBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutFillterBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutMarketBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutMyOrderBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutSearchListDataBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutShopGroceriesBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutSingleOrderProductBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutSubcategoryBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutSubcategoryProductBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutTimeSlotDataBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutTopCategoryBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutTopDealsBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutUserReviewBindingImpl;
import com.lansalio.chalabazaar.databinding.LayoutWalletHistoryBindingImpl;
import com.lansalio.chalabazaar.databinding.NavLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can look up bindings for these layouts.
 * Instances hold no state of their own: every table is static and is filled once, when the class
 * or one of its nested holder classes is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The private numbers run from 1 to 44 with no gaps or repeats. They must stay positive, because
   * SparseIntArray.get returns 0 for an id it does not hold, and getDataBinder reads 0 as "not one
   * of ours". Each value is also a switch case label, so two equal values would not compile.
   */
  private static final int LAYOUT_ACTIVITYADDTOCARD = 1;

  private static final int LAYOUT_ACTIVITYADDRESSANDTIMESLOT = 2;

  private static final int LAYOUT_ACTIVITYALLCATEGORY = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCONTECTUS = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMYORDER = 8;

  private static final int LAYOUT_ACTIVITYMYWALLET = 9;

  private static final int LAYOUT_ACTIVITYORDERSUCCESSFUL = 10;

  private static final int LAYOUT_ACTIVITYOTP = 11;

  private static final int LAYOUT_ACTIVITYPROFILE = 12;

  private static final int LAYOUT_ACTIVITYREGISTER = 13;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 14;

  private static final int LAYOUT_ACTIVITYSELECTMARKET = 15;

  private static final int LAYOUT_ACTIVITYSINGLEORDERDETAILS = 16;

  private static final int LAYOUT_ACTIVITYSINGLEPRODUCTDETAILS = 17;

  private static final int LAYOUT_ACTIVITYSPLESH = 18;

  private static final int LAYOUT_ACTIVITYSUBCATEGORYANDPRODUCT = 19;

  private static final int LAYOUT_ACTIVITYSUBCATEGORYPRODUCTLIST = 20;

  private static final int LAYOUT_ACTIVITYWISHLISTPRODUCT = 21;

  private static final int LAYOUT_CONTENTMAIN = 22;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 23;

  private static final int LAYOUT_HEADER = 24;

  private static final int LAYOUT_HOMESLIDERSTATICORDATA = 25;

  private static final int LAYOUT_LAYOUTBRANDEDFOOD = 26;

  private static final int LAYOUT_LAYOUTCARDPRODUCTLIST = 27;

  private static final int LAYOUT_LAYOUTCATEGORY = 28;

  private static final int LAYOUT_LAYOUTDAILYNEEDS = 29;

  private static final int LAYOUT_LAYOUTDATESLOT = 30;

  private static final int LAYOUT_LAYOUTFILLTER = 31;

  private static final int LAYOUT_LAYOUTMARKET = 32;

  private static final int LAYOUT_LAYOUTMYORDER = 33;

  private static final int LAYOUT_LAYOUTSEARCHLISTDATA = 34;

  private static final int LAYOUT_LAYOUTSHOPGROCERIES = 35;

  private static final int LAYOUT_LAYOUTSINGLEORDERPRODUCT = 36;

  private static final int LAYOUT_LAYOUTSUBCATEGORY = 37;

  private static final int LAYOUT_LAYOUTSUBCATEGORYPRODUCT = 38;

  private static final int LAYOUT_LAYOUTTIMESLOTDATA = 39;

  private static final int LAYOUT_LAYOUTTOPCATEGORY = 40;

  private static final int LAYOUT_LAYOUTTOPDEALS = 41;

  private static final int LAYOUT_LAYOUTUSERREVIEW = 42;

  private static final int LAYOUT_LAYOUTWALLETHISTORY = 43;

  /**
   * Highest private number; it equals the number of layouts, which is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_NAVLAYOUT = 44;

  /**
   * Keyed by R.layout resource id and valued by the private numbers above. A SparseIntArray avoids
   * boxing the int keys, and it is sized for the 44 puts in the static block that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Filled during class initialization, before any method can run. Each put here must pair with
    // a case in getDataBinder that uses the same constant, and with an entry in
    // InnerLayoutIdLookup for the same R.layout id. Adding a layout means touching all three
    // places plus declaring a new constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_to_card, LAYOUT_ACTIVITYADDTOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_and_time_slot, LAYOUT_ACTIVITYADDRESSANDTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_category, LAYOUT_ACTIVITYALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contect_us, LAYOUT_ACTIVITYCONTECTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_successful, LAYOUT_ACTIVITYORDERSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_market, LAYOUT_ACTIVITYSELECTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_order_details, LAYOUT_ACTIVITYSINGLEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_product_details, LAYOUT_ACTIVITYSINGLEPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splesh, LAYOUT_ACTIVITYSPLESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category_and_product, LAYOUT_ACTIVITYSUBCATEGORYANDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category_product_list, LAYOUT_ACTIVITYSUBCATEGORYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list_product, LAYOUT_ACTIVITYWISHLISTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sliderstatic_or_data, LAYOUT_HOMESLIDERSTATICORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_branded_food, LAYOUT_LAYOUTBRANDEDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_product_list, LAYOUT_LAYOUTCARDPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category, LAYOUT_LAYOUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_needs, LAYOUT_LAYOUTDAILYNEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_slot, LAYOUT_LAYOUTDATESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fillter, LAYOUT_LAYOUTFILLTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_market, LAYOUT_LAYOUTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_order, LAYOUT_LAYOUTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_list_data, LAYOUT_LAYOUTSEARCHLISTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_groceries, LAYOUT_LAYOUTSHOPGROCERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_order_product, LAYOUT_LAYOUTSINGLEORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subcategory, LAYOUT_LAYOUTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subcategory_product, LAYOUT_LAYOUTSUBCATEGORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_slot_data, LAYOUT_LAYOUTTIMESLOTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_category, LAYOUT_LAYOUTTOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_deals, LAYOUT_LAYOUTTOPDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_review, LAYOUT_LAYOUTUSERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_history, LAYOUT_LAYOUTWALLETHISTORY);
    // The order of these puts carries no meaning: SparseIntArray keeps its keys sorted and finds
    // them by binary search, so an entry can be added anywhere in the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_layout, LAYOUT_NAVLAYOUT);
  }

  /**
   * Turns one inflated root view into its binding. The layout id is first narrowed to a private
   * number. If that number is 0, the layout is not one of the 44 here, and the method returns null
   * without reading the tag. For a known layout, the root's tag must be present and must equal the
   * one string accepted for that layout, otherwise the method throws. The tag text is what
   * confirms that the view matches the layout id it was passed with.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login maps to 6, which is LAYOUT_ACTIVITYLOGIN. Any id absent
    // from the table yields 0, which fails the > 0 test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts never need a tag for this method to return null.
      final Object tag = view.getTag();
      // A known layout with no tag throws an unchecked RuntimeException instead of returning null,
      // so a caller never mistakes an untagged view for an unsupported layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every branch either returns a new binding or throws. Control can leave the switch normally
      // only if a private number has no case, and each of the 44 values put into the table has
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTOCARD: {
          // The literal is on the left of equals, so a tag that is not a String, or one with a
          // different suffix such as _1 instead of _0, fails this test and reaches the throw below
          // rather than raising ClassCastException or NullPointerException.
          if ("layout/activity_add_to_card_0".equals(tag)) {
            // Each call constructs a new binding object; nothing here is cached, so two calls for
            // the same view return two separate instances.
            return new ActivityAddToCardBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually found, which tells
          // a caller whether the view or the layout id was the mismatched side.
          throw new IllegalArgumentException("The tag for activity_add_to_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSANDTIMESLOT: {
          if ("layout/activity_address_and_time_slot_0".equals(tag)) {
            return new ActivityAddressAndTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_and_time_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCATEGORY: {
          if ("layout/activity_all_category_0".equals(tag)) {
            return new ActivityAllCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTECTUS: {
          if ("layout/activity_contect_us_0".equals(tag)) {
            return new ActivityContectUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contect_us is invalid. Received: " + tag);
        }
        // Traced case: layoutId R.layout.activity_login gives 6. A root tagged
        // "layout/activity_login_0" yields an ActivityLoginBindingImpl, while the same root tagged
        // "layout/activity_main_0" throws here, even though that tag is the valid one for case 7.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUCCESSFUL: {
          if ("layout/activity_order_successful_0".equals(tag)) {
            return new ActivityOrderSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDRESS: {
          if ("layout/activity_select_address_0".equals(tag)) {
            return new ActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMARKET: {
          if ("layout/activity_select_market_0".equals(tag)) {
            return new ActivitySelectMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEORDERDETAILS: {
          if ("layout/activity_single_order_details_0".equals(tag)) {
            return new ActivitySingleOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEPRODUCTDETAILS: {
          if ("layout/activity_single_product_details_0".equals(tag)) {
            return new ActivitySingleProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLESH: {
          if ("layout/activity_splesh_0".equals(tag)) {
            return new ActivitySpleshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splesh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORYANDPRODUCT: {
          if ("layout/activity_sub_category_and_product_0".equals(tag)) {
            return new ActivitySubCategoryAndProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category_and_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORYPRODUCTLIST: {
          if ("layout/activity_sub_category_product_list_0".equals(tag)) {
            return new ActivitySubCategoryProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHLISTPRODUCT: {
          if ("layout/activity_wish_list_product_0".equals(tag)) {
            return new ActivityWishListProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_list_product is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        // Layout names without an activity or layout prefix follow the same rule as the rest: the
        // accepted tag is "layout/" plus the resource name plus "_0", here "layout/header_0".
        case  LAYOUT_HEADER: {
          if ("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESLIDERSTATICORDATA: {
          if ("layout/home_sliderstatic_or_data_0".equals(tag)) {
            return new HomeSliderstaticOrDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sliderstatic_or_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBRANDEDFOOD: {
          if ("layout/layout_branded_food_0".equals(tag)) {
            return new LayoutBrandedFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_branded_food is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDPRODUCTLIST: {
          if ("layout/layout_card_product_list_0".equals(tag)) {
            return new LayoutCardProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORY: {
          if ("layout/layout_category_0".equals(tag)) {
            return new LayoutCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILYNEEDS: {
          if ("layout/layout_daily_needs_0".equals(tag)) {
            return new LayoutDailyNeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_needs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATESLOT: {
          if ("layout/layout_date_slot_0".equals(tag)) {
            return new LayoutDateSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILLTER: {
          if ("layout/layout_fillter_0".equals(tag)) {
            return new LayoutFillterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fillter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKET: {
          if ("layout/layout_market_0".equals(tag)) {
            return new LayoutMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_market is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYORDER: {
          if ("layout/layout_my_order_0".equals(tag)) {
            return new LayoutMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHLISTDATA: {
          if ("layout/layout_search_list_data_0".equals(tag)) {
            return new LayoutSearchListDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_list_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPGROCERIES: {
          if ("layout/layout_shop_groceries_0".equals(tag)) {
            return new LayoutShopGroceriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_groceries is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEORDERPRODUCT: {
          if ("layout/layout_single_order_product_0".equals(tag)) {
            return new LayoutSingleOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBCATEGORY: {
          if ("layout/layout_subcategory_0".equals(tag)) {
            return new LayoutSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBCATEGORYPRODUCT: {
          if ("layout/layout_subcategory_product_0".equals(tag)) {
            return new LayoutSubcategoryProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subcategory_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMESLOTDATA: {
          if ("layout/layout_time_slot_data_0".equals(tag)) {
            return new LayoutTimeSlotDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_slot_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPCATEGORY: {
          if ("layout/layout_top_category_0".equals(tag)) {
            return new LayoutTopCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPDEALS: {
          if ("layout/layout_top_deals_0".equals(tag)) {
            return new LayoutTopDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERREVIEW: {
          if ("layout/layout_user_review_0".equals(tag)) {
            return new LayoutUserReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETHISTORY: {
          if ("layout/layout_wallet_history_0".equals(tag)) {
            return new LayoutWalletHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_history is invalid. Received: " + tag);
        }
        // Last case. A layout added to the lookup table but given no case here would fall out of
        // the switch and get null instead of a binding.
        case  LAYOUT_NAVLAYOUT: {
          if ("layout/nav_layout_0".equals(tag)) {
            return new NavLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table; the null result tells the caller
    // that this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload for a layout whose root consists of several views. A known layout whose first view
   * has no tag throws. Every other path returns null, because this overload has no switch and
   * constructs no binding for any of the 44 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view overload: 0 means the layout id is absent from the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/header_0", to its R.layout id. Null and
   * unknown tags both give 0, which callers must treat as "not found". A null tag returns before
   * the map is touched, so it does not trigger initialization of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked for null before unboxing; unboxing the result for a missing key
    // directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name. Only id 0 is present, giving "_all".
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the base adapters
   * mapper from the androidx data binding library. The list capacity of 1 matches that single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString reads sKeys, not when the
   * outer class loads, because Java initializes a nested class only on first use of its static
   * members.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id convertBrIdToString can resolve to a non-null name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId, built on that method's first
   * lookup of a non-null tag. Its keys must match, character for character, the literals tested in
   * getDataBinder, since both describe the same tag for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 44 is rounded up by HashMap to 64 buckets. At the default load factor of
     * 0.75 that gives a resize threshold of 48, so all 44 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // One entry per layout. For example, "layout/activity_login_0" gives
      // R.layout.activity_login, which the outer table then maps to private number 6.
      sKeys.put("layout/activity_add_to_card_0", R.layout.activity_add_to_card);
      sKeys.put("layout/activity_address_and_time_slot_0", R.layout.activity_address_and_time_slot);
      sKeys.put("layout/activity_all_category_0", R.layout.activity_all_category);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_contect_us_0", R.layout.activity_contect_us);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_successful_0", R.layout.activity_order_successful);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_select_market_0", R.layout.activity_select_market);
      sKeys.put("layout/activity_single_order_details_0", R.layout.activity_single_order_details);
      sKeys.put("layout/activity_single_product_details_0", R.layout.activity_single_product_details);
      sKeys.put("layout/activity_splesh_0", R.layout.activity_splesh);
      sKeys.put("layout/activity_sub_category_and_product_0", R.layout.activity_sub_category_and_product);
      sKeys.put("layout/activity_sub_category_product_list_0", R.layout.activity_sub_category_product_list);
      sKeys.put("layout/activity_wish_list_product_0", R.layout.activity_wish_list_product);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/header_0", R.layout.header);
      sKeys.put("layout/home_sliderstatic_or_data_0", R.layout.home_sliderstatic_or_data);
      sKeys.put("layout/layout_branded_food_0", R.layout.layout_branded_food);
      sKeys.put("layout/layout_card_product_list_0", R.layout.layout_card_product_list);
      sKeys.put("layout/layout_category_0", R.layout.layout_category);
      sKeys.put("layout/layout_daily_needs_0", R.layout.layout_daily_needs);
      sKeys.put("layout/layout_date_slot_0", R.layout.layout_date_slot);
      sKeys.put("layout/layout_fillter_0", R.layout.layout_fillter);
      sKeys.put("layout/layout_market_0", R.layout.layout_market);
      sKeys.put("layout/layout_my_order_0", R.layout.layout_my_order);
      sKeys.put("layout/layout_search_list_data_0", R.layout.layout_search_list_data);
      sKeys.put("layout/layout_shop_groceries_0", R.layout.layout_shop_groceries);
      sKeys.put("layout/layout_single_order_product_0", R.layout.layout_single_order_product);
      sKeys.put("layout/layout_subcategory_0", R.layout.layout_subcategory);
      sKeys.put("layout/layout_subcategory_product_0", R.layout.layout_subcategory_product);
      sKeys.put("layout/layout_time_slot_data_0", R.layout.layout_time_slot_data);
      sKeys.put("layout/layout_top_category_0", R.layout.layout_top_category);
      sKeys.put("layout/layout_top_deals_0", R.layout.layout_top_deals);
      sKeys.put("layout/layout_user_review_0", R.layout.layout_user_review);
      sKeys.put("layout/layout_wallet_history_0", R.layout.layout_wallet_history);
      // Last entry. A duplicate key would silently replace the earlier value, so each tag string
      // must appear only once.
      sKeys.put("layout/nav_layout_0", R.layout.nav_layout);
    }
  }
}
