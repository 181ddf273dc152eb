/*
 * Shows a full-screen grid of thirteen tappable entries, each of which opens a page with a web
 * address and a description. onCreate loads the titles from string resources, then the addresses
 * and descriptions, and then builds the list and the three-column grid, so the title fields are
 * filled before buildButtonList reads them. A tap saves the entry's title in shared preferences
 * and plays a short fade on the cell. After a delay it starts Fun_OpenLinkLayoutActivity with the
 * link and detail chosen by the tapped position. The static menuItems list is shared by every
 * instance of this activity.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.adapter.HomeAdapter;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.item.RecyclerTouchListener;
import com.sylavio.social.videodownloder.item.VideoItem;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class Fun_EPF_OnlineActivity2 extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and handed to the adapter, the touch listener and each
     * launch intent.
     */
    Context context;
    /**
     * Static, so one list is shared by every instance of this activity and outlives any single
     * one. Its order must match the position checks in the tap handler, because position n there
     * reads menuItems.get(n) and the fields numbered n+1.
     */
    public static ArrayList<VideoItem> menuItems = new ArrayList<>();

    /**
     * The numbered fields form thirteen triples: entry n shows itemTitlen, and a tap on grid
     * position n-1 sends itemLinkn and itemDetailn. loadTitles fills the titles, and
     * loadLinksAndDetails fills the links and details.
     */
    String itemTitle1;
    String itemDetail1;
    String itemLink1;
    String itemTitle2;
    String itemDetail2;
    String itemLink2;

    String itemTitle3;
    String itemDetail3;
    String itemLink3;

    String itemTitle4;
    String itemDetail4;
    String itemLink4;

    String itemTitle5;
    String itemDetail5;
    String itemLink5;

    String itemTitle6;
    String itemDetail6;
    String itemLink6;

    String itemTitle7;
    String itemDetail7;
    String itemLink7;

    String itemTitle8;
    String itemDetail8;
    String itemLink8;

    String itemTitle9;
    String itemDetail9;
    String itemLink9;

    String itemTitle10;
    String itemDetail10;
    String itemLink10;

    String itemTitle11;
    String itemDetail11;
    String itemLink11;

    String itemTitle12;
    String itemDetail12;
    String itemLink12;

    String itemTitle13;
    String itemDetail13;
    String itemLink13;
    /**
     * Reused for every tap; each branch overwrites it with a fresh intent before starting it.
     */
    Intent launchIntent;
    RecyclerView buttonList;

    private void buildButtonList() {


        // Entries are added in numbered order, so grid position 0 holds itemTitle1 and position 12
        // holds itemTitle13. If loadTitles had not run first, every title here would be null.
        menuItems.add(new VideoItem(itemTitle1, R.drawable.check_your));
        menuItems.add(new VideoItem(itemTitle2, R.drawable.knowing_the_claim_status));
        menuItems.add(new VideoItem(itemTitle3, R.drawable.online));
        menuItems.add(new VideoItem(itemTitle4, R.drawable.member));
        menuItems.add(new VideoItem(itemTitle5, R.drawable.download));
        menuItems.add(new VideoItem(itemTitle6, R.drawable.multle_pf));
        menuItems.add(new VideoItem(itemTitle7, R.drawable.e_passbook));
        menuItems.add(new VideoItem(itemTitle8, R.drawable.downloas));
        menuItems.add(new VideoItem(itemTitle9, R.drawable.recruitments));
        menuItems.add(new VideoItem(itemTitle10, R.drawable.tenders));
        menuItems.add(new VideoItem(itemTitle11, R.drawable.multple));
        menuItems.add(new VideoItem(itemTitle12, R.drawable.contact_us));
        menuItems.add(new VideoItem(itemTitle13, R.drawable.link));

        // The adapter receives the same list object that the tap handler indexes, so the title
        // read back in onItemClick matches the one drawn in that cell.
        HomeAdapter adapter = new HomeAdapter(menuItems, context);
        buttonList.setAdapter(adapter);
    }

    private void loadTitles() {
        // Each title comes from a string resource, so it can follow the device language; the web
        // addresses below are fixed in code.
        itemTitle1 = getString(R.string.epf_online_title1);
        itemTitle2 = getString(R.string.epf_online_title2);
        itemTitle3 = getString(R.string.epf_online_title3);
        itemTitle4 = getString(R.string.epf_online_title4);
        itemTitle5 = getString(R.string.epf_online_title5);
        itemTitle6 = getString(R.string.epf_online_title6);
        itemTitle7 = getString(R.string.epf_online_title7);
        itemTitle8 = getString(R.string.epf_online_title8);
        itemTitle9 = getString(R.string.epf_online_title9);
        itemTitle10 = getString(R.string.epf_online_title10);
        itemTitle11 = getString(R.string.epf_online_title11);
        itemTitle12 = getString(R.string.epf_online_title12);
        itemTitle13 = getString(R.string.epf_online_title13);

    }

    private void loadLinksAndDetails() {
        // Several entries share an address: entries 4, 6 and 7 point to the same page, and entries
        // 5 and 8 point to another. Only their titles and details tell them apart.
        itemLink1 = "https://epfindia.gov.in/site_en/";
        itemLink2 = "https://www.epfindia.gov.in/site_en/KYCS.php";
        itemLink3 = "https://www.epfindia.gov.in/site_en/OTCP_ForEmployers.php";
        itemLink4 = "https://passbook.epfindia.gov.in/MemberPassBook/Login.jsp";
        itemLink5 = "https://www.epfindia.gov.in/site_en/Downloads.php?id=sm8_index";
        itemLink6 = "https://passbook.epfindia.gov.in/MemberPassBook/Login.jsp";
        itemLink7 = "https://passbook.epfindia.gov.in/MemberPassBook/Login.jsp";
        itemLink8 = "https://www.epfindia.gov.in/site_en/Downloads.php?id=sm8_index";
        itemLink9 = "https://www.epfindia.gov.in/site_en/Recruitments.php?id=sm9_index";
        itemLink10 = "https://www.epfindia.gov.in/site_en/Tender_Auction.php?id=sm10_index";
        itemLink11 = "https://www.epfindia.gov.in/site_en/RTI.php?id=sm12_index";
        itemLink12 = "https://www.epfindia.gov.in/site_en/Contact_us.php";
        itemLink13 = "https://iwu.epfindia.gov.in/eKYC/LinkUanAadhaar.How+To+Update+Aadhaar+KYC+EPFO-UAN+Unified+Portal+Pen+Bank+Detail+Aadhaar";

        // One detail is read per title; details are only used when a tap starts the link page.
        itemDetail1 = getString(R.string.epf_online_title1_detail);
        itemDetail2 = getString(R.string.epf_online_title2_detail);
        itemDetail3 = getString(R.string.epf_online_title3_detail);
        itemDetail4 = getString(R.string.epf_online_title4_detail);
        itemDetail5 = getString(R.string.epf_online_title5_detail);
        itemDetail6 = getString(R.string.epf_online_title6_detail);
        itemDetail7 = getString(R.string.epf_online_title7_detail);
        itemDetail8 = getString(R.string.epf_online_title8_detail);
        itemDetail9 = getString(R.string.epf_online_title9_detail);
        itemDetail10 = getString(R.string.epf_online_title10_detail);
        itemDetail11 = getString(R.string.epf_online_title11_detail);
        itemDetail12 = getString(R.string.epf_online_title12_detail);
        itemDetail13 = getString(R.string.epf_online_title13_detail);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before setContentView, because window features are fixed once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_epf__online2);
        // Empties the list left by an earlier instance, and a new list then replaces it, so
        // entries never pile up across launches. Without this reset each visit would append
        // thirteen more titles to the shared list.
        menuItems.clear();
        context = this;
        menuItems = new ArrayList<>();


        LinearLayout bannerContainer = findViewById(R.id.ad_view);
        // The ad manager object is not stored; it is only handed the container view.
        new BannerAdManager(this, bannerContainer);

        // Titles and details must load before buildButtonList runs and before any tap reads them.
        loadTitles();
        loadLinksAndDetails();
        setTitle("EPF Online");
        ImageView imageView = findViewById(R.id.back2);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image in the layout acts like the system back key.
                onBackPressed();
            }
        });

        // buttonList must be assigned before buildButtonList, which sets the adapter on it.
        buttonList = findViewById(R.id.bs_button_list);
        buildButtonList();

        // With three columns, the thirteen entries fill four full rows and leave one cell in a
        // fifth row (13 = 4 × 3 + 1).
        buttonList.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        buttonList.setLayoutManager(gridLayoutManager);

        buttonList.addOnItemTouchListener(new RecyclerTouchListener(context, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                // The tapped title is stored under "name" before the page opens. apply updates
                // the in-memory copy at once and writes to disk in the background.
                SharedPreferences.Editor editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("name", menuItems.get(position).getTitle());
                editor.apply();
                // The fade lasts 500 ms and plays once. The launch below waits 510 ms, so it
                // starts just after the fade ends.
                YoYo.with(Techniques.FadeIn).duration(500).repeat(0).playOn(view);
                // Handler() binds to the looper of the current thread, which inside a touch
                // callback is the main thread, so run executes on the UI thread. A second tap
                // before the delay ends schedules a second launch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each branch maps grid position n to the fields numbered n+1, so a tap on
                        // position 0 sends itemLink1 and itemDetail1. Positions outside 0 to 12
                        // match no branch and start nothing. The extras are sent under the keys
                        // link and detail.
                        if (position == 0) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink1);
                            launchIntent.putExtra("detail", itemDetail1);
                            // Clears the not-touchable window flag so the window accepts touches;
                            // every branch does this before starting the activity.
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 1) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink2);
                            launchIntent.putExtra("detail", itemDetail2);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 2) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink3);
                            launchIntent.putExtra("detail", itemDetail3);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 3) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink4);
                            launchIntent.putExtra("detail", itemDetail4);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 4) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink5);
                            launchIntent.putExtra("detail", itemDetail5);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 5) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink6);
                            launchIntent.putExtra("detail", itemDetail6);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 6) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink7);
                            launchIntent.putExtra("detail", itemDetail7);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 7) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink8);
                            launchIntent.putExtra("detail", itemDetail8);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 8) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink9);
                            launchIntent.putExtra("detail", itemDetail9);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 9) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink10);
                            launchIntent.putExtra("detail", itemDetail10);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 10) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink11);
                            launchIntent.putExtra("detail", itemDetail11);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 11) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink12);
                            launchIntent.putExtra("detail", itemDetail12);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }
                        if (position == 12) {
                            launchIntent = new Intent(context, Fun_OpenLinkLayoutActivity.class);
                            launchIntent.putExtra("link", itemLink13);
                            launchIntent.putExtra("detail", itemDetail13);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            startActivity(launchIntent);
                        }

                    }
                }, 510);

            }
        }));
    }
}
