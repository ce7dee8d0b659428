/*
 * Shows the rows of DatabaseHandler.getAudioHistory() in the ListView of R.layout.activity_song,
 * with one R.layout.grid_view_items row per cursor row.
 */
package com.pelrolin.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AppCompatActivity;

import com.pelrolin.R;
import com.pelrolin.databinding.ActivitySongBinding;
import com.pelrolin.db.DatabaseHandler;

/**
 * Lists the audio conversions, newest first.
 */
public class AudioHistory extends AppCompatActivity {
    /**
     * These are paired by index: KEY_TITLE fills R.id.title, KEY_DURATION fills R.id.duration and
     * KEY_PATH fills R.id.path. VideoHistory reuses both arrays, so their lengths and order must
     * stay in step.
     */
    static final String[] FROM = {DatabaseHandler.KEY_TITLE, DatabaseHandler.KEY_DURATION, DatabaseHandler.KEY_PATH};
    static final int[] TO = {R.id.title, R.id.duration, R.id.path};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySongBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_song);
        // Flag 0 registers no content observer, so rows added while this screen is open are not
        // shown until it is opened again.
        binding.list.setAdapter(new SimpleCursorAdapter(this, R.layout.grid_view_items,
                new DatabaseHandler(this).getAudioHistory(), FROM, TO, 0));
    }
}
