/*
 * Top-level Gson model of the ads response: a show-flag string, the nested JsonData settings
 * object, and four arrays mapped to lists of AllHotlink, AccountwiseApp, CrossPlatformDatum and
 * VideoAd. The getters return the stored references directly, so a caller that edits a returned
 * list changes this object's data.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainAd {

    /**
     * The flag is a plain string, and the caller decides how its value is read.
     */
    @SerializedName("ads_show_flag")
    @Expose
    private String adsShowFlag;

    @SerializedName("json_data")
    @Expose
    private JsonData jsonData;

    /**
     * The list fields start as null and stay null when their key is missing, so callers must
     * null-check them before iterating instead of expecting an empty list.
     */
    @SerializedName("All_hotlink")
    @Expose
    private List<AllHotlink> allHotlink = null;
    @SerializedName("Accountwise_App")
    @Expose
    private List<AccountwiseApp> accountwiseApp = null;
    @SerializedName("Cross_platform_data")
    @Expose
    private List<CrossPlatformDatum> crossPlatformData = null;
    @SerializedName("video_ads")
    @Expose
    private List<VideoAd> videoAds = null;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public void setAccountwiseApp(List<AccountwiseApp> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public void setCrossPlatformData(List<CrossPlatformDatum> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public void setJsonData(JsonData jsonData) {
        this.jsonData = jsonData;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public void setVideoAds(List<VideoAd> videoAds) {
        this.videoAds = videoAds;
    }

}
