// Stand-in for WorkManager's NetworkMeteredController as older releases built it from (Context, TaskExecutor).
package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkMeteredController extends ConstraintController<NetworkState> {
    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        this(trackers(context, taskExecutor).getNetworkStateTracker());
    }

    private NetworkMeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker, new androidx.work.impl.constraints.controllers.NetworkMeteredController(tracker));
    }
}
