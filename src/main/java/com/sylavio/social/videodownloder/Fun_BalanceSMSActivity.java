/*
 * Turns the SMS compose screen into an EPF balance request by filling its own intent's title, bank
 * name, message, number and info extras.
 */
package com.sylavio.social.videodownloder;

import android.os.Bundle;

import com.sylavio.social.videodownloder.BankBalance.Fun_SMSActivity;

/**
 * EPF balance by SMS on the SMS screen, prefilled with the EPFO message and number.
 */
public class Fun_BalanceSMSActivity extends Fun_SMSActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TITLE and BANK_NAME both take the activity label, and every extra goes in before
        // super.onCreate so the parent's setup finds it.
        getIntent().putExtra("TITLE", getTitle().toString()).putExtra("BANK_NAME", getTitle().toString())
                .putExtra("MESSAGE", "EPFOHO UAN ENG").putExtra("PHNO", "7738299899")
                .putExtra("INFO", "Send from your UAN-registered mobile number: put your UAN after EPFOHO; ENG is the language code.");
        super.onCreate(savedInstanceState);
    }
}
