// Stand-in for WorkManager's StorageNotLowController as older releases built it from (Context, TaskExecutor).
package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        this(trackers(context, taskExecutor).getStorageNotLowTracker());
    }

    private StorageNotLowController(ConstraintTracker<Boolean> tracker) {
        super(tracker, new androidx.work.impl.constraints.controllers.StorageNotLowController(tracker));
    }
}
