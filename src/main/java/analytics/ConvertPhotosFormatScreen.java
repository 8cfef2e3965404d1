package analytics;

/**
 * The convert screen's analytics screen, typed as the convert screen declares it; its ID and name
 * are those of AnalyticsScreen.ConvertPhotosFormatScreen.
 */
public enum ConvertPhotosFormatScreen {
    ConvertPhotosFormatScreen;

    public final String ID = AnalyticsScreen.ConvertPhotosFormatScreen.ID;

    public String getID() {
        return ID;
    }
}
