/*
 * Lists states from BankRepository in a one-column grid and lets each row be marked or unmarked as
 * a favourite. StateAdapter calls markFavorite or unmarkFavorite on this activity. When the
 * repository reports at least one changed row, loadStates re-reads every state and installs a
 * fresh adapter so the hearts redraw. bankRepository is created in onCreate, and that must happen
 * before the first loadStates call.
 */
package com.sylavio.social.videodownloder.BankBalance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.adapter.StateAdapter;
import com.sylavio.social.videodownloder.item.BankEntry;
import com.sylavio.social.videodownloder.item.BankRepository;

import java.util.ArrayList;

public class Fun_StateActivity extends AppCompatActivity {
    RecyclerView  stateList;
    ArrayList<BankEntry> states;
    BankRepository bankRepository;
    ImageView shareButton;

    /**
     * Replaces the adapter instead of updating the old list. Every row then rebinds with the new
     * favourite flags, and its click listeners capture fresh positions.
     */
    private void loadStates() {
        states = bankRepository.getAllStates();
        StateAdapter stateAdapter = new StateAdapter(states,this);
        stateList.setAdapter(stateAdapter);
    }

    public void markFavorite(   int stateId) {
        // The result is treated as a count of changed rows; 0 means nothing changed, so the list
        // is left as it is.
        int row = bankRepository.addFavorite(stateId);
        if (row>0) {
            loadStates();
        }
    }

    /**
     * Mirror of markFavorite: the list reloads only when the repository reports a changed row.
     */
    public void unmarkFavorite(   int stateId) {
        int row = bankRepository.removeStateFavorite(stateId);
        if (row>0) {
            loadStates();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly without calling super.onBackPressed().
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_state);
        LinearLayout ad_view = findViewById(R.id.ad_view);
        new BannerAdManager(Fun_StateActivity.this, ad_view);

        states = new ArrayList<>();
        bankRepository = new BankRepository(this);
        shareButton = findViewById(R.id.share_epf);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = getString(R.string.app_name);
                String shareSub = getString(R.string.String);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + shareSub + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });
        stateList = findViewById(R.id.my_List_view);
        // A grid with a span count of 1 lays rows out as a single column.
        stateList.setLayoutManager(new GridLayoutManager(this, 1));
        loadStates();
    }

}
