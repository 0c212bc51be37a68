/*
 * Carries the status and message strings Gson reads from a password-change reply; fields are
 * written only during deserialization, and a key absent from the JSON leaves the matching getter
 * returning null.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson response for changing the password. */
public class modelUpdatePassWordData {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
