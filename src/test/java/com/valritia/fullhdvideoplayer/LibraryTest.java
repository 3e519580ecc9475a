/*
 * Drives the library screens end to end under Robolectric: each test seeds a media provider stub
 * with real files, starts the app from its home screen, and then reads and taps the rendered list
 * rows. The helpers build on each other: video() writes a file and indexes it, start() follows the
 * Start button into MainActivity_CM, list() lays the RecyclerView out so its rows exist, and
 * rows() maps each row's title to its view. Every tap or click helper drains the main looper
 * afterwards, so assertions see the state after posted work has run. The tests cover folder and
 * video listings, duration text, favourites, deletion, the empty state and the overflow menu.
 */
package com.valritia.fullhdvideoplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valritia.fullhdvideoplayer.AdsFlowWise.Const;
import com.valritia.fullhdvideoplayer.Helper.DBHelper;
import com.valritia.fullhdvideoplayer.activities.FirstActivity;
import com.valritia.fullhdvideoplayer.activities.MainActivity_CM;
import com.valritia.fullhdvideoplayer.activities.SettingActivity_CM;
import com.valritia.fullhdvideoplayer.activities.VideoPlayerActivity_CM;
import com.valritia.fullhdvideoplayer.fragments.AllVideosFragment_CM;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;
import com.valritia.fullhdvideoplayer.sdkad.MoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import media.MediaProviderStub;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private Application app;

    @Before
    public void setUp() {
        Const.cf = "false";
        app = RuntimeEnvironment.getApplication();
        // Registers the stub under the "media" authority, so the app's MediaStore queries, inserts
        // and deletes and this test's own all reach the same stub provider.
        Robolectric.setupContentProvider(MediaProviderStub.class, "media");
        // Storage is granted up front so that pressing Start goes straight to MainActivity_CM
        // instead of raising a permission request; OpenVideoTest covers the request path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A real file in folder, indexed as a media scanner would. */
    private File video(String folder, String title, long ms) throws Exception {
        // The folder name is used both as the directory and as the bucket name, so grouping by
        // either gives the same folder rows.
        File dir = new File(app.getFilesDir(), folder);
        dir.mkdirs();
        File f = new File(dir, title + ".mp4");
        // The 64 bytes make the file really exist on disk; the delete test checks exists() before
        // and after.
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[64]); }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Video.Media.DATA, f.getAbsolutePath());
        v.put(MediaStore.Video.Media.TITLE, title);
        // Duration is in milliseconds; the list renders it as text, e.g. 65_000 shows as 01:05.
        v.put(MediaStore.Video.Media.DURATION, ms);
        v.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, folder);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        return f;
    }

    /** Start on the home screen, as the app joins the library. */
    private MainActivity_CM start() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // setup() runs create, start and resume, so the Start button is live when it is clicked.
        first.findViewById(R.id.start).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity_CM.class.getName(), next.getComponent().getClassName());
        // Main is built from the captured intent rather than a fresh one, so whatever
        // FirstActivity put into it reaches MainActivity_CM as in a real launch.
        MainActivity_CM main = Robolectric.buildActivity(MainActivity_CM.class, next).setup().get();
        // Drains work the activity posted while loading, so the first list is populated before any
        // lookup.
        idle();
        return main;
    }

    /**
     * Runs every task currently queued on the paused main looper; without it, posted UI updates
     * would not be visible to the assertions.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static void tap(MainActivity_CM main, int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private static RecyclerView list(MainActivity_CM main) {
        idle();
        // Searched inside R.id.content, the container the tabs swap fragments into, as the folder
        // test checks with findFragmentById.
        RecyclerView rv = main.findViewById(R.id.content).findViewById(R.id.recycleview);
        // Robolectric does not lay views out on its own; measuring and laying out at an exact 1080
        // x 1920 size makes the RecyclerView bind view holders, which rows() needs.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Title of each row mapped to its row view. */
    private static Map<String, View> rows(MainActivity_CM main) {
        RecyclerView rv = list(main);
        Map<String, View> rows = new HashMap<>();
        // Assumes every adapter position fits in the 1920 px layout, since
        // findViewHolderForAdapterPosition gives null for a row that was not laid out; titles must
        // also be unique, as a repeated title replaces the earlier entry in the map.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            rows.put(text(row, R.id.txtTitle), row);
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void click(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    private boolean indexed(File f) {
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.Media.DATA + "=?", new String[]{f.getAbsolutePath()}, null)) {
            // moveToFirst() is true when at least one provider row still has this path in its DATA
            // column.
            return c.moveToFirst();
        }
    }

    @Test
    public void foldersTabListsEachFolderWithItsCountAndOpensItsVideos() throws Exception {
        video("Camera", "beach", 65_000);
        video("Camera", "party", 3_723_000);
        video("Movies", "film", 600_000);
        MainActivity_CM main = start();

        Map<String, View> folders = rows(main);
        // Three videos in two buckets give two folder rows.
        assertEquals(2, folders.size());
        // Counts are pluralised: two videos read "2 Videos", one reads "1 Video".
        assertEquals("2 Videos", text(folders.get("Camera"), R.id.txtSize));
        assertEquals("1 Video", text(folders.get("Movies"), R.id.txtSize));

        // Tapping a folder row swaps the content for the videos fragment limited to that folder,
        // so only "film" is listed.
        click(folders.get("Movies"), R.id.toplinearcustom);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof AllVideosFragment_CM);
        Map<String, View> videos = rows(main);
        assertEquals(1, videos.size());
        assertEquals("10:00", text(videos.get("film"), R.id.txtSize));
    }

    @Test
    public void allVideosTabListsEveryVideoAndPlaysTheTappedOne() throws Exception {
        video("Camera", "beach", 65_000);
        video("Camera", "party", 3_723_000);
        File film = video("Movies", "film", 600_000);
        MainActivity_CM main = start();
        tap(main, R.id.navigation_allvideos);

        Map<String, View> rows = rows(main);
        assertEquals(3, rows.size());
        // Durations under an hour show as mm:ss (65_000 ms gives 01:05); 3_723_000 ms is 1 h 2 min
        // 3 s, so an hour part appears as 1:02:03.
        assertEquals("01:05", text(rows.get("beach"), R.id.txtSize));
        assertEquals("1:02:03", text(rows.get("party"), R.id.txtSize));
        assertEquals("10:00", text(rows.get("film"), R.id.txtSize));
        assertEquals(View.VISIBLE, rows.get("film").findViewById(R.id.imgIcon).getVisibility());

        click(rows.get("film"), R.id.toplinearcustom);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity_CM.class.getName(), play.getComponent().getClassName());
        // The player receives the tapped row's model under the "videoclass" extra, and its URL is
        // the absolute path indexed in DATA.
        VideoDataModel_CM played = play.getParcelableExtra("videoclass");
        assertEquals(film.getAbsolutePath(), played.getUrl());
    }

    @Test
    public void allVideosTabWithoutVideosShowsTheEmptyState() {
        MainActivity_CM main = start();
        tap(main, R.id.navigation_allvideos);
        View content = main.findViewById(R.id.content);
        // With no indexed videos the empty-state view replaces the list instead of an empty
        // RecyclerView being shown.
        assertEquals(View.VISIBLE, content.findViewById(R.id.relempty).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.recycleview).getVisibility());
    }

    @Test
    public void starredVideoIsListedInFavouritesUntilUnstarred() throws Exception {
        video("Camera", "beach", 65_000);
        video("Movies", "film", 600_000);
        MainActivity_CM main = start();
        tap(main, R.id.navigation_allvideos);

        // Starring marks only the tapped row; the other row's marker stays gone.
        click(rows(main).get("film"), R.id.imageView_favoption);
        Map<String, View> all = rows(main);
        assertEquals(View.VISIBLE, all.get("film").findViewById(R.id.imageView_favvideo).getVisibility());
        assertEquals(View.GONE, all.get("beach").findViewById(R.id.imageView_favvideo).getVisibility());

        tap(main, R.id.navigation_fav);
        Map<String, View> favs = rows(main);
        assertEquals(1, favs.size());
        // Unstarring inside the favourites tab drops the row at once, and reopening the tab, which
        // lists the favourites again, still shows none.
        click(favs.get("film"), R.id.imageView_favoption);
        assertEquals(0, list(main).getAdapter().getItemCount());
        tap(main, R.id.navigation_fav);
        assertEquals(0, list(main).getAdapter().getItemCount());
    }

    @Test
    public void favouritesAreKeptByANewDBHelper() {
        // A second DBHelper on the same context reads what the first stored before it was closed;
        // the path need not exist as a file, and an unrelated path stays unstarred.
        DBHelper db = new DBHelper(app);
        db.insertFavUrl("/sdcard/Movies/film.mp4");
        db.close();
        DBHelper again = new DBHelper(app);
        assertTrue(again.isUrlFavourite("/sdcard/Movies/film.mp4"));
        assertFalse(again.isUrlFavourite("/sdcard/Movies/other.mp4"));
        again.close();
    }

    @Test
    public void deletedVideoLeavesStorageIndexAndListThenTheEmptyStateShows() throws Exception {
        File beach = video("Camera", "beach", 65_000);
        File film = video("Movies", "film", 600_000);
        MainActivity_CM main = start();
        tap(main, R.id.navigation_allvideos);

        // Deleting removes the file, its provider row and its list row, and leaves the other video
        // untouched.
        click(rows(main).get("beach"), R.id.imageView_deleteoption);
        assertFalse(beach.exists());
        assertFalse(indexed(beach));
        assertEquals(1, rows(main).size());
        assertTrue(film.exists());

        click(rows(main).get("film"), R.id.imageView_deleteoption);
        assertFalse(film.exists());
        assertFalse(indexed(film));
        // Removing the last video switches to the same empty state as having none at all.
        View content = main.findViewById(R.id.content);
        assertEquals(View.VISIBLE, content.findViewById(R.id.relempty).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.recycleview).getVisibility());
    }

    /** Opens the menu with its button and picks the item at position in the shown popup. */
    private Intent pick(MainActivity_CM main, int position) {
        tap(main, R.id.imageView_menu);
        // Robolectric records popups on the application shadow, so the latest one is the menu just
        // opened.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView items = find(popup.getContentView());
        // performItemClick needs a row view, so one is taken from the adapter for the position,
        // and the position also serves as the item id.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        idle();
        // getNextStartedActivity removes the intent it returns, so each pick() reads only what its
        // own item started.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the first ListView in the popup's view tree, or null when
     * there is none.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    @Test
    public void menuOpensMoreAppsSettingsAndSharesTheApp() {
        MainActivity_CM main = start();
        // Menu items are told apart by position: 0 opens MoreActivity, 1 the settings screen, 2
        // the share chooser.
        assertEquals(MoreActivity.class.getName(), pick(main, 0).getComponent().getClassName());
        assertEquals(SettingActivity_CM.class.getName(), pick(main, 1).getComponent().getClassName());
        Intent chooser = pick(main, 2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must carry the package name, which identifies the app being shared.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));
    }

    @Test
    public void unstarringInAllVideosKeepsTheVideoListed() throws Exception {
        video("Camera", "beach", 65_000);
        video("Movies", "film", 600_000);
        MainActivity_CM main = start();
        tap(main, R.id.navigation_allvideos);
        // Two taps star and then unstar; unlike in the favourites tab, the row stays in All videos
        // and only its marker goes.
        click(rows(main).get("film"), R.id.imageView_favoption);
        click(rows(main).get("film"), R.id.imageView_favoption);
        Map<String, View> all = rows(main);
        assertEquals(2, all.size());
        assertEquals(View.GONE, all.get("film").findViewById(R.id.imageView_favvideo).getVisibility());
    }
}
