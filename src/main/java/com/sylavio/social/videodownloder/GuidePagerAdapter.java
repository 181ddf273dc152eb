/*
 * Feeds the two-page loan guide: position 0 gives the English fragment and position 1 the Hindi
 * one.
 */
package com.sylavio.social.videodownloder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class GuidePagerAdapter extends FragmentPagerAdapter {
    int count;

    public GuidePagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count=count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions past 1 return null, so the count passed to the constructor must be at most 2
        // for every position to get a fragment.
        switch (position) {
            case 0:
                fragment = new EnglishLoanFragment();
                break;
            case 1:
                fragment = new HindiLoanFragment();
                break;
        }
        return fragment;
    }
}
