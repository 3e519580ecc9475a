/*
 * Wires the app to local services before any screen exists. An HTTP server on a free port feeds
 * the ad client through the ads.base.url property, and a provider under the media authority
 * answers the media queries. The launcher class comes from the manifest's launch intent. A polling
 * loop then waits for the intent that the launcher starts, and only that intent builds the second
 * screen.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import media.MediaProviderStub;

/**
 * The README's start, not a test: launches the app's launcher activity as Android would, under
 * Robolectric, with the ad-server and media stand-ins running, lets it run until the launcher has
 * moved on, and prints the screen it reached and the texts that screen shows.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server's address
        // below.
        HttpServer server = AdServer.start(0, Paths.get("stubs/host/adserver/record.json"));
        // Must be set before the launcher asks APIClient for a client, because baseUrl reads the
        // property on every call.
        System.setProperty("ads.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // "media" is the MediaStore authority, so the app's video queries reach this provider.
        Robolectric.setupContentProvider(MediaProviderStub.class, "media");
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print(launcher);

        Intent next = null;
        // Each round advances the looper clock by 100 ms and sleeps 50 ms of real time, so network
        // threads can post their callbacks. After 200 rounds, about 20 s of looper time, the loop
        // gives up.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        // Stopped with no delay once the wait ends, whether or not the launcher moved on.
        server.stop(0);
        if (next == null) {
            System.out.println("The launcher did not move on.");
            return;
        }
        System.out.println(launcher.getClass().getSimpleName() + " moved on" + (launcher.isFinishing() ? " and closed." : "."));
        Activity reached = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs the tasks the new screen posted during setup before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        print(reached);
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "\n  shows: " + String.join(" | ", texts));
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so the printed list holds only shown words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
