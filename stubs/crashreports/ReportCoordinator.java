package crashreports;

import com.applovin.exoplayer2.a.t_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import crashmodel.ReportWithSession;

/**
 * Stand-in for Firebase Crashlytics' SessionReportingCoordinator (not served by any registry here):
 * enqueues reports; each one enqueued is logged and its file deleted.
 */
public class ReportCoordinator {
    public final ReportQueue queue;
    public final Executor executor;

    public ReportCoordinator(ReportQueue queue, Executor executor) {
        this.queue = queue;
        this.executor = executor;
    }

    /** Completes once every report was handled; each task's result tells whether it was enqueued. */
    public Task<List<Task<?>>> sendReports(List<ReportWithSession> reports) {
        List<Task<?>> tasks = new ArrayList<>();
        for (ReportWithSession report : reports) {
            tasks.add(queue.enqueue(report).continueWith(executor, new t_2(this, 0)));
        }
        return Tasks.whenAllComplete(tasks);
    }
}
