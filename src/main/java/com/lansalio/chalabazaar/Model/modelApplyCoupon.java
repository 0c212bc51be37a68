/*
 * Holds the parsed coupon-apply reply: a status, a message and a list of entries, each with the
 * coupon's name, its amount, a total and a table id. Every value is kept as text exactly as
 * received, so any arithmetic on the amounts needs parsing first. Keys absent from the JSON leave
 * their fields null.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for applying a coupon to the cart. */
public class modelApplyCoupon {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Declared as a list, so Gson expects a JSON array under data and rejects an object there.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public class Datum {

        @SerializedName("coupon_name")
        @Expose
        private String couponName;
        @SerializedName("coupon_amount")
        @Expose
        private String couponAmount;
        @SerializedName("total_amt")
        @Expose
        private String totalAmt;
        @SerializedName("coupon_table_id")
        @Expose
        private String couponTableId;

        public String getCouponName() {
            return couponName;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public String getCouponTableId() {
            return couponTableId;
        }
    }
}
