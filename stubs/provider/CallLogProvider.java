// Stand-in for Android's call-log provider (authority call_log), which Robolectric lacks: one SQLite
// table "calls" with the columns the app reads; changes are announced on CallLog.Calls.CONTENT_URI.
package provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.CallLog;

import java.util.Arrays;

public class CallLogProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The null name makes an in-memory database, so the log starts empty and is lost with the
        // provider, unlike Android's call log, which is kept on disk.
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, date INTEGER,"
                        + " duration INTEGER NOT NULL DEFAULT 0, type INTEGER, name TEXT, new INTEGER NOT NULL DEFAULT 1)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    private static String selection(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) return selection;
        return selection == null ? "_id = ?" : "(" + selection + ") AND _id = ?";
    }

    /** The caller's selection arguments, then the URI's id if it has one. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        if (uri.getPathSegments().size() < 2) return selectionArgs;
        String[] all = selectionArgs == null ? new String[1] : Arrays.copyOf(selectionArgs, selectionArgs.length + 1);
        all[all.length - 1] = String.valueOf(ContentUris.parseId(uri));
        return all;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor c = db.query("calls", projection, selection(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), CallLog.Calls.CONTENT_URI);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insertOrThrow("calls", null, values);
        getContext().getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        return ContentUris.withAppendedId(CallLog.Calls.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int n = db.update("calls", values, selection(uri, selection), args(uri, selectionArgs));
        getContext().getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int n = db.delete("calls", selection(uri, selection), args(uri, selectionArgs));
        getContext().getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        return n;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type here, unlike Android's call-log provider, which gives one type for the
        // calls directory and another for a single call.
        return null;
    }
}
