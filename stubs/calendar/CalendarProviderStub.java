/*
 * Keeps inserted events in an in-memory SQLite table and returns those overlapping the URI's
 * range.
 */
package calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

/**
 * Stand-in for the device's calendar provider, which Robolectric lacks. Keeps the events inserted
 * and answers Instances queries with those that overlap the range, one instance each.
 */
public class CalendarProviderStub extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, title TEXT,"
                + " dtstart INTEGER, dtend INTEGER, eventColor INTEGER)");
        db.execSQL("CREATE VIEW instances AS SELECT _id, title,"
                + " dtstart AS begin, dtend AS end, eventColor AS displayColor FROM events");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insertOrThrow("events", null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        List<String> path = uri.getPathSegments(); // instances/when/BEGIN/END
        // Every query is read as an Instances range, and the selection is ignored, unlike
        // Android's calendar provider, which applies it.
        return db.query("instances", projection, "begin < ? AND end > ?",
                new String[]{path.get(3), path.get(2)}, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
