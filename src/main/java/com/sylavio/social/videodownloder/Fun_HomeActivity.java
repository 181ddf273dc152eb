/*
 * Shows a three-column grid of twelve menu tiles and opens the screen or link that matches the
 * tapped tile. onCreate loads the tile titles first, then the links and detail texts, and only
 * then builds the tile list and its adapter, because loadMenuItems reads the titles. A tap saves
 * the tile's title to the MyPref preferences under the key name and plays a 500 ms fade-in on the
 * tile. After 510 ms it blocks touches and starts an activity chosen by grid position. Link tiles
 * open Fun_OpenLinkLayoutActivity with link and detail extras, while the other tiles open their
 * own activity with no extras.
 */
package com.sylavio.social.videodownloder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.adapter.HomeAdapter;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.item.RecyclerTouchListener;
import com.sylavio.social.videodownloder.item.VideoItem;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class Fun_HomeActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Static, so it can be reached from outside this activity; each onCreate clears it and
     * replaces it. Its order must match the position checks in the tap handler: position 3 is the
     * trrnTitle tile, and a tap on it opens trrnUrl.
     */
    public static ArrayList<VideoItem> menuItems = new ArrayList<>();
    /**
     * Set to this activity in onCreate; the adapter, the touch listener and every intent use it.
     */
    Context context;
    String registrationTitle;
    String balanceTitle;
    String pensionerTitle;
    String claimTitle;
    String callTitle;
    String smsTitle;
    String trrnTitle;
    String faqTitle;
    String newsTitle;
    String helpLineTitle;
    String epfOnlineTitle;
    String officeTitle;
    /**
     * Replaced on each tap by whichever branch matches the position.
     */
    public Intent intent;
    String passbookUrl;
    String secondPassbookUrl;
    String newsUrl;
    String faqUrl;
    String registrationDetail;
    String balanceDetail;
    String pensionDetail;
    String trrnDetail;
    String newsDetail;
    String faqDetail;
    String pensionUrl;
    String trrnUrl;
    String officeUrl;
    String officeDetail;
    
    /**
     * Appends one VideoItem per tile in grid order and attaches a new adapter. The titles must
     * already be loaded, or the items get null titles. The list is not cleared here, so a second
     * call would append twelve more tiles.
     */
    private void loadMenuItems() {
        menuItems.add(new VideoItem(registrationTitle, R.drawable.activity_una));
        menuItems.add(new VideoItem(balanceTitle, R.drawable.blance_online));
        menuItems.add(new VideoItem(pensionerTitle, R.drawable.pensioners));
        menuItems.add(new VideoItem(trrnTitle, R.drawable.trrn_status));
        menuItems.add(new VideoItem(claimTitle, R.drawable.claim));
        menuItems.add(new VideoItem(callTitle, R.drawable.blance_call));
        menuItems.add(new VideoItem(smsTitle, R.drawable.blance_sms));
        menuItems.add(new VideoItem(faqTitle, R.drawable.faqs));
        menuItems.add(new VideoItem(newsTitle, R.drawable.news));
        menuItems.add(new VideoItem(helpLineTitle, R.drawable.help_line));
        menuItems.add(new VideoItem(epfOnlineTitle, R.drawable.epf_online));
        menuItems.add(new VideoItem(officeTitle, R.drawable.locate_office));
        HomeAdapter homeAdapter = new HomeAdapter(menuItems, context);
        recyclerView.setAdapter(homeAdapter);
    }

    /**
     * Reads the twelve tile titles from string resources. The resource numbers follow grid order,
     * not the field names: home_titleN feeds grid position N-1, so home_title4 becomes trrnTitle
     * at position 3.
     */
    private void loadTitles() {
        registrationTitle = getString(R.string.home_title1);
        balanceTitle = getString(R.string.home_title2);
        pensionerTitle = getString(R.string.home_title3);
        trrnTitle = getString(R.string.home_title4);
        claimTitle = getString(R.string.home_title5);
        callTitle = getString(R.string.home_title6);
        smsTitle = getString(R.string.home_title7);
        faqTitle = getString(R.string.home_title8);
        newsTitle = getString(R.string.home_title9);
        helpLineTitle = getString(R.string.home_title10);
        epfOnlineTitle = getString(R.string.home_title11);
        officeTitle = getString(R.string.home_title12);
    }

    /**
     * Sets the link strings and loads detail texts for the seven link tiles. The claim, call, SMS,
     * helpline and online tiles get no detail text, because their screens take no extras. Both
     * passbook fields hold the same string, so tiles 0 and 1 open the same page with different
     * detail text.
     */
    private void loadLinks() {
        passbookUrl = "https://passbook.epfindia.gov.in/MemberPassBook/Login.jsp";
        secondPassbookUrl = "https://passbook.epfindia.gov.in/MemberPassBook/Login.jsp";
        pensionUrl = "https://mis.epfindia.gov.in/PensionPaymentEnquiry/";
        trrnUrl = "https://unifiedportal-epfo.epfindia.gov.in/publicPortal/no-auth/misReport/home/loadSearchTrrnHome";
        faqUrl = "http://help.portal.example/faq.html";
        newsUrl = "https://news.google.com/news/search/section/q/employee%20provident%20fund/employee%20provident%20fund?hl=en&amp;gl=US&amp;ned=us";
        officeUrl = "http://search.epfoservices.org:81/locate_office/office_location.php";
        registrationDetail = getString(R.string.home_title1_detail);
        balanceDetail = getString(R.string.home_title2_detail);
        pensionDetail = getString(R.string.home_title3_detail);
        trrnDetail = getString(R.string.home_title4_detail);
        faqDetail = getString(R.string.home_title8_detail);
        newsDetail = getString(R.string.home_title9_detail);
        officeDetail = getString(R.string.home_title12_detail);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        // The old list is emptied before it is replaced, so any adapter still holding the previous
        // list also sees it empty.
        menuItems.clear();
        context = this;
        menuItems = new ArrayList<>();
        LinearLayout adsAdView = findViewById(R.id.ad_view);
        new BannerAdManager(this, adsAdView);
        loadTitles();
        loadLinks();
        // The RecyclerView must be found before loadMenuItems, which sets the adapter on it.
        recyclerView = (RecyclerView) findViewById(R.id.bs_button_list);
        loadMenuItems();
        // A fixed size lets the grid skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        // Three columns, so the twelve tiles form four rows; positions count row by row from 0 to
        // 11.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The listener reports the adapter position of the tapped tile, and that position indexes
        // straight into menuItems.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Stores the tapped title under the key name in MyPref. apply updates the
                // in-memory copy at once and writes to disk in the background.
                SharedPreferences.Editor editor = getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
                editor.putString("name", menuItems.get(position).getTitle());
                editor.apply();
                // repeat(0) plays the 500 ms fade exactly once.
                YoYo.with(Techniques.FadeIn).duration(500).repeat(0).playOn(view);
                // The 510 ms delay lets the 500 ms fade finish before another screen starts. Each
                // tap posts its own runnable, so taps made inside that window each start a screen.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Block touches until the selected screen is opened
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // Every branch clears FLAG_NOT_TOUCHABLE before startActivity. A new tile
                        // needs its own branch that does the same, or the window stays untouchable
                        // after the tap.
                        if(position == 0) {
                            // Fun_OpenLinkLayoutActivity receives the extras link and detail; the
                            // same pair is used by every link tile.
                            intent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            intent.putExtra("link", passbookUrl);
                            intent.putExtra("detail", registrationDetail);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }

                        if(position == 1) {
                            intent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            intent.putExtra("link", secondPassbookUrl);
                            intent.putExtra("detail", balanceDetail);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }
                        if(position == 2) {
                            intent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            intent.putExtra("link", pensionUrl);
                            intent.putExtra("detail", pensionDetail);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }
                        // This tile waits another 100 ms, about 610 ms after the tap in total.
                        // Touches stay blocked until its inner runnable clears the flag.
                        if(position == 3) {
                            (new Handler()).postDelayed(new Runnable() {
                                public void run() {
                                    intent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                                    intent.putExtra("link", trrnUrl);
                                    intent.putExtra("detail", trrnDetail);
                                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    startActivity(intent);
                                }
                            }, 100);
                        }
                        // Positions 4, 5, 6, 9 and 10 open their own activities with no extras.
                        if(position == 4) {
                            intent = new Intent(context, Fun_ClaimActivity.class);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }
                        if(position == 5) {
                            intent = new Intent(context, Fun_BalanceCallActivity.class);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }
                        if(position == 6) {
                            intent = new Intent(context, Fun_BalanceSMSActivity.class);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }
                        if(position == 7) {
                            intent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            intent.putExtra("link", faqUrl);
                            intent.putExtra("detail",faqDetail);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }
                        if(position == 8) {
                            intent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            intent.putExtra("link", newsUrl);
                            intent.putExtra("detail", newsDetail);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }
                        if(position == 9) {
                            intent = new Intent(context, Fun_HelpLineActivity.class);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }
                        if(position == 10) {
                            intent = new Intent(context, Fun_EPF_OnlineActivity2.class);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }
                        if(position == 11) {
                            intent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            intent.putExtra("link", officeUrl);
                            intent.putExtra("detail", officeDetail);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(intent);
                        }
                    }
                }, 510);
            }
        }));
    }

    /**
     * Only delegates. The static menuItems list is not cleared here, so it outlives this activity
     * until the next onCreate.
     */
    public void onDestroy() {
        super.onDestroy();
    }
}
