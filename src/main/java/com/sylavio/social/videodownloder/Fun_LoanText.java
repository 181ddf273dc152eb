/*
 * Shows a two-tab pager, with an English tab and a Hindi label taken from resources, under a
 * header that names the loan type chosen on Fun_Guide. Selecting a tab moves the ViewPager to the
 * same index. GuidePagerAdapter receives the tab count, so there is one page per tab. The header
 * comes from the static Fun_Guide.selectedLoan, from 1 to 6. Any other value, such as 0 when no
 * loan button was tapped, leaves the header text set by the layout.
 */
package com.sylavio.social.videodownloder;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.google.android.material.tabs.TabLayout;

public class Fun_LoanText extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView headerText;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * The tab index is used directly as the page index, which relies on the adapter ordering its
     * pages the same way as the tabs.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Calls finish after the default back handling, so the screen closes either way.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.personal);
        findViewById(R.id.back2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LinearLayout adsAdView = findViewById(R.id.ad_view);
        new BannerAdManager(this, adsAdView);
        this.viewPager = findViewById(R.id.viewPager);
        this.tabLayout = findViewById(R.id.tab_frag);
        // A null ripple color turns off the touch ripple on the tabs.
        this.tabLayout.setTabRippleColor(null);
        this.headerText = findViewById(R.id.header_loan);
        TabLayout.Tab englishTab = this.tabLayout.newTab();
        englishTab.setText("English");
        this.tabLayout.addTab(englishTab);
        TabLayout.Tab hindiTab = this.tabLayout.newTab();
        hindiTab.setText(getResources().getText(R.string.hindi));
        this.tabLayout.addTab(hindiTab);
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count comes from the tabs just added, so the adapter gets 2.
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(pagerAdapter);
        // The listener is registered after both tabs are added, so the selection of the first tab
        // during addTab does not call onTabSelected.
        this.tabLayout.setOnTabSelectedListener(this);
        // Maps codes 1 to 6 to fixed header strings; for example, 4 shows "Car Loan".
        if(Fun_Guide.selectedLoan == 1) {
            this.headerText.setText("Personal Loan");
        } else if(Fun_Guide.selectedLoan == 2) {
            this.headerText.setText("Home Loan");
        } else if(Fun_Guide.selectedLoan == 3) {
            this.headerText.setText("Business Loan");
        } else if(Fun_Guide.selectedLoan == 4) {
            this.headerText.setText("Car Loan");
        } else if(Fun_Guide.selectedLoan == 5) {
            this.headerText.setText("Education Loan");
        } else if(Fun_Guide.selectedLoan == 6) {
            this.headerText.setText("Gold Loan");
        }
    }
}
