package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for Google Mobile Ads' InitializationStatus (not served by any registry here). */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
