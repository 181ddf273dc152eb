/*
 * Shows the bank holidays of one state, chosen by the "STATE_ID" int extra, with the "STATE_NAME"
 * extra as the heading. onCreate wires the back and share buttons and then queries the repository
 * by that id. The result goes into a single-column list through HolidayAdapter. Nothing is
 * reloaded after onCreate.
 */
package com.sylavio.social.videodownloder.BankBalance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.adapter.HolidayAdapter;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.item.BankEntry;
import com.sylavio.social.videodownloder.item.BankRepository;

import java.util.ArrayList;

public class FunIns__HolidayActivity extends AppCompatActivity {

    BankRepository repository;
    ArrayList<BankEntry> holidays;
    HolidayAdapter holidayAdapter;
    RecyclerView holidayList;
    TextView stateNameView;
    ImageView shareButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_holiday);

        LinearLayout adView = findViewById(R.id.ad_view);
        new BannerAdManager(this,adView);



        ((ImageView) findViewById(R.id.back2)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The empty list is replaced by the repository result further down.
        this.holidays = new ArrayList<>();
        this.repository = new BankRepository(this);
        Intent intent = getIntent();
        // Bundle.getInt returns 0 when the key is absent, so a missing id queries state 0.
        int stateId = intent.getExtras().getInt("STATE_ID");
        this.stateNameView = (TextView) findViewById(R.id.state_name);
        this.stateNameView.setText(intent.getExtras().getString("STATE_NAME"));
        this.shareButton = (ImageView) findViewById(R.id.share_epf);
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String app_name = getString(R.string.app_name);
                String desc_app = getString(R.string.String);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Same share text as the other screens: app name, description and a store link
                // built from the package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, app_name + "\n" + desc_app + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        this.holidayList = (RecyclerView) findViewById(R.id.my_List_view);
        // Span count 1 gives one holiday per row.
        this.holidayList.setLayoutManager(new GridLayoutManager(this, 1));
        this.holidays = this.repository.getHolidaysByState(stateId);
        this.holidayAdapter = new HolidayAdapter(this.holidays, this);
        this.holidayList.setAdapter(this.holidayAdapter);
    }
}
