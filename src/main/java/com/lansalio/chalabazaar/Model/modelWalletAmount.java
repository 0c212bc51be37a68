/*
 * Maps a wallet-balance reply with status and message at the top level and the balance nested one
 * level down under data, so callers reach it through getData().getWalletBalance().
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson response for the wallet balance. */
public class modelWalletAmount {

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

        @SerializedName("wallet_balance")
        @Expose
        private Integer walletBalance;

        public Integer getWalletBalance() {
            return walletBalance;
        }
    }
}
