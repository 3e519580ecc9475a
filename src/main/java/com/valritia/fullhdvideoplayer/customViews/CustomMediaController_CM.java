/*
 * Drives an on-screen playback controller for a VodView_CM inside the given Activity. The
 * constructor finds the title bar, then runs init, setting and secondTick in that order, because
 * setting uses the views from init and the video's duration. A 500 ms tick refreshes the time
 * label, seek bar and play icon from the video's position. The isPlaying and isShowing flags carry
 * state between that tick, the button handlers and show/hide. The seek bar works in whole seconds
 * while the video works in milliseconds, so values are divided or multiplied by 1000 at each
 * crossing.
 */
package com.valritia.fullhdvideoplayer.customViews;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.valritia.fullhdvideoplayer.Helper.MediaPlayer_Helper_CM;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;
import com.valritia.fullhdvideoplayer.utils_project.CommonMethods_CM;
import com.valritia.fullhdvideoplayer.utils_project.MyPrefrences;

public class CustomMediaController_CM implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    View controllerView;
    Activity activity;
    TextView time_current, time_max;
    SeekBar controller_seekbar;
    ImageButton previous, fastbackward, play, fastforward, next;
    VodView_CM videoView;
    private AppBarLayout titlebar;
    /**
     * isPlaying is overwritten in setting() by play() or pause(); isShowing starts true because
     * the controls are taken to be visible when the screen opens.
     */
    public boolean isPlaying = true, isShowing = true;
    /**
     * To hide, the title bar slides up and the controller slides down by their own heights; to
     * show, each reverses that move.
     */
    private TranslateAnimation titleUpWardAnimate,
            titleDownWardAnimate,
            controllerUpWardAnimate,
            controllerDownWardAnimate;
    Handler handler;
    Runnable runnable;
    private MyPrefrences myPrefrences;
    private VideoDataModel_CM videoDataModel;
    private MediaPlayer_Helper_CM mediaPlayer_helper;
    private static final int AUTO_HIDE_DELAY_MILLIS = 3500;

    /**
     * titlebar is assigned before init() because init reads its height to build the title
     * animations.
     */
    public CustomMediaController_CM(Activity activity, VideoDataModel_CM videoDataModel, VodView_CM videoView) {
        this.activity = activity;
        this.videoDataModel = videoDataModel;
        this.videoView = videoView;
        myPrefrences = new MyPrefrences(activity);
        mediaPlayer_helper = new MediaPlayer_Helper_CM(activity);
        titlebar = activity.findViewById(R.id.titlebar);
        init();
        setting();
        secondTick();
    }

    public void init() {
        controllerView = activity.findViewById(R.id.controller);
        time_current = activity.findViewById(R.id.time_current);
        time_max = activity.findViewById(R.id.time_max);
        controller_seekbar = activity.findViewById(R.id.controller_seekbar);
        previous = activity.findViewById(R.id.previous);
        fastbackward = activity.findViewById(R.id.fastbackward);
        play = activity.findViewById(R.id.play);
        fastforward = activity.findViewById(R.id.fastforward);
        next = activity.findViewById(R.id.next);
        // Heights are read once here, so all four animations reuse these fixed offsets for the
        // life of the controller.
        titleUpWardAnimate = new TranslateAnimation(
                0.0f, 0.0f,
                0.0f, -titlebar.getHeight());
        titleDownWardAnimate = new TranslateAnimation(
                0.0f, 0.0f,
                -titlebar.getHeight(), 0.0f);
        controllerUpWardAnimate = new TranslateAnimation(
                0.0f, 0.0f,
                controllerView.getHeight(), 0.0f);
        controllerDownWardAnimate = new TranslateAnimation(
                0.0f, 0.0f,
                0.0f, controllerView.getHeight());
    }

    public void setting() {
        // Max is in seconds: a 125400 ms video gives a max of 125.
        time_max.setText(CommonMethods_CM.getDurationForController(videoView.getDuration()));
        controller_seekbar.setMax(videoView.getDuration() / 1000);
        controller_seekbar.setOnSeekBarChangeListener(this);

        previous.setOnClickListener(this);
        next.setOnClickListener(this);
        fastbackward.setOnClickListener(this);
        fastforward.setOnClickListener(this);
        play.setOnClickListener(this);

        // The auto-play preference decides whether playback starts at once or the video waits
        // paused.
        if (myPrefrences.getISAUTOPLAY()) {
            play();
        } else {
            pause();
        }
    }

    private void secondTick() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Reposts itself before updating, so the tick repeats every 500 ms from the same
                // handler, until the player screen is destroyed.
                if (activity.isDestroyed()) return;
                handler.postDelayed(this, 500); // set time here to refresh textView
                updateView();
            }
        };

        // A delay of 0 runs the first refresh straight away, and the runnable then keeps itself
        // going.
        handler.postDelayed(runnable, 0);
    }

    public void updateView() {
        time_current.setText(CommonMethods_CM.getDurationForController(videoView.getCurrentPosition()));
        controller_seekbar.setProgress(videoView.getCurrentPosition() / 1000);
        // Shows the pause icon while playing and the play icon while paused, so the button always
        // offers the opposite action.
        play.setImageResource(isPlaying ? R.drawable.ic_baseline_pause_24 : R.drawable.play);
        // Compares whole seconds. For a 125400 ms video the check passes from 124 s on and, with
        // repeat on, jumps back to 0. With repeat off, nothing happens here.
        if (videoView.getCurrentPosition() / 1000 >= (videoView.getDuration() / 1000) - 1) {
            if (myPrefrences.getISREPEATLOOPING()) {
                videoView.seekTo(0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each id is tested on its own, and each view id matches at most one branch.
        int id = v.getId();
        if (id == R.id.previous) {
            onPreviousClick();
        }
        if (id == R.id.next) {
            onNextClick();
        }
        if (id == R.id.fastbackward) {
            onFastBackWard();
        }
        if (id == R.id.fastforward) {
            onFastForward();
        }
        if (id == R.id.play) {
            // The button toggles on isPlaying, so that flag must stay in step with play() and
            // pause().
            if (isPlaying)
                pause();
            else
                play();
        }
    }

    public void play() {
        videoView.start();
        isPlaying = true;
    }

    public void pause() {
        videoView.pause();
        isPlaying = false;
    }

    /**
     * Brings back the title bar and controller with the system bars in plain immersive mode, and
     * schedules an auto-hide if that preference is set.
     */
    public void show() {
        int uiFlags =
                // Keep the layout stable while in immersive mode.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
        activity.getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        slideAnim(titleDownWardAnimate, titlebar, false);
        slideAnim(controllerUpWardAnimate, controllerView, false);
        if (myPrefrences.getAUTOCONTROLHIDE())
            delayedHide(AUTO_HIDE_DELAY_MILLIS);
        isShowing = true;
    }

    /**
     * Goes full screen with sticky immersive flags, slides both bars away and clears isShowing so
     * a pending auto-hide does nothing.
     */
    public void hide() {
        int uiFlags =
                // Set layout to fullscreen.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                        // Hide Navigation bar.
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        slideAnim(titleUpWardAnimate, titlebar, true);
        slideAnim(controllerDownWardAnimate, controllerView, true);
        isShowing = false;
    }

    public void onFastForward() {
        int startTimer = videoView.getCurrentPosition();
        // Jumps 10 s ahead, clamped to the end: at 118000 ms in a 125400 ms video, 128000 becomes
        // 125400.
        int setTime = startTimer + 10000;
        if (setTime >= videoView.getDuration()) {
            setTime = videoView.getDuration();
        }
        videoView.seekTo(setTime);
    }

    public void onFastBackWard() {
        int startTimer = videoView.getCurrentPosition();
        // Jumps 10 s back, clamped to the start: at 4000 ms the target of -6000 becomes 0.
        int setTime = startTimer - 10000;
        if (setTime <= 0) {
            setTime = 0;
        }
        videoView.seekTo(setTime);

    }

    public void onPreviousClick() {
        // Passes the current video's model to the helper, which chooses and starts the
        // neighbouring video.
        mediaPlayer_helper.preVideoPlay(activity, videoDataModel);
    }

    public void onNextClick() {
        mediaPlayer_helper.nextVideoPlay(activity, videoDataModel);
    }

    /**
     * Uses a handler separate from the refresh tick, so cancelling a hide never stops the position
     * updates.
     */
    private Handler mHandler = new Handler();
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            // Re-checks isShowing so that a hide already done by hand makes the delayed one a
            // no-op.
            if (isShowing)
                hide();
        }
    };

    /**
     * Schedules a call to hide() in delay milliseconds, canceling any
     * previously scheduled calls.
     */
    private void delayedHide(int delayMillis) {
        mHandler.removeCallbacks(mHideRunnable);
        mHandler.postDelayed(mHideRunnable, delayMillis);
    }

    /**
     * Visibility changes at once, then a 500 ms translate animation plays on the view.
     */
    public void slideAnim(TranslateAnimation animation, View view, boolean isHide) {
        view.setVisibility(isHide ? View.GONE : View.VISIBLE);
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks only when the finger lifts, converting seconds back to milliseconds: progress 42
        // gives seekTo(42000).
        videoView.seekTo(seekBar.getProgress() * 1000);
    }
}
