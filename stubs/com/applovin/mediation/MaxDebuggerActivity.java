package com.applovin.mediation;

import android.app.Activity;

/** Stand-in for the AppLovin MAX SDK's mediation debugger screen MaxDebuggerActivity (not served by any registry here). */
public class MaxDebuggerActivity extends Activity {
}
