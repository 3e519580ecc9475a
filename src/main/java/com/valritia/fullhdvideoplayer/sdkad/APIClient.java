package com.valritia.fullhdvideoplayer.sdkad;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the ad server. The system property ads.base.url points it at another server.
 */
public class APIClient {

    public static String baseUrl() {
        return System.getProperty("ads.base.url", "https://sdk.example/");
    }

    /**
     * Callbacks are posted to the main looper, as Retrofit does by itself only on a device.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
