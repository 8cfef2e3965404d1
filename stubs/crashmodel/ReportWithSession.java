package crashmodel;

import java.io.File;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (not served by any registry
 * here): a crash report, its session id and the file it is stored in. The class to create is
 * crashreports.SessionReport, the name the report coordinator casts to.
 */
public abstract class ReportWithSession {
    private final String report;
    private final String sessionId;
    private final File reportFile;

    public ReportWithSession(String report, String sessionId, File reportFile) {
        this.report = report;
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    /**
     * This is a String here, whereas Crashlytics returns a CrashlyticsReport model.
     */
    public String getReport() {
        return report;
    }

    public String getReportId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
