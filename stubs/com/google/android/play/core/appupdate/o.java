package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's obfuscated (generated) AppUpdateOptions implementation. */
public final class o extends AppUpdateOptions {
    public o(Integer appUpdateType, boolean allowAssetPackDeletion) {
        super(appUpdateType, allowAssetPackDeletion);
    }
}
