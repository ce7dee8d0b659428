/*
 * Checks the history database both through the two history screens and directly. The first test
 * inserts two audio rows and one video row. It then opens AudioHistory and VideoHistory and reads
 * their rows through the list adapter, which shows that each screen reads only its own table,
 * newest first. The second test removes the newest row of each table by its MAX id and checks that
 * the older row remains.
 */
package com.pelrolin.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.pelrolin.R;
import com.pelrolin.db.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Builds the row view through the adapter instead of the ListView's children, so no layout
     * pass is needed; field is the id of a TextView inside the row.
     */
    private static String row(android.app.Activity screen, int position, int field) {
        ListView list = (ListView) screen.findViewById(R.id.list);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(field)).getText().toString();
    }

    @Test
    public void eachScreenListsItsOwnRowsNewestFirst() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addHistory("first", "/Audio/first.mp3", "00:03");
        db.addHistory("second", "/Audio/second.aac", "01:10");
        db.addvideoHistory("clip", "/Video/clip.mp4", "00:05");

        AudioHistory audio = Robolectric.setupActivity(AudioHistory.class);
        // "second" was inserted after "first", so descending id order puts it at position 0.
        assertEquals(2, ((ListView) audio.findViewById(R.id.list)).getCount());
        assertEquals("second", row(audio, 0, R.id.title));
        assertEquals("01:10", row(audio, 0, R.id.duration));
        assertEquals("/Audio/second.aac", row(audio, 0, R.id.path));
        assertEquals("first", row(audio, 1, R.id.title));

        VideoHistory video = Robolectric.setupActivity(VideoHistory.class);
        assertEquals(1, ((ListView) video.findViewById(R.id.list)).getCount());
        assertEquals("clip", row(video, 0, R.id.title));
        assertEquals("/Video/clip.mp4", row(video, 0, R.id.path));
    }

    @Test
    public void deletingTheNewestIdRemovesOnlyThatRow() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // The fresh table has no rows, so the MAX query gives 0.
        assertEquals(0, db.getlastAudioid());
        db.addHistory("kept", "/a.mp3", "00:01");
        db.addHistory("removed", "/b.mp3", "00:02");
        db.addvideoHistory("video", "/c.mp4", "00:03");
        db.addvideoHistory("video removed", "/d.mp4", "00:03");

        // Each table numbers its own ids, so after two inserts each the newest id in both is 2.
        // Deleting those rows leaves the rows with id 1.
        db.deleteid(db.getlastAudioid());
        db.deletevideoid(db.getlastVideoid());

        android.database.Cursor audio = db.getAudioHistory();
        assertEquals(1, audio.getCount());
        audio.moveToFirst();
        assertEquals("kept", audio.getString(audio.getColumnIndex(DatabaseHandler.KEY_TITLE)));
        android.database.Cursor video = db.getVideoHistory();
        assertEquals(1, video.getCount());
        video.moveToFirst();
        assertEquals("video", video.getString(video.getColumnIndex(DatabaseHandler.KEY_TITLE)));
    }
}
