/*
 * Shows a bank's balance enquiry, statement and customer care numbers, read from string extras,
 * under the bank's name. Each number has a button that opens a confirmation dialog. Choosing yes
 * opens the dialer with that number filled in. The statement button is shown only when its value
 * is all digits, and a native ad fills the ad container.
 */
package com.sylavio.social.videodownloder.BankBalance;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ads.NativeAdBanner;

public class Fun_BankBalanceActivity extends AppCompatActivity {

    LinearLayout balanceCallButton, statementCallButton, customerCareCallButton;
    /**
     * These hold the extras so the click listeners can read them when tapped.
     */
    String bankName, bankBalance, statement, customerCare;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bank_balance);


        LinearLayout adView = findViewById(R.id.ad_view);
        new NativeAdBanner(this,adView);



        Intent intent = getIntent();
        // Each value is shown as text and then reused as a dial target, so it goes into the tel:
        // URI exactly as stored.
        this.bankName = intent.getExtras().getString("BANK_NAME");
        this.bankBalance = intent.getExtras().getString("BANK_BALANCE");
        this.statement = intent.getExtras().getString("STATEMENT");
        this.customerCare = intent.getExtras().getString("CUSTOMER_CARE");
        ((TextView) findViewById(R.id.main_text)).setText(this.bankName);
        ((TextView) findViewById(R.id.tvTitle1)).setText(this.bankBalance);
        ((TextView) findViewById(R.id.tvTitle2)).setText(this.statement);
        ((TextView) findViewById(R.id.tvTitle3)).setText(this.customerCare);
        // Plain LinearLayouts act as the three call buttons.
        this.balanceCallButton = (LinearLayout) findViewById(R.id.ibcall1);
        this.statementCallButton = (LinearLayout) findViewById(R.id.ibcall2);
        this.customerCareCallButton = (LinearLayout) findViewById(R.id.ibcall3);



        ((ImageView) findViewById(R.id.back2)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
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
        this.balanceCallButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new dialog is built on each tap, so it always reads the current field values.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Fun_BankBalanceActivity.this);
                alertDialog.setTitle(getString(R.string.call));
                alertDialog.setMessage(getString(R.string.call_msg));
                alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + bankBalance));
                        // DIAL only fills in the dialer, so it needs no call permission.
                        startActivity(intent);
                    }
                });
                alertDialog.setNegativeButton("no", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.setIcon(R.drawable.call2);
                alertDialog.show();
            }
        });
        // The statement call button is only shown for a numeric statement value
        if (!this.statement.matches("[0-9]+") || this.statement.length() <= 0) {
            this.statementCallButton.setVisibility(View.GONE);
        } else {
            this.statementCallButton.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the button is hidden. A GONE view gets no taps.
        this.statementCallButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Fun_BankBalanceActivity.this);
                alertDialog.setTitle(getString(R.string.call));
                alertDialog.setMessage(getString(R.string.call_msg));
                alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + statement));
                        startActivity(intent);
                    }
                });
                alertDialog.setNegativeButton("no", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.setIcon(R.drawable.call2);
                alertDialog.show();
            }
        });
        // Unlike the statement button, this one's visibility is not set here, so it keeps the
        // layout's setting whatever the value.
        this.customerCareCallButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Fun_BankBalanceActivity.this);
                alertDialog.setTitle(getString(R.string.call));
                alertDialog.setMessage(getString(R.string.call_msg));
                alertDialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // Same dial flow as the other two buttons, with the customer care number.
                        intent.setData(Uri.parse("tel:" + customerCare));
                        startActivity(intent);
                    }
                });
                alertDialog.setNegativeButton("no", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.setIcon(R.drawable.call2);
                alertDialog.show();
            }
        });
    }
}
