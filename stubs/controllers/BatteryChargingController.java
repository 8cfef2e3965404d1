// Stand-in for WorkManager's BatteryChargingController as older releases built it from (Context, TaskExecutor).
package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        this(trackers(context, taskExecutor).getBatteryChargingTracker());
    }

    private BatteryChargingController(ConstraintTracker<Boolean> tracker) {
        super(tracker, new androidx.work.impl.constraints.controllers.BatteryChargingController(tracker));
    }
}
