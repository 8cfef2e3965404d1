package app.analytics;

/**
 * The screens of analytics.AnalyticsScreen under the name the main screen imports.
 */
public final class AnalyticsScreen {
    public static final analytics.AnalyticsScreen HomeScreen = analytics.AnalyticsScreen.HomeScreen;

    private AnalyticsScreen() {
    }
}
