package work.constraints;

import androidx.work.Logger;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the constraint controllers and keeps this tracker registered as their listener.
 * Work is reported as constrained when a controller has a constraining value and tracks its id.
 */
public final class ConstraintsTracker implements OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    /**
     * Guards every pass over the controllers. replace, reset and areAllConstraintsMet all hold it,
     * so a check never sees a replace half done.
     */
    public final Object lock;
    public final ConstraintController[] controllers;
    public final WorkConstraintsCallback callback;

    public ConstraintsTracker(Context context, TaskExecutor taskExecutor,
            WorkConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        this.callback = callback;

        // Array order is the order areAllConstraintsMet checks, and it returns at the first match,
        // so the earliest constraining controller is the one logged. Each controller takes its
        // tracker from Trackers.getInstance.
        controllers = new ConstraintController[]{
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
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
                controller.setCallback(null);
            }

            // Entries change only while no controller has this tracker as listener.
            for (ConstraintController controller : controllers) {
                controller.replace((Collection) workSpecs);
            }

            // Every controller ends attached to this tracker, including those that had no listener
            // before the call.
            for (ConstraintController controller : controllers) {
                controller.setCallback(this);
            }
        }
    }

    /**
     * Clears the ids tracked by every controller and removes the controller from its tracker.
     */
    public final void reset() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                // Controllers with no tracked ids are skipped and stay with their tracker.
                controller.reset();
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
                // A null current value never blocks work, so a controller that has no value yet
                // counts as met.
                if (controller.isWorkSpecConstrained(workSpecId)) {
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

    @Override
    public final void onConstraintMet(List<String> workSpecIds) {
        ArrayList<String> metIds = new ArrayList<>();
        for (String workSpecId : workSpecIds) {
            if (areAllConstraintsMet(workSpecId)) {
                metIds.add(workSpecId);
            }
        }
        callback.onAllConstraintsMet(metIds);
    }

    @Override
    public final void onConstraintNotMet(List<String> workSpecIds) {
        callback.onAllConstraintsNotMet(workSpecIds);
    }
}
