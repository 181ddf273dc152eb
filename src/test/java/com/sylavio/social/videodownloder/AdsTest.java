/*
 * Robolectric tests of the start screen and of the ads shown around its screen changes. Each test
 * starts from a reset state with a local ad-config server running, so every ad slot ends in the
 * app's own fallback. Tests that need ad keys run the splash first through startWithKeys. The
 * others build Fun_ADStartActivity directly, so no config has arrived and the start button leads
 * straight to the hub.
 */
package com.sylavio.social.videodownloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sylavio.social.videodownloder.BankBalance.FunIns_BankMainActivity;
import com.sylavio.social.videodownloder.ads.InterstitialAdDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.adconfig.AdConfigServer;

/** The start screen and the ads around every screen change, with the ad SDK stand-ins never filling. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Created in setUp and stopped in tearDown, so every test gets its own server.
     */
    private AdConfigServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        server = TestSupport.serveAdConfig();
    }

    @After
    public void tearDown() {
        TestSupport.stopAdConfig(server);
    }

    /** Runs the splash against the stand-in so that the ad keys and promo apps are loaded. */
    private Fun_ADStartActivity startWithKeys() throws InterruptedException {
        Fun_SplashActivity splash = Robolectric.buildActivity(Fun_SplashActivity.class).setup().get();
        // Waits for three ads and three promo apps, the counts this config yields, so parsing is
        // done before the splash timer runs out.
        TestSupport.idleUntil(() -> AppData.ads.size() == 3 && AppData.apps.size() == 3);
        // Idling 5000 ms moves past the splash's delay, so the splash has already started the next
        // screen.
        TestSupport.idleFor(5000);
        return TestSupport.next(splash, Fun_ADStartActivity.class);
    }

    private static void assertOpensPromoLinkInChrome(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each check sees the next start,
        // or null if there was none.
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertNotNull(tab);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(Uri.parse(Fun_SplashActivity.adHelper.getAdLink()), tab.getData());
    }

    @Test
    public void withKeysStartShowsFallbackAdWithPromoBannerAndClosingItOpensHubOnce() throws Exception {
        Fun_ADStartActivity start = startWithKeys();
        start.findViewById(R.id.iv_start).performClick();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof InterstitialAdDialog);

        InterstitialAdDialog dialog = (InterstitialAdDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the ad dialog shows, nothing has been started; the hub waits for the close button.
        assertNull(shadowOf(start).getNextStartedActivity());
        ImageView banner = dialog.findViewById(R.id.native_ad_media);
        // The banner image loads asynchronously, so the test idles until a drawable appears.
        TestSupport.idleUntil(() -> banner.getDrawable() != null);
        assertNotNull("the promo app's banner is shown", banner.getDrawable());

        dialog.findViewById(R.id.ImgClose).performClick();
        TestSupport.idleFor(500);
        assertFalse(dialog.isShowing());
        TestSupport.next(start, FunIns_BankMainActivity.class);
        // Tapping close on the dialog that is already dismissed must not start the hub a second
        // time.
        dialog.findViewById(R.id.ImgClose).performClick();
        assertNull("the hub opens only once", shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void interstitialKeyWithoutNativeKeyStillEndsInFallbackAd() throws Exception {
        Fun_ADStartActivity start = startWithKeys();
        // Setting null removes the native key while the interstitial key stays, which covers the
        // case where only one of the two keys is present.
        Fun_SplashActivity.adHelper.setFbNative(null);
        start.findViewById(R.id.iv_start).performClick();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof InterstitialAdDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof InterstitialAdDialog);
    }

    @Test
    public void withoutKeysStartOpensHubAtOnce() {
        // Built without the splash, so no keys are stored, and the click opens the hub at once
        // with no ad dialog.
        Fun_ADStartActivity start = Robolectric.buildActivity(Fun_ADStartActivity.class).setup().get();
        start.findViewById(R.id.iv_start).performClick();
        TestSupport.next(start, FunIns_BankMainActivity.class);
        assertFalse(ShadowDialog.getLatestDialog() instanceof InterstitialAdDialog);
    }

    @Test
    public void laterLaunchOfflineDropsEarlierKeysAndStartOpensHubAtOnce() throws Exception {
        startWithKeys();
        // Clearing the shared lists and going offline means the second splash gets no config, so
        // only keys stored by the first launch could still bring up an ad.
        AppData.apps.clear();
        AppData.ads.clear();
        TestSupport.goOffline();

        Fun_SplashActivity splash = Robolectric.buildActivity(Fun_SplashActivity.class).setup().get();
        TestSupport.idleFor(5000);
        Fun_ADStartActivity start = TestSupport.next(splash, Fun_ADStartActivity.class);
        start.findViewById(R.id.iv_start).performClick();
        TestSupport.next(start, FunIns_BankMainActivity.class);
        assertFalse(ShadowDialog.getLatestDialog() instanceof InterstitialAdDialog);
    }

    @Test
    public void gifBannerOpensPromoLinkWhenStatusOneAndShowsClosableDialogWhenZero() {
        Fun_ADStartActivity start = Robolectric.buildActivity(Fun_ADStartActivity.class).setup().get();
        // adStatus is set directly. With 1, a gif banner opens the promo link in Chrome; with 0,
        // it shows a dialog that starts nothing until No closes it.
        AdConfig.adStatus = "1";
        start.findViewById(R.id.qureka1).performClick();
        assertOpensPromoLinkInChrome(start);

        AdConfig.adStatus = "0";
        start.findViewById(R.id.qureka2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(start).getNextStartedActivity());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adBoxesThatFailToFillShowLocalFallbackThatOpensPromoLink() throws Exception {
        Fun_ADStartActivity start = startWithKeys();
        // A short idle lets the native slot fail and show its fallback before the click.
        TestSupport.idleFor(100);
        LinearLayout nativeBox = start.findViewById(R.id.ad_view);
        nativeBox.findViewById(R.id.native_imge).performClick();
        assertOpensPromoLinkInChrome(start);

        // The hub is built directly, and its banner slot is checked the same way.
        FunIns_BankMainActivity hub = Robolectric.buildActivity(FunIns_BankMainActivity.class).setup().get();
        TestSupport.idleFor(100);
        LinearLayout bannerBox = hub.findViewById(R.id.ad_view);
        bannerBox.findViewById(R.id.banner_native).performClick();
        assertOpensPromoLinkInChrome(hub);
    }
}
