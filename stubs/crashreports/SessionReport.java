package crashreports;

import java.io.File;

import crashmodel.ReportWithSession;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId under the name the report
 * coordinator uses (not served by any registry here); all of it is in crashmodel.ReportWithSession.
 */
public class SessionReport extends ReportWithSession {
    public SessionReport(String report, String sessionId, File reportFile) {
        super(report, sessionId, reportFile);
    }
}
