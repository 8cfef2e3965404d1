package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

/** Stand-in for Play Core's obfuscated base of AppUpdateManager: b starts the update flow for the given options. */
public interface b_2 {
    boolean b(a_2 appUpdateInfo, Activity activity, AppUpdateOptions options) throws IntentSender.SendIntentException;
}
