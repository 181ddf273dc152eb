// Stand-in for the Unity Ads SDK: no ad is ever ready.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
