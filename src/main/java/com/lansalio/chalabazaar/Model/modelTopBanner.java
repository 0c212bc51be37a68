/*
 * Holds one top banner's id and image reference as Strings. The constructor takes the id first and
 * the image second, and swapped arguments still compile.
 */
package com.lansalio.chalabazaar.Model;

public class modelTopBanner {
    private String TopBannerID;
    private String BannerImage;

    public modelTopBanner(String topBannerID, String bannerImage) {
        TopBannerID = topBannerID;
        BannerImage = bannerImage;
    }

    public String getTopBannerID() {
        return TopBannerID;
    }

    public void setTopBannerID(String topBannerID) {
        TopBannerID = topBannerID;
    }

    public String getBannerImage() {
        return BannerImage;
    }

    public void setBannerImage(String bannerImage) {
        BannerImage = bannerImage;
    }
}
