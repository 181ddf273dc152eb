/*
 * Shows a description passed in the launching intent, along with a back button, a share button and
 * a button that opens the passed address in another app. The view pump wrapper is installed in
 * attachBaseContext, ahead of onCreate, so views inflated here go through it. The web button
 * checks connectivity when it is tapped rather than only when the screen opens.
 */
package com.sylavio.social.videodownloder;

import android.content.ActivityNotFoundException;
import android.content.Context;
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

import com.sylavio.social.videodownloder.ads.NativeAdBanner;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class Fun_EpfDetailActivity extends AppCompatActivity {
    TextView detailsText;
    ImageView webButton;
    ImageView backButton;
    ImageView shareButton;
    public String url;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.activity_epf_detail);

        LinearLayout nativeAdLayout = findViewById(R.id.ad_view);
        new NativeAdBanner(this, nativeAdLayout);
        backButton = findViewById(R.id.back2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        shareButton = findViewById(R.id.share_epf);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.shareApp(Fun_EpfDetailActivity.this);
            }
        });
        detailsText = findViewById(R.id.txtDetails2);
        webButton = findViewById(R.id.bs_webbtn);

        Intent intent = getIntent();
        // The extras are read under the keys url and Detail. Keys are case sensitive, so a sender
        // must use exactly these.
        url = intent.getStringExtra("url");
        detailsText.setText(intent.getStringExtra("Detail"));
        Fun_SplashActivity.isNetworkAvailable(getApplicationContext());


        webButton.setOnClickListener(view -> {

            // Connectivity is checked on each tap, so a connection lost after the screen opened is
            // caught here.
            if (Fun_SplashActivity.isNetworkAvailable(this))
            {


                try {
                    // ACTION_VIEW leaves the choice of app to the system. If no app can handle the
                    // address, the start throws, and the catch shows a long toast instead of
                    // letting the activity crash.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No application can handle this request."
                            + " Please install a web browser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(Fun_EpfDetailActivity.this, "Please Check Your Internet Connection.....", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
