/*
 * Holds the parsed minimum-order reply: a status string and a data object whose single
 * min_order_amount value arrives as text. It must be parsed before it can be compared with a cart
 * total.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson response for the minimum order amount. */
public class modelMinimumAmount {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        @SerializedName("min_order_amount")
        @Expose
        private String minOrderAmount;

        public String getMinOrderAmount() {
            return minOrderAmount;
        }
    }
}
