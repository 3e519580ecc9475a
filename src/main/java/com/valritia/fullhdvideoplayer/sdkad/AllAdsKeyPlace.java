package com.valritia.fullhdvideoplayer.sdkad;

public class AllAdsKeyPlace {

    /**
     * Shared mutable static that starts empty; any class may overwrite it.
     */
    public static String giftPakageName = "";

}
