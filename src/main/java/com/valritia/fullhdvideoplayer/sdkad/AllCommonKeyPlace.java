/*
 * Keeps process-wide shared state in public static fields: lists of AppModel, view references,
 * positions and flags. There are no methods, so every reader and writer works on the same objects.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AllCommonKeyPlace {

    public static ArrayList<AppModel> CrossData = new ArrayList<>();
    public static ArrayList<AppModel> HotData = new ArrayList<>();
    public static ArrayList<AppModel> AllAppData = new ArrayList<>();

    /**
     * Unlike the lists, descs starts null, so it must be assigned before any call is made on it.
     */
    public static ArrayList<String> descs = null;
    public static String flag = "";

    public static String _url1;
    public static int pos = 0, pos2 = 0;
    public static boolean counter = false;
    public static RelativeLayout mLayout;
    public static TextView mButtonApply;
    public static TextView mButtonPreview;
    public static int guidetextnumber;

    public static String name = "";

    public static ArrayList<AppModel> mainlist = new ArrayList<>();
    public static ArrayList<AppModel> templist = new ArrayList<>();


}
