/*
 * Stores reminders in a SQLite table and reads them back for one recipient. The constructor opens
 * a writable database once and keeps it in a field, and both insert and load use that field. The
 * table is created the first time the database file is opened. load turns each matching row into a
 * ScheduledSms, with the soonest time first.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the reminders in table Reminder.
 */
public final class ReminderHelper extends SQLiteOpenHelper {
    public final SQLiteDatabase database;

    public ReminderHelper(Context context) {
        super(context, "reminders.db", null, 1);
        // Opening the database here runs onCreate when the file is new, so the Reminder table
        // exists before insert or load is called.
        this.database = getWritableDatabase();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Reminder (_id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT, time INTEGER, color INTEGER, recipient TEXT)");
    }

    /**
     * The constructor passes version 1, so this is only called after a version change.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Returns the new row's _id, or -1 when the insert fails.
    public final long insert(ScheduledSms sms) {
        ContentValues values = new ContentValues();
        values.put("message", sms.message);
        values.put("time", sms.time);
        values.put("color", sms.color);
        values.put("recipient", sms.recipient);
        return database.insert("Reminder", null, values);
    }

    // The reminders saved for one number, soonest first.
    public final ArrayList<ScheduledSms> load(String recipient) {
        ArrayList<ScheduledSms> list = new ArrayList<>();
        // A null column list selects all columns, and the recipient is bound as a selection
        // argument. Rows with the same time come back in no set order.
        Cursor cursor = database.query("Reminder", null, "recipient = ?", new String[]{recipient}, null, null, "time ASC");
        while (cursor.moveToNext()) {
            ScheduledSms sms = new ScheduledSms();
            sms.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            sms.message = cursor.getString(cursor.getColumnIndexOrThrow("message"));
            sms.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
            sms.color = cursor.getInt(cursor.getColumnIndexOrThrow("color"));
            sms.recipient = cursor.getString(cursor.getColumnIndexOrThrow("recipient"));
            list.add(sms);
        }
        // If nothing matches, the loop does not run and an empty list is returned.
        cursor.close();
        return list;
    }
}
