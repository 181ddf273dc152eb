// Stand-in for the Unity Ads SDK: no ad is ever ready.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {
    private UnityAds() {
    }

    /** The stand-in has nothing to start: it serves no ads. */
    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    /**
     * Always false here, unlike the SDK, where it turns true once the placement has loaded.
     */
    public static boolean isReady(String placementId) {
        return false;
    }

    /** No placement is ever ready, so nothing is shown. */
    public static void show(Activity activity, String placementId) {
    }

    /** Nothing is ever reported, so the listener is not kept. */
    public static void addListener(IUnityAdsListener listener) {
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, SHOW_ERROR
    }
}
