/*
 * Home screen of the bank section: a full-screen layout with a banner ad, four promo tiles, an
 * auto-scrolling image slider and buttons that lead to other screens. Each promo tile checks
 * AdConfig.adStatus. "1" opens the link from Fun_SplashActivity.adHelper in a Chrome custom tab,
 * and "0" shows a dialog with a native ad that cannot be cancelled. The slider is driven by a
 * Timer that posts to a main-thread Handler every five seconds; the timer is created in onCreate
 * and cancelled in onDestroy. The navigation buttons hand their intents to AdManager, two of them
 * only after a network check, and back opens an exit dialog instead of closing the screen.
 */
package com.sylavio.social.videodownloder.BankBalance;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sylavio.social.videodownloder.AdConfig;
import com.sylavio.social.videodownloder.Fun_EpfOnlineActivity;
import com.sylavio.social.videodownloder.Fun_Guide;
import com.sylavio.social.videodownloder.Fun_HomeActivity;
import com.sylavio.social.videodownloder.Fun_SplashActivity;
import com.sylavio.social.videodownloder.ImagePagerAdapter;
import com.sylavio.social.videodownloder.NearByme_Act;
import com.sylavio.social.videodownloder.PageIndex;
import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ThankYou;
import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.ads.NativeAdBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FunIns_BankMainActivity extends AppCompatActivity {

    ImageView backButton;
    ImageView loanGuideButton;
    ImageView epfOnlineButton;
    private ViewPager imagePager;
    RelativeLayout qrLayout1;
    RelativeLayout qrLayout2;
    RelativeLayout qrLayout3;
    RelativeLayout qrLayout4;
    ImageView epfServiceButton;
    ImageView nearByButton;
    ImageView holidayButton;
    ImageView allBankButton;
    /**
     * Index of the next slide to show. The update runnable shows it, then increments it, and
     * resets it to 0 once it equals the slide count.
     */
    int currentPage = 0;
    /**
     * Created and scheduled in onCreate and cancelled in onDestroy. Its background thread only
     * posts the update runnable to the handler.
     */
    Timer swipeTimer;
    /**
     * Filled with six drawables in onCreate; its size is the point where currentPage wraps back to
     * 0.
     */
    List<PageIndex> slides = new ArrayList<>();

    /**
     * Builds a new dialog with its own native ad on each call, so every back press creates a fresh
     * one. It is cancelable, so the back key also closes it without choosing either button.
     */
    private void showExitDialog() {

        final Dialog dialog = new Dialog(FunIns_BankMainActivity.this, R.style.creativeDialogTheme);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(true);

        LinearLayout bannerLayout = (LinearLayout) dialog.findViewById(R.id.ad_view);
        new NativeAdBanner(FunIns_BankMainActivity.this, bannerLayout);

        ImageView yes = (ImageView) dialog.findViewById(R.id.bt_yes);

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before ThankYou starts. Only ThankYou is started here;
                // this activity is not finished by this handler.
                Intent gettingStartedIntent = new Intent(FunIns_BankMainActivity.this, ThankYou.class);
                startActivity(gettingStartedIntent);
            }
        });

        ImageView no = (ImageView) dialog.findViewById(R.id.bt_no);

        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back shows the exit dialog instead of finishing
        // this activity.
        showExitDialog();
    }


    @Override
    protected void onDestroy() {
        // Stops the timer thread so no further slider updates are posted once the activity is
        // being destroyed.
        swipeTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar. It is set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_bank_main);
        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.ad_view);
        // The banner container is handed to BannerAdManager and the object is not kept.
        new BannerAdManager(this, bannerLayout);

        // The four promo tiles run identical click logic. A change to one tile's behavior has to
        // be repeated in the other three to keep them alike.
        qrLayout1 = (RelativeLayout) findViewById(R.id.rel_qr1);

        qrLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only "1" and "0" are handled. For any other adStatus value neither branch runs
                // and the tap does nothing.
                if (AdConfig.adStatus.equals("1"))
                {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(FunIns_BankMainActivity.this, R.color.colorPrimary));
                    CustomTabsIntent customTabsIntent = builder.build();
                    // Setting the package makes the custom tab open in Chrome rather than in
                    // whichever browser is the default.
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    // The link is read from the static adHelper at tap time, not when the listener
                    // is set up.
                    customTabsIntent.launchUrl(FunIns_BankMainActivity.this, Uri.parse(Fun_SplashActivity.adHelper.getAdLink()));
                }
                else if (AdConfig.adStatus.equals("0"))
                {

                    final Dialog dialog = new Dialog(FunIns_BankMainActivity.this, R.style.creativeDialogTheme);
                    dialog.setContentView(R.layout.dialogqurwcagamezop);
                    // Not cancelable, so back and outside taps leave it open; only the btnNo text
                    // dismisses it.
                    dialog.setCancelable(false);

                    LinearLayout bannerLayout = (LinearLayout) dialog.findViewById(R.id.ad_view);
                    // Each dialog gets its own NativeAdBanner for the ad_view inside the dialog
                    // layout.
                    new NativeAdBanner(FunIns_BankMainActivity.this, bannerLayout);

                    TextView noButton = (TextView) dialog.findViewById(R.id.btnNo);

                    noButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }


            }
        });

        // Same adStatus branching as the first tile.
        qrLayout2 = (RelativeLayout) findViewById(R.id.rel_qr2);

        qrLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdConfig.adStatus.equals("1"))
                {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(FunIns_BankMainActivity.this, R.color.colorPrimary));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(FunIns_BankMainActivity.this, Uri.parse(Fun_SplashActivity.adHelper.getAdLink()));
                }
                else if (AdConfig.adStatus.equals("0"))
                {

                    final Dialog dialog = new Dialog(FunIns_BankMainActivity.this, R.style.creativeDialogTheme);
                    dialog.setContentView(R.layout.dialogqurwcagamezop);
                    dialog.setCancelable(false);

                    LinearLayout bannerLayout = (LinearLayout) dialog.findViewById(R.id.ad_view);
                    new NativeAdBanner(FunIns_BankMainActivity.this, bannerLayout);

                    TextView noButton = (TextView) dialog.findViewById(R.id.btnNo);

                    noButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }


            }
        });
        // Same adStatus branching as the first tile.
        qrLayout3 = (RelativeLayout) findViewById(R.id.rel_qr3);
        qrLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdConfig.adStatus.equals("1"))
                {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(FunIns_BankMainActivity.this, R.color.colorPrimary));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(FunIns_BankMainActivity.this, Uri.parse(Fun_SplashActivity.adHelper.getAdLink()));
                }
                else if (AdConfig.adStatus.equals("0"))
                {

                    final Dialog dialog = new Dialog(FunIns_BankMainActivity.this, R.style.creativeDialogTheme);
                    dialog.setContentView(R.layout.dialogqurwcagamezop);
                    dialog.setCancelable(false);

                    LinearLayout bannerLayout = (LinearLayout) dialog.findViewById(R.id.ad_view);
                    new NativeAdBanner(FunIns_BankMainActivity.this, bannerLayout);

                    TextView noButton = (TextView) dialog.findViewById(R.id.btnNo);

                    noButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }


            }
        });
        // Same adStatus branching as the first tile.
        qrLayout4 = (RelativeLayout) findViewById(R.id.rel_qr4);
        qrLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AdConfig.adStatus.equals("1"))
                {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(FunIns_BankMainActivity.this, R.color.colorPrimary));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(FunIns_BankMainActivity.this, Uri.parse(Fun_SplashActivity.adHelper.getAdLink()));
                }
                else if (AdConfig.adStatus.equals("0"))
                {

                    final Dialog dialog = new Dialog(FunIns_BankMainActivity.this, R.style.creativeDialogTheme);
                    dialog.setContentView(R.layout.dialogqurwcagamezop);
                    dialog.setCancelable(false);

                    LinearLayout bannerLayout = (LinearLayout) dialog.findViewById(R.id.ad_view);
                    new NativeAdBanner(FunIns_BankMainActivity.this, bannerLayout);

                    TextView noButton = (TextView) dialog.findViewById(R.id.btnNo);

                    noButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }


            }
        });

        // Six slides are added, so with the runnable below the pager cycles through indexes 0 to
        // 5.
        imagePager = (ViewPager) findViewById(R.id.LastRandomimagepager);

        slides.add(new PageIndex(R.drawable.qureca1));
        slides.add(new PageIndex(R.drawable.qureca2));
        slides.add(new PageIndex(R.drawable.qureca3));
        slides.add(new PageIndex(R.drawable.qureca4));
        slides.add(new PageIndex(R.drawable.qureca5));
        slides.add(new PageIndex(R.drawable.qureca6));
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(this, slides,1);
        imagePager.setAdapter(mAdapter);

        // Auto-advances the slider on the UI thread every 5 seconds
        Handler handler = new Handler();
        // Created in onCreate on the main thread, so the Handler above runs this runnable on that
        // thread, where the pager may be changed.
        final Runnable update = new Runnable() {
            @Override
            public void run() {
                // With six slides, the ticks show pages 0, 1, 2, 3, 4 and 5. After page 5,
                // currentPage is 6, so the next tick resets it and shows page 0 again.
                if (currentPage == slides.size()) {
                    currentPage = 0;
                }
                // Post-increment: the pager moves to the old value and currentPage then points at
                // the next page; true animates the scroll.
                imagePager.setCurrentItem(currentPage++, true);
            }
        };

        // The TimerTask runs on the Timer's own background thread. It only posts the update
        // instead of changing the pager, because views may only be changed on the UI thread. The
        // first tick comes after 5000 ms, then every 5000 ms, until onDestroy cancels the timer.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 5000, 5000);
        // The remaining buttons each build an intent for one screen and hand it to AdManager. The
        // EPF online and service buttons first check the connection.
        backButton = (ImageView) findViewById(R.id.back2);
        loanGuideButton = (ImageView) findViewById(R.id.iv_loanguide);
        epfOnlineButton = (ImageView) findViewById(R.id.epfonline);
        epfServiceButton = (ImageView) findViewById(R.id.epfservice);
        nearByButton = (ImageView) findViewById(R.id.iv_nearbyme);
        holidayButton = (ImageView) findViewById(R.id.layoutHoliday);
        holidayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holiday button leads to Fun_StateActivity.
                Intent mainIntent = new Intent(FunIns_BankMainActivity.this, Fun_StateActivity.class);
                new AdManager(FunIns_BankMainActivity.this, mainIntent);
            }
        });
        allBankButton = (ImageView) findViewById(R.id.layout_allbank);
        allBankButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all-banks button leads to FunIns_MainActivity, the bank list.
                Intent mainIntent = new Intent(FunIns_BankMainActivity.this, FunIns_MainActivity.class);
                new AdManager(FunIns_BankMainActivity.this, mainIntent);
            }
        });
        loanGuideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(FunIns_BankMainActivity.this, Fun_Guide.class);
                new AdManager(FunIns_BankMainActivity.this, mainIntent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed so the image button also shows the exit dialog.
                onBackPressed();
            }
        });
        this.epfOnlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, a short toast is shown and no intent is built.
                if (Fun_SplashActivity.isNetworkAvailable(getApplicationContext())) {
                    Intent mainIntent = new Intent(FunIns_BankMainActivity.this, Fun_HomeActivity.class);
                    new AdManager(FunIns_BankMainActivity.this, mainIntent);
                } else {
                    Toast.makeText(FunIns_BankMainActivity.this, "Please Check Your Internet Connection.....", Toast.LENGTH_SHORT).show();
                }
            }

        });

        this.epfServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same connection check as the EPF online button, leading to Fun_EpfOnlineActivity
                // instead.
                if (Fun_SplashActivity.isNetworkAvailable(getApplicationContext())) {
                    Intent mainIntent = new Intent(FunIns_BankMainActivity.this, Fun_EpfOnlineActivity.class);
                    new AdManager(FunIns_BankMainActivity.this, mainIntent);
                } else {
                    Toast.makeText(FunIns_BankMainActivity.this, "Please Check Your Internet Connection.....", Toast.LENGTH_SHORT).show();
                }
            }
        });
        nearByButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gettingStartedIntent = new Intent(FunIns_BankMainActivity.this, NearByme_Act.class);
                new AdManager(FunIns_BankMainActivity.this, gettingStartedIntent);
            }
        });
    }


}
