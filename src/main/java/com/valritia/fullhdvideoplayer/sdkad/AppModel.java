/*
 * Holds an app's name, package name, thumbnail URL and banner URL, as used by the lists in
 * AllCommonKeyPlace.
 */
package com.valritia.fullhdvideoplayer.sdkad;

public class AppModel {

    private String thumbnailUrl;
    private String bannerurl;
    private String Appname;
    private String PackageName;

    /**
     * The arguments run name, thumbnail, package, banner, which differs from the field order. All
     * four are Strings, so swapped arguments still compile and store values in the wrong fields.
     */
    public AppModel(String appname, String thumbnailUrl, String packagename, String bannerurl) {
        this.Appname = appname;
        this.thumbnailUrl = thumbnailUrl;
        this.PackageName=packagename;
        this.bannerurl=bannerurl;
    }

    /**
     * Leaves every field null until its setter is called.
     */
    public AppModel() {
    }

    public String getAppname() {
        return Appname;
    }

    public void setAppname(String appname) {
        this.Appname = appname;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
