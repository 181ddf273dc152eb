/*
 * Menu screen for one bank, filled from the BANK_NAME, BANK_BALANCE, STATEMENT, CUSTOMER_CARE and
 * INTERNET_BANKING extras of its starting intent. The buttons pass parts of that data on: the
 * balance button forwards four of the values to Fun_BankBalanceActivity, and the SMS button
 * forwards only the name. The ATM and branch buttons search Maps for the name plus a suffix. The
 * USSD button reads the SETUP flag that Fan_USSDActivity writes and picks the USSD menu or the
 * setup screen. Internet banking opens the stored URL after a network check and a confirm dialog.
 */
package com.sylavio.social.videodownloder.BankBalance;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.sylavio.social.videodownloder.Fun_SplashActivity;
import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.ads.NativeAdBanner;

public class FunIns_BankMenuActivity extends AppCompatActivity {

    /**
     * Read from BANK_NAME in onCreate. It is used as the title, as the start of the map search and
     * as a forwarded extra.
     */
    String bankName;

    String balanceText;
    ImageView balanceButton;

    String customerCareNumber;

    /**
     * Read from INTERNET_BANKING; only the yes button of the internet banking dialog uses it.
     */
    String internetBankingUrl;


    ImageView internetBankingButton;

    String statementText;
    ImageView ussdButton;
    ImageView smsButton;
    ImageView nearAtmButton;
    ImageView nearBankButton;

    /**
     * Built once in onCreate and shown again on every offline tap.
     */
    AlertDialog noInternetDialog;

    /**
     * Refreshed from preferences on each USSD tap. getBoolean returns the default false when the
     * key is missing, so it is never null when tested.
     */
    Boolean isSetup;


    // Opens Google Maps with a search, or its Play Store page if Maps is missing
    public void searchNearby(String keyword) {
        Intent mapsIntent;
        Uri geoUri;
        try {
            // The keyword is encoded into the geo query, so "&" or "#" stays part of it. A
            // "geo:0,0?q=" URI asks Maps to search around the user's location.
            geoUri = Uri.parse("geo:0,0?q=" + Uri.encode(keyword));
            mapsIntent = new Intent(Intent.ACTION_VIEW, geoUri);
            mapsIntent.setPackage("com.google.android.apps.maps");
            this.startActivity(mapsIntent);
        }
        catch (Exception e) {
            // startActivity throws ActivityNotFoundException when no app handles the Maps-package
            // intent; the fallback opens the store page for Maps.
            Toast.makeText(this, "Install this First", Toast.LENGTH_SHORT).show();
            this.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(this.marketUrlPrefix + "com.google.android.apps.maps")));
        }
    }

    /**
     * Set when the instance is constructed, so it already holds its value before searchNearby can
     * run, even though it is declared after that method.
     */
    String marketUrlPrefix = "market://details?id=";

    /**
     * Cancelable dialog with a native ad. Yes opens internetBankingUrl with ACTION_VIEW and then
     * dismisses; the exit text only dismisses.
     */
    public void showInternetBankingDialog() {
        final Dialog dialog = new Dialog(this, R.style.creativeDialogTheme);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.go_dialog_layout);
        LinearLayout bannerLayout = (LinearLayout) dialog.findViewById(R.id.ad_view1);
        new NativeAdBanner(this, bannerLayout);
        TextView txtDismiss = (TextView) dialog.findViewById(R.id.txtExit);
        ((TextView) dialog.findViewById(R.id.txtYes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ibIntent = new Intent(Intent.ACTION_VIEW);
                ibIntent.setData(Uri.parse(internetBankingUrl));
                startActivity(ibIntent);
                dialog.dismiss();
            }
        });
        txtDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // finish() is called directly instead of super.onBackPressed.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bank_menu);
        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.ad_view);
        new BannerAdManager(this, bannerLayout);


        Intent bankDetailIntent = getIntent();
        Bundle bankBundle = bankDetailIntent.getExtras();
        // Bundle.getString returns null for a key the starting intent did not supply.
        bankName = bankBundle.getString("BANK_NAME");
        balanceText = bankBundle.getString("BANK_BALANCE");
        statementText = bankBundle.getString("STATEMENT");
        customerCareNumber = bankBundle.getString("CUSTOMER_CARE");
        internetBankingUrl = bankBundle.getString("INTERNET_BANKING");
        ((TextView) findViewById(R.id.main_text)).setText(bankName);

        ((ImageView) findViewById(R.id.share_epf)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appName = getString(R.string.app_name);
                String appDesc = getString(R.string.String);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, appName + "\n" + appDesc + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }

        });
        balanceButton = (ImageView) findViewById(R.id.card_bankBalance);
        ussdButton = (ImageView) findViewById(R.id.card_bankUSSD);
        smsButton = (ImageView) findViewById(R.id.card_bankSMS);
        internetBankingButton = (ImageView) findViewById(R.id.card_InternetBanking);
        nearAtmButton = (ImageView) findViewById(R.id.layout_nearAtm);
        nearBankButton = (ImageView) findViewById(R.id.layout_nearBank);
        nearAtmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bank name "Example" gives the query "Example ATM", which searchNearby then
                // encodes into the geo URI.
                searchNearby(bankName + " ATM");
            }
        });
        nearBankButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the ATM search, with the suffix " BANK".
                searchNearby(bankName + " BANK");
            }
        });
        balanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detailIntent = new Intent(FunIns_BankMenuActivity.this, Fun_BankBalanceActivity.class);
                detailIntent.putExtra("BANK_NAME", bankName);
                detailIntent.putExtra("BANK_BALANCE", balanceText);
                detailIntent.putExtra("STATEMENT", statementText);
                detailIntent.putExtra("CUSTOMER_CARE", customerCareNumber);
                // INTERNET_BANKING is not forwarded, so the balance screen gets four of the five
                // extras.
                new AdManager(FunIns_BankMenuActivity.this, detailIntent);
            }
        });
        ussdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read on each tap rather than once in onCreate, so a flag written in
                // Fan_USSDActivity changes this button's target when the user comes back.
                isSetup = getSharedPreferences("myPref", MODE_PRIVATE).getBoolean("SETUP", false);
                if (isSetup) {
                    Intent intent = new Intent(FunIns_BankMenuActivity.this, Fun_USSDMenuActivity.class);
                    new AdManager(FunIns_BankMenuActivity.this, intent);
                    // Returning here stops the setup screen from also being handed to AdManager.
                    return;
                }
                Intent intent = new Intent(FunIns_BankMenuActivity.this, Fan_USSDActivity.class);
                new AdManager(FunIns_BankMenuActivity.this, intent);
            }
        });
        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent smsIntent = new Intent(FunIns_BankMenuActivity.this, FunIns_SMS_BankingActivity.class);
                // Only the bank name is forwarded to the SMS banking screen.
                smsIntent.putExtra("BANK_NAME", bankName);
                new AdManager(FunIns_BankMenuActivity.this, smsIntent);
            }
        });
        // Shown instead of the internet banking dialog when there is no connection.
        noInternetDialog = new AlertDialog.Builder(this)
                .setTitle("No Internet Connection")
                .setMessage("You are not connected to the internet. Please check your connection and try again.")
                .setPositiveButton("OK", null)
                .create();
        internetBankingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Fun_SplashActivity.isNetworkAvailable(getApplicationContext())) {
                    showInternetBankingDialog();
                } else {
                    // The OK button has no listener; the AlertDialog dismisses itself when it is
                    // tapped.
                    noInternetDialog.show();
                }
            }
        });
    }
}
