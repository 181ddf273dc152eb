/*
 * Prepares an SMS to a bank's service number. The bank name, prefilled message, help text and
 * phone number come from intent extras. The user may edit the message. Send hands the current text
 * and number to the messaging app through ACTION_SENDTO. An empty box shows a toast instead.
 */
package com.sylavio.social.videodownloder.BankBalance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ads.BannerAdManager;

public class Fun_SMSActivity extends AppCompatActivity {

    ImageView sendButton;
    EditText messageEdit;
    TextView infoView;
    String bankName, info, message,  phoneNumber;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sms);


        LinearLayout adView = findViewById(R.id.ad_view);
        new BannerAdManager(this,adView);



        Intent intent = getIntent();
        intent.getExtras().getString("TITLE");
        this.bankName = intent.getExtras().getString("BANK_NAME");
        this.message = intent.getExtras().getString("MESSAGE");
        this.info = intent.getExtras().getString("INFO");
        // Stored only for the send button, which builds the smsto: address from it.
        this.phoneNumber = intent.getExtras().getString("PHNO");
        ((ImageView) findViewById(R.id.back2)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.main_text)).setText(this.bankName);
        this.messageEdit = (EditText) findViewById(R.id.etMassage);
        this.sendButton = (ImageView) findViewById(R.id.btnSend);
        this.infoView = (TextView) findViewById(R.id.tvInfo);
        // The extra is just the starting text. Send reads whatever the box holds when tapped.
        this.messageEdit.setText(this.message);
        this.infoView.setText(this.info);
        ((ImageView) findViewById(R.id.share_epf)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String app_name = getString(R.string.app_name);
                String desc_app = getString(R.string.String);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, app_name + "\n" + desc_app + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String messageText = messageEdit.getText().toString();
                // Only length is checked, so a single space still counts as a message.
                if (messageText.length() > 0) {
                    Intent i = new Intent(Intent.ACTION_SENDTO);
                    // Uri.encode escapes characters such as "+" to "%2B", so the number survives
                    // as the URI's address part.
                    i.setData(Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    // "sms_body" is the extra messaging apps read for prefilled text. Sending
                    // happens there, so this activity needs no SMS permission.
                    i.putExtra("sms_body", messageText);
                    startActivity(i);
                    return;
                }
                // Shown when the box is empty, and nothing is sent.
                Toast.makeText(Fun_SMSActivity.this, "Enter Text Message.", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
