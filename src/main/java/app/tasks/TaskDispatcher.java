/*
 * Packs many small jobs into one Runnable: run() switches on the integer kind and casts target and
 * payload to whatever that branch expects. Kinds 0 to 8 and 16 act on measurement, screen-tracking
 * and upload objects. Kinds 9 to 15 drive task continuations and deliver results to listeners. Any
 * other kind drains a TaskQueue in batches. The caller must pair each kind with matching object
 * types, because every branch casts without checking. toString gives only kind 16 a custom form.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import api.MeasurementCallback;
import core.AppComponents;
import dispatch.TaskQueue;
import helpers.ToStringHelper;
import holders.ToStringHolder;
import intercept.EventInterceptor;
import logging.LogTags;
import prefs.LongPreference;
import tasks.CancelCallback;
import tasks.CanceledListener;
import tasks.ContinuationRunner;
import tasks.Executors;
import tasks.FailureListener;
import tasks.RuntimeExecutionException;
import tasks.SuccessContinuation;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskHolder;
import util.Checks;
import validation.ValidationUtils;

public final class TaskDispatcher implements Runnable {
    /**
     * Chooses the branch in run() and toString(); any value outside 0 to 16 goes to the default
     * queue-draining branch.
     */
    public final int kind;
    /**
     * Not final because the default branch replaces it with each runnable polled from the queue,
     * so afterwards it holds the last one run.
     */
    public Object target;
    /**
     * Its type depends on kind: a string, callback, settings object, tracker, runnable,
     * continuation runner, listener holder, callable, registration or TaskQueue.
     */
    public final Object payload;

    public TaskDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the first constructor; only the order of the arguments differs.
     */
    public TaskDispatcher(Object payload, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 7, so run() adds the runnable to the controller's pending list.
     */
    public TaskDispatcher(UploadController uploadController, Runnable runnable) {
        this.kind = 7;
        this.target = uploadController;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        // Counts runnables run by the default branch; no other branch uses it.
        int i = 0;
        switch (this.kind) {
            case 0:
                AppMeasurement appMeasurement = (AppMeasurement) this.target;
                String string = (String) this.payload;
                EmailFieldListener listener = appMeasurement.getEmailFieldListener();
                String str = listener.currentValue;
                // A change is flagged only when an earlier non-null value differs from the new
                // one: null to "a" stays silent, "a" to "b" notifies, "a" to "a" stays silent.
                int changed = (str != null && !str.equals(string)) ? 1 : 0;
                // Stored before the notification so the listener sees the new value.
                listener.currentValue = string;
                if (changed != 0) {
                    appMeasurement.getEmailFieldListener().onValueChanged();
                    return;
                }
                return;
            case 1:
                AppComponents components = ((AppMeasurement) this.target).getComponents();
                Long l = null;
                // Without analytics-storage consent, l stays null and the callback gets null.
                if (!components.getSessionState().getConsent().isGranted(SettingsDialogHost.ANALYTICS_STORAGE)) {
                    components.getLogger().warn.logMessage("Analytics storage consent denied; will not get session id");
                } else {
                    SessionState sessionState = components.getSessionState();
                    // The stored id counts only while the session has not expired; an id of 0 is
                    // treated as no session.
                    if (!sessionState.isSessionExpired(System.currentTimeMillis()) && components.getSessionState().sessionId.get() != 0) {
                        l = Long.valueOf(components.getSessionState().sessionId.get());
                    }
                }
                if (l != null) {
                    MeasurementHolder measurementHolder = (MeasurementHolder) ((AppMeasurement) this.target).holder;
                    SessionEventSink sessionEventSink = measurementHolder.sessionEventSink;
                    MeasurementHolder.checkPresent(sessionEventSink);
                    sessionEventSink.deliverSessionId((MeasurementCallback) this.payload, l);
                    return;
                }
                // Reached when there is no usable id; a RemoteException from the callback is
                // logged rather than thrown.
                try {
                    ((MeasurementCallback) this.payload).onResult(null);
                    return;
                } catch (RemoteException e) {
                    MeasurementHolder measurementHolder2 = (MeasurementHolder) ((AppMeasurement) this.target).holder;
                    AppLogger appLogger = measurementHolder2.logger;
                    MeasurementHolder.checkActive(appLogger);
                    appLogger.error.logValue(e, "getSessionId failed with exception");
                    return;
                }
            case 2:
                ((AppMeasurement) this.target).setEnabled((Boolean) this.payload, true);
                return;
            case 3:
                SessionState state = ((AppMeasurement) this.target).getSessionState();
                ConsentSettings consentSettings = (ConsentSettings) this.payload;
                state.checkThread();
                state.checkThread();
                // Loads the stored DMA consent settings so their source can be compared with the
                // proposed one; the thread check runs before any preference access.
                ConsentSettings stored = ConsentSettings.parse(state.getPreferences().getString("dma_consent_settings", null));
                // A proposed source that canOverride rejects against the stored source is logged
                // and dropped, leaving the preference unchanged.
                if (!ConsentHelper.canOverride(consentSettings.source, stored.source)) {
                    AppLogger ignoredLogger = ((AppMeasurement) this.target).getLogger();
                    Integer proposedSource = ((ConsentSettings) this.payload).source;
                    ignoredLogger.info.logValue(proposedSource, "Lower precedence consent source ignored, proposed source");
                    return;
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                SharedPreferences.Editor edit = state.getPreferences().edit();
                edit.putString("dma_consent_settings", consentSettings.serialized);
                edit.apply();
                AppLogger consentLogger = ((AppMeasurement) this.target).getLogger();
                ConsentSettings consentSettings2 = (ConsentSettings) this.payload;
                consentLogger.verbose.logValue(consentSettings2, "Setting DMA consent(FE)");
                ScreenTracker tracker = ((AppMeasurement) this.target).getScreenTracker();
                tracker.checkThread();
                tracker.checkInitialized();
                // When the tracker does not use the remote service, or the service version is at
                // least 241200, a ScreenTask of kind 1 runs on the service; otherwise the tracker
                // reconnects through connect(false).
                if (!tracker.usesRemoteService() || tracker.getUtils().getServiceVersion() >= 241200) {
                    ScreenTracker tracker2 = ((AppMeasurement) this.target).getScreenTracker();
                    tracker2.checkThread();
                    tracker2.checkInitialized();
                    tracker2.runOnService(new ScreenTask(tracker2, 1));
                    return;
                }
                ((AppMeasurement) this.target).getScreenTracker().connect(false);
                return;
            case 4:
                // Here the payload is the dynamite service and the target is the interceptor to
                // install, which may be null.
                AppMeasurement appMeasurement2 = ((AppMeasurementDynamiteService) this.payload).w.appMeasurement;
                MeasurementHolder.checkInitialized(appMeasurement2);
                EventInterceptor eventInterceptor = (EventInterceptor) this.target;
                appMeasurement2.checkThread();
                appMeasurement2.checkInitialized();
                // Setting null or the same interceptor again skips the check; a different non-null
                // interceptor passes checkState only when none is currently set.
                if (eventInterceptor != null) {
                    EventInterceptor currentInterceptor = appMeasurement2.eventInterceptor;
                    if (eventInterceptor != currentInterceptor) {
                        Checks.checkState("EventInterceptor already set.", currentInterceptor == null);
                    }
                }
                appMeasurement2.eventInterceptor = eventInterceptor;
                return;
            case 5:
                ScreenTracker screenTracker = (ScreenTracker) this.payload;
                MeasurementService measurementService = screenTracker.service;
                // With no bound service the screen event is dropped after an error log.
                if (measurementService == null) {
                    screenTracker.getLogger().error.logMessage("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenEvent screenEvent = (ScreenEvent) this.target;
                    // A null screen event sends id 0 with null name and class, along with the
                    // package name.
                    if (screenEvent == null) {
                        measurementService.setCurrentScreen(0, null, null, ((ScreenTracker) this.payload).getContext().getPackageName());
                    } else {
                        measurementService.setCurrentScreen(screenEvent.screenId, screenEvent.screenName, screenEvent.screenClass, ((ScreenTracker) this.payload).getContext().getPackageName());
                    }
                    ((ScreenTracker) this.payload).recordServiceCall();
                    return;
                } catch (RemoteException e) {
                    ((ScreenTracker) this.payload).getLogger().error.logValue(e, "Failed to send current screen to the service");
                    return;
                }
            case 6:
                // Handles a service disconnect for the tracker held by the binding.
                ScreenTracker boundTracker = ((ServiceBinding) this.payload).tracker;
                ComponentName componentName = (ComponentName) this.target;
                boundTracker.checkThread();
                // Acts only while a service is held: it clears it, logs and schedules a reconnect,
                // so a second disconnect does nothing.
                if (boundTracker.service != null) {
                    boundTracker.service = null;
                    boundTracker.getLogger().verbose.logValue(componentName, "Disconnected from device MeasurementService");
                    boundTracker.checkThread();
                    boundTracker.scheduleReconnect();
                    return;
                }
                return;
            case 7:
                UploadController uploadController = (UploadController) this.target;
                // The runnable is added to a pending list created on first use, then
                // runPendingTasks runs the list.
                uploadController.checkStarted();
                UploadController uploadController2 = (UploadController) this.target;
                Runnable runnable = (Runnable) this.payload;
                uploadController2.getScheduler().checkThread();
                if (uploadController2.pendingTasks == null) {
                    uploadController2.pendingTasks = new ArrayList<>();
                }
                uploadController2.pendingTasks.add(runnable);
                ((UploadController) this.target).runPendingTasks();
                return;
            case 8:
                UploadController uploadController3 = (UploadController) this.payload;
                // Builds each upload component in a fixed order, calling initialize before storing
                // it on the controller. ConfigReader is the only one stored without an initialize
                // call.
                uploadController3.getScheduler().checkThread();
                uploadController3.serviceListener = new ServiceListener(uploadController3);
                AppDatabase appDatabase = new AppDatabase(uploadController3);
                appDatabase.initialize();
                uploadController3.database = appDatabase;
                ConnectionManager connectionManager = uploadController3.getConnectionManager();
                AppContext appContext = ((UploadController) this.payload).appContext;
                Checks.checkNotNull(appContext);
                connectionManager.appContext = appContext;
                EventBus eventBus = new EventBus(uploadController3);
                eventBus.initialize();
                uploadController3.eventBus = eventBus;
                ChannelHelper channelHelper = new ChannelHelper(uploadController3);
                channelHelper.initialize();
                uploadController3.channelHelper = channelHelper;
                ReceiverRegistry receiverRegistry = new ReceiverRegistry(uploadController3);
                receiverRegistry.initialize();
                uploadController3.receiverRegistry = receiverRegistry;
                ServiceStarter serviceStarter = new ServiceStarter(uploadController3);
                serviceStarter.initialize();
                uploadController3.serviceStarter = serviceStarter;
                uploadController3.configReader = new ConfigReader(uploadController3);
                // A mismatch between initialized and total component counts is only logged;
                // initialized is still set true below.
                if (uploadController3.initializedComponents != uploadController3.totalComponents) {
                    AppLogger uploadLogger = uploadController3.getLogger();
                    Integer num = uploadController3.initializedComponents;
                    Integer num2 = uploadController3.totalComponents;
                    uploadLogger.error.logValues(num, "Not all upload components initialized", num2);
                }
                uploadController3.initialized = true;
                UploadController uploadController4 = (UploadController) this.payload;
                uploadController4.getScheduler().checkThread();
                AppDatabase appDatabase2 = uploadController4.database;
                UploadController.checkInitialized(appDatabase2);
                // The database is opened before the stale-trigger cleanup, which needs it ready
                // and available.
                appDatabase2.onOpen();
                AppDatabase appDatabase3 = uploadController4.database;
                UploadController.checkInitialized(appDatabase3);
                appDatabase3.checkThread();
                appDatabase3.checkReady();
                if (appDatabase3.isDatabaseAvailable()) {
                    FlagSetting flagSetting = Flags.STALE_TRIGGER_URI_AGE;
                    // A flag value of 0 turns the cleanup off.
                    if (((Long) flagSetting.get(null)).longValue() != 0) {
                        SQLiteDatabase sqLiteDatabase = appDatabase3.getDatabase();
                        // Deletes rows whose timestamp is more than the flag value away from now
                        // in either direction. With a flag of 1000 and now at 5000, rows before
                        // 4000 or after 6000 go.
                        int delete = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(((Long) flagSetting.get(null)).longValue())});
                        if (delete > 0) {
                            AppLogger databaseLogger = appDatabase3.getLogger();
                            Integer deletedRows = Integer.valueOf(delete);
                            databaseLogger.verbose.logValue(deletedRows, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The first-run time is written only while it is still 0, so later runs keep the
                // original value.
                if (uploadController4.eventBus.firstRunTime.get() == 0) {
                    LongPreference preference = uploadController4.eventBus.firstRunTime;
                    preference.set(System.currentTimeMillis());
                }
                // Runs only after every component is built and the database cleanup is done.
                uploadController4.onComponentsReady();
                return;
            case 9:
                // When the source task was canceled, the continuation never runs and the dependent
                // task is canceled instead.
                if (((TaskCompletionSource) ((Task) this.target)).canceled) {
                    ((ContinuationRunner) this.payload).task.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((ContinuationRunner) this.payload).continuation.then((Task) this.target);
                } catch (RuntimeExecutionException e) {
                    // The wrapper is unwrapped when its cause is an Exception; otherwise the
                    // wrapper itself becomes the failure.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.payload).task.setException((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationRunner) this.payload).task.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationRunner) this.payload).task.setException(e);
                    return;
                }
                ((ContinuationRunner) this.payload).task.setResult(result);
                return;
            case 10:
                Task task;
                try {
                    // The continuation here returns a further task, and its outcome becomes the
                    // dependent task's outcome.
                    task = (Task) ((ContinuationRunner) this.payload).continuation.then((Task) this.target);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.payload).task.setException((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationRunner) this.payload).task.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationRunner) this.payload).task.setException(e);
                    return;
                }
                // A null task fails the dependent task with a NullPointerException instead of
                // completing it.
                if (task == null) {
                    ((ContinuationRunner) this.payload).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The runner listens for success, failure and cancellation on the returned task on
                // the default executor, so whichever outcome comes is forwarded.
                ContinuationRunner runner = (ContinuationRunner) this.payload;
                Executor executor = Executors.DEFAULT;
                task.addSuccessListener(executor, runner);
                task.addFailureListener(executor, (ContinuationRunner) this.payload);
                ContinuationRunner runner2 = (ContinuationRunner) this.payload;
                TaskCompletionSource taskSource = (TaskCompletionSource) task;
                TaskHolder cancelHolder = new TaskHolder(executor, (CancelCallback) runner2);
                // The cancel holder goes straight onto the listener queue, followed by
                // notifyListeners.
                taskSource.listeners.enqueue(cancelHolder);
                taskSource.notifyListeners();
                return;
            case 11:
                // The listener is read and called under the holder's lock, so a listener found
                // null is skipped.
                synchronized (((TaskHolder) this.payload).lock) {
                    SuccessListener successListener = (SuccessListener) ((TaskHolder) this.payload).listener;
                    if (successListener != null) {
                        successListener.onTaskDone((Task) this.target);
                    }
                }
                return;
            case 12:
                synchronized (((TaskHolder) this.payload).lock) {
                    FailureListener failureListener = (FailureListener) ((TaskHolder) this.payload).listener;
                    if (failureListener != null) {
                        FailureListener failureListener2 = failureListener;
                        // The source task's exception must be non-null before it is passed on.
                        Exception exception = ((Task) this.target).getException();
                        Checks.checkNotNull(exception);
                        failureListener2.onFailure(exception);
                    }
                }
                return;
            case 13:
                synchronized (((TaskHolder) this.payload).lock) {
                    CanceledListener canceledListener = (CanceledListener) ((TaskHolder) this.payload).listener;
                    if (canceledListener != null) {
                        // Passes the source task's result to the listener.
                        canceledListener.onCompleted(((Task) this.target).getResult());
                    }
                }
                return;
            case 14:
                TaskCompletionSource continued;
                try {
                    // In this kind, the holder's lock field holds a SuccessContinuation, applied
                    // to the source task's result.
                    continued = ((SuccessContinuation) ((TaskHolder) this.payload).lock).then(((Task) this.target).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((TaskHolder) this.payload).onFailure((Exception) e.getCause());
                        return;
                    } else {
                        ((TaskHolder) this.payload).onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    ((TaskHolder) this.payload).onCanceled();
                    return;
                } catch (Exception e) {
                    ((TaskHolder) this.payload).onFailure(e);
                    return;
                }
                // The holder listens for success, failure and cancellation on the continued task,
                // as in kind 10.
                TaskHolder holder = (TaskHolder) this.payload;
                Executor executor2 = Executors.DEFAULT;
                continued.addSuccessListener(executor2, holder);
                continued.addFailureListener(executor2, (TaskHolder) this.payload);
                TaskHolder holder2 = (TaskHolder) this.payload;
                TaskHolder cancelHolder2 = new TaskHolder(executor2, (CancelCallback) holder2);
                continued.listeners.enqueue(cancelHolder2);
                continued.notifyListeners();
                return;
            case 15:
                try {
                    ((TaskCompletionSource) this.target).setResult(((Callable) this.payload).call());
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) this.target).setException(e);
                    return;
                } catch (Throwable t) {
                    ((TaskCompletionSource) this.target).setException(new RuntimeException(t));
                    return;
                }
            case 16:
                Registration registration = (Registration) this.payload;
                try {
                    // Waits for the registration future; an ExecutionException reports its cause,
                    // while a RuntimeException or Error is reported as is.
                    ValidationUtils.getDone((Future) this.target);
                } catch (ExecutionException e) {
                    registration.onFailure(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    registration.onFailure(e);
                    return;
                } catch (Error e) {
                    registration.onFailure(e);
                    return;
                }
                ((AppMeasurement) registration.measurement).checkThread();
                // With REPORT_TRIGGER_SUCCESS on, the registration is reported, triggerState
                // becomes 1 and the success is logged. Both paths clear triggerInProgress and
                // process the trigger queue, so later triggers still run.
                if (((AppMeasurement) registration.measurement).getConfig().isEnabled(null, Flags.REPORT_TRIGGER_SUCCESS)) {
                    registration.onRegistered();
                    AppMeasurement appMeasurement4 = (AppMeasurement) registration.measurement;
                    appMeasurement4.triggerInProgress = false;
                    appMeasurement4.triggerState = 1;
                    AppLogger successLogger = appMeasurement4.getLogger();
                    String registeredUri = ((TriggerRegistration) registration.trigger).uri;
                    successLogger.debug.logValue(registeredUri, "Successfully registered trigger URI");
                    ((AppMeasurement) registration.measurement).processTriggerQueue();
                    return;
                }
                AppMeasurement appMeasurement5 = (AppMeasurement) registration.measurement;
                appMeasurement5.triggerInProgress = false;
                appMeasurement5.processTriggerQueue();
                AppLogger runLogger = ((AppMeasurement) registration.measurement).getLogger();
                String ranUri = ((TriggerRegistration) registration.trigger).uri;
                runLogger.debug.logValue(ranUri, "registerTriggerAsync ran. uri");
                return;
            default:
                // Every Throwable from a runnable is handled and logged, so one failing task does
                // not stop the drain.
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable t) {
                        Checks.handleException(LogTags.TAG, t);
                    }
                    TaskQueue taskQueue = (TaskQueue) this.payload;
                    AtomicIntegerFieldUpdater updater = TaskQueue.COUNTER_UPDATER;
                    Runnable next = taskQueue.pollTask();
                    // An empty queue ends the drain without redispatching.
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                } while (++i < 16 || !((TaskQueue) this.payload).dispatcher.isDispatchNeeded());
                // hand the rest of the queue back to the dispatcher after a batch of 16
                TaskQueue taskQueue2 = (TaskQueue) this.payload;
                // Reached only when more work is queued; this same runnable is dispatched again to
                // carry on.
                taskQueue2.dispatcher.dispatch(taskQueue2, this);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kind 16 overrides the default Object form.
        switch (this.kind) {
            case 16:
                ToStringHelper toStringHelper = new ToStringHelper(TaskDispatcher.class.getSimpleName(), 0);
                Registration registration = (Registration) this.payload;
                ToStringHolder toStringHolder = new ToStringHolder();
                ((ToStringHolder) toStringHelper.tail).next = toStringHolder;
                toStringHelper.tail = toStringHolder;
                toStringHolder.value = registration;
                return toStringHelper.toString();
            default:
                return super.toString();
        }
    }
}
