/*
 * Serves as the Application class. onCreate fills the static preference and list holders, other
 * code may register the current activity, and getProxy hands out one lazily built video cache
 * proxy per application object.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import android.app.Activity;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.danikula.videocache.HttpProxyCacheServer;
import com.valritia.fullhdvideoplayer.Helper.DBHelper;
import com.valritia.fullhdvideoplayer.utils_project.MyPrefrences;

import java.io.File;
import java.util.ArrayList;

public class AppController extends MultiDexApplication {

    public static final String TAG = "ApplicationContextLevel";

    public static AppPrefs pref;
    public static ArrayList<AppData> appList;
    public static ArrayList<AdAppData> adappData;
    public MyPrefrences myPrefrences;
    public DBHelper dbHelper;

    boolean isRunning = false;


    /**
     * Recording an activity also sets isRunning to true; only setRunningActivity(false) clears it
     * again.
     */
    public void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
        setRunningActivity(true);
    }

    public void setRunningActivity(boolean running) {
        isRunning = running;
    }

    private Activity mCurrentActivity = null;

    /**
     * myPrefrences and dbHelper stay null until this method is called, and onCreate does not call
     * it.
     */
    public void thingsBeforeStartApp() {
        myPrefrences = new MyPrefrences(this);
        dbHelper = new DBHelper(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        pref = new AppPrefs(this);
        appList = new ArrayList<>();
        adappData = new ArrayList<>();
    }


    /**
     * The cast requires the context's application to be this class, or it throws
     * ClassCastException. The first call builds the proxy, and every later call returns that same
     * instance.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        AppController app = (AppController) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer proxy;

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(new File(getExternalCacheDir(), "video-cache"))
                .build();
    }
}
