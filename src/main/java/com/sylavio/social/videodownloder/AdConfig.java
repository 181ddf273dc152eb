/*
 * Shared ad status string; the splash screen overwrites it and the image pager branches on it.
 */
package com.sylavio.social.videodownloder;

public class AdConfig {
    public static String adStatus="0";
}
