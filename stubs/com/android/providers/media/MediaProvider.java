/*
 * Stand-in for the phone's media index: a ContentProvider for MediaStore's "media" authority that
 * answers queries and updates on the external video and audio tables from SQLite. It indexes the
 * file of each ACTION_MEDIA_SCANNER_SCAN_FILE broadcast as a phone's scanner would, with duration,
 * resolution and title, artist and album tags from the machine's ffprobe. A run or test registers
 * it with Robolectric.setupContentProvider(MediaProvider.class, "media").
 */
package com.android.providers.media;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                    + " _display_name TEXT, title TEXT, artist TEXT, album TEXT, year TEXT, bucket_id TEXT,"
                    + " bucket_display_name TEXT, duration INTEGER, resolution TEXT, datetaken INTEGER)");
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        filter.addDataScheme("file");
        getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scan(new File(intent.getData().getPath()));
            }
        }, filter, Context.RECEIVER_EXPORTED);
        return true;
    }

    /** Indexes a file into the video table if it has a picture, else into the audio table. */
    void scan(File file) {
        if (!file.isFile()) {
            return;
        }
        ContentValues values = new ContentValues();
        String width = null, height = null;
        try {
            Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration:format_tags=title,artist,album:stream=width,height", "-of", "default=nw=1", file.getPath()).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(ffprobe.getInputStream(), "UTF-8"));
            for (String line; (line = out.readLine()) != null; ) {
                String[] pair = line.split("=", 2);
                if (pair[0].equals("width")) {
                    width = pair[1];
                } else if (pair[0].equals("height")) {
                    height = pair[1];
                } else if (pair[0].equals("duration") && !pair[1].equals("N/A")) {
                    values.put(MediaStore.MediaColumns.DURATION, Math.round(Double.parseDouble(pair[1]) * 1000));
                } else if (pair[0].startsWith("TAG:")) {
                    values.put(pair[0].substring(4), pair[1]);
                }
            }
            ffprobe.waitFor();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("ffprobe failed on " + file, e);
        }
        String name = file.getName();
        File folder = file.getParentFile();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        if (!values.containsKey(MediaStore.MediaColumns.TITLE)) {
            values.put(MediaStore.MediaColumns.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        }
        values.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(folder.getAbsolutePath().toLowerCase().hashCode()));
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder.getName());
        values.put(MediaStore.MediaColumns.DATE_TAKEN, file.lastModified());
        if (width != null) {
            values.put(MediaStore.MediaColumns.RESOLUTION, width + "x" + height);
        }
        db.insertWithOnConflict(width != null ? "video" : "audio", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** content://media/external/video/media and content://media/external/audio/media. */
    private static String table(Uri uri) {
        // Only the second path segment is read, so a URI ending in a row id still covers the whole
        // table, unlike the platform provider, which answers for that one row.
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(table(uri));
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Throws, while the platform's media provider accepts inserts.
        throw new UnsupportedOperationException("files are indexed by the scanner broadcast");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws, while the platform's media provider deletes rows.
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public String getType(Uri uri) {
        // Null for every URI; the platform provider reports a MIME type for its media URIs.
        return null;
    }
}
