// Stand-in for the Facebook Audience Network SDK: no ad ever fills.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
