/*
 * Shows the SMS banking entries for one bank, passed as the "BANK_NAME" extra. The extra is both
 * the screen title and the key for the repository query. The result is read once in onCreate and
 * shown in a vertical list through SmsAdapter. Back and share buttons sit in the header, and the
 * list size and each entry's category go to the log.
 */
package com.sylavio.social.videodownloder.BankBalance;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.adapter.SmsAdapter;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.item.BankEntry;
import com.sylavio.social.videodownloder.item.BankRepository;

import java.util.ArrayList;

public class FunIns_SMS_BankingActivity extends AppCompatActivity {
    private ArrayList<BankEntry> bankItems;
    private RecyclerView recyclerView;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sms__banking);


        LinearLayout adView = findViewById(R.id.ad_view);
        new BannerAdManager(this,adView);


        ((ImageView) findViewById(R.id.back2)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Assumes the starting intent carries extras. This one string drives both the title and
        // the query.
        String bank_title = getIntent().getExtras().getString("BANK_NAME");
        ((TextView) findViewById(R.id.main_text)).setText(bank_title);
        ((ImageView) findViewById(R.id.share_epf)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String app_name = getString(R.string.app_name);
                String desc_app = getString(R.string.String);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the app name, the description string and a store link from
                // the package name, one per line.
                sendIntent.putExtra(Intent.EXTRA_TEXT, app_name + "\n" + desc_app + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        BankRepository bankRepo = new BankRepository(this);
        // Fetched once. The list is not reloaded while the activity stays open.
        this.bankItems = bankRepo.getSmsBanking(bank_title);
        this.recyclerView = (RecyclerView) findViewById(R.id.my_List_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.recyclerView.setAdapter(new SmsAdapter(this.bankItems, this));
        // Logs at error level: first the count, then each entry's category.
        Log.e("poses list", "" + this.bankItems.size());
        for (int j = 0; j < this.bankItems.size(); j++) {
            Log.e(" category filter", "" + this.bankItems.get(j).category);
        }
    }
}
