package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for Play Core's AppUpdateManagerFactory: hands out a manager that reports no update unless a test sets one. */
public final class AppUpdateManagerFactory {
    /** A test puts its own manager here (e.g. a FakeAppUpdateManager with an update set) before the app asks. */
    public static AppUpdateManager testManager;

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return testManager != null ? testManager : new FakeAppUpdateManager(context);
    }
}
