/*
 * Holds the parsed filter options: a status string plus two independent lists under the size and
 * color keys, with each entry pairing an id with a display label. Either list is null when its key
 * is missing.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for the size and colour filters of the product list. */
public class modelFilterData {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("size")
    @Expose
    private List<Size> size;
    @SerializedName("color")
    @Expose
    private List<Color> color;

    public String getStatus() {
        return status;
    }

    public List<Size> getSize() {
        return size;
    }

    public List<Color> getColor() {
        return color;
    }

    /**
     * The outer field and this class's label field share the name size but come from different
     * levels of the JSON: the first is the array key, the second is the key inside each entry.
     */
    public class Size {

        @SerializedName("size_id")
        @Expose
        private String sizeId;
        @SerializedName("size")
        @Expose
        private String size;

        public String getSizeId() {
            return sizeId;
        }

        public String getSize() {
            return size;
        }
    }

    public class Color {

        @SerializedName("color_id")
        @Expose
        private String colorId;
        @SerializedName("color")
        @Expose
        private String color;

        public String getColorId() {
            return colorId;
        }

        public String getColor() {
            return color;
        }
    }
}
