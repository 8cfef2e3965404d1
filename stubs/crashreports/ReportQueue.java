package crashreports;

import com.applovin.exoplayer2.a.n0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;

import crashmodel.ReportWithSession;
import transportapi.Transport;
import transportupload.Uploader;

/**
 * Stand-in for Firebase Crashlytics' ReportQueue (not served by any registry here): hands each
 * report to the datatransport; its task succeeds with the report once the transport has stored it
 * and the scheduled reports were flushed (waiting at most two seconds), or fails with the
 * transport's error.
 */
public class ReportQueue {
    public final Transport transport;
    /** Sends stored reports at once when flushing; null leaves them to the scheduled upload. */
    public final Uploader uploader;

    public ReportQueue(Transport transport, Uploader uploader) {
        this.transport = transport;
        this.uploader = uploader;
    }

    public Task<ReportWithSession> enqueue(ReportWithSession report) {
        TaskCompletionSource<ReportWithSession> completion = new TaskCompletionSource<>();
        transport.schedule(report.getReport().getBytes(StandardCharsets.UTF_8), new n0_2(this, completion, report));
        return completion.getTask();
    }

    /** Uploads the stored reports now, if an uploader is set. */
    public void flushScheduledReports() {
        if (uploader != null) {
            uploader.upload(transport.context, 0);
        }
    }
}
