/*
 * Queries the media index for videos and turns each row into a VideoDataModel_CM.
 * fetchGalleryVideo runs one query and groups the result by folder name. fetchFavourteVideos keeps
 * the rows of a fresh query whose paths are stored in DBHelper. Both go through queryVideos, which
 * CommonMethods_CM also calls with a path selection.
 */
package com.valritia.fullhdvideoplayer.Helper;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;
import com.valritia.fullhdvideoplayer.utils_project.CommonMethods_CM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Reads the device's videos from the media index.
 */
public class GalleryHelper_CM {

    public static class GalleryData {
        public ArrayList<VideoDataModel_CM> allVideos = new ArrayList<>();
        /** Folder name to the videos it holds. */
        public HashMap<String, ArrayList<VideoDataModel_CM>> videoFolderMap = new HashMap<>();
    }

    public GalleryData fetchGalleryVideo(Context context) {
        GalleryData data = new GalleryData();
        data.allVideos = queryVideos(context, null, null);
        // One pass over the title-sorted list, so each folder's list stays in title order; a video
        // whose folder is null is grouped under the null key.
        for (VideoDataModel_CM video : data.allVideos) {
            ArrayList<VideoDataModel_CM> folder = data.videoFolderMap.get(video.getFolder());
            if (folder == null) {
                folder = new ArrayList<>();
                data.videoFolderMap.put(video.getFolder(), folder);
            }
            folder.add(video);
        }
        return data;
    }

    public ArrayList<VideoDataModel_CM> fetchFavourteVideos(Context context) {
        DBHelper dbHelper = new DBHelper(context);
        // The helper is closed once the set is read. A favourite whose file is no longer indexed
        // never matches below, so it is left out.
        Set<String> favourites = dbHelper.getFavUrls();
        dbHelper.close();
        ArrayList<VideoDataModel_CM> videos = new ArrayList<>();
        for (VideoDataModel_CM video : queryVideos(context, null, null)) {
            if (favourites.contains(video.getUrl())) {
                videos.add(video);
            }
        }
        return videos;
    }

    /**
     * The indexed videos that match the selection, by title.
     */
    public static ArrayList<VideoDataModel_CM> queryVideos(Context context, String selection, String[] selectionArgs) {
        // This column order fixes the indexes read below: 0 path, 1 title, 2 duration in
        // milliseconds, 3 folder.
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        ArrayList<VideoDataModel_CM> videos = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, MediaStore.Video.Media.TITLE)) {
            // A null cursor gives an empty list, and try-with-resources skips closing a null
            // resource.
            while (cursor != null && cursor.moveToNext()) {
                videos.add(new VideoDataModel_CM(cursor.getString(1),
                        CommonMethods_CM.getDurationForController(cursor.getInt(2)),
                        cursor.getString(0), cursor.getString(3)));
            }
        }
        return videos;
    }
}
