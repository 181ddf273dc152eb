/*
 * Menu of dial codes: seven cards each lead either to a sub-menu or straight to the phone dialler.
 * The send money, profile and PIN cards build an intent for Fun_SendMoneyActivity carrying POST 1,
 * 2 or 3, which picks the list that screen shows. That intent goes to AdManager instead of being
 * passed to startActivity here. The balance, receive money, requests and transaction cards open
 * the dialler with a fixed code plus an encoded '#'. The screen also fills two holder layouts with
 * a banner ad and a native ad, and has back and share buttons in its header.
 */
package com.sylavio.social.videodownloder.BankBalance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.ads.NativeAdBanner;

public class Fun_USSDMenuActivity extends AppCompatActivity {

    /**
     * Card containers looked up in onCreate. Each of the seven gets exactly one click listener
     * there.
     */
    LinearLayout sendMoneyCard;
    LinearLayout receiveMoneyCard;
    LinearLayout balanceCard;
    LinearLayout profileCard;
    LinearLayout pinCard;
    LinearLayout requestsCard;
    LinearLayout transactionCard;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ussdmenu);
        LinearLayout ad_view = findViewById(R.id.ad_view);
        new BannerAdManager(Fun_USSDMenuActivity.this, ad_view);
        LinearLayout ad_view1 = findViewById(R.id.ad_view1);
        // A second ad holder, filled by NativeAdBanner in addition to the banner above.
        new NativeAdBanner(Fun_USSDMenuActivity.this, ad_view1);
        ImageView back=findViewById(R.id.back2);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        final ImageView shareButton = findViewById(R.id.share_epf);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String shareBody = getString(R.string.app_name);
                String shareSub = getString(R.string.String);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // Same share text as the sub-menu screens: app name, a second string, and a store
                // listing address built from this package name.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + shareSub + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });

        sendMoneyCard = findViewById(R.id.card_SendMoney);
        receiveMoneyCard = findViewById(R.id.card_ReceiveMoney);
        balanceCard = findViewById(R.id.card_Balance);
        profileCard = findViewById(R.id.card_Profile);
        pinCard = findViewById(R.id.card_Pin);
        requestsCard = findViewById(R.id.card_Requests);
        transactionCard = findViewById(R.id.card_Transaction);

        sendMoneyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sub = new Intent(Fun_USSDMenuActivity.this, Fun_SendMoneyActivity.class);
                // POST 1 makes Fun_SendMoneyActivity show the send-money list. The intent is
                // handed to AdManager rather than started here.
                sub.putExtra("POST", 1);
                new AdManager(Fun_USSDMenuActivity.this, sub);
            }
        });

        balanceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sub = new Intent(Intent.ACTION_DIAL);
                // Uri.encode turns '#' into %23, giving tel:*99*3%23. A raw '#' would be parsed as
                // the start of a URI fragment and dropped from the number.
                sub.setData(Uri.parse("tel:" + "*99*3" + Uri.encode("#")));
                // ACTION_DIAL opens the dialler with the code filled in, and the user still places
                // the call, so no call permission is needed.
                startActivity(sub);
            }
        });

        profileCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sub = new Intent(Fun_USSDMenuActivity.this, Fun_SendMoneyActivity.class);
                // POST 2 selects the profile list on Fun_SendMoneyActivity.
                sub.putExtra("POST", 2);
                new AdManager(Fun_USSDMenuActivity.this, sub);
            }
        });

        pinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sub = new Intent(Fun_USSDMenuActivity.this, Fun_SendMoneyActivity.class);
                // POST 3 selects the PIN list on Fun_SendMoneyActivity.
                sub.putExtra("POST", 3);
                new AdManager(Fun_USSDMenuActivity.this, sub);
            }
        });

        requestsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sub = new Intent(Intent.ACTION_DIAL);
                // Same dial pattern as the balance card, with a different fixed code.
                sub.setData(Uri.parse("tel:" + "*99*5" + Uri.encode("#")));
                startActivity(sub);
            }
        });

        receiveMoneyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sub = new Intent(Intent.ACTION_DIAL);
                // The receive money card dials its fixed code the same way, with '#' encoded.
                sub.setData(Uri.parse("tel:" + "*99*2" + Uri.encode("#")));
                startActivity(sub);
            }
        });

        transactionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sub = new Intent(Intent.ACTION_DIAL);
                // The transaction card also only fills in the dialler; the user still places the
                // call.
                sub.setData(Uri.parse("tel:" + "*99*6" + Uri.encode("#")));
                startActivity(sub);
            }
        });

    }
}
