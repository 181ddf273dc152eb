/*
 * Holds an app entry's banner; the constructor takes seven values but keeps only banner.
 */
package com.sylavio.social.videodownloder;

public class AppItem {
    String banner;
    public String getBanner() {
        return banner;
    }
    public AppItem(String id, String appName, String pkgName, String logo, String banner, String link, String desc){
        this.banner=banner;
    }
}
