/*
 * Holds the parsed reply for one order: a status and a message at the top, then a data object that
 * splits into a payment-details object, a billing-address object and a list of line items. Gson
 * picks each part's inner type from the field's declared type, and every value is kept as text as
 * received. A missing key leaves its field null at any level, so reaching an item's price means
 * checking data, the item list and the item in turn.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for one order: payment details, billing address and items. */
public class modelSingleOrderDetails {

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

    public class Data {

        /**
         * Typed as objects, so these two keys must hold JSON objects; an array in either place
         * makes the whole parse fail.
         */
        @SerializedName("order_payment_details")
        @Expose
        private OrderPaymentDetails orderPaymentDetails;
        @SerializedName("order_billing_address")
        @Expose
        private OrderBillingAddress orderBillingAddress;
        /**
         * The field and the type keep the spelling Itme; renaming them would not affect parsing,
         * because the annotation fixes the JSON key as order_items.
         */
        @SerializedName("order_items")
        @Expose
        private List<OrderItme> orderItmes;

        public OrderPaymentDetails getOrderPaymentDetails() {
            return orderPaymentDetails;
        }

        public OrderBillingAddress getOrderBillingAddress() {
            return orderBillingAddress;
        }

        public List<OrderItme> getOrderItmes() {
            return orderItmes;
        }
    }

    public class OrderPaymentDetails {

        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("payment_type")
        @Expose
        private String paymentType;
        /**
         * final_payment and shipping_charges are separate texts, and nothing here adds or compares
         * them.
         */
        @SerializedName("final_payment")
        @Expose
        private String finalPayment;
        @SerializedName("shipping_charges")
        @Expose
        private String shippingCharges;
        /**
         * The date and the time come as two separate texts, and nothing here parses them.
         */
        @SerializedName("order_date")
        @Expose
        private String orderDate;
        @SerializedName("order_time")
        @Expose
        private String orderTime;
        @SerializedName("order_status")
        @Expose
        private String orderStatus;

        public String getOrderId() {
            return orderId;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getFinalPayment() {
            return finalPayment;
        }

        public String getShippingCharges() {
            return shippingCharges;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }
    }

    /**
     * Only the first name, last name and address are read; any other billing keys are ignored.
     */
    public class OrderBillingAddress {

        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("address")
        @Expose
        private String address;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getAddress() {
            return address;
        }
    }

    public class OrderItme {

        @SerializedName("product_id")
        @Expose
        private String productId;
        @SerializedName("product_name")
        @Expose
        private String productName;
        @SerializedName("product_image")
        @Expose
        private String productImage;
        /**
         * product_price and regular_price are both kept as text, so comparing them to show a
         * saving needs parsing first.
         */
        @SerializedName("product_price")
        @Expose
        private String productPrice;
        @SerializedName("regular_price")
        @Expose
        private String regularPrice;
        /**
         * The quantity is text too, so a line total needs both the quantity and the price parsed.
         */
        @SerializedName("product_quantity")
        @Expose
        private String productQuantity;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getRegularPrice() {
            return regularPrice;
        }

        public String getProductQuantity() {
            return productQuantity;
        }
    }
}
