/*
 * Screen with four buttons that each search the maps app for a kind of nearby place (ATMs, copy
 * shops, print shops, banks), plus a back button and a native ad banner. Every button goes through
 * searchNearby. When the maps app cannot take the request, searchNearby sends the user to that
 * app's store listing instead.
 */
package com.sylavio.social.videodownloder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavio.social.videodownloder.ads.NativeAdBanner;

public class NearByme_Act extends AppCompatActivity {

    /**
     * Joined with a package name to form a store link, e.g. this prefix plus
     * com.google.android.apps.maps.
     */
    String marketUrlPrefix = "market://details?id=";
    ImageView atmButton,xeroxButton,printButton,bankButton;
    Uri uri;
    Intent intent;
    ImageView backButton;

    /**
     * Builds a geo URI with 0,0 coordinates and a q query, which asks the maps app to search near
     * the user rather than at a fixed point; e.g. Bank gives geo:0,0?q=Bank. Limiting the Intent
     * to the maps package makes startActivity throw when that app is not installed. uri and intent
     * are fields, reused on every call.
     */
    public void searchNearby(String place){
        try {
            uri = Uri.parse("geo:0,0?q=" + place);
            intent = new Intent(
                    Intent.ACTION_VIEW, uri);
            intent.setPackage("com.google.android.apps.maps");
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Install this First", Toast.LENGTH_SHORT).show();
            String marketUrl = marketUrlPrefix + "com.google.android.apps.maps";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_near_byme_);
        LinearLayout adView = findViewById(R.id.ad_view);
        new NativeAdBanner(this, adView);
        atmButton = findViewById(R.id.layout_atm);
        xeroxButton = findViewById(R.id.layout_xerox);
        printButton = findViewById(R.id.layout_print);
        bankButton = findViewById(R.id.layout_bank);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        atmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchNearby("Atm");
            }
        });
        xeroxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchNearby("Xerox shops");
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    searchNearby("Print shops");
            }
        });
        bankButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchNearby("Bank");
            }
        });

    }
}
