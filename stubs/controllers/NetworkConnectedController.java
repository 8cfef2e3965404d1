// Stand-in for WorkManager's NetworkConnectedController as older releases built it from (Context, TaskExecutor).
package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        this(trackers(context, taskExecutor).getNetworkStateTracker());
    }

    private NetworkConnectedController(ConstraintTracker<NetworkState> tracker) {
        super(tracker, new androidx.work.impl.constraints.controllers.NetworkConnectedController(tracker));
    }
}
