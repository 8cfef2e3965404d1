// Stand-in for WorkManager's BatteryNotLowController as older releases built it from (Context, TaskExecutor).
package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        this(trackers(context, taskExecutor).getBatteryNotLowTracker());
    }

    private BatteryNotLowController(BatteryNotLowTracker tracker) {
        super(tracker, new androidx.work.impl.constraints.controllers.BatteryNotLowController(tracker));
    }
}
