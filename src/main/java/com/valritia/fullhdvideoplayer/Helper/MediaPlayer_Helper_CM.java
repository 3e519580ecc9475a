package com.valritia.fullhdvideoplayer.Helper;

import android.app.Activity;
import android.content.Intent;

import com.valritia.fullhdvideoplayer.activities.VideoPlayerActivity_CM;
import com.valritia.fullhdvideoplayer.adapters.Videos_RecycleAdapter_CM;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;

import java.util.ArrayList;

/**
 * Previous and next for the player: the neighbouring video of the list the user opened it from.
 */
public class MediaPlayer_Helper_CM {

    /** Keeps no state: each call gets the activity that plays. */
    public MediaPlayer_Helper_CM(Activity activity) {
    }

    public void preVideoPlay(Activity activity, VideoDataModel_CM current) {
        playNeighbour(activity, current, -1);
    }

    public void nextVideoPlay(Activity activity, VideoDataModel_CM current) {
        playNeighbour(activity, current, 1);
    }

    /** Opens the video step places away and closes the current player; at either end nothing happens. */
    private void playNeighbour(Activity activity, VideoDataModel_CM current, int step) {
        ArrayList<VideoDataModel_CM> videos = Videos_RecycleAdapter_CM.videoDataModels;
        if (videos == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getUrl().equals(current.getUrl())) {
                index = i;
            }
        }
        int target = index + step;
        if (index < 0 || target < 0 || target >= videos.size()) {
            return;
        }
        Intent intent = new Intent(activity, VideoPlayerActivity_CM.class);
        intent.putExtra("videoclass", videos.get(target));
        activity.startActivity(intent);
        activity.finish();
    }
}
