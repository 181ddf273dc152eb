/*
 * Builds a centred TextView in code instead of a layout, then posts a delayed finishAffinity for
 * 1500 ms later, which closes this activity and every activity below it in the same task.
 */
package com.sylavio.social.videodownloder;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown after the exit dialog's Yes: thanks the user, then closes the app.
 */
public class ThankYou extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView thanks = new TextView(this);
        thanks.setGravity(Gravity.CENTER);
        thanks.setTextSize(24);
        thanks.setText("Thank you for using " + getString(R.string.app_name));
        setContentView(thanks);
        new Handler().postDelayed(this::finishAffinity, 1500);
    }
}
