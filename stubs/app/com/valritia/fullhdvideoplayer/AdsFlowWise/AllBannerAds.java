/*
 * Stand-in for the banner ad networks, which are not rebuilt here: it loads no banner, so each
 * container keeps its placeholder image in view.
 */
package com.valritia.fullhdvideoplayer.AdsFlowWise;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class AllBannerAds {

    public static void Large_Banner(Activity activity, FrameLayout container, ImageView placeholder) {
    }

    public static void Small_Banner(Context context, FrameLayout container, ImageView placeholder) {
    }

    public static void Small_Banner(Context context, FrameLayout container) {
    }
}
