/*
 * Gathers what every test calls: resetting the app's statics, routing HTTP to a local ad-config
 * server, cutting the network, stepping the main looper in fake or real time, and building the
 * next screen from a captured intent. freshStart belongs in each test's setup, and serveAdConfig
 * and stopAdConfig are called as a pair around a test.
 */
package com.sylavio.social.videodownloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.adconfig.AdConfigServer;

/** What the tests share: the app's static state as a fresh start has it, and moving between screens. */
final class TestSupport {
    /**
     * Never instantiated, since every member is static.
     */
    private TestSupport() {
    }

    /** The app's statics as a fresh process has them, and the ad keys that the splash would set. */
    static void freshStart() {
        AppData.apps.clear();
        AppData.ads.clear();
        AdConfig.adStatus = "0";
        Fun_SplashActivity.startAppId = null;
        // A new AdPreferences on the test application, so the interstitial, native and
        // native-banner keys start out empty.
        Fun_SplashActivity.adHelper = new AdPreferences(RuntimeEnvironment.getApplication());
    }

    /** Starts the ad-config stand-in and routes the JVM's HTTP through it. */
    static AdConfigServer serveAdConfig() throws Exception {
        AdConfigServer server = AdConfigServer.start();
        // Only the http.* properties are set, so HTTPS connections are not routed through the
        // server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /** The proxy settings stay, so a request still queued fails here instead of leaving the machine. */
    static void stopAdConfig(AdConfigServer server) {
        server.stop();
    }

    /** No network at all: getAllNetworkInfo, which Fun_SplashActivity.isNetworkAvailable reads, then has none. */
    static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
    }

    /** Lets the main looper run 10 ms at a time until the condition holds, giving background threads real time. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds, each sleeping 50 ms of real time for background threads and then
        // advancing the looper by 10 ms. It stops after about 5 s of real time and 1 s of looper
        // time without failing, so callers check the result themselves.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idleFor(10);
        }
    }

    static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs every message due by then,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen that the given one started next, created as Android would create it. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // The intent is popped, so a second call for the same start gets null and fails the
        // assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building the new screen with the intent lets it read the extras the old screen put in.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        // Throws NullPointerException for a missing id and ClassCastException for a view that is
        // not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A screen's list laid out at phone size, so its rows exist. */
    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Measured at exactly 1080 by 1920 pixels, so only rows that fit on such a screen get view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Presses a confirm dialog's Yes. */
    static void pressYes(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog must be an androidx AlertDialog, or the cast throws. Idling after the click
        // runs whatever the Yes handler posts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
