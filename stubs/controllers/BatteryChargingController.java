package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Work that requires charging waits until the device charges.
 */
public final class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        this(trackers(context, taskExecutor).getBatteryChargingTracker());
    }

    private BatteryChargingController(ConstraintTracker<Boolean> tracker) {
        super(tracker, new androidx.work.impl.constraints.controllers.BatteryChargingController(tracker));
    }
}
