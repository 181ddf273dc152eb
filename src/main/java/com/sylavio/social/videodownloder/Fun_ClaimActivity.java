/*
 * Shows a menu of three claim options. Each option saves a title to shared preferences and passes
 * a Fun_OpenLinkLayoutActivity intent, carrying a URL and a detail string, to AdManager. onCreate
 * goes fullscreen with no title bar, loads a native ad into ad_view1 and a banner into ad_view,
 * fills the URL and detail fields, then wires the buttons. A tap plays a 500 ms fade on the
 * pressed view and posts the rest of the work 505 ms later, and the three listeners differ only in
 * the title, URL and detail they pass.
 */
package com.sylavio.social.videodownloder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.ads.NativeAdBanner;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class Fun_ClaimActivity extends AppCompatActivity {
    ImageView option1Button, option2Button, option3Button, backButton;
    /**
     * All are set in onCreate before any listener can fire; the three detail strings come from
     * string resources, so they follow the device locale.
     */
    String kycUrl, memberStatusUrl, claimFormUrl, claimDetail1, claimDetail2, claimDetail3;


    /**
     * All three listeners share this field and replace it on each tap, so it holds the intent of
     * the last option pressed.
     */
    Intent linkIntent;
    /**
     * Kept so the delayed Runnables, where this refers to the Runnable, can still build intents
     * against the activity.
     */
    Context context;

    @Override
    public void onBackPressed() {
        // Defers to the default behaviour, which finishes this activity; the back arrow below
        // calls this same method.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        setContentView(R.layout.activity_claim);

        // load Native Ad
        final LinearLayout nativeAdLayout = findViewById(R.id.ad_view1);
        new NativeAdBanner(this, nativeAdLayout);

        // load second ad
        final LinearLayout bannerLayout = findViewById(R.id.ad_view);
        new BannerAdManager(this, bannerLayout);

        kycUrl = "https://www.epfindia.gov.in/site_en/KYCS.php";
        memberStatusUrl = "https://passbook.epfindia.gov.in/MemClaimStatusUAN/";
        claimFormUrl = "https://www.epfindia.gov.in/site_en/WhichClaimForm.php";
        claimDetail1 = getString(R.string.cliam_title1_detail);
        claimDetail2 = getString(R.string.cliam_title2_detail);
        claimDetail3 = getString(R.string.cliam_title3_detail);

        option1Button = findViewById(R.id.bs_11);
        option2Button = findViewById(R.id.bs_12);
        option3Button = findViewById(R.id.bs_13);
        backButton = findViewById(R.id.back2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setTitle("Claim");

        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YoYo.with(Techniques.FadeIn)
                        .duration(500)
                        .repeat(0)
                        .playOn(v);

                // A Handler made without a Looper binds to the current thread's looper, here the
                // main thread, so the Runnable runs on the UI thread. The 505 ms delay is 5 ms
                // longer than the fade: a tap at time 0 ends its fade at 500 ms and navigates at
                // 505 ms. Quick repeated taps each schedule their own Runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Every option writes the same "name" key in MyPref, so only the last
                        // tapped title is kept; apply returns before the write reaches storage.
                        SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("name", "Know Your Claim Status");
                        editor.apply();
                        // Touch is blocked here and restored a few lines later in the same
                        // Runnable, before AdManager is called, so it is blocked only while the
                        // intent is built.
                        getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                        linkIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                        // The URL and detail travel as string extras under the keys link and
                        // detail.
                        linkIntent.putExtra("link", kycUrl);
                        linkIntent.putExtra("detail", claimDetail1);
                        getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // As on the launch screen, the intent goes to AdManager rather than to
                        // startActivity.
                        new AdManager(Fun_ClaimActivity.this, linkIntent);

                    }
                }, 505);
            }
        });

        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YoYo.with(Techniques.FadeIn)
                        .duration(500)
                        .repeat(0)
                        .playOn(v);

                // Same steps as the first option, with the member status title, URL and detail.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("name", "Member Claim Status");
                        editor.apply();
                        getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                        linkIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                        linkIntent.putExtra("link", memberStatusUrl);
                        linkIntent.putExtra("detail", claimDetail2);
                        getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        new AdManager(Fun_ClaimActivity.this, linkIntent);

                    }
                }, 505);
            }
        });

        option3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YoYo.with(Techniques.FadeIn)
                        .duration(500)
                        .repeat(0)
                        .playOn(v);

                // Same steps again for the claim form option, so any change to this flow has to be
                // repeated in all three Runnables.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("name", "Apply For EPF Claim");
                        editor.apply();
                        getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                        linkIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                        linkIntent.putExtra("link", claimFormUrl);
                        linkIntent.putExtra("detail", claimDetail3);
                        getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        new AdManager(Fun_ClaimActivity.this, linkIntent);

                    }
                }, 505);
            }
        });
    }
}
