/*
 * Maps a cart reply: status and message, cart-wide totals for item count, amount and delivery
 * charge, and one Datum per cart row. Totals and prices all arrive as strings, so the caller
 * parses them before any sum or comparison. Nothing here recomputes the totals from the rows, so
 * the displayed totals are whatever the server sent, even if they disagree with the row values.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for the cart: its rows and totals. */
public class modelcardListData {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Item count and total amount are text; an absent key leaves null, so any parse must handle
     * null as well as non-numeric text.
     */
    @SerializedName("total_items")
    @Expose
    private String totalItems;
    @SerializedName("total_amt")
    @Expose
    private String totalAmt;
    @SerializedName("delivery_charge")
    @Expose
    private String deliveryCharge;
    /**
     * Null when the data key is missing and an empty list for an empty array, so both must be
     * checked before indexing rows.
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

    public String getTotalItems() {
        return totalItems;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * One cart row, created by Gson per element of the data array, with every field filled from
     * the key named in its annotation.
     */
    public class Datum {

        @SerializedName("cart_id")
        @Expose
        private String cartId;
        @SerializedName("product_id")
        @Expose
        private String productId;
        @SerializedName("product_name")
        @Expose
        private String productName;
        @SerializedName("product_image")
        @Expose
        private String productImage;
        @SerializedName("available_in")
        @Expose
        private String availableIn;
        /**
         * Both the regular and the offer price arrive as strings; which one is charged is decided
         * by callers, not by this class.
         */
        @SerializedName("product_regular_price")
        @Expose
        private String productRegularPrice;
        @SerializedName("product_offer_price")
        @Expose
        private String productOfferPrice;
        /**
         * Quantity is text as well; a line total needs both sides parsed first, e.g. quantity "2"
         * and offer price "50" give 100.
         */
        @SerializedName("product_quantity")
        @Expose
        private String productQuantity;

        public String getCartId() {
            return cartId;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getAvailableIn() {
            return availableIn;
        }

        public String getProductRegularPrice() {
            return productRegularPrice;
        }

        public String getProductOfferPrice() {
            return productOfferPrice;
        }

        public String getProductQuantity() {
            return productQuantity;
        }
    }
}
