/*
 * Puts a VideoListFragment into R.id.container on a fresh start. When a video is picked through
 * the VideoFragment.OnVideoSelectedListener callback, it starts VideoTrimActivity with the video's
 * path and file name as extras. The count and unselect callbacks do nothing, and the EventListener
 * callback FinishAct closes this activity.
 */
package com.pelrolin.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelrolin.R;
import com.pelrolin.fragment.VideoFragment;
import com.pelrolin.fragment.VideoListFragment;
import com.pelrolin.interfaces.EventListener;
import com.pelrolin.model.MediaModel;

import java.io.File;

/**
 * Launcher: shows the video folders and hands a picked video to VideoTrimActivity.
 */
public class MainActivity extends AppCompatActivity implements VideoFragment.OnVideoSelectedListener, EventListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again here would put a second copy in the container.
        if (savedInstanceState == null) {
            VideoListFragment fragment = new VideoListFragment();
            // Primary navigation, so back pops the folder's videos inside the fragment first.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment)
                    .setPrimaryNavigationFragment(fragment).commit();
        }
    }

    @Override
    public void onVideoSelected(MediaModel mediaModel) {
        Intent intent = new Intent(this, VideoTrimActivity.class);
        // The extra keys "path" and "name" are plain strings, so the receiving side must use
        // exactly these keys.
        intent.putExtra("path", mediaModel.url);
        // Only the last path segment is sent, for example /sdcard/DCIM/clip.mp4 gives clip.mp4.
        intent.putExtra("name", new File(mediaModel.url).getName());
        startActivity(intent);
    }

    @Override
    public void onVideoSelectedCount(int count) {
    }

    @Override
    public void onVideoUnselected(MediaModel mediaModel) {
    }

    @Override
    public void FinishAct() {
        finish();
    }
}
