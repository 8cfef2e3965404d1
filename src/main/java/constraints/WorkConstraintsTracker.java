/*
 * Tracks seven device conditions (charging, battery not low, storage not low, and four network
 * states) for a set of work specs, and tells one callback which specs may run. replace() installs
 * new specs in every controller, detaching this tracker as listener before the swap and
 * reattaching it afterwards. Controllers then report changes through onConstraintMet and
 * onConstraintNotMet, which filter or forward the ids. A spec counts as met only when no
 * controller tracking it holds a current value that constrains it. All shared state is guarded by
 * one lock.
 */
package constraints;

import android.content.Context;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.List;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG;
    /**
     * Fixed array of seven controllers built once in the constructor. Each controller keeps its
     * own tracked ids, latest value and callback.
     */
    public final ConstraintController<?> controllers[];
    public final WorkConstraintsCallback callback;
    /**
     * Every method synchronizes on this lock. Java monitors are reentrant, so onConstraintMet can
     * call areAllConstraintsMet while already holding it.
     */
    public final Object lock;

    static {
        TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    public WorkConstraintsTracker(final Context context, final TaskExecutor taskExecutor, final WorkConstraintsCallback callback) {
        super();
        final Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintController[] {
            new BatteryChargingController(applicationContext, taskExecutor),
            new BatteryNotLowController(applicationContext, taskExecutor),
            new StorageNotLowController(applicationContext, taskExecutor),
            new NetworkConnectedController(applicationContext, taskExecutor),
            new NetworkUnmeteredController(applicationContext, taskExecutor),
            new NetworkNotRoamingController(applicationContext, taskExecutor),
            new NetworkMeteredController(applicationContext, taskExecutor)
        };
        this.lock = new Object();
    }

    public final boolean areAllConstraintsMet(final String workSpecId) {
        synchronized (this.lock) {
            final ConstraintController<?>[] controllers = this.controllers;
            for (int length = controllers.length, i = 0; i < length; ++i) {
                final ConstraintController controller = controllers[i];
                // A controller with no value yet, or one that does not track this id, never
                // blocks. The first blocking controller is logged and ends the search with false;
                // an id tracked by no controller counts as met.
                if (controller.currentValue != null && controller.isConstrained(controller.currentValue) && controller.workSpecIds.contains(workSpecId)) {
                    Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void replace(final Iterable<WorkSpec> workSpecs) {
        synchronized (this.lock) {
            // Three passes run in order: detach this tracker as callback from each controller, let
            // each controller take the new specs, then reattach. Each detach or attach also pushes
            // the current value through updateCallback. No controller can report to this tracker
            // while its specs are being replaced.
            for (final ConstraintController controller : this.controllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (final ConstraintController<?> controller : this.controllers) {
                controller.replace(workSpecs);
            }
            for (final ConstraintController controller : this.controllers) {
                // The identity check skips controllers already wired to this tracker, so their
                // value is not pushed again.
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (final ConstraintController controller : this.controllers) {
                // Each controller that tracks ids has them cleared and is removed as listener from
                // its tracker; controllers with no ids are left untouched.
                if (!controller.workSpecIds.isEmpty()) {
                    controller.workSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }

    /**
     * Of the work specs whose constraint became met, those with all constraints met go to the
     * callback.
     */
    @Override
    public final void onConstraintMet(final List<String> workSpecIds) {
        synchronized (this.lock) {
            // Each id is rechecked against all seven controllers, because the reporting controller
            // may be only one of several constraints on it. The callback is called even when the
            // filtered list is empty, as long as it is non-null.
            final List<String> unconstrained = new ArrayList<String>();
            for (final String workSpecId : workSpecIds) {
                if (areAllConstraintsMet(workSpecId)) {
                    Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", workSpecId));
                    unconstrained.add(workSpecId);
                }
            }
            if (this.callback != null) {
                this.callback.onAllConstraintsMet(unconstrained);
            }
        }
    }

    @Override
    public final void onConstraintNotMet(final List<String> workSpecIds) {
        synchronized (this.lock) {
            // Ids are forwarded unfiltered, since one unmet constraint is enough to block a spec.
            // A null callback drops the report.
            if (this.callback != null) {
                this.callback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }
}
