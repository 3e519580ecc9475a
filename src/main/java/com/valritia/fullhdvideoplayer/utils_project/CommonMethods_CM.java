/*
 * Static helpers used across screens. They remove a video file together with its media-index row,
 * check whether an activity is on top of a running task, format a millisecond duration, and turn a
 * uri or path into a file path or an indexed video. The media lookups reuse
 * GalleryHelper_CM.queryVideos, so a model built here has the same fields as one from the gallery
 * lists.
 */
package com.valritia.fullhdvideoplayer.utils_project;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valritia.fullhdvideoplayer.Helper.GalleryHelper_CM;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class CommonMethods_CM {

    /** Deletes the video file and its row of the media index. */
    public static void deletingfromMemory(Activity activity, String url) {
        // The result of the file delete is not checked, so the index row below is removed in
        // either case.
        new File(url).delete();
        activity.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.DATA + "=?", new String[]{url});
    }

    public static Boolean isActivityRunning(Activity activity, Class<?> activityClass) {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            // Only each task's top activity is compared, by its fully qualified class name.
            if (task.topActivity != null && activityClass.getName().equals(task.topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** "mm:ss", or "h:mm:ss" from an hour on. */
    public static String getDurationForController(int millis) {
        // For example, 3725000 ms is 3725 s, which is 1 hour and gives "1:02:05". 125000 ms gives
        // "02:05". Below an hour the minutes never wrap, so the largest value is "59:59".
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getFilePath(Uri uri) {
        return uri.getPath();
    }

    /** The file path the media index holds for a content uri, or null. */
    public static String getContentPath(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            // A query with no row gives null, and so does any runtime error the query throws.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The indexed video at that path, or null where there is none. */
    public static VideoDataModel_CM getDataModelFromUrl(Context context, String path) {
        ArrayList<VideoDataModel_CM> videos = GalleryHelper_CM.queryVideos(context,
                MediaStore.Video.Media.DATA + "=?", new String[]{path});
        // If several indexed rows share the path, the first in title order is returned.
        return videos.isEmpty() ? null : videos.get(0);
    }
}
