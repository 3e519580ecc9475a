/*
 * Plays one video passed as the "videoclass" parcel. It sets the title, loads the path into the
 * video view and creates the controller only when the player reports it is prepared. Until then
 * the controller field stays null, and the tap handler checks for that. Playback is stopped when
 * the screen is destroyed.
 */
package com.valritia.fullhdvideoplayer.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.customViews.CustomMediaController_CM;
import com.valritia.fullhdvideoplayer.customViews.VodView_CM;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;

/**
 * Plays the "videoclass" extra. Once the video is prepared, CustomMediaController_CM drives it; a
 * tap on the video shows or hides the controls.
 */
public class VideoPlayerActivity_CM extends AppCompatActivity {

    VodView_CM videoView;
    CustomMediaController_CM mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_cm);
        final VideoDataModel_CM videoDataModel = getIntent().getParcelableExtra("videoclass");
        ((TextView) findViewById(R.id.txtTitle)).setText(videoDataModel.getTitle());

        videoView = findViewById(R.id.videoView);
        // Both listeners are registered before setVideoPath starts preparation, so the prepared
        // callback is in place before it can fire.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaController = new CustomMediaController_CM(VideoPlayerActivity_CM.this, videoDataModel, videoView);
                // Starts the auto-hide countdown when that setting is on.
                mediaController.show();
            }
        });
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before preparation has finished are ignored.
                if (mediaController == null) {
                    return;
                }
                // The controller's own isShowing flag decides the toggle, so one tap hides visible
                // controls and the next shows them again.
                if (mediaController.isShowing) {
                    mediaController.hide();
                } else {
                    mediaController.show();
                }
            }
        });
        videoView.setVideoPath(videoDataModel.getUrl());
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
