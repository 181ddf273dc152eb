/*
 * Accepts the thirteen string fields of one ad-config entry and stores none of them, so every
 * instance is alike and only how many exist carries meaning.
 */
package com.sylavio.social.videodownloder;

/**
 * One entry of the ad-config response. The splash keeps its values in AdPreferences, so an entry
 * only marks in AppData.ads that the config has come.
 */
public class AdItem {

    public AdItem(String appName, String fbAppId, String fbInterstitial, String fbNative, String fbNativeBanner, String fbBanner, String fbCustomNative, String admobAppId, String admobNative, String admobInterstitial, String admobBanner, String adStatus, String startAppId) {
    }
}
