/*
 * Gson data holder for one entry of the ad response's "video_ads" array, with a getter and setter
 * per field and no logic. Gson fills each field by its SerializedName key, and a key missing from
 * the JSON leaves its field null.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one "video_ads" entry of the ad response. Every value is kept as text.
 */
public class VideoAd {

    /**
     * Expose matters only when the Gson instance is built to exclude unmarked fields. All ten
     * fields here carry both annotations, so all ten keys are read either way.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("app_logo")
    @Expose
    private String appLogo;
    @SerializedName("app_description")
    @Expose
    private String appDescription;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    /**
     * Kept as text like every value here, so a caller that needs a number must parse it and handle
     * a null or non-numeric string.
     */
    @SerializedName("video_skip_time")
    @Expose
    private String videoSkipTime;
    @SerializedName("app_download_link")
    @Expose
    private String appDownloadLink;
    /**
     * Stored exactly as the server sends it, with no parsing or checking.
     */
    @SerializedName("video_ratio")
    @Expose
    private String videoRatio;
    @SerializedName("app_rating")
    @Expose
    private String appRating;
    @SerializedName("review_user")
    @Expose
    private String reviewUser;
    /**
     * Kept as the server's string, so any formatting in it reaches the screen unchanged.
     */
    @SerializedName("downloads")
    @Expose
    private String downloads;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }
}
