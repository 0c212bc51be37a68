/*
 * Holds the parsed reply for one product: a status, an overall rating, a product_detail object,
 * and lists of gallery images, reviews, sizes and colours. Each list and object maps to its own
 * inner type, every value is kept as text, and a missing key leaves its field null.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for one product with its gallery, reviews, sizes and colours. */
public class modelSingleProductDetails {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The rating sits at the top level beside product_detail, not inside it, and is text; each
     * Review carries its own star value separately.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("product_detail")
    @Expose
    private ProductDetail productDetail;
    @SerializedName("gallery")
    @Expose
    private List<Gallery> gallery;
    @SerializedName("review")
    @Expose
    private List<Review> review;
    @SerializedName("size")
    @Expose
    private List<Size> size;
    @SerializedName("color")
    @Expose
    private List<Color> color;

    public String getStatus() {
        return status;
    }

    public String getRating() {
        return rating;
    }

    public ProductDetail getProductDetail() {
        return productDetail;
    }

    public List<Gallery> getGallery() {
        return gallery;
    }

    public List<Review> getReview() {
        return review;
    }

    public List<Size> getSize() {
        return size;
    }

    public List<Color> getColor() {
        return color;
    }

    public class ProductDetail {

        @SerializedName("name")
        @Expose
        private String name;
        /**
         * sell_price, cost_price and discount are independent texts, and nothing here derives one
         * from the others.
         */
        @SerializedName("sell_price")
        @Expose
        private String sellPrice;
        @SerializedName("cost_price")
        @Expose
        private String costPrice;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Stock status is text, and nothing here checks its values.
         */
        @SerializedName("stock_status")
        @Expose
        private String stockStatus;

        public String getName() {
            return name;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDescription() {
            return description;
        }

        public String getStockStatus() {
            return stockStatus;
        }
    }

    public class Gallery {

        /**
         * Each gallery entry has just one image value.
         */
        @SerializedName("image")
        @Expose
        private String image;

        public String getImage() {
            return image;
        }
    }

    public class Review {

        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Each review's star rating is kept as text, exactly as received.
         */
        @SerializedName("rating_in_star")
        @Expose
        private String ratingInStar;
        @SerializedName("review_comment")
        @Expose
        private String reviewComment;

        public String getName() {
            return name;
        }

        public String getRatingInStar() {
            return ratingInStar;
        }

        public String getReviewComment() {
            return reviewComment;
        }
    }

    /**
     * Unlike the size entry of the filter reply, this one has only a label and no id; the two
     * nested classes share a simple name, so code that uses both needs qualified names.
     */
    public class Size {

        @SerializedName("size")
        @Expose
        private String size;

        public String getSize() {
            return size;
        }
    }

    public class Color {

        @SerializedName("color")
        @Expose
        private String color;
        /**
         * color_code is held as separate text beside the colour name, and nothing here turns it
         * into a colour value.
         */
        @SerializedName("color_code")
        @Expose
        private String colorCode;

        public String getColor() {
            return color;
        }

        public String getColorCode() {
            return colorCode;
        }
    }
}
