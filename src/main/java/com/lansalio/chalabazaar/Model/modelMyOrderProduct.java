/*
 * Holds the parsed order-list reply: a status, a message and a list of orders. Each order carries
 * its id, total, status and delivered_by text, plus a nested payment_type object whose only read
 * key is pay_type.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for the user's order list. */
public class modelMyOrderProduct {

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

    public class Datum {

        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("total")
        @Expose
        private String total;
        @SerializedName("order_status")
        @Expose
        private String orderStatus;
        @SerializedName("delivered_by")
        @Expose
        private String deliveredBy;
        /**
         * Typed as an object, so the payment type must arrive nested as an object holding
         * pay_type, not as a plain string; it is null when the key is absent.
         */
        @SerializedName("payment_type")
        @Expose
        private PaymentType paymentType;

        public String getOrderId() {
            return orderId;
        }

        public String getTotal() {
            return total;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getDeliveredBy() {
            return deliveredBy;
        }

        public PaymentType getPaymentType() {
            return paymentType;
        }
    }

    /**
     * Declared beside Datum rather than inside it; Gson picks it from the field's declared type,
     * so where it sits in the Java nesting has no effect on parsing.
     */
    public class PaymentType {

        @SerializedName("pay_type")
        @Expose
        private String payType;

        public String getPayType() {
            return payType;
        }
    }
}
