package controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.NetworkState;

/**
 * Work that requires a network that is not roaming waits while roaming (API 24+) or down.
 */
public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        this(trackers(context, taskExecutor).getNetworkStateTracker());
    }

    private NetworkNotRoamingController(ConstraintTracker<NetworkState> tracker) {
        super(tracker, new androidx.work.impl.constraints.controllers.NetworkNotRoamingController(tracker));
    }
}
