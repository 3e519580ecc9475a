/*
 * Carries one set of app-version and advertising settings as plain Strings, with a getter and
 * setter per field and no logic of its own. AppController keeps a static list of these objects,
 * which its onCreate creates empty.
 */
package com.valritia.fullhdvideoplayer.sdkad;

public class AdAppData {

    /**
     * The fields are package-private, so code in this package can read or assign them directly and
     * bypass the setters.
     */
    String App_version;
    String force_download;

    /**
     * Priority, count and on/off values are all Strings, and nothing here checks or parses them. A
     * caller that reads CNT_INTERSTITIAL as a number must handle null or non-numeric text itself.
     */
    String AM_FB_Priority;
    String CNT_INTERSTITIAL;
    String NATIVE_RECTANGLE_Priority;
    String STARTAPP_ON_OFF;
    String STARTAPP;
    String AM_APP_ID;
    String AM_INTERSTITIAL;
    String AM_NATIVE;
    String AM_RECTANGLE;

    /**
     * A field with no matching key stays null rather than empty, since no field has an
     * initializer.
     */
    String FB_AppID;
    String FB_INTERSTITIAL;
    String FB_NATIVE_BANNER;
    String FB_NATIVE;
    String FB_Reward_Video;

    public String getApp_version() {
        return App_version;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment still targets the
     * field without needing this.
     */
    public void setApp_version(String app_version) {
        App_version = app_version;
    }

    public String getForce_download() {
        return force_download;
    }

    public void setForce_download(String force_download) {
        this.force_download = force_download;
    }

    public String getAM_FB_Priority() {
        return AM_FB_Priority;
    }

    public void setAM_FB_Priority(String AM_FB_Priority) {
        this.AM_FB_Priority = AM_FB_Priority;
    }

    public String getCNT_INTERSTITIAL() {
        return CNT_INTERSTITIAL;
    }

    public void setCNT_INTERSTITIAL(String CNT_INTERSTITIAL) {
        this.CNT_INTERSTITIAL = CNT_INTERSTITIAL;
    }

    public String getNATIVE_RECTANGLE_Priority() {
        return NATIVE_RECTANGLE_Priority;
    }

    public void setNATIVE_RECTANGLE_Priority(String NATIVE_RECTANGLE_Priority) {
        this.NATIVE_RECTANGLE_Priority = NATIVE_RECTANGLE_Priority;
    }

    public String getSTARTAPP_ON_OFF() {
        return STARTAPP_ON_OFF;
    }

    public void setSTARTAPP_ON_OFF(String STARTAPP_ON_OFF) {
        this.STARTAPP_ON_OFF = STARTAPP_ON_OFF;
    }

    public String getSTARTAPP() {
        return STARTAPP;
    }

    public void setSTARTAPP(String STARTAPP) {
        this.STARTAPP = STARTAPP;
    }

    public String getAM_APP_ID() {
        return AM_APP_ID;
    }

    public void setAM_APP_ID(String AM_APP_ID) {
        this.AM_APP_ID = AM_APP_ID;
    }

    public String getAM_INTERSTITIAL() {
        return AM_INTERSTITIAL;
    }

    public void setAM_INTERSTITIAL(String AM_INTERSTITIAL) {
        this.AM_INTERSTITIAL = AM_INTERSTITIAL;
    }

    public String getAM_NATIVE() {
        return AM_NATIVE;
    }

    public void setAM_NATIVE(String AM_NATIVE) {
        this.AM_NATIVE = AM_NATIVE;
    }

    public String getAM_RECTANGLE() {
        return AM_RECTANGLE;
    }

    public void setAM_RECTANGLE(String AM_RECTANGLE) {
        this.AM_RECTANGLE = AM_RECTANGLE;
    }

    public String getFB_AppID() {
        return FB_AppID;
    }

    public void setFB_AppID(String FB_AppID) {
        this.FB_AppID = FB_AppID;
    }

    public String getFB_INTERSTITIAL() {
        return FB_INTERSTITIAL;
    }

    public void setFB_INTERSTITIAL(String FB_INTERSTITIAL) {
        this.FB_INTERSTITIAL = FB_INTERSTITIAL;
    }

    public String getFB_NATIVE_BANNER() {
        return FB_NATIVE_BANNER;
    }

    public void setFB_NATIVE_BANNER(String FB_NATIVE_BANNER) {
        this.FB_NATIVE_BANNER = FB_NATIVE_BANNER;
    }

    public String getFB_NATIVE() {
        return FB_NATIVE;
    }

    public void setFB_NATIVE(String FB_NATIVE) {
        this.FB_NATIVE = FB_NATIVE;
    }

    public String getFB_Reward_Video() {
        return FB_Reward_Video;
    }

    public void setFB_Reward_Video(String FB_Reward_Video) {
        this.FB_Reward_Video = FB_Reward_Video;
    }
}
