/*
 * Screen that offers to dial a USSD code, with a banner ad, a share button, a back button and a
 * link to the USSD menu. Tapping the call row stores a SETUP flag in the "myPref" preferences
 * before opening the dialer. FunIns_BankMenuActivity reads that flag to decide whether its USSD
 * button leads here or straight to Fun_USSDMenuActivity. The "already" button hands an intent for
 * Fun_USSDMenuActivity to AdManager.
 */
package com.sylavio.social.videodownloder.BankBalance;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.ads.BannerAdManager;

public class Fan_USSDActivity extends AppCompatActivity {

    TextView alreadyButton;
    LinearLayout callLayout;
    /**
     * Opened once in onCreate and reused for every tap on the call row.
     */
    SharedPreferences.Editor prefsEditor;
    ImageView shareButton;

    @Override
    public void onBackPressed() {
        // Uses the default back handling, which finishes this screen; the back image button routes
        // through here too.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ussd);
        LinearLayout bannerLayout = (LinearLayout)findViewById(R.id.ad_view);
        new BannerAdManager(this, bannerLayout);

        // "myPref" and the "SETUP" key are also read by FunIns_BankMenuActivity, so they must stay
        // the same in both classes.
        this.prefsEditor = getSharedPreferences("myPref", MODE_PRIVATE).edit();
        this.alreadyButton = (TextView)findViewById(R.id.btnAlrady);
        shareButton = (ImageView) findViewById(R.id.share_epf);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String subject = getString(R.string.app_name);
                String content = getString(R.string.String);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text has three lines: the app name, the R.string.String text, then a
                // Play Store link built from this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, subject + "\n" + content + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);

            }
        });

        ImageView backButton = (ImageView) findViewById(R.id.back2);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.callLayout = (LinearLayout)findViewById(R.id.layoutCall);

        this.alreadyButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(Fan_USSDActivity.this, Fun_USSDMenuActivity.class);
                // The intent is handed to AdManager; this listener never calls startActivity
                // itself.
                new AdManager(Fan_USSDActivity.this, intent);

            }
        });
        this.callLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The flag is written and committed before the dialer opens.
                prefsEditor.putBoolean("SETUP", true);
                // commit writes synchronously, so the flag is stored once this returns and the
                // menu screen sees it on its next USSD tap.
                prefsEditor.commit();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // A raw "#" in a URI starts the fragment and would be cut off the number, so it is
                // encoded as "%23".
                intent.setData(Uri.parse("tel:*99" + Uri.encode("#")));
                // DIAL only fills in the dialer, so it needs no call permission.
                startActivity(intent);

            }
        });
    }
}
