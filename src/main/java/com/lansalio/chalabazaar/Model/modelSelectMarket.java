/*
 * Holds the parsed market reply: a status, a message and a list of markets, each with an id, a
 * name, an address and an image value, all as text.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Gson response for the market list and the market search. */
public class modelSelectMarket {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("market_name")
        @Expose
        private String marketName;
        @SerializedName("market_address")
        @Expose
        private String marketAddress;
        @SerializedName("img")
        @Expose
        private String img;

        public String getId() {
            return id;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getMarketAddress() {
            return marketAddress;
        }

        public String getImg() {
            return img;
        }
    }
}
