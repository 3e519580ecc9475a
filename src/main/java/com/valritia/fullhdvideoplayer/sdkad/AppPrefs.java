/*
 * Reads and writes string settings in one private SharedPreferences file named by USER_PREFS. Each
 * key is a public String field, and each getter returns that key's stored value, or "" when it is
 * absent. Each setter writes its value and commits at once through the single editor made in the
 * constructor.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {


    /**
     * Both fields are public, so outside code can write through the same editor. Any edit it
     * leaves uncommitted is written out by the next setter's commit.
     */
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * The key fields are public and not final, so reassigning one sends every later get and set
     * for it to a different stored entry.
     */
    public String USER_PREFS = "USER PREFS";
    /**
     * The stored entry is named by the value string, not by the field name, so the on/off setting
     * lives under that value in the file.
     */
    public String onoffAd = "password";

    /**
     * The Am_ and Fb_ keys here and the ad_ and fb_ad_ keys below are separate entries, so writing
     * one group never changes what the other group's getters return.
     */
    public String Am_app_id = "Am_app_id";
    public String Am_inter = "Am_inter";
    public String Am_native = "Am_native";
    public String Am_Banner = "Am_Banner";

    public String Fb_inter = "Fb_inter";
    public String Fb_Banner = "Fb_Banner";
    public String Fb_Native = "Fb_Native";
    public String Fb_Reward_Video = "Fb_Reward_Video";
    public String Fb_App_id = "Fb_App_id";

    public String Ad_Priority = "Ad_Priority";
    public String StartAppId = "StartAppId";

    public String pri = "pri";
    public String f_ads = "f_ads";

    public String fb_ad_id = "fb_ad_id";
    public String fb_ad_native = "fb_ad_native";
    public String fb_ad_inter = "fb_ad_inter";
    public String fb_ad_rect = "fb_ad_rect";
    /**
     * fb_ad_banner and fb_nav_banner hold the same key text, so they read and write one entry.
     * After setFb_nav_banner("x"), getFb_ad_banner() returns "x", and the reverse holds too.
     */
    public String fb_ad_banner = "fb_ad_ban";
    public String fb_nav_banner = "fb_ad_ban";


    public String ad_id = "ad_id";
    public String ad_native = "ad_native";
    public String ad_inter = "ad_inter";
    public String ad_rect = "ad_rect";
    /**
     * ad_banner has its own key text, distinct from both fb keys above.
     */
    public String ad_banner = "ad_ban";
    public String isFirstTime = "isFirstTime";

    /**
     * MODE_PRIVATE limits the file to this app's user ID. The editor is fetched once and reused by
     * every setter rather than created for each write.
     */
    public AppPrefs(Context context) {

        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    /**
     * With the "" default, a caller cannot tell an unset key from one set to an empty string. If
     * the key holds a value that is not a String, getString throws ClassCastException.
     */
    public String getisFirstTime() {
        return appSharedPref.getString(isFirstTime, "");
    }

    /**
     * commit() writes to storage synchronously on the calling thread, and its boolean result is
     * not passed back to the caller.
     */
    public void setisFirstTime(String value) {
        prefEditor.putString(isFirstTime, value).commit();
    }

    public String getFb_nav_banner() {
        return appSharedPref.getString(fb_nav_banner, "");
    }

    public void setFb_nav_banner(String value) {
        prefEditor.putString(fb_nav_banner, value).commit();
    }

    public String getFb_ad_id() {
        return appSharedPref.getString(fb_ad_id, "");
    }

    public void setFb_ad_id(String value) {
        prefEditor.putString(fb_ad_id, value).commit();
    }

    public String getFb_ad_native() {
        return appSharedPref.getString(fb_ad_native, "");
    }

    public void setFb_ad_native(String value) {
        prefEditor.putString(fb_ad_native, value).commit();
    }

    public String getFb_ad_inter() {
        return appSharedPref.getString(fb_ad_inter, "");
    }

    public void setFb_ad_inter(String value) {
        prefEditor.putString(fb_ad_inter, value).commit();
    }

    public String getFb_ad_rect() {
        return appSharedPref.getString(fb_ad_rect, "");
    }

    public void setFb_ad_rect(String value) {
        prefEditor.putString(fb_ad_rect, value).commit();
    }

    public String getFb_ad_banner() {
        return appSharedPref.getString(fb_ad_banner, "");
    }

    public void setFb_ad_banner(String value) {
        prefEditor.putString(fb_ad_banner, value).commit();
    }

    public String getAd_id() {
        return appSharedPref.getString(ad_id, "");
    }

    public void setAd_id(String value) {
        prefEditor.putString(ad_id, value).commit();
    }

    public String getAd_native() {
        return appSharedPref.getString(ad_native, "");
    }

    public void setAd_native(String value) {
        prefEditor.putString(ad_native, value).commit();
    }

    public String getAd_inter() {
        return appSharedPref.getString(ad_inter, "");
    }

    public void setAd_inter(String value) {
        prefEditor.putString(ad_inter, value).commit();
    }

    public String getAd_rect() {
        return appSharedPref.getString(ad_rect, "");
    }

    public void setAd_rect(String value) {
        prefEditor.putString(ad_rect, value).commit();
    }

    public String getAd_banner() {
        return appSharedPref.getString(ad_banner, "");
    }

    public void setAd_banner(String value) {
        prefEditor.putString(ad_banner, value).commit();
    }


    /**
     * pri is a different key from Ad_Priority below, so the two priority values are stored and
     * read independently.
     */
    public String getPri() {
        return appSharedPref.getString(pri, "");
    }

    public void setPri(String value) {
        prefEditor.putString(pri, value).commit();
    }

    public String getF_ads() {
        return appSharedPref.getString(f_ads, "");
    }

    public void setF_ads(String value) {
        prefEditor.putString(f_ads, value).commit();
    }

    /**
     * This reads the entry keyed by onoffAd's value; if that value changes, earlier data stays
     * stored under the old key.
     */
    public String getonoff() {
        return appSharedPref.getString(onoffAd, "");
    }

    public void setonoff(String value) {
        prefEditor.putString(onoffAd, value).commit();
    }

    public String getAm_app_id() {
        return appSharedPref.getString(Am_app_id, "");
    }

    public void setAm_app_id(String value) {
        prefEditor.putString(Am_app_id, value).commit();
    }

    public String getAm_inter() {
        return appSharedPref.getString(Am_inter, "");
    }

    public void setAm_inter(String value) {
        prefEditor.putString(Am_inter, value).commit();
    }

    public String getAm_native() {
        return appSharedPref.getString(Am_native, "");
    }

    public void setAm_native(String value) {
        prefEditor.putString(Am_native, value).commit();
    }

    public String getAm_Banner() {
        return appSharedPref.getString(Am_Banner, "");
    }

    public void setAm_Banner(String value) {
        prefEditor.putString(Am_Banner, value).commit();
    }


    public String getFb_inter() {
        return appSharedPref.getString(Fb_inter, "");
    }

    public void setFb_inter(String value) {
        prefEditor.putString(Fb_inter, value).commit();
    }

    public String getFb_Banner() {
        return appSharedPref.getString(Fb_Banner, "");
    }

    public void setFb_Banner(String value) {
        prefEditor.putString(Fb_Banner, value).commit();
    }

    public String getFb_Native() {
        return appSharedPref.getString(Fb_Native, "");
    }

    public void setFb_Native(String value) {
        prefEditor.putString(Fb_Native, value).commit();
    }

    public String getFb_Reward_Video() {
        return appSharedPref.getString(Fb_Reward_Video, "");
    }

    public void setFb_Reward_Video(String value) {
        prefEditor.putString(Fb_Reward_Video, value).commit();
    }

    public String getFb_App_id() {
        return appSharedPref.getString(Fb_App_id, "");
    }

    public void setFb_App_id(String value) {
        prefEditor.putString(Fb_App_id, value).commit();
    }

    public String getAd_Priority() {
        return appSharedPref.getString(Ad_Priority, "");
    }

    public void setAd_Priority(String value) {
        prefEditor.putString(Ad_Priority, value).commit();
    }

    public String getStartAppId() {
        return appSharedPref.getString(StartAppId, "");
    }

    /**
     * As with every setter here, passing null to putString removes the key, so the getter then
     * returns "" again.
     */
    public void setStartAppId(String value) {
        prefEditor.putString(StartAppId, value).commit();
    }

}
