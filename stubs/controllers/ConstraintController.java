// Stand-in for WorkManager's older listener-based ConstraintController (2.9.1 tracks with flows); its rules are 2.9.1's own.
package controllers;

import android.content.Context;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the older WorkManager class, there is no reset or isWorkSpecConstrained here; only
 * replace, updateCallback and tracker changes act on the ids.
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {

    /** Told when the constraint becomes met or not met for the tracked work specs. */
    public interface OnConstraintUpdatedCallback {
        void onConstraintMet(List<String> workSpecIds);

        void onConstraintNotMet(List<String> workSpecIds);
    }

    private static Trackers trackers;

    public final List<String> workSpecIds = new ArrayList<>();
    public final ConstraintTracker<T> tracker;
    private final androidx.work.impl.constraints.controllers.ConstraintController<T> rules;
    public T currentValue;
    /**
     * This is assigned directly; the older WorkManager's setCallback re-sent the current state at
     * once when the callback changed, which here waits for the next replace or tracker change.
     */
    public OnConstraintUpdatedCallback callback;

    protected ConstraintController(ConstraintTracker<T> tracker,
            androidx.work.impl.constraints.controllers.ConstraintController<T> rules) {
        this.tracker = tracker;
        this.rules = rules;
    }

    /** The trackers all controllers of the app share, created on first use. */
    protected static synchronized Trackers trackers(Context context, TaskExecutor taskExecutor) {
        if (trackers == null) {
            trackers = new Trackers(context.getApplicationContext(), taskExecutor);
        }
        return trackers;
    }

    public boolean isConstrained(T value) {
        return rules.isConstrained(value);
    }

    /** Tracks the work specs that have this constraint; listens to the tracker while there are any. */
    public void replace(Iterable<WorkSpec> workSpecs) {
        workSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (rules.hasConstraint(workSpec)) {
                workSpecIds.add(workSpec.id);
            }
        }
        if (workSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback(callback, currentValue);
    }

    /** An unknown (null) value counts as not met here. */
    public void updateCallback(OnConstraintUpdatedCallback callback, T value) {
        if (workSpecIds.isEmpty() || callback == null) {
            return;
        }
        if (value == null || isConstrained(value)) {
            callback.onConstraintNotMet(workSpecIds);
        } else {
            callback.onConstraintMet(workSpecIds);
        }
    }

    @Override
    public void onConstraintChanged(T newValue) {
        currentValue = newValue;
        updateCallback(callback, currentValue);
    }
}
