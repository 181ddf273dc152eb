// Stand-in for the Facebook Audience Network SDK: no ad ever fills.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    /** No request is ever sent, so there is nothing to mark as a test device. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
