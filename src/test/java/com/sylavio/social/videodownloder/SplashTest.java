/*
 * Checks the splash screen online and offline. Online, AdConfigServer answers through the HTTP
 * proxy that serveAdConfig sets, and the finally block always stops it. Both tests expect the
 * start screen at the 5 s mark, filled or not.
 */
package com.sylavio.social.videodownloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.adconfig.AdConfigServer;

/** The splash: the app list and ad keys from the ad-config server, then the start screen after 5 s. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        TestSupport.freshStart();
    }

    @Test
    public void fillsAppsAndAdKeysFromServerThenOpensStartScreen() throws Exception {
        AdConfigServer server = TestSupport.serveAdConfig();
        try {
            // started is read before setup, so time spent creating the screen counts toward the 5
            // s.
            long started = SystemClock.uptimeMillis();
            Fun_SplashActivity splash = Robolectric.buildActivity(Fun_SplashActivity.class).setup().get();
            // The fetch runs off the main thread, so this polls with real sleeps until both lists
            // hold three entries. It gives up after about 5 s without failing.
            TestSupport.idleUntil(() -> AppData.ads.size() == 3 && AppData.apps.size() == 3);

            assertEquals(3, AppData.apps.size());
            assertEquals(3, AppData.ads.size());
            assertEquals("1", AdConfig.adStatus);
            assertEquals("stub-startapp-3", Fun_SplashActivity.startAppId);
            assertEquals("stub-fb-interstitial-3", Fun_SplashActivity.adHelper.getInterstitialId());
            assertEquals("stub-fb-native-3", Fun_SplashActivity.adHelper.getNativeId());
            assertEquals("stub-fb-native-banner-3", Fun_SplashActivity.adHelper.getNativeBannerId());
            assertTrue(AppData.apps.get(0).getBanner().startsWith("http://promo.invalid/banner"));

            // Idles to 4.9 s from the start, whatever the fetch already used: if 1.2 s have
            // passed, it idles 3.7 s more. Nothing may start before that, and the start screen
            // must follow within the next 100 ms.
            TestSupport.idleFor(4900 - (SystemClock.uptimeMillis() - started));
            assertEquals(null, shadowOf(splash).getNextStartedActivity());
            TestSupport.idleFor(100);
            TestSupport.next(splash, Fun_ADStartActivity.class);
            assertTrue(splash.isFinishing());
        } finally {
            TestSupport.stopAdConfig(server);
        }
    }

    @Test
    public void offlineToastsAndStillMovesOnAfterFiveSeconds() {
        TestSupport.goOffline();

        Fun_SplashActivity splash = Robolectric.buildActivity(Fun_SplashActivity.class).setup().get();
        // The toast shows during setup, before any looper time passes.
        assertTrue(ShadowToast.showedToast("Network Not Available"));

        TestSupport.idleFor(5000);
        TestSupport.next(splash, Fun_ADStartActivity.class);
        // Offline, the list stays empty and the interstitial key keeps the null that freshStart
        // gave it.
        assertTrue(AppData.apps.isEmpty());
        assertEquals(null, Fun_SplashActivity.adHelper.getInterstitialId());
    }
}
