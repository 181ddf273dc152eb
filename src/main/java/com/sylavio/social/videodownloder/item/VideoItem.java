/*
 * Immutable pair of a title and an image resource id, shown as one HomeAdapter row.
 */
package com.sylavio.social.videodownloder.item;

public class VideoItem {
    private String title;
    private int imageRes;

    public VideoItem(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }
}
