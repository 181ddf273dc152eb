/*
 * Shows ten tappable service cards and, on a tap, opens a detail screen for the matching entry.
 * onCreate loads three parallel string arrays (headings, details and urls) from resources into
 * lists. It then finds each card and registers the activity itself as their click listener.
 * onClick turns the tapped view's id into an index, and openDetail reads that same index from all
 * three lists into one intent, which it hands to AdManager. The three arrays must line up entry by
 * entry and hold at least ten items each, because indexes 0 to 9 are read without bounds checks.
 */
package com.sylavio.social.videodownloder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.ads.NativeAdBanner;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class Fun_EpfOnlineActivity extends AppCompatActivity implements View.OnClickListener {
    
    /**
     * Rebuilt on every openDetail call, so after a tap it still holds the most recent detail
     * intent.
     */
    public Intent openIntent;
    /**
     * Filled in onCreate from D_PFServiceArray; one index picks the matching entry from details,
     * headings and urls.
     */
    private ArrayList<String> details;
    private ArrayList<String> headings;
    private RelativeLayout registrationCard;
    private RelativeLayout kycCard;
    private RelativeLayout esicCard;
    private RelativeLayout umangCard;
    private RelativeLayout penCard;
    private RelativeLayout returnsCard;
    private RelativeLayout workerCard;
    private RelativeLayout transferCard;
    private RelativeLayout eKycCard;
    private RelativeLayout epassCard;
    /**
     * Raw copies of the resource arrays; only the lists built from them are read later.
     */
    String[] headingArray;
    String[] detailArray;
    private ArrayList<String> urls;
    String[] urlArray;
    ImageView backButton;
    ImageView shareButton;
    
    /**
     * Builds the detail intent for entry nValue with the extras url, Heading and Detail. For
     * example, openDetail(6) puts urls.get(6), headings.get(6) and details.get(6). An index past
     * the shortest list throws IndexOutOfBoundsException, and a call made before onCreate fills
     * the lists throws NullPointerException.
     */
    public void openDetail(int nValue) {
        openIntent = new Intent( this, Fun_EpfDetailActivity.class);
        openIntent.putExtra("url", urls.get(nValue));
        openIntent.putExtra("Heading", headings.get(nValue));
        openIntent.putExtra( "Detail", details.get(nValue));
        // The new AdManager is given this activity and the prepared intent; no reference to it is
        // kept here.
        new AdManager( Fun_EpfOnlineActivity.this, openIntent);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Maps each card id to a fixed index into the resource arrays. The indexes follow the array
     * order, not the field order: the ESIC card reads entry 6 while the epass card reads entry 5.
     * An id with no case does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bs_ESIC:
                openDetail(6);
                break;
            case R.id.bs_Kyc:
                openDetail(1);
                break;
            case R.id.bs_Pen:
                openDetail(7);
                break;
            case R.id.bs_Registration:
                openDetail(0);
                break;
            case R.id.bs_Returns:
                openDetail(3);
                break;
            case R.id.bs_Transfer:
                openDetail(4);
                break;
            case R.id.bs_Umang:
                openDetail(2);
                break;
            case R.id.bs_Worker:
                openDetail(8);
                break;
            case R.id.bs_eKyc:
                openDetail(9);
                break;
            case R.id.bs_epass:
                openDetail(5);
                break;
        }
    }

    /**
     * Wraps the base context with ViewPump, so that its interceptors apply to views this activity
     * inflates.
     */
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView, so the layout is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_epf_online);
        LinearLayout nativeAdLayout = findViewById(R.id.ad_view1);
        new NativeAdBanner(this, nativeAdLayout);
        LinearLayout bannerLayout = findViewById(R.id.ad_view);
        new BannerAdManager(this, bannerLayout);
        // The share button passes this activity to AppUtils.shareApp, so its context comes from
        // here.
        shareButton = (ImageView) findViewById(R.id.share_epf);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppUtils.shareApp( Fun_EpfOnlineActivity.this);
            }
        });
        backButton = (ImageView) findViewById(R.id.back2);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Copies each resource array into a list one element at a time, keeping the same order, so
        // the indexes stay aligned across headings, details and urls.
        headingArray = getResources().getStringArray(R.array.N_PFServiceArray);
        headings = new ArrayList<>();
        for (String obj : headingArray) {
            headings.add(obj);
        }
        detailArray = getResources().getStringArray(R.array.D_PFServiceArray);
        details = new ArrayList<>();
        for (String obj : detailArray) {
            details.add(obj);
        }
        urlArray = getResources().getStringArray(R.array.U_PFServiceArray);
        urls = new ArrayList<>();
        for (String obj : urlArray) {
            urls.add(obj);
        }
        // The casts assume every card in the layout is a RelativeLayout; a different view type
        // fails with ClassCastException, and a missing id fails later at setOnClickListener.
        registrationCard = (RelativeLayout) findViewById(R.id.bs_Registration);
        kycCard = (RelativeLayout) findViewById(R.id.bs_Kyc);
        umangCard = (RelativeLayout) findViewById(R.id.bs_Umang);
        returnsCard = (RelativeLayout) findViewById(R.id.bs_Returns);
        transferCard = (RelativeLayout) findViewById(R.id.bs_Transfer);
        epassCard = (RelativeLayout) findViewById(R.id.bs_epass);
        esicCard = (RelativeLayout) findViewById(R.id.bs_ESIC);
        penCard = (RelativeLayout) findViewById(R.id.bs_Pen);
        workerCard = (RelativeLayout) findViewById(R.id.bs_Worker);
        eKycCard = (RelativeLayout) findViewById(R.id.bs_eKyc);
        // All ten cards share this activity as their listener, so onClick tells them apart only by
        // view id.
        registrationCard.setOnClickListener(this);
        kycCard.setOnClickListener(this);
        umangCard.setOnClickListener(this);
        returnsCard.setOnClickListener(this);
        transferCard.setOnClickListener(this);
        epassCard.setOnClickListener(this);
        esicCard.setOnClickListener(this);
        penCard.setOnClickListener(this);
        workerCard.setOnClickListener(this);
        eKycCard.setOnClickListener(this);
    }
}
