/*
 * Shows six loan buttons and passes the chosen loan type to the next screen through a static field
 * rather than an intent extra. Each button handler writes a number from 1 to 6 into selectedLoan,
 * builds an intent for Fun_LoanText and hands it to AdManager. Fun_LoanText reads selectedLoan in
 * its own onCreate to choose its header, so the field must be set before that screen is created.
 */
package com.sylavio.social.videodownloder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.ads.BannerAdManager;

public class Fun_Guide extends AppCompatActivity {
    
    public ImageView backButton;
    public ImageView personalLoanButton;
    public ImageView homeLoanButton;
    public ImageView businessLoanButton;
    public ImageView carLoanButton;
    public ImageView educationLoanButton;
    public ImageView goldLoanButton;
    /**
     * Replaced on every button tap; it holds the most recent loan intent.
     */
    private Intent loanIntent;
    /**
     * Shared with Fun_LoanText, with the codes 1 personal, 2 home, 3 business, 4 car, 5 education
     * and 6 gold. It stays 0 until a button is tapped. Because it is static, it keeps the last
     * choice for the life of the process and is not saved with the activity state.
     */
    public static int selectedLoan;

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
        setContentView(R.layout.loan_guide);
        LinearLayout adsAdView = findViewById(R.id.ad_view);
        // The banner is placed into the ad_view container of the loan_guide layout.
        new BannerAdManager(this, adsAdView);
        this.personalLoanButton = findViewById(R.id.llPersonalLoan);
        this.homeLoanButton = findViewById(R.id.llHomeLoan);
        this.businessLoanButton = findViewById(R.id.llBusinessLoan);
        this.carLoanButton = findViewById(R.id.llCarLoan);
        this.educationLoanButton = findViewById(R.id.llEducationLoan);
        this.goldLoanButton = findViewById(R.id.llGoldLoan);
        this.backButton = findViewById(R.id.back2);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The six handlers differ only in the number they write. That number is assigned before
        // the intent is built, because the next screen reads it when it is created.
        this.personalLoanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Fun_Guide.selectedLoan = 1;
                loanIntent = new Intent(Fun_Guide.this, Fun_LoanText.class);
                new AdManager( Fun_Guide.this, loanIntent);
            }
        });
        this.homeLoanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Fun_Guide.selectedLoan = 2;
                loanIntent = new Intent(Fun_Guide.this, Fun_LoanText.class);
                new AdManager( Fun_Guide.this, loanIntent);
            }
        });
        this.businessLoanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Fun_Guide.selectedLoan = 3;
                loanIntent = new Intent(Fun_Guide.this, Fun_LoanText.class);
                new AdManager( Fun_Guide.this, loanIntent);
            }
        });
        this.carLoanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Fun_Guide.selectedLoan = 4;
                loanIntent = new Intent(Fun_Guide.this, Fun_LoanText.class);
                new AdManager( Fun_Guide.this, loanIntent);
            }
        });
        this.educationLoanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Fun_Guide.selectedLoan = 5;
                loanIntent = new Intent(Fun_Guide.this, Fun_LoanText.class);
                new AdManager( Fun_Guide.this, loanIntent);
            }
        });
        this.goldLoanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Fun_Guide.selectedLoan = 6;
                loanIntent = new Intent(Fun_Guide.this, Fun_LoanText.class);
                new AdManager( Fun_Guide.this, loanIntent);
            }
        });
    }
}
