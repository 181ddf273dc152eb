/*
 * Wraps one int that ImagePagerAdapter hands to Glide for each page.
 */
package com.sylavio.social.videodownloder;

public class PageIndex {
    public int value;

    public PageIndex(){}

    public PageIndex(int value){
        this.value=value;
    }

    public int getValue() {
        return value;
    }
}
