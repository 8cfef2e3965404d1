package app.analytics;

import analytics.AnalyticsScreen;

/**
 * The screens of analytics.AnalyticsScreen under the name the delete handler uses.
 */
public final class ScreenName {
    public static final AnalyticsScreen MyPhotosScreen = AnalyticsScreen.MyPhotosScreen;

    private ScreenName() {
    }
}
