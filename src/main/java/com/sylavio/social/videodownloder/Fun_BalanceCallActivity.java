/*
 * Turns the bank balance dial screen into an EPF screen by writing the bank name, balance,
 * statement and customer-care extras into its own launch intent.
 */
package com.sylavio.social.videodownloder;

import android.os.Bundle;

import com.sylavio.social.videodownloder.BankBalance.Fun_BankBalanceActivity;

/**
 * The EPF numbers on the dial screen: balance by missed call and the toll-free helpline. The
 * title is this screen's label.
 */
public class Fun_BalanceCallActivity extends Fun_BankBalanceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These are set before super.onCreate, so they are already in the intent when the parent's
        // setup runs.
        getIntent().putExtra("BANK_NAME", getTitle().toString()).putExtra("BANK_BALANCE", "011-22901406")
                .putExtra("STATEMENT", "").putExtra("CUSTOMER_CARE", "1800-118-005");
        super.onCreate(savedInstanceState);
    }
}
