/*
 * Builds a launch screen with ads that leads to the app's other screens. onCreate goes fullscreen,
 * starts the Unity Ads SDK when Fun_SplashActivity.startAppId holds an id, fills the ad_view
 * container with a native ad, then wires five tap targets. Both GIF banners follow one rule keyed
 * on AdConfig.adStatus: "1" opens the link from Fun_SplashActivity.adHelper in a custom tab, and
 * "0" opens a dialog that cannot be cancelled and holds its own native ad. The start button passes
 * an intent for FunIns_BankMainActivity to AdManager, and the other buttons open the store page, a
 * share action or the privacy page.
 */
package com.sylavio.social.videodownloder;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.sylavio.social.videodownloder.BankBalance.FunIns_BankMainActivity;
import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.ads.NativeAdBanner;
import com.unity3d.ads.UnityAds;

import pl.droidsonroids.gif.GifImageView;

public class Fun_ADStartActivity extends AppCompatActivity {

    ImageView rateButton, shareButton, privacyButton, startButton;
    GifImageView firstGifBanner, secondGifBanner;

    /**
     * Passed as the test-mode argument of UnityAds.initialize, so false requests live ads rather
     * than test ads.
     */
    private Boolean testMode = false;

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity beneath it in the task that
        // shares its affinity, so back leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_adstart);
        AppUtils.init(this);
        // The id is a static field set elsewhere; while it is null the SDK is not initialized and
        // the rest of the screen still loads.
        if (null != Fun_SplashActivity.startAppId) {
            UnityAds.initialize(this, Fun_SplashActivity.startAppId, testMode);
        }
        // load Native Ad
        final LinearLayout ad_view = findViewById(R.id.ad_view);
        new NativeAdBanner(this, ad_view);

        rateButton = findViewById(R.id.iv_rate);
        privacyButton = findViewById(R.id.iv_privacy);
        shareButton = findViewById(R.id.iv_share);
        startButton = findViewById(R.id.iv_start);

        firstGifBanner = findViewById(R.id.qureka1);
        firstGifBanner.setOnClickListener(view -> {


            // Only the exact strings "1" and "0" are handled, so any other status makes the tap do
            // nothing.
            if (AdConfig.adStatus.equals("1")) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                int colorInt = ContextCompat.getColor(Fun_ADStartActivity.this, R.color.colorPrimary);
                builder.setToolbarColor(colorInt);
                CustomTabsIntent customTabsIntent = builder.build();
                // Pinning the intent to one browser package means the tab opens in that package
                // only.
                customTabsIntent.intent.setPackage("com.android.chrome");

                customTabsIntent.launchUrl(Fun_ADStartActivity.this, Uri.parse(Fun_SplashActivity.adHelper.getAdLink()));
            } else if (AdConfig.adStatus.equals("0")) {
                final Dialog dialog = new Dialog(Fun_ADStartActivity.this, R.style.creativeDialogTheme);
                dialog.setContentView(R.layout.dialogqurwcagamezop);
                // Back and outside taps cannot close this dialog, so the btnNo view below is the
                // only way out.
                dialog.setCancelable(false);
                LinearLayout dialogAdView = dialog.findViewById(R.id.ad_view);

                // Each tap builds a new dialog with a new native ad, and nothing is reused between
                // taps.
                new NativeAdBanner(Fun_ADStartActivity.this, dialogAdView);
                TextView txtNO = dialog.findViewById(R.id.btnNo);

                txtNO.setOnClickListener(v -> {

                    dialog.dismiss();
                });
                dialog.show();
            }


        });
        secondGifBanner = findViewById(R.id.qureka2);
        // Copies the first banner's handling line for line, so a change to one listener must be
        // made in the other as well.
        secondGifBanner.setOnClickListener(view -> {

            if (AdConfig.adStatus.equals("1")) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                int colorInt = ContextCompat.getColor(Fun_ADStartActivity.this, R.color.colorPrimary);
                builder.setToolbarColor(colorInt);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");

                customTabsIntent.launchUrl(Fun_ADStartActivity.this, Uri.parse(Fun_SplashActivity.adHelper.getAdLink()));
            } else if (AdConfig.adStatus.equals("0")) {


                final Dialog dialog = new Dialog(Fun_ADStartActivity.this, R.style.creativeDialogTheme);
                dialog.setContentView(R.layout.dialogqurwcagamezop);
                dialog.setCancelable(false);
                LinearLayout dialogAdView = dialog.findViewById(R.id.ad_view);

                new NativeAdBanner(Fun_ADStartActivity.this, dialogAdView);
                TextView txtNO = dialog.findViewById(R.id.btnNo);
                txtNO.setOnClickListener(v -> {

                    dialog.dismiss();
                });

                dialog.show();
            }


        });
        startButton.setOnClickListener(v -> {
            Intent hubIntent = new Intent(Fun_ADStartActivity.this, FunIns_BankMainActivity.class);
            new AdManager(Fun_ADStartActivity.this, hubIntent);
        });

        rateButton.setOnClickListener(view -> {
            try {
                // The market scheme needs an installed store app; if none can handle it, the
                // exception is swallowed and the tap does nothing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException activityNotFoundException) {
            }
        });

        shareButton.setOnClickListener(view -> {
            AppUtils.shareApp(Fun_ADStartActivity.this);
        });

        privacyButton.setOnClickListener(v -> {
            String url = "https://apppolicy.example/2021/03/privacy-policy.html?m=1";

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        });
    }


}
