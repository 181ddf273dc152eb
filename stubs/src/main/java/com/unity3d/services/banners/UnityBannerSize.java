// Stand-in for the Unity Ads SDK: no ad is ever ready.
package com.unity3d.services.banners;

/** The size asked for a banner; the stand-in's banners never load, so it is not kept. */
public class UnityBannerSize {

    public UnityBannerSize(int width, int height) {
    }
}
