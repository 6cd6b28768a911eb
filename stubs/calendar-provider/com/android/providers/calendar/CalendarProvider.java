// Stand-in for the device's calendar provider (authority com.android.calendar), which a phone's
// calendar app holds and Robolectric has not: its calendars, events and reminders kept in an
// in-memory SQLite database, read and written under the calendar permissions. As on a phone, only a
// sync adapter (caller_is_syncadapter=true with its account) may add a calendar, and deleting an
// event deletes its reminders. The tests and the start register it for the authority.
package com.android.providers.calendar;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.List;

public class CalendarProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (" + Calendars._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Calendars.NAME + " TEXT, " + Calendars.ACCOUNT_NAME + " TEXT, " + Calendars.ACCOUNT_TYPE + " TEXT, "
                + Calendars.CALENDAR_DISPLAY_NAME + " TEXT, " + Calendars.VISIBLE + " INTEGER, "
                + Calendars.CALENDAR_COLOR + " INTEGER, " + Calendars.CALENDAR_ACCESS_LEVEL + " INTEGER, "
                + Calendars.SYNC_EVENTS + " INTEGER, " + Calendars.CALENDAR_TIME_ZONE + " TEXT, "
                + Calendars.OWNER_ACCOUNT + " TEXT, " + Calendars.CAN_ORGANIZER_RESPOND + " INTEGER, "
                + Calendars.ALLOWED_REMINDERS + " TEXT, " + Calendars.ALLOWED_AVAILABILITY + " TEXT, "
                + Calendars.ALLOWED_ATTENDEE_TYPES + " TEXT)");
        db.execSQL("CREATE TABLE events (" + Events._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Events.CALENDAR_ID + " INTEGER, " + Events.TITLE + " TEXT, " + Events.DESCRIPTION + " TEXT, "
                + Events.DTSTART + " INTEGER, " + Events.DTEND + " INTEGER, " + Events.RRULE + " TEXT, "
                + Events.HAS_ALARM + " INTEGER, " + Events.EVENT_TIMEZONE + " TEXT)");
        db.execSQL("CREATE TABLE reminders (" + Reminders._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Reminders.EVENT_ID + " INTEGER, " + Reminders.MINUTES + " INTEGER, " + Reminders.METHOD + " INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        allowed(Manifest.permission.READ_CALENDAR);
        String[] where = where(uri, selection, selectionArgs);
        // Only the columns created in onCreate exist here, so a projection, selection or sort
        // order naming any other CalendarContract column fails with an SQLiteException, where the
        // platform provider has those columns.
        return db.query(table(uri), projection, where[0], args(where), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        allowed(Manifest.permission.WRITE_CALENDAR);
        String table = table(uri);
        if (table.equals("calendars") && !("true".equals(uri.getQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER))
                && uri.getQueryParameter(Calendars.ACCOUNT_NAME) != null && uri.getQueryParameter(Calendars.ACCOUNT_TYPE) != null)) {
            throw new UnsupportedOperationException("only a sync adapter may add a calendar");
        }
        // The platform provider checks required event fields such as DTSTART and EVENT_TIMEZONE
        // before inserting; this stub inserts whatever values it is given.
        long id = db.insert(table, null, values);
        return id < 0 ? null : ContentUris.withAppendedId(Uri.parse("content://" + CalendarContract.AUTHORITY + "/" + table), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        allowed(Manifest.permission.WRITE_CALENDAR);
        String[] where = where(uri, selection, selectionArgs);
        if (table(uri).equals("events")) {
            try (Cursor gone = db.query("events", new String[]{Events._ID}, where[0], args(where), null, null, null)) {
                while (gone.moveToNext()) db.delete("reminders", Reminders.EVENT_ID + "=?", new String[]{gone.getString(0)});
            }
        }
        return db.delete(table(uri), where[0], args(where));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        allowed(Manifest.permission.WRITE_CALENDAR);
        String[] where = where(uri, selection, selectionArgs);
        return db.update(table(uri), values, where[0], args(where));
    }

    @Override
    public String getType(Uri uri) {
        // Always null in this stub; the platform calendar provider gives cursor MIME types for its
        // tables.
        return null;
    }

    private void allowed(String permission) {
        if (getContext().checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: requires " + permission);
        }
    }

    /** The table the uri's first path segment names. */
    private static String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        String table = path.isEmpty() ? "" : path.get(0);
        if (!table.equals("calendars") && !table.equals("events") && !table.equals("reminders")) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        return table;
    }

    /** The selection, narrowed to the row an uri ending in an id names; its arguments follow it. */
    private static String[] where(Uri uri, String selection, String[] selectionArgs) {
        List<String> path = uri.getPathSegments();
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        boolean byId = path.size() > 1;
        String[] where = new String[1 + count + (byId ? 1 : 0)];
        String clause = selection;
        if (byId) clause = selection == null ? "_id=?" : "(" + selection + ") AND _id=?";
        where[0] = clause;
        for (int i = 0; i < count; i++) where[1 + i] = selectionArgs[i];
        if (byId) where[where.length - 1] = path.get(1);
        return where;
    }

    private static String[] args(String[] where) {
        if (where.length == 1) return null;
        String[] args = new String[where.length - 1];
        System.arraycopy(where, 1, args, 0, args.length);
        return args;
    }
}
