/*
 * Holds the status and update strings Gson fills from a force-update reply; there are no setters,
 * so values come only from deserialization, and a missing key leaves its getter returning null.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson response for the force-update flag. */
public class modelUpdateForceFully {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("update")
    @Expose
    private String update;

    public String getStatus() {
        return status;
    }

    public String getUpdate() {
        return update;
    }
}
