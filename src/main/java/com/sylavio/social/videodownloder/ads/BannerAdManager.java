/*
 * Fills a given LinearLayout with one banner, trying sources in turn: an Audience Network native
 * banner, then on its error a Unity Ads banner, then, when Unity is not activated or fails, a
 * local image that opens an ad link in a custom tab. The constructor starts the chain, and each
 * stage's listener decides whether to render or fall through. Without a native banner id nothing
 * is requested and the layout is left empty after being cleared.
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class BannerAdManager {
    /**
     * Unity placement requested by loadUnityBanner.
     */
    String bannerPlacementId= "Banner_Android";
    private BannerView bannerView;
    NativeBannerAd nativeBannerAd;

    public BannerAdManager(Activity activity, LinearLayout layout) {
        // Load Facebook native banner ad
        loadNativeBanner(activity,layout);
    }



    public void loadUnityBanner(Activity activity, LinearLayout layout){

        // Requests a 350 by 50 banner for that placement.
        bannerView = new BannerView(activity, bannerPlacementId, new UnityBannerSize(350, 50));

        // When the Unity banner is not activated, the local image banner is shown instead of
        // loading.
        if(bannerView.isActivated()){
            bannerView.load();
        }else{
            addNativeAdView(activity,layout);
        }
        bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView view) {
                // The Unity banner is added to the layout only once it has loaded.
                layout.addView(bannerView);
            }

            @Override
            public void onBannerClick(BannerView view) {

            }

            @Override
            public void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
                addNativeAdView(activity,layout);
            }

            @Override
            public void onBannerLeftApplication(BannerView view) {

            }
        });

    }
    public void loadNativeBanner(Activity activity, LinearLayout layout) {

                // Clears the layout first so old ad views don't stay in place while the new
                // request runs.
                layout.removeAllViews();
        if (Fun_SplashActivity.adHelper.getNativeBannerId()!=null) {
            nativeBannerAd = new NativeBannerAd(activity, Fun_SplashActivity.adHelper.getNativeBannerId());
        }
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Any native banner error falls through to the Unity banner with the same activity
                // and layout.
                loadUnityBanner(activity, layout);
            }


            @Override
            public void onAdLoaded(Ad ad) {
                // Render Native Banner Ad
                View adView = NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                // Clears again before adding, so the rendered HEIGHT_120 banner ends up as the
                // layout's only child.
                layout.removeAllViews();
                layout.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };
        if (Fun_SplashActivity.adHelper.getNativeBannerId()!=null) {
            NativeBannerAd.NativeLoadAdConfig loadAdConfig =
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build();
            nativeBannerAd.loadAd(loadAdConfig);
        }
    }

    /**
     * Static last resort: inflates the small native ad layout, hooks the image's click, and
     * replaces whatever the layout holds.
     */
    public static void addNativeAdView(final Context context, ViewGroup layout) {
        View view = LayoutInflater.from(context).inflate(R.layout.sdk_small_native_ads, layout, false);
        ImageView imageView = view.findViewById(R.id.banner_native);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the link from adHelper.getAdLink in a custom tab whose toolbar uses
                // colorPrimary; setPackage limits the intent to that one browser package.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(context, Uri.parse(Fun_SplashActivity.adHelper.getAdLink()));
            }
        });
        // The view was inflated with attachToRoot false, so it is added here after removing the
        // layout's existing children.
        layout.removeAllViews();
        layout.addView(view);

    }
}
