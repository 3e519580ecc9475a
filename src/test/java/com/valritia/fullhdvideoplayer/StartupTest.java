/*
 * Robolectric tests drive the app from its splash screen through the promo, home, exit and
 * thank-you screens, against a local ad server that answers with a JSON record. Each test starts
 * from cleared static state and sets the ads.base.url property to the server's address. Timed
 * steps are made to happen by advancing the main looper's clock, not by sleeping. The helpers
 * chain together: serve starts the server, launch or leaveSplash runs the splash and returns the
 * intent it starts, open checks that intent's target and builds the activity, and home goes on
 * through the skip screen.
 */
package com.valritia.fullhdvideoplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.valritia.fullhdvideoplayer.AdsFlowWise.AllIntertitial;
import com.valritia.fullhdvideoplayer.AdsFlowWise.AllKeyList;
import com.valritia.fullhdvideoplayer.AdsFlowWise.Const;
import com.valritia.fullhdvideoplayer.activities.FirstActivity;
import com.valritia.fullhdvideoplayer.sdkad.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Relative path, so the tests must run with the project root as the working directory.
     */
    private static final Path RECORD = Paths.get("stubs/host/adserver/record.json");
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null in a test that never calls serve, which is why stop checks it.
     */
    private HttpServer server;

    @Before
    public void freshProcess() {
        // These statics outlive a single test in the same JVM, so each one is reset to mimic a
        // fresh process; leftover items would break launch's wait for exactly four mainlist
        // entries.
        AllCommonKeyPlace.mainlist.clear();
        AllCommonKeyPlace.CrossData.clear();
        AllCommonKeyPlace.HotData.clear();
        AllCommonKeyPlace.AllAppData.clear();
        AllCommonKeyPlace.templist.clear();
        AllIntertitial.videoAds = new ArrayList<>();
        Const.crossPlatformData = new ArrayList<>();
        Const.cnt = 0;
        Const.cf = "";
        Const.curl = "";
        AllKeyList.AM_AppID = "";
        AllAdsKeyPlace.BG_AppID = "";
    }

    @After
    public void stop() {
        // Stopping the server and clearing the property keep a later test from reaching a port
        // that belongs to this test.
        if (server != null) server.stop(0);
        System.clearProperty("ads.base.url");
    }

    private void serve(Path record) throws Exception {
        // Port 0 takes a free port, so the URL is built from the port the server actually bound.
        server = AdServer.start(0, record);
        System.setProperty("ads.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Polls up to 200 times with 50 ms real sleeps, about 10 s in all, running main-looper tasks
     * between checks so that responses posted from network threads get delivered.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        fail("timed out");
    }

    private static void wait(Duration d) {
        // Moves the paused looper's clock forward by d and runs every task that falls due, with no
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private Intent next() {
        // Each call removes the intent it returns, and returns null once none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent started) {
        // The target class is checked before setup() drives the activity through create, start and
        // resume.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    /** Runs the splash with the ad server answering and returns the screen it opens after 6 s. */
    private Intent launch() throws Exception {
        Splash__Activity splash = Robolectric.buildActivity(Splash__Activity.class).setup().get();
        // Both answers (Volley fills mainlist, Retrofit sets the keys) arrive well within the 6 s.
        until(() -> AllCommonKeyPlace.mainlist.size() == 4 && !AllKeyList.AM_AppID.isEmpty());
        // idle() in until does not advance the clock, so an intent is missing after 5 s and
        // present after 7 s; this places the splash delay between 5 and 7 s.
        wait(Duration.ofSeconds(5));
        assertNull(next());
        wait(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return next();
    }

    /**
     * Used when no usable answer arrives, so there is nothing to wait for; each poll jumps 7 s
     * past the splash delay, and the array lets the lambda hand back the intent it took.
     */
    private Intent leaveSplash() throws Exception {
        Splash__Activity splash = Robolectric.buildActivity(Splash__Activity.class).setup().get();
        Intent[] started = new Intent[1];
        until(() -> { wait(Duration.ofSeconds(7)); return (started[0] = next()) != null; });
        assertTrue(splash.isFinishing());
        return started[0];
    }

    private static Path temp(String record) throws Exception {
        Path p = Files.createTempFile("record", ".json");
        p.toFile().deleteOnExit();
        // Files.write returns the path it wrote, and the file is deleted when the JVM exits.
        return Files.write(p, record.getBytes("UTF-8"));
    }

    private FirstActivity home() throws Exception {
        SkipActivity skip = open(SkipActivity.class, launch());
        skip.findViewById(R.id.reltxtskip).performClick();
        return open(FirstActivity.class, next());
    }

    /**
     * Only children the RecyclerView has laid out are read, and a repeated name keeps the last
     * tile; the sorted TreeMap lets its key set be compared with PROMO.
     */
    private static Map<String, View> tiles(Activity a) {
        RecyclerView grid = a.findViewById(R.id.recycler_view);
        Map<String, View> byName = new TreeMap<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            byName.put(((TextView) tile.findViewById(R.id.txt_app_name)).getText().toString(), tile);
        }
        return byName;
    }

    private static final Set<String> PROMO = new TreeSet<>(Arrays.asList(
            "Music Player", "Photo Editor", "File Manager", "Voice Recorder"));

    @Test
    public void launchStoresTheRecordAndOpensThePromoScreen() throws Exception {
        serve(RECORD);
        Intent started = launch();
        assertEquals(SkipActivity.class.getName(), started.getComponent().getClassName());

        AppPrefs prefs = new AppPrefs(app);
        assertEquals("1", prefs.getF_ads());
        assertEquals("AM", prefs.getPri());
        assertEquals("am-app-1", prefs.getAd_id());
        assertEquals("am-inter-1", prefs.getAd_inter());
        assertEquals("fb-app-1", prefs.getFb_ad_id());
        assertEquals("fb-inter-1", prefs.getFb_ad_inter());
        assertEquals("fb-app-1", AllAdsKeyPlace.BG_AppID);
        assertEquals("fb-banner-1", AllAdsKeyPlace.BG_Banner_KEY);
        assertEquals("am-beta-1", AllKeyList.AM_OPENBETA);
        assertEquals("false", Const.cf);
        assertEquals("https://sdk.example/update", Const.curl);
        assertEquals(1, AllIntertitial.videoAds.size());
        assertEquals("Music Player", AllIntertitial.videoAds.get(0).getAppName());
        // Hotlinks lead the promo data, then the shuffled cross-platform and account-wise apps.
        assertEquals(1, Const.cnt);
        // One hotlink, two cross-platform apps and one account-wise app give four entries, with
        // the hotlink's package first.
        assertEquals(4, Const.crossPlatformData.size());
        assertEquals("com.example.music", Const.crossPlatformData.get(0).getPackageName());
        assertEquals("1", AllCommonKeyPlace.flag);
        assertEquals(2, AllCommonKeyPlace.CrossData.size());
        assertEquals(1, AllCommonKeyPlace.HotData.size());
        assertEquals(1, AllCommonKeyPlace.AllAppData.size());
        Set<String> names = new TreeSet<>();
        for (AppModel m : AllCommonKeyPlace.mainlist) names.add(m.getAppname());
        assertEquals(PROMO, names);
    }

    @Test
    public void launchWithoutAUsableRecordStillOpensHome() throws Exception {
        int port;
        // The socket is closed at once, so the port is free and a request to it is refused.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        System.setProperty("ads.base.url", "http://127.0.0.1:" + port + "/");
        open(FirstActivity.class, leaveSplash()); // nothing listens: Retrofit's onFailure
        serve(temp("{\"ads_show_flag\": \"0\"}"));
        open(FirstActivity.class, leaveSplash()); // a record without apps or keys: onResponse throws
        // After both failures nothing was stored: mainlist is empty and cf still holds the value
        // freshProcess set.
        assertTrue(AllCommonKeyPlace.mainlist.isEmpty());
        assertEquals("", Const.cf);

        JSONObject noApps = new JSONObject(new String(Files.readAllBytes(RECORD), "UTF-8"));
        noApps.remove("All_hotlink");
        noApps.remove("Cross_platform_data");
        noApps.remove("Accountwise_App");
        // serve overwrites the field, so the old server is stopped here; otherwise stop would stop
        // only the last one.
        server.stop(0);
        serve(temp(noApps.toString()));
        open(FirstActivity.class, leaveSplash()); // keys and video ads are still stored
        assertEquals("false", Const.cf);
        // With the hotlinks removed the count stays at zero.
        assertEquals(0, Const.cnt);
        assertEquals(1, AllIntertitial.videoAds.size());
    }

    @Test
    public void promoScreenListsAppsAndOpensTheirStorePage() throws Exception {
        serve(RECORD);
        SkipActivity skip = open(SkipActivity.class, launch());
        Map<String, View> tiles = tiles(skip);
        assertEquals(PROMO, tiles.keySet());
        for (View tile : tiles.values()) {
            // Every tile shows a logo image.
            assertNotNull(((ImageView) tile.findViewById(R.id.img_logo)).getDrawable());
        }
        // The install button opens the store page for that tile's package.
        tiles.get("File Manager").findViewById(R.id.installl_btn).performClick();
        Intent market = next();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.files"), market.getData());

        skip.findViewById(R.id.reltxtskip).performClick();
        assertEquals(FirstActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void homeSharesRatesAndShowsMoreApps() throws Exception {
        serve(RECORD);
        FirstActivity home = home();
        String web = "https://play.google.com/store/apps/details?id=com.valritia.fullhdvideoplayer";

        home.findViewById(R.id.share).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(web, send.getStringExtra(Intent.EXTRA_TEXT));

        home.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse("market://details?id=com.valritia.fullhdvideoplayer"), next().getData());
        // Without a store app the web page opens instead.
        shadowOf(app).checkActivities(true);
        // A browser is registered for the web intent only, so with checkActivities on, the market
        // intent no longer resolves and the web one does.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(web));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(webIntent, browser);
        home.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(web), next().getData());

        home.findViewById(R.id.more).performClick();
        MoreActivity more = open(MoreActivity.class, next());
        assertEquals(PROMO, tiles(more).keySet());
    }

    @Test
    public void updateFlagBlocksHomeWithALinkToTheUpdate() throws Exception {
        // The plain text replace depends on the record spelling the field exactly as "CF":
        // "false".
        serve(temp(new String(Files.readAllBytes(RECORD), "UTF-8")
                .replace("\"CF\": \"false\"", "\"CF\": \"true\"")));
        home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.down));
        // Back does not close the update dialog, and neither does the download click below.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.down).performClick();
        Intent update = next();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(Uri.parse("https://sdk.example/update"), update.getData());
        assertTrue(dialog.isShowing());
    }

    /** Samples a Yes button each second: it counts down 5..1 disabled, then reads "Yes" enabled. */
    private static void countsDownToYes(TextView yes) {
        List<String> shown = new ArrayList<>();
        // Tasks that are already due run first, so the first sample shows the countdown after it
        // has started.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 6; i++) {
            assertFalse(yes.isEnabled());
            shown.add(yes.getText().toString());
            wait(Duration.ofSeconds(1));
        }
        // indexOfSubList allows extra samples before or after the 5..1 run, and the message lists
        // every sample taken.
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, Arrays.asList("5", "4", "3", "2", "1")) >= 0);
        assertTrue(yes.isEnabled());
        assertEquals("Yes", yes.getText().toString());
    }

    @Test
    public void backOnHomeLeadsThroughExitScreensToThankYou() throws Exception {
        serve(RECORD);
        FirstActivity home = home();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.linearstar)); // exit_dialog
        TextView yes = dialog.findViewById(R.id.txt_exit);
        countsDownToYes(yes);
        yes.performClick();
        // Kept so that the exit screen can be opened a second time at the end.
        Intent exitIntent = next();
        ExitActivity exit = open(ExitActivity.class, exitIntent);
        assertFalse(dialog.isShowing());
        assertEquals(PROMO, tiles(exit).keySet());
        TextView exitYes = exit.findViewById(R.id.txt_exit);
        countsDownToYes(exitYes);
        exitYes.performClick();
        assertTrue(exit.isFinishing());
        Thankyou thanks = open(Thankyou.class, next());
        // The thank-you screen's first content child is expected to be a TextView.
        TextView text = (TextView) ((ViewGroup) thanks.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("Thank you"));
        // The screen is still open after 1 s and finishing after 2 s, which places its closing
        // delay between the two.
        wait(Duration.ofSeconds(1));
        assertFalse(thanks.isFinishing());
        wait(Duration.ofSeconds(1));
        assertTrue(thanks.isFinishing());

        ExitActivity again = open(ExitActivity.class, exitIntent);
        // No ends the exit screen without starting any other screen.
        again.findViewById(R.id.txt_no).performClick();
        assertTrue(again.isFinishing());
        assertNull(next());
    }
}
