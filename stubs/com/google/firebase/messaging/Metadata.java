package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for Firebase Messaging's Metadata (not served by any registry here): the app's version. */
public class Metadata {
    private final Context context;

    public Metadata(Context context) {
        this.context = context;
    }

    /** The app's version code as text, "0" when unknown. */
    public String a() {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
