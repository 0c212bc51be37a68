/*
 * Holds the parsed sort options: a status string and a list of options, each pairing an id with a
 * type label, both as text.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for the sort options of the product list. */
public class modelSortData {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The sort options come under the JSON key filter, so the field is mapped to that key.
     */
    @SerializedName("filter")
    @Expose
    private List<Filter> filter;

    public String getStatus() {
        return status;
    }

    public List<Filter> getFilter() {
        return filter;
    }

    public class Filter {

        @SerializedName("filter_id")
        @Expose
        private String filterId;
        @SerializedName("filter_type")
        @Expose
        private String filterType;

        public String getFilterId() {
            return filterId;
        }

        public String getFilterType() {
            return filterType;
        }
    }
}
