package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.NetworkState;

/**
 * Work that requires a network waits until one is connected (and validated, from API 26).
 */
public final class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        this(trackers(context, taskExecutor).getNetworkStateTracker());
    }

    private NetworkConnectedController(ConstraintTracker<NetworkState> tracker) {
        super(tracker, new androidx.work.impl.constraints.controllers.NetworkConnectedController(tracker));
    }
}
