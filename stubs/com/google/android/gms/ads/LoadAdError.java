package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError (not served by any registry here). */
public class LoadAdError extends AdError {
    /** AdMob's "no fill" error code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error a failed stand-in load reports. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill", "com.google.android.gms.ads");
    }
}
