package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' AdapterStatus (not served by any registry here). */
public interface AdapterStatus {
    String getDescription();
}
