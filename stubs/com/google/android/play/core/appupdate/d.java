package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

/** Stand-in for Play Core's obfuscated options helper: c() gives the default options of an immediate update. */
public final class d {
    private d() {
    }

    public static AppUpdateOptions c() {
        return AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
    }
}
