/*
 * Holds the parsed delivery-day reply: a status string and a list of entries, each with one
 * day_date value kept as text. Nothing here parses that value as a date.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for the delivery days offered at checkout. */
public class modelDateSlotData {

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

        @SerializedName("day_date")
        @Expose
        private String dayDate;

        public String getDayDate() {
            return dayDate;
        }
    }
}
