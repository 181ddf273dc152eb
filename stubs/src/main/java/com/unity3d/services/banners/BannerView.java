// Stand-in for the Unity Ads SDK: no ad is ever ready.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

/** Never activated and never loads; callers fall back to their own view. */
public class BannerView extends FrameLayout {
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    /**
     * Unlike the SDK, no banner is requested and the stored listener is never called.
     */
    public void load() {
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
