/*
 * Stand-in for the interstitial ad networks, which are not rebuilt here: it keeps the video ads
 * the splash stores, and loads and shows no ad.
 */
package com.valritia.fullhdvideoplayer.AdsFlowWise;

import android.app.Activity;
import android.content.Context;

import com.valritia.fullhdvideoplayer.sdkad.VideoAd;

import java.util.ArrayList;
import java.util.List;

public class AllIntertitial {

    public static List<VideoAd> videoAds = new ArrayList<>();

    public static void loadAds(Context context) {
    }

    public static void showAds(Activity activity) {
    }

    public static void diffAds(Activity activity) {
    }
}
