package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson response for checking whether a pincode is served. */
public class modelCheckPinCode {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * In this response the answer sits under "result", not "data".
     */
    @SerializedName("result")
    @Expose
    private String result;

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}
