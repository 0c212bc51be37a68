/*
 * Holds string keys shared across the app, a check for Google Play services and the number a
 * product card's rating bar shows. The check either returns true or, on failure, shows the
 * platform's resolution dialog or logs an error before returning false. The key strings are plain
 * mutable statics and carry no behaviour of their own.
 */
package com.lansalio.chalabazaar.Extra;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Holds shared key strings, a helper for checking Google Play services and the product cards'
 * rating score.
 */
public class Common {


    /**
     * Callers should use these fields rather than retyping the literals, because some values
     * differ from their names, for example UserMobile holds USEREMOBILE and UserOtp holds
     * USEREOTP.
     */
    public static String UserId = "USERID";
    public static String CategoryId = "CATEGORYID";
    public static String SubCatId = "SUBCATID";
    public static String CategoryName = "CATEGORYNAME";
    public static String SubCatName = "SUBCATNAME";
    public static String ProductId = "PRODUCTID";
    public static String ProductName = "PRODUCTNAME";
    public static String Type = "TYPE";
    public static String UserEmail = "USEREMAIL";
    public static String UserMobile = "USEREMOBILE";
    public static String UserPass = "USERPASS";
    public static String FirstName = "FIRSTNAME";
    public static String LastName = "LASTNAME";
    public static String SelectMarket = "SELECTMARKET";
    public static String UserOtp = "USEREOTP";
    public static String UserData = "USERDATA";
    public static String OrderID = "ORDERID";
    public static String Time = "TIME";
    public static String Date = "DATE";
    public static String Address = "ADDRESS";
    public static String PinCode = "PINCODE";
    public static String CityName = "CITYNAME";
    public static String StateName = "STATENAME";

    /**
     * Passed as the request code of the resolution dialog, so the dialog's result reaches the
     * activity under this value.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Returns true only on SUCCESS; a resolvable error shows a dialog and an unresolvable one is
     * logged, and both return false. The context must be an Activity whenever the error is
     * resolvable, or the cast throws ClassCastException.
     */
    public static boolean checkPlayServices(Context context) {
        final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        final int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog((Activity) context, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.e("play_services", "This device is not supported google play services.");
            }
            return false;
        }
        return true;
    }

    /**
     * The score a product card's rating bar shows: a missing or empty rating is 0, any other
     * rating must be a numeric string.
     */
    public static float ratingScore(String rating) {
        // Float.parseFloat trims surrounding whitespace, so " 3.5 " gives 3.5f, but a blank "  "
        // is not empty and throws NumberFormatException.
        return rating == null || rating.isEmpty() ? 0 : Float.parseFloat(rating);
    }

}
