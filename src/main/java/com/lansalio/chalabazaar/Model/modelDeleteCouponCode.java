/*
 * Holds the parsed coupon-removal reply: a status, a message and a data object carrying one total
 * value as text.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson response for removing an applied coupon. */
public class modelDeleteCouponCode {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Under data the server sends an object, not a list; total is its only key that gets read, and
     * it stays null if the server omits it.
     */
    public class Data {

        @SerializedName("total")
        @Expose
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
