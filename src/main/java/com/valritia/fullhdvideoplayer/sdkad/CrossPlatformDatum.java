/*
 * Plain data holder for one element of the Cross_platform_data array that MainAd carries. Gson
 * fills each private field from the JSON key named in its @SerializedName, and the getters and
 * setters only read and write those fields, with no checks or conversion. A key missing from the
 * JSON leaves its field null, so callers must handle null for any of them. @Expose only matters
 * when the Gson instance is built to exclude fields without it.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CrossPlatformDatum {

    /**
     * Gson matches keys exactly, case included, so a field fills only when the JSON uses the
     * spelling given here, for example "AppName" and not "appName".
     */
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("PackageName")
    @Expose
    private String packageName;
    @SerializedName("AId")
    @Expose
    private String aId;
    @SerializedName("DAId")
    @Expose
    private String dAId;
    /**
     * Downloads and Views are held as text, so any arithmetic or sorting on them needs an explicit
     * parse that copes with non-numeric text.
     */
    @SerializedName("Downloads")
    @Expose
    private String downloads;
    @SerializedName("Views")
    @Expose
    private String views;
    @SerializedName("PromoBanner")
    @Expose
    private String promoBanner;
    @SerializedName("Logo")
    @Expose
    private String logo;
    /**
     * The key is spelled ShortDiscription here, and the JSON must use that same spelling or this
     * field stays null.
     */
    @SerializedName("ShortDiscription")
    @Expose
    private String shortDiscription;
    @SerializedName("PrimaryLogos")
    @Expose
    private String primaryLogos;
    /**
     * Unlike the other keys, ssbanner is all lower case, and the JSON must match that.
     */
    @SerializedName("ssbanner")
    @Expose
    private String ssbanner;
    @SerializedName("Icon")
    @Expose
    private String icon;
    @SerializedName("TId")
    @Expose
    private String tId;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getDAId() {
        return dAId;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

}
