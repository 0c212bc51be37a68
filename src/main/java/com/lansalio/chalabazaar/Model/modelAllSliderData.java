/*
 * Holds the parsed banner reply: a status string and a list of entries that each carry one image
 * value. Gson fills the private fields from the JSON keys, and callers only read them through
 * getters.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for the home banner sliders (get-banner.php). */
public class modelAllSliderData {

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

        @SerializedName("img")
        @Expose
        private String img;

        public String getImg() {
            return img;
        }
    }
}
