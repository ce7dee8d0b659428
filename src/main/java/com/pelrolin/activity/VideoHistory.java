/*
 * Works like AudioHistory, but over DatabaseHandler.getVideoHistory() and the ListView of
 * R.layout.activity_video, using the same row layout.
 */
package com.pelrolin.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AppCompatActivity;

import com.pelrolin.R;
import com.pelrolin.databinding.ActivityVideoBinding;
import com.pelrolin.db.DatabaseHandler;

/**
 * Lists the video conversions, newest first.
 */
public class VideoHistory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        // This borrows AudioHistory.FROM and TO, so the video cursor must provide the same three
        // columns, and changing those arrays changes both screens.
        binding.list.setAdapter(new SimpleCursorAdapter(this, R.layout.grid_view_items,
                new DatabaseHandler(this).getVideoHistory(), AudioHistory.FROM, AudioHistory.TO, 0));
    }
}
