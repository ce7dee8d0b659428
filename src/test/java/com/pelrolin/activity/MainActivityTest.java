/*
 * Robolectric tests that drive MainActivity through its folder grid, a folder's video list with
 * its name filter, the hand-off of a tapped video to VideoTrimActivity, and back navigation.
 * GuardedMediaProvider subclasses the media index so that queries made off the main thread either
 * wait on a latch or throw a SecurityException. Registered under the "media" authority before an
 * activity is set up, it lets a test hold the background folder load while the activity is
 * recreated, or make that load fail.
 */
package com.pelrolin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.android.providers.media.MediaProvider;
import com.pelrolin.AppTestSupport;
import com.github.ksoichiro.android.observablescrollview.ObservableGridView;
import com.pelrolin.R;
import com.pelrolin.fragment.VideoFragment;
import com.pelrolin.fragment.VideoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    /**
     * Looked up again on every call because the view under this id changes: the folder grid first,
     * then an ObservableGridView once a folder is open.
     */
    private static GridView grid(MainActivity activity) {
        return (GridView) activity.findViewById(R.id.gridViewFromMediaChooser);
    }

    @Test
    public void listsFoldersOpensOneFiltersAndPicksAVideo() throws Exception {
        // The returned File is kept so its absolute path can be compared with the extra at the
        // end; three videos in two folders give two folder rows, with two videos under Holiday.
        File beach = makeVideo("Holiday/Beach.mp4", 1);
        makeVideo("Holiday/city.mp4", 1);
        makeVideo("Work/talk.mp4", 1);
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        // The folders of the indexed videos, each once
        GridView folders = grid(activity);
        // Each folder is listed once however many videos it holds, and Holiday is expected before
        // Work.
        assertEquals(2, folders.getAdapter().getCount());
        assertEquals("Holiday", folders.getAdapter().getItem(0));
        assertEquals("Work", folders.getAdapter().getItem(1));

        // A folder shows its videos; typing filters them by file name, case ignored
        shadowOf(folders).performItemClick(0);
        // The click swaps in the video list later, so this waits for both the new grid type and
        // its adapter, since the old grid answers to the same id until then.
        waitUntil(() -> grid(activity) instanceof ObservableGridView && grid(activity).getAdapter() != null);
        final GridView videos = grid(activity);
        assertEquals(2, videos.getAdapter().getCount());
        EditText search = (EditText) activity.findViewById(R.id.et_name);
        // Checked straight after setText with no idle, so the filter must apply at once: "BEA"
        // matches Beach.mp4 but not city.mp4, giving 1, and empty text brings back 2.
        search.setText("BEA");
        assertEquals(1, videos.getAdapter().getCount());
        search.setText("");
        assertEquals(2, videos.getAdapter().getCount());

        // A tapped video reaches VideoTrimActivity with its file and title
        search.setText("beach");
        // After filtering to "beach", position 0 can only be Beach.mp4.
        shadowOf(videos).performItemClick(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoTrimActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(beach.getAbsolutePath(), started.getStringExtra("path"));
        assertEquals("Beach.mp4", started.getStringExtra("name"));

        // back returns to the folders
        activity.onBackPressed();
        // Lets the work posted by the back press run before the folder grid is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Holiday", grid(activity).getAdapter().getItem(0));
    }

    /** The media index as the background load meets it: held back until released, or refused. */
    public static class GuardedMediaProvider extends MediaProvider {
        /**
         * A count of one means a single countDown releases the waiting query and every later one.
         */
        final CountDownLatch held = new CountDownLatch(1);
        /**
         * Checked before waiting, so a refused query throws at once instead of waiting on the
         * latch.
         */
        boolean refused;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Main-thread queries go straight to the index; only queries from other threads are
            // held or refused.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                if (refused) {
                    throw new SecurityException("Permission Denial: no storage permission");
                }
                try {
                    held.await();
                } catch (InterruptedException e) {
                    // Interruption is rethrown unchecked because query cannot declare
                    // InterruptedException.
                    throw new IllegalStateException(e);
                }
            }
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    /**
     * Opens a folder by name without the folder grid; commit is asynchronous, so callers wait for
     * the outcome.
     */
    private void openFolder(MainActivity activity, String name) {
        Bundle args = new Bundle();
        args.putString("name", name);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Test
    public void turningThePhoneWhileAFolderLoadsKeepsTheScreen() throws Exception {
        GuardedMediaProvider media = Robolectric.setupContentProvider(GuardedMediaProvider.class, "media");
        makeVideo("Holiday/beach.mp4", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Opens the only folder; its background query now waits on the latch.
        shadowOf(grid(controller.get())).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The VideoFragment is reached through VideoListFragment's child manager, and this
        // reference is taken before recreate and checked after it.
        VideoListFragment list = (VideoListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        VideoFragment videos = (VideoFragment) list.getChildFragmentManager().findFragmentById(R.id.containerView);

        try {
            // The latch is released in finally so the held query never stays blocked if recreate
            // throws.
            controller.recreate();
        } finally {
            media.held.countDown();
        }
        waitUntil(() -> videos.getAdapter() != null);
        assertEquals(1, videos.getAdapter().getCount());
        assertFalse(controller.get().isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aFolderWithoutVideosOrARefusedQueryToastsAndFinishes() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        openFolder(activity, "Nowhere");
        // Toasts add up within a test, which is why the refused case waits for a count of 2.
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(app.getString(R.string.no_media_file_available), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // as without the storage permission
        Robolectric.setupContentProvider(GuardedMediaProvider.class, "media").refused = true;
        activity = Robolectric.setupActivity(MainActivity.class);
        openFolder(activity, "Nowhere");
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(app.getString(R.string.no_media_file_available), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
