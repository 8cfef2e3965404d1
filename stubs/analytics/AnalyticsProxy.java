package analytics;

import proxies.DeferredProxy;

/**
 * Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy under the name its wiring step uses
 * (not served by any registry here); all of it is in proxies.DeferredProxy.
 */
public class AnalyticsProxy extends DeferredProxy {
}
