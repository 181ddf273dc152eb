/*
 * Holds the current launch's ad ids in the private preferences file named AdPreferences: each
 * setter writes one key, and three getters read keys back, returning null when a key is absent.
 * The constructor wipes the file, so it has to run before any setter, and a second instance made
 * later erases what the first stored. Setters and getters pair up only through identical literal
 * key strings, so changing the spelling on one side breaks the read.
 */
package com.sylavio.social.videodownloder;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad keys from this launch's ad-config response, kept in shared preferences. A new AdPreferences
 * drops what an earlier launch stored, so every id is null until this launch's config has come.
 * No response field carries the promo link.
 */
public class AdPreferences {
    private static final String PROMO_LINK = "https://play.google.com/store/apps";
    private final SharedPreferences preferences;

    public AdPreferences(Context context) {
        preferences = context.getSharedPreferences("AdPreferences", Context.MODE_PRIVATE);
        // apply updates the in-memory copy at once and writes to disk later, so a getter called
        // right after construction already sees nothing.
        preferences.edit().clear().apply();
    }

    /**
     * Every setter commits its own edit. A null value removes the key rather than storing null, so
     * the matching getter falls back to null.
     */
    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setAppName(String value) { put("App_Name", value); }
    public void setFbAppId(String value) { put("FB_app_id", value); }
    public void setFbInterstitial(String value) { put("FB_interstial", value); }
    public void setFbNative(String value) { put("FB_native", value); }
    public void setFbNativeBanner(String value) { put("FB_native_banner", value); }
    public void setFbBanner(String value) { put("FB_banner", value); }
    public void setFbCustomNative(String value) { put("FB_custome_native", value); }
    public void setAdmobAppId(String value) { put("Admob_app_id", value); }
    public void setAdmobNative(String value) { put("Admob_native", value); }
    public void setAdmobInterstitial(String value) { put("Admob_intertial", value); }
    public void setAdmobBanner(String value) { put("Admob_Banner", value); }
    public void setAdStatus(String value) { put("add_status", value); }
    public void setStartAppId(String value) { put("Startapp_id", value); }

    public String getInterstitialId() { return preferences.getString("FB_interstial", null); }
    public String getNativeBannerId() { return preferences.getString("FB_native_banner", null); }
    public String getNativeId() { return preferences.getString("FB_native", null); }

    public String getAdLink() { return PROMO_LINK; }
}
