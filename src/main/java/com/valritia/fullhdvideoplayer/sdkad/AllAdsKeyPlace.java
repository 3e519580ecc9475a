/*
 * Holds mutable static strings, each starting empty, that any code in the process can read or
 * overwrite at any time.
 */
package com.valritia.fullhdvideoplayer.sdkad;

public class AllAdsKeyPlace {

    public static String giftPakageName = "";

    public static String BG_AppID = "";
    public static String BG_Banner_KEY = "";
    public static String BG_Intertitial_KEY = "";
    public static String BG_Native_Banner = "";
    public static String BG_Native_KEY = "";
    public static String BG_Rectangle_KEY = "";

}
