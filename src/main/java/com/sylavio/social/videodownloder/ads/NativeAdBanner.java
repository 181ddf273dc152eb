/*
 * Fills a LinearLayout with a Facebook Audience Network native ad. If the ad fails to load, it
 * shows a static promotional image that opens the ad link instead. Building an instance starts the
 * request at once. When the ad loads, it is rendered with the 300-high template and replaces
 * whatever the layout held. When adHelper has no native id, no ad is created or requested, and the
 * layout is left untouched.
 */
package com.sylavio.social.videodownloder.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.sylavio.social.videodownloder.Fun_SplashActivity;
import com.sylavio.social.videodownloder.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class NativeAdBanner {
    NativeAd nativeAd;

    public void loadAd(final Activity activity, final LinearLayout layout) {

        // nativeAd stays null when there is no id, so the request further down repeats the same
        // check before using it.
        if (Fun_SplashActivity.adHelper.getNativeId() != null) {
            nativeAd = new NativeAd(activity, Fun_SplashActivity.adHelper.getNativeId());
        }

        // Registers the device from the string resource as a test device before the request is
        // made.
        AdSettings.addTestDevice(activity.getResources().getString(R.string.fbaddtestdevice));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            // A failed load replaces the layout's contents with the static fallback image.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load: show the large fallback ad instead
                showLargeAd(activity,layout);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Ad into Container
                View adView = NativeAdView.render(activity, nativeAd, NativeAdView.Type.HEIGHT_300);
                // Removes any fallback image or earlier ad, so the layout holds only the newly
                // rendered ad.
                layout.removeAllViews();
                layout.addView(adView);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };


        // Request an ad
        if (Fun_SplashActivity.adHelper.getNativeId() != null) nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }


    /**
     * Static, so the error path, or any other caller, can show the fallback without a loaded
     * native ad.
     */
    public static void showLargeAd(Context context, final ViewGroup layout){

        // Inflating against layout with attachToRoot false applies the parent's layout params; the
        // view is added by hand below.
        View view = LayoutInflater.from(context).inflate( R.layout.sdk_large_native_ads, layout, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.native_imge);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                // Unlike the interstitial, tapping here dismisses nothing; the image stays in
                // place after the link opens.
                customTabsIntent.launchUrl(context, Uri.parse(Fun_SplashActivity.adHelper.getAdLink()));

                } });

        layout.removeAllViews();
        layout.addView(view);

    }

    /**
     * Loading begins in the constructor, and the instance keeps the NativeAd referenced while the
     * request is pending.
     */
    public NativeAdBanner(Activity context, LinearLayout layout) {
        loadAd(context,layout);
    }
}
