package work.constraints;

import work.Logger;

import work.controllers.ConstraintController;
import work.controllers.ConstraintListener;
import work.controllers.NetworkController;
import work.controllers.StorageController;
import work.controllers.SystemConstraintController;

import work.trackers.Tracker;
import work.trackers.TrackerHolder;

import work.executor.TaskExecutor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the constraint controllers and keeps this tracker registered as their listener.
 * Work is reported as constrained when a controller has a constraining value and tracks its id.
 */
public final class ConstraintsTracker implements ConstraintListener {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    /**
     * Guards every pass over the controllers. replace, reset and areAllConstraintsMet all hold it,
     * so a check never sees a replace half done.
     */
    public final Object lock;
    public final ConstraintController[] controllers;
    public final ConstraintsCallback callback;

    public ConstraintsTracker(Context context, TaskExecutor taskExecutor,
            ConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        this.callback = callback;

        // Array order is the order areAllConstraintsMet checks, and it returns at the first match,
        // so the earliest constraining controller is the one logged. The last two take the tracker
        // from TrackerHolder.getInstance.
        controllers = new ConstraintController[]{
                new SystemConstraintController(appContext, taskExecutor, 0),
                new SystemConstraintController(appContext, taskExecutor, 1),
                new SystemConstraintController(appContext, taskExecutor, 4),
                new SystemConstraintController(appContext, taskExecutor, 2),
                new SystemConstraintController(appContext, taskExecutor, 3),
                new NetworkController((Tracker) TrackerHolder.getInstance(appContext, taskExecutor).tracker),
                new StorageController((Tracker) TrackerHolder.getInstance(appContext, taskExecutor).tracker)
        };
        lock = new Object();
    }

    /**
     * Replaces the entries tracked by every controller. This tracker is detached as listener
     * while the entries are swapped and attached again afterwards.
     *
     * @param workSpecs The entries to replace the old ones.
     */
    public final void replace(Collection workSpecs) {
        synchronized (lock) {
            // Detach pass. The checks compare by reference, so a controller that already has no
            // listener is not notified again.
            for (ConstraintController controller : controllers) {
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.updateListener(null, controller.currentValue);
                }
            }

            // Entries change only while no controller has this tracker as listener.
            for (ConstraintController controller : controllers) {
                controller.replace((Collection) workSpecs);
            }

            // Every controller ends attached to this tracker, including those that had no listener
            // before the call.
            for (ConstraintController controller : controllers) {
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.updateListener(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Clears the ids tracked by every controller and removes the controller from its tracker.
     */
    public final void reset() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                ArrayList matchingIds = controller.matchingIds;
                // Controllers with no tracked ids are skipped and stay with their tracker.
                if (!matchingIds.isEmpty()) {
                    matchingIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }

    /**
     * Determines whether the work with the given identifier is free of unmet constraints.
     *
     * @param workSpecId The identifier to test
     * @return {@code false} if a controller with a constraining value tracks the identifier
     */
    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object currentValue = controller.currentValue;
                // A null current value never blocks work, so a controller that has no value yet
                // counts as met.
                if (currentValue != null && controller.isConstrained(currentValue)
                        && controller.matchingIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, "Work " + workSpecId
                            + " constrained by "
                            + controller.getClass().getSimpleName());
                    return false;
                }
            }
        }
        // Also reached when no controller tracks the id.
        return true;
    }
}
