/*
 * Holds a parsed product-list reply: a status string and a list of products, each with an id, a
 * name, an image value, offer and regular prices, a discount and a rating, all as text. No message
 * field is mapped.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for a product list (subcategory products, wishlist). */
public class modelSubcategoryProduct {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    public class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("img")
        @Expose
        private String img;
        /**
         * offer_price, regular_price and discount each arrive as separate text, and nothing here
         * checks that they agree or computes one from the others.
         */
        @SerializedName("offer_price")
        @Expose
        private String offerPrice;
        @SerializedName("regular_price")
        @Expose
        private String regularPrice;
        @SerializedName("discount")
        @Expose
        private String discount;
        /**
         * The rating is text too, so showing it as a number, such as in a star bar, needs parsing
         * first.
         */
        @SerializedName("rating")
        @Expose
        private String rating;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        public String getRegularPrice() {
            return regularPrice;
        }

        public String getDiscount() {
            return discount;
        }

        public String getRating() {
            return rating;
        }
    }
}
