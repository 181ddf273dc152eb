/*
 * Shows one of three USSD sub-menus, chosen by the integer extra POST that Fun_USSDMenuActivity
 * sends: 1 gives the send-money list, 2 the profile list and 3 the PIN list. Each choice sets the
 * header text and hands a label array and a code array to UssdDialAdapter. The adapter pairs the
 * two arrays by index and opens the dialler for the tapped row, so label i and code i must stay at
 * the same index. The header also has back and share buttons, and the layout is the same one
 * Fun_StateActivity uses.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.adapter.UssdDialAdapter;

public class Fun_SendMoneyActivity extends AppCompatActivity {
    private RecyclerView menuList;
    /**
     * Row labels for POST 1. UssdDialAdapter takes its row count from the label array, so these
     * five labels give five rows, and row i dials sendMoneyCodes[i].
     */
    public static String[] sendMoneyLabels = {"1. to Mobile Number", "2. to Payment Address", "3. to Saved Beneficiary", "4. to IFSC, Account No.", "5. to MMID Mobile No."};
    public static String[] profileLabels = {"1. Change Bank Account", "2. Change Language", "3. My Bank Link Detail", "4. My Payment Address"};
    public static String[] pinLabels = {"1.Reset / Forgot UPI PIN", "2.Change UPI PIN"};
    /**
     * Codes are stored without the trailing '#'. UssdDialAdapter appends an encoded '#' when it
     * builds the tel: URI, so row 0 becomes tel:*99*1*1%23.
     */
    public static String[] sendMoneyCodes = {"*99*1*1", "*99*1*2", "*99*1*3", "*99*1*4", "*99*1*5"};
    public static String[] profileCodes = {"*99*4*1", "*99*4*2", "*99*4*3", "*99*4*4", "*99*4*5"};
    public static String[] pinCodes = {"*99*7*1", "*99*7*2"};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_state);
        LinearLayout ad_view = findViewById(R.id.ad_view);
        new BannerAdManager(Fun_SendMoneyActivity.this, ad_view);

        TextView textView=findViewById(R.id.main_text);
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
                // The shared text is the app name, a second string resource and a store listing
                // address ending in this app's package name, each on its own line.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + shareSub + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent. A value of 0, or any value other than 1,
        // 2 or 3, leaves the header text and the list unset.
        int post = bundle.getInt("POST");
        menuList = findViewById(R.id.my_List_view);

        if (post == 1) {
            textView.setText("Send Money");
            // Each branch sets its own vertical layout manager before its adapter, because the
            // list has none until a branch runs.
            menuList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            UssdDialAdapter adapter = new UssdDialAdapter(sendMoneyLabels, sendMoneyCodes, this);
            menuList.setAdapter(adapter);
        } else if (post == 2) {
            textView.setText("My Profile");
            menuList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            UssdDialAdapter adapter = new UssdDialAdapter(profileLabels, profileCodes, this);
            menuList.setAdapter(adapter);
        } else if (post == 3) {
            textView.setText("UPI Pin");
            menuList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            UssdDialAdapter adapter = new UssdDialAdapter(pinLabels, pinCodes, this);
            menuList.setAdapter(adapter);
        }
    }
}
