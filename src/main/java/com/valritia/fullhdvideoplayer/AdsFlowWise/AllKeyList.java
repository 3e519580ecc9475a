package com.valritia.fullhdvideoplayer.AdsFlowWise;

/**
 * Ad keys of the AM network, written by the splash from the ad server's record.
 */
public class AllKeyList {

    public static String AM_AppID = "";
    public static String AM_INTERTITIAL = "";
    public static String AM_MEDIUM_RECTANGLE = "";
    public static String AM_NATIVE_BIG_HOME = "";
    public static String AD_BANNER = "";
    public static String AM_OPENBETA = "";
}
