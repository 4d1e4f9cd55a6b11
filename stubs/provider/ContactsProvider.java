// Stand-in for Android's contacts provider (authority com.android.contacts), which Robolectric lacks:
// SQLite tables for contacts, raw contacts, data rows and groups, with the URIs, columns, selections
// and batch operations that the app uses. One contact per raw contact.
package provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ContactsProvider extends ContentProvider {
    private static final String NAME = "vnd.android.cursor.item/name";
    private static final String PHONE = "vnd.android.cursor.item/phone_v2";
    private static final String PHOTO = "vnd.android.cursor.item/photo";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The null name makes an in-memory database, so all contacts start empty and are lost with
        // the provider, unlike Android's, which keeps them on disk.
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, starred INTEGER NOT NULL DEFAULT 0)");
                d.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                        + " account_type TEXT, account_name TEXT)");
                StringBuilder cols = new StringBuilder();
                for (int i = 1; i <= 14; i++) cols.append(", data").append(i).append(" TEXT");
                d.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT,"
                        + " is_primary INTEGER NOT NULL DEFAULT 0, is_super_primary INTEGER NOT NULL DEFAULT 0" + cols + ", data15 BLOB)");
                d.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT,"
                        + " group_is_read_only INTEGER NOT NULL DEFAULT 0)");
                // display_name as Android derives it: the name row, else the first number
                d.execSQL("CREATE VIEW contacts_view AS SELECT c._id AS _id, c.starred AS starred, COALESCE("
                        + "(SELECT NULLIF(COALESCE(n.data1, TRIM(COALESCE(n.data2, '') || COALESCE(' ' || NULLIF(n.data5, ''), '')"
                        + " || COALESCE(' ' || NULLIF(n.data3, ''), ''))), '') FROM data n JOIN raw_contacts r ON n.raw_contact_id = r._id"
                        + " WHERE r.contact_id = c._id AND n.mimetype = '" + NAME + "' LIMIT 1),"
                        + " (SELECT p.data1 FROM data p JOIN raw_contacts r ON p.raw_contact_id = r._id"
                        + " WHERE r.contact_id = c._id AND p.mimetype = '" + PHONE + "' LIMIT 1)) AS display_name,"
                        + " CASE WHEN EXISTS (SELECT 1 FROM data f JOIN raw_contacts r ON f.raw_contact_id = r._id"
                        + " WHERE r.contact_id = c._id AND f.mimetype = '" + PHOTO + "' AND f.data15 IS NOT NULL)"
                        + " THEN 'content://com.android.contacts/contacts/' || c._id || '/photo' END AS photo_uri,"
                        + " EXISTS (SELECT 1 FROM data h JOIN raw_contacts r ON h.raw_contact_id = r._id"
                        + " WHERE r.contact_id = c._id AND h.mimetype = '" + PHONE + "') AS has_phone_number FROM contacts c");
                d.execSQL("CREATE VIEW data_view AS SELECT d.*, r.contact_id AS contact_id, v.display_name AS display_name,"
                        + " v.starred AS starred, v.photo_uri AS photo_uri FROM data d JOIN raw_contacts r ON d.raw_contact_id = r._id"
                        + " JOIN contacts_view v ON v._id = r.contact_id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    /** The view or table a URI reads, the selection its path adds, and the id that selection takes. */
    private String[] target(Uri uri) {
        List<String> p = uri.getPathSegments();
        String first = p.isEmpty() ? "" : p.get(0);
        String id = p.size() > 1 ? p.get(1) : null;
        switch (first) {
            case "contacts":
                if (p.size() > 2 && p.get(2).equals("photo")) {
                    return new String[]{"data_view", "contact_id = ? AND mimetype = '" + PHOTO + "'", id};
                }
                return new String[]{"contacts_view", id == null ? null : "_id = ?", id};
            case "raw_contacts":
                return new String[]{"raw_contacts", id == null ? null : "_id = ?", id};
            case "groups":
                return new String[]{"groups", id == null ? null : "_id = ?", id};
            case "data":
                if ("phones".equals(id)) return new String[]{"data_view", "mimetype = '" + PHONE + "'", null};
                if ("emails".equals(id)) return new String[]{"data_view", "mimetype = 'vnd.android.cursor.item/email_v2'", null};
                if ("postals".equals(id)) return new String[]{"data_view", "mimetype = 'vnd.android.cursor.item/postal-address_v2'", null};
                return new String[]{"data_view", id == null ? null : "_id = ?", id};
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private static String and(String a, String b) {
        if (a == null) return b;
        return b == null ? a : "(" + a + ") AND (" + b + ")";
    }

    /** The path's id, if any, ahead of the caller's selection arguments. */
    private static String[] args(String[] t, String[] selectionArgs) {
        if (t[2] == null) return selectionArgs;
        String[] all = new String[selectionArgs == null ? 1 : selectionArgs.length + 1];
        all[0] = t[2];
        if (selectionArgs != null) System.arraycopy(selectionArgs, 0, all, 1, selectionArgs.length);
        return all;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] t = target(uri);
        Cursor c = db.query(t[0], projection, and(t[1], selection), args(t, selectionArgs), null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = target(uri)[0];
        // Each raw contact gets a new contact of its own, unlike Android, which may join raw
        // contacts that look alike into one aggregate contact.
        if (table.equals("raw_contacts")) {
            ContentValues contact = new ContentValues();
            contact.put("starred", 0);
            values = new ContentValues(values);
            values.put("contact_id", db.insertOrThrow("contacts", null, contact));
        } else if (table.equals("data_view")) {
            table = "data";
            String name = values.getAsString("data1");
            // Android's name splitter also separates prefixes, middle names and suffixes, while
            // this split makes only a given name and a family name.
            if (NAME.equals(values.getAsString("mimetype")) && name != null && TextUtils.isEmpty(values.getAsString("data2"))
                    && TextUtils.isEmpty(values.getAsString("data3"))) {
                // As Android does for a plain name: the first word is the given name, the rest the family name.
                String[] words = name.trim().split("\\s+", 2);
                values = new ContentValues(values);
                values.put("data2", words[0]);
                if (words.length > 1) values.put("data3", words[1]);
            }
        }
        long id = db.insertOrThrow(table, null, values);
        changed();
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] t = target(uri);
        String table = t[0].equals("data_view") ? "data" : t[0].equals("contacts_view") ? "contacts" : t[0];
        int n = db.update(table, values, "_id IN (SELECT _id FROM " + t[0] + where(and(t[1], selection)) + ")", args(t, selectionArgs));
        changed();
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] t = target(uri);
        String ids = "SELECT _id FROM " + t[0] + where(and(t[1], selection));
        selectionArgs = args(t, selectionArgs);
        int n;
        if (t[0].equals("data_view")) {
            n = db.delete("data", "_id IN (" + ids + ")", selectionArgs);
        } else if (t[0].equals("groups")) {
            n = db.delete("groups", "_id IN (" + ids + ")", selectionArgs);
        } else {
            // Rows are removed at once here, unlike Android, which only marks a raw contact
            // deleted for its sync adapter unless that adapter itself makes the call.
            String raws = t[0].equals("raw_contacts") ? ids : "SELECT _id FROM raw_contacts WHERE contact_id IN (" + ids + ")";
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS gone (_id INTEGER)");
            db.execSQL("DELETE FROM gone");
            db.execSQL("INSERT INTO gone " + raws, selectionArgs == null ? new Object[0] : selectionArgs);
            db.delete("data", "raw_contact_id IN (SELECT _id FROM gone)", null);
            n = db.delete("raw_contacts", "_id IN (SELECT _id FROM gone)", null);
            // a contact left with no raw contact goes too
            db.delete("contacts", "_id NOT IN (SELECT contact_id FROM raw_contacts)", null);
        }
        changed();
        return n;
    }

    private static String where(String selection) {
        return selection == null ? "" : " WHERE " + selection;
    }

    private void changed() {
        getContext().getContentResolver().notifyChange(Uri.parse("content://com.android.contacts"), null);
        // Android tells the observers below the authority too; Robolectric tells only those at or above the path.
        getContext().getContentResolver().notifyChange(Uri.parse("content://com.android.contacts/contacts"), null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"data15"}, null, null, null)) {
            if (!c.moveToFirst() || c.isNull(0)) throw new FileNotFoundException(uri.toString());
            File file = File.createTempFile("photo", ".jpg", getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(c.getBlob(0));
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type here, unlike Android's contacts provider, which gives a type for each
        // directory and item URI it serves.
        return null;
    }
}
