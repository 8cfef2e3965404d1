package com.google.android.play.core.appupdate;

import android.content.Intent;

/**
 * Stand-in for Play Core's obfuscated base of AppUpdateInfo: o() is the update availability,
 * b(options) the intent of the update flow for those options (null when it may not start).
 */
public abstract class a_2 {
    public abstract int o();

    public abstract Intent b(AppUpdateOptions options);
}
