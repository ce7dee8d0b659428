/*
 * Stores a history of finished conversions in a SQLite database with two tables of the same shape,
 * one for audio and one for video, both created by the same loop in onCreate. The public audio and
 * video methods pass a table name to four private helpers. add inserts a row, lastId reads the
 * highest id, delete removes a row by id, and rows returns every row ordered by descending id.
 * Together, lastId and delete can remove the newest row. The cursors returned by rows are left
 * open for the caller to close.
 */
package com.pelrolin.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * History of conversions: one table for audio and one for video, each row an id, the title, the
 * output path and the slice length.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "history.db";
    /**
     * At version 1 with an empty onUpgrade, raising this number would run onUpgrade, which leaves
     * the existing tables as they are.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_AUDIO = "audio_history";
    private static final String TABLE_VIDEO = "video_history";
    public static final String KEY_ID = "_id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_PATH = "path";
    public static final String KEY_DURATION = "duration";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{TABLE_AUDIO, TABLE_VIDEO}) {
            // AUTOINCREMENT keeps ids from being reused after deletes, so each new row's id
            // exceeds every earlier one and MAX(_id) names the newest row. The duration column is
            // plain text, such as "01:10".
            db.execSQL("CREATE TABLE " + table + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + KEY_TITLE + " TEXT, " + KEY_PATH + " TEXT, " + KEY_DURATION + " TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addHistory(String title, String path, String duration) {
        add(TABLE_AUDIO, title, path, duration);
    }

    public void addvideoHistory(String title, String path, String duration) {
        add(TABLE_VIDEO, title, path, duration);
    }

    public int getlastAudioid() {
        return lastId(TABLE_AUDIO);
    }

    public int getlastVideoid() {
        return lastId(TABLE_VIDEO);
    }

    public void deleteid(int id) {
        delete(TABLE_AUDIO, id);
    }

    public void deletevideoid(int id) {
        delete(TABLE_VIDEO, id);
    }

    /** The audio rows, newest first. */
    public Cursor getAudioHistory() {
        return rows(TABLE_AUDIO);
    }

    /** The video rows, newest first. */
    public Cursor getVideoHistory() {
        return rows(TABLE_VIDEO);
    }

    private void add(String table, String title, String path, String duration) {
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, title);
        values.put(KEY_PATH, path);
        values.put(KEY_DURATION, duration);
        // getWritableDatabase opens the database, creating it through onCreate on first use,
        // before the row is inserted.
        getWritableDatabase().insert(table, null, values);
    }

    /** 0 when the table is empty. */
    private int lastId(String table) {
        // MAX over an empty table yields one row holding NULL, which getInt reads as 0, so an
        // empty table gives 0. The moveToFirst check adds a 0 fallback for a cursor with no row.
        // Example: after two inserts into a fresh table this returns 2.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(" + KEY_ID + ") FROM " + table, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private void delete(String table, int id) {
        // The id is passed as a bound argument; an id that matches no row deletes nothing.
        getWritableDatabase().delete(table, KEY_ID + " = ?", new String[]{String.valueOf(id)});
    }

    private Cursor rows(String table) {
        // Descending id order puts the most recent insert first.
        return getReadableDatabase().query(table, null, null, null, null, null, KEY_ID + " DESC");
    }
}
