package com.applovin.mediation;

import android.app.Activity;

/** Stand-in for the AppLovin MAX SDK's mediation debugger screen MaxDebuggerAdUnitWaterfallsListActivity (not served by any registry here). */
public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}
