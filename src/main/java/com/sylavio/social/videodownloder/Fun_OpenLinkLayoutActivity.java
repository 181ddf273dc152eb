/*
 * Shows a detail screen whose text and link arrive as Intent extras, with a native ad banner, and
 * asks in a dialog before opening the link. onCreate stores the link and detail extras in fields.
 * The dialog's yes handler reads link later, so onCreate must have run before showExitDialog.
 */
package com.sylavio.social.videodownloder;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavio.social.videodownloder.ads.NativeAdBanner;

public class Fun_OpenLinkLayoutActivity extends AppCompatActivity {

    ImageView backButton;
    ImageView clickButton;
    String link;
    String detail;

    /**
     * Builds a new dialog with its own native ad on each call. Yes hands link to whichever app
     * handles ACTION_VIEW for that URI and then dismisses. No, or cancelling, only dismisses.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this , R.style.creativeDialogTheme);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.go_dialog_layout);
        LinearLayout adView = dialog.findViewById(R.id.ad_view1);
        new NativeAdBanner(this, adView);
        TextView no=dialog.findViewById(R.id.txtExit);
        TextView yes=dialog.findViewById(R.id.txtYes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(link));
                startActivity(i);
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_oopen_link_layout);
        LinearLayout adView = findViewById(R.id.ad_view);
        new NativeAdBanner(this, adView);
        // The name extra is read here but is shown only through the stored-preference path below.
        link = getIntent().getStringExtra("link");
        String name = getIntent().getStringExtra("name");
        detail = getIntent().getStringExtra("detail");
        backButton = findViewById(R.id.back2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView tvtitle = findViewById(R.id.TVtitle);
        TextView tvdetail = findViewById(R.id.TVdetile);
        tvdetail.setText(detail);
        // A non-null value stored under key name in MyPref replaces the name extra for both the
        // window title and the header. When nothing is stored, neither is set here and the header
        // keeps its layout text.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        if (sharedPreferences.getString("name",null) !=null) {
            name = sharedPreferences.getString("name", "EPF Balance");
            setTitle(name);
            tvtitle.setText(name);
        }
        // The click button does not open the link directly; it goes through the confirmation
        // dialog.
        clickButton = findViewById(R.id.click);
        clickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showExitDialog();
            }
        });
    }
}
