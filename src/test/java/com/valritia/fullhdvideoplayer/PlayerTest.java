/*
 * Exercises VideoPlayerActivity_CM's playback controls, settings and next/previous navigation
 * under Robolectric. setUp clears the adapter's shared list, runs the app's start-up step and
 * indexes two 15 s videos in one folder; tests then open the player either by tapping a row in
 * MainActivity_CM or with an intent carrying a VideoDataModel_CM under "videoclass". play() stands
 * in for the media player by setting the duration on the shadow VideoView and firing the prepared
 * listener. After that, the controls, seek bar and timers run on the paused main looper, and
 * idle() advances its clock.
 */
package com.valritia.fullhdvideoplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.valritia.fullhdvideoplayer.activities.MainActivity_CM;
import com.valritia.fullhdvideoplayer.activities.VideoPlayerActivity_CM;
import com.valritia.fullhdvideoplayer.adapters.Videos_RecycleAdapter_CM;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;
import com.valritia.fullhdvideoplayer.sdkad.AppController;
import com.valritia.fullhdvideoplayer.utils_project.MyPrefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import media.MediaProviderStub;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Absolute paths of the two indexed videos, Alps first, used to check which file the player
     * was given.
     */
    private String pathA, pathB;

    @Before
    public void setUp() throws Exception {
        // The list is static, so it is cleared here so that a list set by another test, as in
        // previousAtFirstAndNextAtLastDoNothing, cannot decide next and previous in this one.
        Videos_RecycleAdapter_CM.videoDataModels = null;
        ((AppController) RuntimeEnvironment.getApplication()).thingsBeforeStartApp(); // as Start on the home screen does
        Robolectric.setupContentProvider(MediaProviderStub.class, "media");
        pathA = video("Alps");
        pathB = video("Beach");
    }

    /** A real file in a "Movies" folder, indexed as the media scanner would (15 s long). */
    private static String video(String title) throws Exception {
        // Both videos go into the same "Movies" folder under external files; the tests expect Alps
        // at position 0 and Beach after it.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Movies"), title + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[64]); }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        row.put(MediaStore.Video.Media.TITLE, title);
        // 15000 ms matches the duration play() sets on the video view, so the list, the seek bar
        // and the time labels agree.
        row.put(MediaStore.Video.Media.DURATION, 15000L);
        row.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Movies");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        return file.getAbsolutePath();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the player and prepares its 15 s video as the media player would. */
    private static VideoPlayerActivity_CM play(Intent intent) {
        return play(Robolectric.buildActivity(VideoPlayerActivity_CM.class, intent));
    }

    /**
     * Shared by both entry points, so a test that keeps the controller can pause and destroy the
     * player later.
     */
    private static VideoPlayerActivity_CM play(ActivityController<VideoPlayerActivity_CM> controller) {
        VideoPlayerActivity_CM player = controller.setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        video.setDuration(15000); // ShadowVideoView decodes nothing: getDuration() answers what this sets
        // Firing onPrepared by hand plays the part of the prepared media; the time_max and
        // auto-play assertions that follow depend on it.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        // idle(0) runs tasks already due without moving the clock.
        idle(0);
        return player;
    }

    private static Intent open(VideoDataModel_CM model) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity_CM.class).putExtra("videoclass", model);
    }

    private static String text(VideoPlayerActivity_CM p, int id) {
        return ((TextView) p.findViewById(id)).getText().toString();
    }

    @Test
    public void tappedVideoPlaysWithItsControls() {
        MainActivity_CM main = Robolectric.buildActivity(MainActivity_CM.class).setup().get();
        main.findViewById(R.id.navigation_allvideos).performClick();
        idle(0);
        RecyclerView list = main.findViewById(R.id.recycleview);
        // Position 0 is Alps, the first of the two videos in the folder.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.toplinearcustom).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity_CM.class.getName(), opened.getComponent().getClassName());

        VideoPlayerActivity_CM p = play(opened);
        VideoView video = p.findViewById(R.id.videoView);
        assertEquals("Alps", ((TextView) p.findViewById(R.id.titlebar).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(pathA, shadowOf(video).getVideoPath());
        // 15000 ms renders as 00:15.
        assertEquals("00:15", text(p, R.id.time_max));
        assertTrue(video.isPlaying()); // auto-play is on by default

        p.findViewById(R.id.play).performClick();
        assertFalse(video.isPlaying());
        p.findViewById(R.id.play).performClick();
        assertTrue(video.isPlaying());

        p.findViewById(R.id.fastforward).performClick();
        p.findViewById(R.id.fastforward).performClick();
        assertEquals(15000, video.getCurrentPosition()); // 10 s, then clamped at the end
        idle(4000); // repeat and auto-hide are off by default
        assertEquals(15000, video.getCurrentPosition());
        assertEquals("00:15", text(p, R.id.time_current));
        assertEquals(View.VISIBLE, p.findViewById(R.id.controller).getVisibility());
        p.findViewById(R.id.fastbackward).performClick();
        // Fast backward also steps 10 s: 15000 - 10000 = 5000.
        assertEquals(5000, video.getCurrentPosition());

        SeekBar bar = p.findViewById(R.id.controller_seekbar);
        // The seek bar counts whole seconds, so 15000 ms gives a maximum of 15.
        assertEquals(15, bar.getMax());
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar); // a drag to 7 s, as SeekBar reports it
        bar.setProgress(7);
        drag.onStopTrackingTouch(bar);
        // Progress 7 becomes a seek to 7 * 1000 = 7000 ms when the drag ends.
        assertEquals(7000, video.getCurrentPosition());

        // Tapping the video toggles the control panel: the first tap hides it, the second shows it
        // again.
        video.performClick();
        assertEquals(View.GONE, p.findViewById(R.id.controller).getVisibility());
        video.performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.controller).getVisibility());

        p.findViewById(R.id.next).performClick();
        Intent next = shadowOf(p).getNextStartedActivity();
        assertEquals(pathB, next.<VideoDataModel_CM>getParcelableExtra("videoclass").getUrl());
        // Next starts a new player for the following video, Beach, and finishes this one.
        assertTrue(p.isFinishing());
    }

    @Test
    public void playerFollowsTheSettings() {
        MyPrefrences prefs = new MyPrefrences(RuntimeEnvironment.getApplication());
        prefs.setISAUTOPLAY(false);
        prefs.setISREPEATLOOPING(true);
        prefs.set_AUTOCONTROLHIDE(true);
        VideoPlayerActivity_CM p = play(open(new VideoDataModel_CM("Alps", "00:15", pathA, "Movies")));
        VideoView video = p.findViewById(R.id.videoView);
        // With auto-play off, the video stays paused after preparing.
        assertFalse(video.isPlaying());

        p.findViewById(R.id.fastforward).performClick();
        p.findViewById(R.id.fastforward).performClick();
        idle(500);
        // Two fast forwards reach the end at 15000 ms; with repeat on, the position is back at 0
        // within 500 ms.
        assertEquals(0, video.getCurrentPosition()); // repeat: back to the start at the end
        assertEquals(View.VISIBLE, p.findViewById(R.id.controller).getVisibility());
        idle(3500);
        // Auto-hide leaves the controls up at 500 ms and has hidden them by 4000 ms in total.
        assertEquals(View.GONE, p.findViewById(R.id.controller).getVisibility());
    }

    @Test
    public void closedPlayerStopsUpdatingItsControls() {
        ActivityController<VideoPlayerActivity_CM> controller = Robolectric.buildActivity(VideoPlayerActivity_CM.class,
                open(new VideoDataModel_CM("Alps", "00:15", pathA, "Movies")));
        VideoPlayerActivity_CM p = play(controller);
        // Once destroyed, the player must stop its periodic update, so a later seek is not
        // reflected in the label.
        controller.pause().stop().destroy();
        ((VideoView) p.findViewById(R.id.videoView)).seekTo(7000);
        idle(1000);
        // Still the 00:00 shown at start, since nothing updated the label after the seek to 7000
        // ms.
        assertEquals("00:00", text(p, R.id.time_current));
    }

    @Test
    public void previousAtFirstAndNextAtLastDoNothing() {
        VideoDataModel_CM a = new VideoDataModel_CM("Alps", "00:15", pathA, "Movies");
        VideoDataModel_CM b = new VideoDataModel_CM("Beach", "00:15", pathB, "Movies");
        // Sets the list that previous and next walk, Alps then Beach, instead of loading it
        // through the main screen.
        Videos_RecycleAdapter_CM.videoDataModels = new ArrayList<>(Arrays.asList(a, b));

        VideoPlayerActivity_CM first = play(open(a));
        first.findViewById(R.id.previous).performClick();
        assertNull(shadowOf(first).getNextStartedActivity());
        // At the first video, previous starts nothing and the player stays open; next at the last
        // video does the same.
        assertFalse(first.isFinishing());

        VideoPlayerActivity_CM last = play(open(b));
        last.findViewById(R.id.next).performClick();
        assertNull(shadowOf(last).getNextStartedActivity());
        assertFalse(last.isFinishing());
    }
}
