package com.pelrolin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.pelrolin.AppTestSupport;
import com.github.ksoichiro.android.observablescrollview.ObservableGridView;
import com.pelrolin.R;
import com.pelrolin.fragment.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    private static GridView grid(MainActivity activity) {
        return (GridView) activity.findViewById(R.id.gridViewFromMediaChooser);
    }

    @Test
    public void listsFoldersOpensOneFiltersAndPicksAVideo() throws Exception {
        File beach = makeVideo("Holiday/Beach.mp4", 1);
        makeVideo("Holiday/city.mp4", 1);
        makeVideo("Work/talk.mp4", 1);
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        // J1: the folders of the indexed videos, each once
        GridView folders = grid(activity);
        assertEquals(2, folders.getAdapter().getCount());
        assertEquals("Holiday", folders.getAdapter().getItem(0));
        assertEquals("Work", folders.getAdapter().getItem(1));

        // J2: a folder shows its videos; typing filters them by file name, case ignored
        shadowOf(folders).performItemClick(0);
        waitUntil(() -> grid(activity) instanceof ObservableGridView && grid(activity).getAdapter() != null);
        final GridView videos = grid(activity);
        assertEquals(2, videos.getAdapter().getCount());
        EditText search = (EditText) activity.findViewById(R.id.et_name);
        search.setText("BEA");
        assertEquals(1, videos.getAdapter().getCount());
        search.setText("");
        assertEquals(2, videos.getAdapter().getCount());

        // J3: a tapped video reaches VideoTrimActivity with its file and title
        search.setText("beach");
        shadowOf(videos).performItemClick(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoTrimActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(beach.getAbsolutePath(), started.getStringExtra("path"));
        assertEquals("Beach.mp4", started.getStringExtra("name"));

        // back returns to the folders
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Holiday", grid(activity).getAdapter().getItem(0));
    }

    @Test
    public void aFolderWithoutVideosToastsAndFinishes() throws Exception {
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Bundle args = new Bundle();
        args.putString("name", "Nowhere");
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.no_media_file_available), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
