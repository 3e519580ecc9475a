package com.valritia.fullhdvideoplayer.AdsFlowWise;

import com.valritia.fullhdvideoplayer.sdkad.CrossPlatformDatum;

import java.util.ArrayList;

/**
 * Promo list and update flag taken from the ad server's record. cf starts as "" so that the home
 * screen runs when no record came.
 */
public class Const {

    public static ArrayList<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    /** How many leading entries of crossPlatformData are hotlinks. */
    public static int cnt = 0;
    public static String cf = "";
    public static String curl = "";
}
