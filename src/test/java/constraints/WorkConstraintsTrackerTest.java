/*
 * Checks that WorkConstraintsTracker follows the battery charging state for a work spec that
 * requires charging. The TaskExecutor runs every task inline, so tracker work finishes on the
 * calling thread, and only main-looper idling is needed between steps. Met and not-met ids reach
 * the test through the WorkConstraintsCallback lists. The order replace, then broadcast, then
 * reset mirrors how the tracker is fed specs, updated and cleared.
 */
package constraints;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkConstraintsTrackerTest {
    /**
     * A worker class is needed only to build a OneTimeWorkRequest; its doWork always reports
     * success.
     */
    public static class NoopWorker extends Worker {
        public NoopWorker(Context context, androidx.work.WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    @Test
    public void chargingWorkFollowsTheBatteryTracker() {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run executes each submitted task on the calling thread instead of a pool.
        WorkManagerTaskExecutor workExecutor = new WorkManagerTaskExecutor(Runnable::run);
        // Both executors delegate to the inline WorkManagerTaskExecutor, so main-thread and serial
        // work both run synchronously.
        TaskExecutor taskExecutor = new TaskExecutor() {
            @Override
            public java.util.concurrent.Executor getMainThreadExecutor() {
                return workExecutor.getMainThreadExecutor();
            }

            @Override
            public androidx.work.impl.utils.taskexecutor.SerialExecutor getSerialTaskExecutor() {
                return workExecutor.getSerialTaskExecutor();
            }
        };
        // The callback adds ids to these lists, so the asserts can check which transitions were
        // reported.
        List<String> met = new ArrayList<>();
        List<String> notMet = new ArrayList<>();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, taskExecutor, new WorkConstraintsCallback() {
            @Override
            public void onAllConstraintsMet(List<String> ids) {
                met.addAll(ids);
            }

            @Override
            public void onAllConstraintsNotMet(List<String> ids) {
                notMet.addAll(ids);
            }
        });
        WorkSpec spec = new OneTimeWorkRequest.Builder(NoopWorker.class)
                .setConstraints(new Constraints.Builder().setRequiresCharging(true).build())
                .build().getWorkSpec();
        // Not charging (no battery broadcast yet): constrained.
        tracker.replace(Collections.singletonList(spec));
        ShadowLooper.idleMainLooper();
        assertFalse(tracker.areAllConstraintsMet(spec.id));
        assertTrue(notMet.contains(spec.id));
        // Plugged in: the tracker's receiver reports charging and the work becomes unconstrained.
        Intent charging = new Intent(BatteryManager.ACTION_CHARGING);
        // The broadcast must be sent and the main looper idled before the tracker's receiver sees
        // it and reports the id as met.
        context.sendBroadcast(charging);
        ShadowLooper.idleMainLooper();
        assertTrue(tracker.areAllConstraintsMet(spec.id));
        // The id is reported met exactly once.
        assertEquals(Collections.singletonList(spec.id), met);
        tracker.reset();
        // After reset the tracker holds no specs, and an id it was never given counts as met.
        assertTrue(tracker.areAllConstraintsMet("other"));
    }
}
