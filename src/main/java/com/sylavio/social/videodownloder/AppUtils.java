/*
 * Static helpers for an activity: one starts the Facebook Audience Network SDK, and the other
 * hands a plain-text share intent straight to startActivity, without a chooser.
 */
package com.sylavio.social.videodownloder;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.AudienceNetworkAds;

public class AppUtils {

    /**
     * Starts the Facebook ad SDK; the start screen calls it beside UnityAds.initialize.
     */
    public static void init(Activity activity) {
        AudienceNetworkAds.initialize(activity);
    }

    /**
     * The same text the other screens' share buttons build: app name, description and store link.
     */
    public static void shareApp(Activity activity) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // The text is three lines joined by newlines, and the store link ends in getPackageName(),
        // so it always names the package that is actually installed.
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n" + activity.getString(R.string.String) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
