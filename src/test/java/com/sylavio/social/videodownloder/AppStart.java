/*
 * Runs the app the way a launcher would and saves a picture of the screen it lands on. The
 * launcher activity is found through the package manager and started with the launcher intent. The
 * test then waits for the ad config to arrive and for the splash delay to pass, and uses the
 * intent the splash started to build the next screen. That screen is drawn into a bitmap and saved
 * as PNG, and the server is stopped in finally even when a step throws.
 */
package com.sylavio.social.videodownloder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubs.adconfig.AdConfigServer;

/**
 * The README's start command: starts the app from the manifest's launcher activity under
 * Robolectric, with the ad-config stand-in serving it, lets the 5 s splash pass, prints the
 * screen it reached and writes it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AdConfigServer server = TestSupport.serveAdConfig();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Resolving the ACTION_MAIN and LAUNCHER intent follows whatever activity the manifest
            // marks as launcher, so this test needs no change if that activity changes.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
            Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
            System.out.println("Started: " + splash.getClass().getSimpleName());
            TestSupport.idleUntil(() -> !AppData.ads.isEmpty() && !AppData.apps.isEmpty());
            TestSupport.idleFor(5000);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The reached screen is built with the splash's own intent, so any extras the splash
            // added come along with it.
            Activity reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            TestSupport.idleFor(1000);
            System.out.println("Reached screen: " + reached.getClass().getSimpleName());
            View root = reached.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out width and height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so target must already exist. PNG is
            // lossless, so the quality value of 100 is ignored.
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
        } finally {
            TestSupport.stopAdConfig(server);
        }
    }
}
