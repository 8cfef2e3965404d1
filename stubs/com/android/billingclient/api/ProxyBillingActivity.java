package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for Play Billing's transparent ProxyBillingActivity (not served by any registry here).
 * The stand-in's purchase flow never starts it; the relaunch code only tests for it.
 */
public class ProxyBillingActivity extends Activity {
}
