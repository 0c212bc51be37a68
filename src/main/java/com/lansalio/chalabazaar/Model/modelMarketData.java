/*
 * Holds a market's name and image reference as two Strings. The constructor takes the name first
 * and the image second, and swapping them compiles without error.
 */
package com.lansalio.chalabazaar.Model;

public class modelMarketData {
    private String MarketName;
    private String MarketImage;

    public modelMarketData(String marketName, String marketImage) {
        MarketName = marketName;
        MarketImage = marketImage;
    }

    public String getMarketName() {
        return MarketName;
    }

    public void setMarketName(String marketName) {
        MarketName = marketName;
    }

    public String getMarketImage() {
        return MarketImage;
    }

    public void setMarketImage(String marketImage) {
        MarketImage = marketImage;
    }
}
