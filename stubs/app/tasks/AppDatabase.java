// Stand-in for a measurement SDK internal type: only the members app/tasks calls; does nothing.
package app.tasks;

import android.database.sqlite.SQLiteDatabase;

public class AppDatabase {
    public AppDatabase(UploadController controller) {
    }

    public void initialize() {
    }

    public void onOpen() {
    }

    public void checkThread() {
    }

    public void checkReady() {
    }

    public boolean isDatabaseAvailable() {
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public AppLogger getLogger() {
        return null;
    }
}
