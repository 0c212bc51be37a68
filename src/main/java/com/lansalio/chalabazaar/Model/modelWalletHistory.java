/*
 * Maps a wallet-history reply to a status, a message and a list of entries, one Datum per object
 * in the JSON data array, kept in array order. Every entry field, amount and timestamp included,
 * is plain text, so any arithmetic, sorting by time or date formatting needs parsing by the
 * caller.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for the wallet history lines. */
public class modelWalletHistory {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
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

    /**
     * Inner class holding one entry; Gson builds one instance per array element, filling each
     * field from the key named in its annotation.
     */
    public class Datum {

        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Kept as sent, so "150" stays the string "150" until a caller parses it.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("add_date_time")
        @Expose
        private String addDateTime;
        @SerializedName("description")
        @Expose
        private String description;

        public String getOrderId() {
            return orderId;
        }

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getAddDateTime() {
            return addDateTime;
        }

        public String getDescription() {
            return description;
        }
    }
}
