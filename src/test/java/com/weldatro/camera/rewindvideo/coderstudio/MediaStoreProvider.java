/*
 * Serves the "media" authority from an in-memory SQLite table of videos, so the app's media
 * queries, inserts, updates and deletes work on rows the tests control. install() must run first:
 * it replaces the static database, so each call starts with an empty table, and the provider
 * instance that Robolectric creates reads the same static field. Tests seed rows with add() and
 * check deletions with count(); every provider method ignores the URI and works on the one video
 * table.
 */
package com.weldatro.camera.rewindvideo.coderstudio;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;

import org.robolectric.Robolectric;

/** The device's media store for the tests: one table of videos, queried and deleted through as asked. */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Shared by the static helpers and the provider instance; it is null until install runs.
     */
    private static SQLiteDatabase db;

    /** Registers the provider under the media authority, with no videos. */
    public static void install() {
        // A null path gives an in-memory database, which is dropped once the next install replaces
        // it.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, duration TEXT,"
                + " _size INTEGER, bucket_display_name TEXT, date_added INTEGER)");
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Adds a row for file, as the scanner would, in its folder's bucket; a null duration stays null. */
    public static void add(File file, Long durationMs, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put("_display_name", file.getName());
        values.put("_data", file.getPath());
        // The duration column is TEXT; passing null leaves it NULL, for a video with no known
        // length.
        values.put("duration", durationMs == null ? null : durationMs.toString());
        values.put("_size", file.length());
        // The bucket is the parent folder's name, e.g. ".../DCIM/ReverseVideo/a.mp4" gives
        // "ReverseVideo"; a file with no parent folder throws here.
        values.put("bucket_display_name", file.getParentFile().getName());
        values.put("date_added", dateAdded);
        db.insert("video", null, values);
    }

    public static int count(String path) {
        // Matches the stored path exactly, so 0 means the row was deleted; the cursor is closed on
        // return.
        try (Cursor cursor = db.rawQuery("SELECT _id FROM video WHERE _data = ?", new String[]{path})) {
            return cursor.getCount();
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // No grouping is applied; selection, args and sort pass straight through, so the app's
        // filters and ordering run as SQL.
        return db.query("video", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("video", selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the URI, e.g. row 5 gives ".../5"; a failed insert returns
        // -1 and yields ".../-1".
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("video", null, values)));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("video", values, selection, args);
    }
}
