package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.NetworkState;

/**
 * Work that requires a metered network waits while the network is unmetered (API 26+) or down.
 */
public final class NetworkMeteredController extends ConstraintController<NetworkState> {
    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        this(trackers(context, taskExecutor).getNetworkStateTracker());
    }

    private NetworkMeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker, new androidx.work.impl.constraints.controllers.NetworkMeteredController(tracker));
    }
}
