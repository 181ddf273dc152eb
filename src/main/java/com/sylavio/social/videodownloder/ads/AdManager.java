/*
 * Shows one full-screen ad before opening a pending screen, trying sources in turn: an Audience
 * Network interstitial, then on its load error a native ad drawn in a full-screen dialog, then a
 * Unity Ads interstitial, and when Unity has no ready placement a local fallback dialog. The
 * constructor puts up a blocking progress dialog and starts the chain at once. The target activity
 * and intent sit in static fields shared with every callback; whichever exit path runs first
 * starts the intent and clears it, so later callbacks find null and do nothing. A new instance
 * replaces both static values.
 */
package com.sylavio.social.videodownloder.ads;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.sylavio.social.videodownloder.Fun_SplashActivity;
import com.sylavio.social.videodownloder.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

public class AdManager  {
    private InterstitialAd interstitialAd;
    /**
     * Unity placement used by showUnityAd, both for the readiness check and for the show call.
     */
    private String interstitialPlacementId = "Interstitial_Android";
    ProgressDialog progressDialog;
    NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    LinearLayout adView;
    /**
     * Static so showFallbackDialog and the nested listeners can reach it; set to null right after
     * it is started so the screen opens once.
     */
    static Intent pendingIntent;
    /**
     * Static for the same reason; showFallbackDialog reads it, so an AdManager must have been
     * built before that call.
     */
    static Activity activity;
    ImageView closeButton;

    public AdManager( Activity activity,Intent pendingIntent) {
        AdManager.activity= activity;
        AdManager.pendingIntent = pendingIntent;
        // Made non-cancelable so the user waits while the first ad loads; the ad callbacks further
        // down dismiss it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Loading starts in the constructor, so building an AdManager is enough to run the whole
        // chain.
        loadInterstitial(activity);
    }

    private void showNativeFullscreen(Activity activity) {
        // Returns quietly when no native ad was created or it has not finished loading.
        if (nativeAd == null || !nativeAd.isAdLoaded()) {
            return;
        }

        // The full-screen, title-less system theme makes the dialog cover the whole screen like an
        // interstitial.
        Dialog dialog = new  Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.fullscreen_ad);
        // The ad views are filled and registered with the ad before the dialog is shown.
        renderNativeAd(nativeAd, dialog);
        // Waits 1500 ms with the progress dialog still up before swapping it for the ad dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               progressDialog.dismiss();
                dialog.show();
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                        // Only the back key closes this ad; it dismisses the dialog and opens the
                        // pending screen if no other path has done so yet.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialogInterface.dismiss();
                            if (pendingIntent != null) {
                                activity.startActivity(pendingIntent);
                                pendingIntent = null;
                            }
                        }
                        // Returning false leaves the key event unconsumed, so the dialog's default
                        // key handling still sees it.
                        return false;
                    }
                });
            }
        }, 1500);


    }

  public void loadInterstitial( Activity activity) {
        // An interstitial is built only when an id is supplied; without one the pending screen
        // opens straight away and no ad load is started.
        if (Fun_SplashActivity.adHelper.getInterstitialId()!=null) {
            interstitialAd = new InterstitialAd(activity, Fun_SplashActivity.adHelper.getInterstitialId());
        } else {
            if (pendingIntent != null) {
                activity.startActivity(pendingIntent);
                pendingIntent = null;
               progressDialog.dismiss();
            }
        }
        // This listener drives the next step: a load shows the ad, an error falls through to the
        // native ad, and a dismissal opens the pending screen.
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked callback
                Log.d("FullScreenClass", "Interstitial ad clicked!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("FullScreenClass", "Interstitial ad is loaded and ready to be displayed!");
               // The progress dialog is closed before the interstitial covers the screen.
               progressDialog.dismiss();
                interstitialAd.show();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FullScreenClass", "Interstitial ad failed to load: " + adError.getErrorMessage());
                // A load failure moves the chain to the native full-screen ad, using the activity
                // passed to loadInterstitial.
                loadNativeAd(activity);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial ad dismissed callback
                Log.e("FullScreenClass", "Interstitial ad dismissed.");
                // Closing the interstitial is the normal exit of this branch; clearing the intent
                // stops any other callback from opening it again.
                if (pendingIntent != null) {
                    activity.startActivity(pendingIntent);
                    pendingIntent = null;
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("FullScreenClass", "Interstitial ad displayed.");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged callback
                Log.d("FullScreenClass", "Interstitial ad impression logged!");
            }
        };
        // Same guard as above, since interstitialAd is only assigned when an id exists.
        if (Fun_SplashActivity.adHelper.getInterstitialId()!=null) {
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build();
            interstitialAd.loadAd(loadAdConfig);
        }

    }

    /**
     * Third step of the chain: closes the progress dialog, then plays the Unity placement if it is
     * ready, otherwise shows the local fallback dialog.
     */
    public void showUnityAd(Activity activity) {
        progressDialog.dismiss();
        // Each call registers a fresh listener whose finish and error callbacks open the pending
        // screen.
        UnityAds.addListener(new UnityAdsListener());
        if (UnityAds.isReady(interstitialPlacementId)) {
            UnityAds.show(activity, interstitialPlacementId);
        } else {
            showFallbackDialog();
        }
    }


    /**
     * Reacts only to the end of a Unity ad or to an error; ready and start events are ignored.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // Every finish state, whether the ad completed or was skipped, leads on to the pending
            // screen.
            if (pendingIntent != null) {
                activity.startActivity(pendingIntent);
                pendingIntent = null;
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            // Handle when there is an error with loading or showing an ad
            if (pendingIntent != null) {
                activity.startActivity(pendingIntent);
                pendingIntent = null;
            }
        }
    }


    /**
     * Second step of the chain: builds a native ad when an id is supplied and loads it; on success
     * it is shown full screen through showNativeFullscreen, on error the chain drops to
     * showUnityAd.
     */
    public void loadNativeAd(Activity activity) {
        if (Fun_SplashActivity.adHelper.getNativeId()!=null) {
            nativeAd = new NativeAd(activity, Fun_SplashActivity.adHelper.getNativeId());
        }
        // Registers the device id stored in resources as a test device before any load request is
        // sent, even when no native id exists.
        AdSettings.addTestDevice(activity.getResources().getString(R.string.fbaddtestdevice));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("FullScreenClass", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Closes the progress dialog before handing over to the Unity step, which
                // dismisses it again.
                progressDialog.dismiss();
                Log.e("FullScreenClass", "Native ad failed to load: " + adError.getErrorMessage());
                showUnityAd(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FullScreenClass", "Native ad is loaded and ready to be displayed!");
                // Rendering and the delayed display both happen in showNativeFullscreen, which
                // checks isAdLoaded once more.
                showNativeFullscreen(activity);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FullScreenClass", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("FullScreenClass", "Native ad impression logged!");
            }
        };
        // nativeAd is only created when the native id is present, so the load is guarded the same
        // way. Without the id the chain goes on to the Unity ad.
        if (Fun_SplashActivity.adHelper.getNativeId()!=null) {
            NativeAd.NativeLoadAdConfig loadAdConfig =
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build();
            nativeAd.loadAd(loadAdConfig);
        } else {
            showUnityAd(activity);
        }

    }

    /**
     * Fills the fullscreen_ad dialog with the native ad's texts and views and binds them to the ad
     * so its impressions and clicks are tracked.
     */
    private void renderNativeAd(NativeAd nativeAd, Dialog dialog) {
        // Detaches the ad from any view it was registered with before, so it can be registered
        // with the new layout at the end of this method.
        nativeAd.unregisterView();

        nativeAdLayout = (NativeAdLayout) dialog.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        adView = (LinearLayout) inflater.inflate(R.layout.facebook_ad_view, nativeAdLayout, false);
        // The ad view was inflated without attaching to its parent, so it is added to the
        // container here.
        nativeAdLayout.addView(adView);

         closeButton = adView.findViewById(R.id.close);
        // The close button is the other way out of the native ad and follows the same open-once
        // rule for the pending intent as the back key.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (pendingIntent != null) {
                    activity.startActivity(pendingIntent);
                    pendingIntent = null;
                }

            }
        });

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Clears the container first so the ad-options view is its only child, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the title and call-to-action button as clickable views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are passed as clickable; the media and icon
        // views are handed over for the ad's content.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }



    /**
     * Final step of the chain, static so it runs on the static activity, which a constructor must
     * already have set.
     */
    public static void showFallbackDialog() {
        // Built on the shared activity with the interstitial_full_screen_theme style.
        InterstitialAdDialog dialog = new InterstitialAdDialog(activity, R.style.interstitial_full_screen_theme);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setAnimate(true);

        // Passes an empty callback implementation that overrides none of its methods.
        dialog.setCallback(new InterstitialAdDialog.AdCallback() {
        });

        // Dismissing the dialog opens the pending screen, if no other path has opened it yet.
        dialog.setDismissListener(new InterstitialAdDialog.DismissListener() {
            @Override
            public void onDismiss() {
                dialog.dismiss();
                if (pendingIntent != null) {
                    activity.startActivity(pendingIntent);
                    pendingIntent = null;
                }
            }
        });
        dialog.show();
    }


}
