// Stand-in for the Facebook Audience Network SDK: no ad ever fills.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    private NativeAdView() {
    }

    /** There is never an ad to draw, so the view is empty. */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }

    public enum Type {
        HEIGHT_300
    }
}
