// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

import java.util.ArrayList;

public class UploadController {
    public ArrayList<Runnable> pendingTasks;
    public ServiceListener serviceListener;
    public AppDatabase database;
    public AppContext appContext;
    public EventBus eventBus;
    public ChannelHelper channelHelper;
    public ReceiverRegistry receiverRegistry;
    public ServiceStarter serviceStarter;
    public ConfigReader configReader;
    public Integer initializedComponents;
    public Integer totalComponents;
    public boolean initialized;

    public void checkStarted() {
    }

    public Scheduler getScheduler() {
        return null;
    }

    public void runPendingTasks() {
    }

    public ConnectionManager getConnectionManager() {
        return null;
    }

    public AppLogger getLogger() {
        return null;
    }

    public static void checkInitialized(Object component) {
    }

    public void onComponentsReady() {
    }

    public static class Scheduler {
        public void checkThread() {
        }
    }
}
