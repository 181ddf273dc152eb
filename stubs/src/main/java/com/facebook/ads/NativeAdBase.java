// Stand-in for the Facebook Audience Network SDK: no ad ever fills.
package com.facebook.ads;

import android.content.Context;

/** What NativeAd and NativeBannerAd share; NativeLoadAdConfig is reached through either. */
public abstract class NativeAdBase implements Ad {

    public NativeAdBase(Context context, String placementId) {
    }

    public NativeLoadAdConfigBuilder buildLoadAdConfig() {
        return new NativeLoadAdConfigBuilder();
    }

    /**
     * Unlike the SDK, no request goes out: the listener only ever gets onError, so isAdLoaded
     * stays false.
     */
    public void loadAd(NativeLoadAdConfig config) {
        NoFill.report(this, config.listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void unregisterView() {
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeLoadAdConfigBuilder {
        private NativeAdListener listener;

        public NativeLoadAdConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
