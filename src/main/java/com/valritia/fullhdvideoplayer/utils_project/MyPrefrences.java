/*
 * Wraps one private SharedPreferences file, "player_settings", with a typed getter and setter for
 * each setting. A getter returns its default when the key was never written. The colour defaults
 * are read from the app's colour resources on each call, so nothing is stored until a setter runs.
 * Setters use apply, so later getters see the new value at once while the disk write happens in
 * the background.
 */
package com.valritia.fullhdvideoplayer.utils_project;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.valritia.fullhdvideoplayer.R;

/**
 * Player and theme settings. A first start has auto-play on, the rest off, and the app's own
 * primary and accent colours.
 */
public class MyPrefrences {

    /**
     * These key strings are what is stored on disk; renaming one strands the saved value, and the
     * getter falls back to its default.
     */
    private static final String AUTOCONTROLHIDE = "autocontrolhide";
    private static final String ISAUTOPLAY = "isautoplay";
    private static final String ISREPEATLOOPING = "isrepeatlooping";
    private static final String NAVTHEME = "navtheme";
    private static final String INVERTTHEME = "inverttheme";
    private static final String PRIMARYCOLOR = "primarycolor";
    private static final String ACCENTCOLOR = "accentcolor";

    /**
     * Kept only to resolve the default colours from resources.
     */
    private final Context context;
    private final SharedPreferences preferences;

    public MyPrefrences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("player_settings", Context.MODE_PRIVATE);
    }

    public boolean getAUTOCONTROLHIDE() {
        return preferences.getBoolean(AUTOCONTROLHIDE, false);
    }

    public void set_AUTOCONTROLHIDE(boolean value) {
        preferences.edit().putBoolean(AUTOCONTROLHIDE, value).apply();
    }

    public boolean getISAUTOPLAY() {
        // Auto-play is the only boolean setting that defaults to true.
        return preferences.getBoolean(ISAUTOPLAY, true);
    }

    public void setISAUTOPLAY(boolean value) {
        preferences.edit().putBoolean(ISAUTOPLAY, value).apply();
    }

    public boolean getISREPEATLOOPING() {
        return preferences.getBoolean(ISREPEATLOOPING, false);
    }

    public void setISREPEATLOOPING(boolean value) {
        preferences.edit().putBoolean(ISREPEATLOOPING, value).apply();
    }

    public boolean getNAVTHEME() {
        return preferences.getBoolean(NAVTHEME, false);
    }

    public void setNAVTHEME(boolean value) {
        preferences.edit().putBoolean(NAVTHEME, value).apply();
    }

    public boolean getINVERTTHEME() {
        return preferences.getBoolean(INVERTTHEME, false);
    }

    public void setINVERTTHEME(boolean value) {
        preferences.edit().putBoolean(INVERTTHEME, value).apply();
    }

    public int getPRIMARYCOLOR() {
        return preferences.getInt(PRIMARYCOLOR, ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setPRIMARYCOLOR(int value) {
        preferences.edit().putInt(PRIMARYCOLOR, value).apply();
    }

    public int getACCENTCOLOR() {
        return preferences.getInt(ACCENTCOLOR, ContextCompat.getColor(context, R.color.colorAccent));
    }

    public void setACCENTCOLOR(int value) {
        preferences.edit().putInt(ACCENTCOLOR, value).apply();
    }
}
