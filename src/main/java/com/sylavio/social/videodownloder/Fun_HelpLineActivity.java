package com.sylavio.social.videodownloder;

/**
 * The EPF helpline tile: the same EPF numbers under the helpline's label.
 */
public class Fun_HelpLineActivity extends Fun_BalanceCallActivity {
}
