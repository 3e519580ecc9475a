/*
 * Checks how the app reaches its list or the player from the two entry screens, FirstActivity and
 * SplashActivity_CM, with and without a video handed in by an ACTION_VIEW intent. setUp writes one
 * real file under external files and indexes it in the media provider stub, keeping the content
 * URI of its row, so a test can hand in either a file URI or that row and expect the same absolute
 * path to be played. The permission tests drive the request by hand: they read the recorded
 * request, change the granted state on the application shadow, then call
 * onRequestPermissionsResult with matching results. The helpers read started intents one at a
 * time.
 */
package com.valritia.fullhdvideoplayer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.valritia.fullhdvideoplayer.AdsFlowWise.Const;
import com.valritia.fullhdvideoplayer.activities.FirstActivity;
import com.valritia.fullhdvideoplayer.activities.MainActivity_CM;
import com.valritia.fullhdvideoplayer.activities.SplashActivity_CM;
import com.valritia.fullhdvideoplayer.activities.VideoPlayerActivity_CM;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import media.MediaProviderStub;

@RunWith(RobolectricTestRunner.class)
public class OpenVideoTest {
    /**
     * The request assertion compares lists, so this order must match the order in which the app
     * asks.
     */
    private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    private File file;
    private Uri row;

    @Before
    public void setUp() throws Exception {
        Const.cf = "";
        Robolectric.setupContentProvider(MediaProviderStub.class, "media");
        // The name contains a space; both the file URI and the content row must still lead back to
        // this exact path.
        file = new File(app.getExternalFilesDir("Camera"), "Holiday clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[64]); }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.TITLE, "Holiday clip");
        values.put(MediaStore.Video.Media.DURATION, 42000L);
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Camera");
        // Kept so a test can open the video by its content row as well as by its file URI.
        row = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Robolectric records a permission request as a started intent with this action and no
     * component, which started() reports by its action.
     */
    private static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS"; // the system's permission dialog

    private static Intent view(Uri uri) {
        // The video/mp4 type is what lets this intent match the app's VIEW handler checked in
        // videoFromAnotherAppIsPlayed.
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4");
    }

    private static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // A null intent lets Robolectric build its default launch intent; otherwise setClass makes
        // the implicit VIEW intent explicit for the activity under test while keeping its data and
        // type.
        return Robolectric.buildActivity(cls, intent == null ? null : intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started, the action for an intent with no component such as
        // the permission request, and otherwise the target class name; each call consumes one
        // intent.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    private static String playedPath(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity_CM.class.getName(), next.getComponent().getClassName());
        // Fails unless the next start is the player, then returns the path carried by its model.
        return next.<VideoDataModel_CM>getParcelableExtra("videoclass").getUrl();
    }

    @Test
    public void startAsksForStorageThenOpensTheList() {
        FirstActivity home = launch(FirstActivity.class, null);
        home.findViewById(R.id.start).performClick();
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
        assertEquals(ASK, started(home));

        shadowOf(app).grantPermissions(STORAGE);
        // The grant is set on the shadow before the callback, so the activity sees the permission
        // held if it checks again while handling the result.
        home.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(MainActivity_CM.class.getName(), started(home));

        home.findViewById(R.id.start).performClick(); // held now: no new request
        assertEquals(MainActivity_CM.class.getName(), started(home));
    }

    @Test
    public void refusedStorageKeepsTheUserHome() {
        FirstActivity home = launch(FirstActivity.class, null);
        home.findViewById(R.id.start).performClick();
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(ASK, started(home));
        shadowOf(app).denyPermissions(STORAGE);
        home.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        // On refusal nothing is started and the home screen stays open.
        assertNull(started(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void videoFromAnotherAppIsPlayed() {
        Uri fileUri = Uri.fromFile(file);
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(view(fileUri), 0);
        // The app's manifest must register FirstActivity for ACTION_VIEW with this type, since
        // queryIntentActivities resolves from it.
        assertTrue(handlers.stream().anyMatch(h -> h.activityInfo.name.equals(FirstActivity.class.getName())));
        shadowOf(app).grantPermissions(STORAGE);

        // The file URI and the content row URI must both resolve to the same absolute path before
        // the player starts.
        for (Uri uri : new Uri[]{fileUri, row}) {
            FirstActivity home = launch(FirstActivity.class, view(uri));
            home.findViewById(R.id.start).performClick();
            assertEquals(file.getAbsolutePath(), playedPath(home));
        }

        SplashActivity_CM splash = launch(SplashActivity_CM.class, view(row));
        // The splash starts nothing at once; its start waits on a delay that the 800 ms idle
        // covers.
        assertNull(started(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(file.getAbsolutePath(), playedPath(splash));
        assertTrue(splash.isFinishing());

        // Without a video the splash opens the list instead and still finishes.
        splash = launch(SplashActivity_CM.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(MainActivity_CM.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensTheListOnceAfterTheDialog() {
        ActivityController<SplashActivity_CM> controller = Robolectric.buildActivity(SplashActivity_CM.class).setup();
        SplashActivity_CM splash = controller.get();
        // The splash asks for storage only after its delay, so the request is read after idling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(ASK, started(splash));
        controller.pause(); // the dialog covers the splash
        shadowOf(app).grantPermissions(STORAGE);
        splash.onRequestPermissionsResult(request.requestCode, STORAGE, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(MainActivity_CM.class.getName(), started(splash));
        controller.resume().pause().stop().destroy(); // back from the dialog, then closed by finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Idling again after the splash was resumed and destroyed starts nothing more, so the list
        // is opened just once.
        assertNull(started(splash));
    }

    @Test
    public void uriThatResolvesToNothingOpensNoPlayer() {
        shadowOf(app).grantPermissions(STORAGE);
        // Appends an id for which the stub holds no row, since setUp inserts a single video.
        Uri missing = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("999").build();

        FirstActivity home = launch(FirstActivity.class, view(missing));
        home.findViewById(R.id.start).performClick();
        // With an unresolved URI, Start opens neither the player nor any other screen.
        assertNull(started(home));

        SplashActivity_CM splash = launch(SplashActivity_CM.class, view(missing));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The splash likewise starts nothing, even once its delay has passed.
        assertNull(started(splash));
    }
}
