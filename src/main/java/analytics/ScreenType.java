package analytics;

/**
 * Names the resize screen and the convert screen use: the resize screen (an AnalyticsScreen) and
 * the screen-view event kind (an EventType).
 */
public final class ScreenType {
    public static final AnalyticsScreen ResizeImages = AnalyticsScreen.ResizeImages;
    public static final EventType SCREEN = EventType.SCREEN;

    private ScreenType() {
    }
}
