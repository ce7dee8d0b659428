/*
 * Robolectric tests of VideoTrimActivity, from picking a slice on the range bar through converting
 * it and checking the output files, history rows and media index. open builds the activity on a
 * file and feeds its prepared listener a MediaPlayer that reports a chosen duration. drag and
 * touch turn millisecond values into touch positions on the RangeSeekBar, and selectSlice uses
 * them to pick 1.5 s to 4.5 s. convert then clicks convert once the ffmpeg binary is executable
 * and returns the activity that was started. Each test calls open before selecting and converting,
 * and calling open again destroys the previous activity first.
 */
package com.pelrolin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.Mp3File;
import com.pelrolin.AppTestSupport;
import com.pelrolin.R;
import com.pelrolin.afiledialog.FileChooserActivity;
import com.pelrolin.support.RangeSeekBar;
import com.pelrolin.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoTrimActivityTest extends AppTestSupport {
    /**
     * Kept across calls so the next open can destroy the activity it built before.
     */
    private ActivityController<VideoTrimActivity> controller;
    private VideoTrimActivity activity;

    /** Opens the trim screen on a file and prepares its VideoView as the phone would. */
    private void open(File video, int durationMs) throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        Intent intent = new Intent(app, VideoTrimActivity.class)
                .putExtra("path", video.getPath()).putExtra("name", video.getName());
        int flags = app.getApplicationInfo().flags;
        controller = Robolectric.buildActivity(VideoTrimActivity.class, intent).setup();
        // FFmpegAndroid's debug check does "flags &= FLAG_DEBUGGABLE" on the ApplicationInfo, which
        // Robolectric shares with its package manager; without this no further activity starts.
        app.getApplicationInfo().flags = flags;
        activity = controller.get();
        // Gives ShadowMediaPlayer a duration, with no preparation delay, for this path so the
        // player below can prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video.getPath());
        player.prepare();
        // Calls the activity's own prepared listener with that player, so the trim screen learns
        // the duration as it would once its VideoView is ready.
        shadowOf(activity.binding.video).getOnPreparedListener().onPrepared(player);
        // Runs what the listener posted, such as showing the time labels, before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the thumb at one value (ms) to another by touch. */
    private void drag(int fromMs, int toMs) {
        RangeSeekBar bar = activity.binding.seekbarslice;
        // Down, a move to the midpoint, then up: drag(100, 1500) moves through 800 ms on its way
        // to 1500.
        touch(bar, MotionEvent.ACTION_DOWN, fromMs);
        touch(bar, MotionEvent.ACTION_MOVE, (fromMs + toMs) / 2);
        touch(bar, MotionEvent.ACTION_UP, toMs);
    }

    private static void touch(View bar, int action, int ms) {
        // The bar is assumed to keep a 12 dp inset at each end, with values from 100 ms to
        // VideoTrimActivity.mDuration spread linearly between the insets.
        float radius = 12 * bar.getResources().getDisplayMetrics().density;
        // For example, with density 1, a width of 624 px and mDuration 6000, 1500 ms falls at 12 +
        // 1400 / 5900 * 600 ≈ 154.4 px.
        float x = radius + (ms - 100f) / (VideoTrimActivity.mDuration - 100f) * (bar.getWidth() - 2 * radius);
        // The touch lands on the bar's vertical centre, with a down time of 0 and no meta state.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, bar.getHeight() / 2f, 0));
    }

    /** 1.5 s to 4.5 s of a 6 s video: ffmpeg gets -ss 00:01 -t 3. */
    private void selectSlice() {
        // The left thumb starts at 100 and the right thumb at the full 6000, so each drag starts
        // on one thumb.
        drag(100, 1500);
        drag(6000, 4500);
    }

    private Intent convert() throws Exception {
        // The convert button is only pressed once the ffmpeg binary in the app's files folder can
        // be executed.
        waitUntil(() -> new File(app.getFilesDir(), "ffmpeg").canExecute());
        activity.binding.btnConvert.performClick();
        // Finishing marks the end of a conversion; the returned intent is the history screen, or
        // null when nothing was started.
        waitUntil(() -> activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static File onlyFile(String folder) {
        File[] files = new File(folder).listFiles();
        // Exactly one file is expected, so each test deletes its output before converting again
        // into the same folder.
        assertEquals(1, files.length);
        return files[0];
    }

    private static double seconds(File file) {
        // probe returns the duration as text, which is parsed here as seconds.
        return Double.parseDouble(probe(file, "format=duration"));
    }

    private AlertDialog dialog() {
        // Idles first so a dialog shown by posted work is the one returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void sliderSetsTheSlicePlaysItAndHomeCloses() throws Exception {
        open(makeVideo("Movies/clip.mp4", 6), 6000);
        assertEquals(View.VISIBLE, activity.binding.timeLayout.getVisibility());
        // A 6000 ms duration is shown as 00:06.
        assertEquals("00:06", activity.binding.endDur.getText().toString());

        selectSlice();
        // Seconds are shown whole: 1500 ms reads 00:01 and 4500 ms reads 00:04.
        assertEquals("00:01", activity.binding.startDur.getText().toString());
        assertEquals("00:04", activity.binding.endDur.getText().toString());

        // playing the slice blocks the thumbs until the right thumb is reached
        activity.binding.videoControlBtn.performClick();
        assertTrue(activity.binding.video.isPlaying());
        // While the slice plays, dragging the left thumb is ignored, so the start label stays
        // 00:01.
        drag(1500, 3000);
        assertEquals("00:01", activity.binding.startDur.getText().toString());
        activity.binding.video.seekTo(4600);
        // Seeking to 4600 ms, past the right thumb at 4500, and letting 100 ms pass must stop
        // playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(activity.binding.video.isPlaying());

        // the left thumb never passes the right one
        drag(1500, 5900);
        // A drag toward 5900 stops at the right thumb's 4500 ms, shown as 00:04.
        assertEquals("00:04", activity.binding.startDur.getText().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void convertsTheSliceToMp3AndAac() throws Exception {
        File video = makeVideo("Movies/clip.mp4", 6);
        open(video, 6000);
        // Converting with no slice chosen yet only shows the convert_alert toast.
        activity.binding.btnConvert.performClick();
        assertEquals(app.getString(R.string.convert_alert), ShadowToast.getTextOfLatestToast());

        selectSlice();
        assertEquals(AudioHistory.class.getName(), convert().getComponent().getClassName());
        // The output folder for audio is read from the "audiofolder" setting of Utils.
        File mp3 = onlyFile(Utils.getInstance(app).getString("audiofolder"));
        assertTrue(mp3.getName().endsWith(".mp3"));
        assertEquals("mp3", probe(mp3, "stream=codec_name"));
        // A 1.5 s to 4.5 s selection is expected to give about 3 s, within 0.2 s.
        assertEquals(3, seconds(mp3), 0.2);
        Cursor rows = activity.db.getAudioHistory();
        assertTrue(rows.moveToFirst());
        assertEquals(mp3.getPath(), rows.getString(rows.getColumnIndex("path")));
        // The history row keeps the duration as mm:ss text, here 00:03.
        assertEquals("00:03", rows.getString(rows.getColumnIndex("duration")));
        mp3.delete();

        open(video, 6000);
        // The AAC format is chosen before the slice is selected, on a freshly opened activity.
        activity.binding.radioAac.performClick();
        selectSlice();
        assertEquals(AudioHistory.class.getName(), convert().getComponent().getClassName());
        File aac = onlyFile(Utils.getInstance(app).getString("audiofolder"));
        assertTrue(aac.getName().endsWith(".aac"));
        assertEquals("aac", probe(aac, "stream=codec_name"));
    }

    @Test
    public void convertsTheSliceToResizedVideo() throws Exception {
        open(makeVideo("Movies/clip.mp4", 6), 6000);
        activity.binding.radioVideo.performClick();
        // Picking video output reveals the size choices.
        assertEquals(View.VISIBLE, activity.binding.sizeLayout.getVisibility());
        selectSlice();
        assertEquals(VideoHistory.class.getName(), convert().getComponent().getClassName());
        File mp4 = onlyFile(Utils.getInstance(app).getString("videofolder"));
        assertTrue(mp4.getName().endsWith(".mp4"));
        // probe prints width and height on separate lines; the default size is expected to be
        // 640x360.
        assertEquals("640\n360", probe(mp4, "stream=width,height"));
        assertEquals(3, seconds(mp4), 0.2);
        assertEquals(1, activity.db.getVideoHistory().getCount());
        mp4.delete();

        // a source that is not mp4 is re-encoded with mpeg4 at the chosen size
        open(makeVideo("Movies/clip.mkv", 6), 6000);
        activity.binding.radioVideo.performClick();
        // Size entry 3 is expected to give 320x240 in the assertion below.
        activity.binding.spinSize.setSelection(3);
        selectSlice();
        convert();
        File mpeg4 = onlyFile(Utils.getInstance(app).getString("videofolder"));
        assertEquals("mpeg4\n320\n240", probe(mpeg4, "stream=codec_name,width,height"));
    }

    @Test
    public void saveDialogNamesTheOutputAndTheChosenFolderTakesIt() throws Exception {
        File picked = new File(Environment.getExternalStorageDirectory(), "Picked");
        picked.mkdirs();
        open(makeVideo("Movies/clip.mp4", 6), 6000);
        selectSlice();
        activity.binding.btnSave.performClick();
        // A name of only spaces must be refused: the OK button shows a toast and the dialog stays
        // open.
        activity.alertbinding.etName.setText("  ");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(app.getString(R.string.lbl_enter_details), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        activity.alertbinding.etName.setText("my clip");

        activity.alertbinding.btnDownload.performClick();
        // The chooser is built by the test from the intent the activity asked to start, in folder
        // mode.
        Intent chooserIntent = shadowOf(activity).getNextStartedActivity();
        assertTrue(chooserIntent.getBooleanExtra("input_folder_mode", false));
        FileChooserActivity chooser = Robolectric.buildActivity(FileChooserActivity.class, chooserIntent).setup().get();
        ListView folders = (ListView) chooser.findViewById(R.id.folder_list);
        shadowOf(folders).performItemClick(shadowOf(folders).findIndexOfItemContainingText("Picked"));
        assertEquals(picked.getAbsolutePath(), ((TextView) chooser.findViewById(R.id.current_folder)).getText().toString());
        // Going into Picked, up to its parent and back into Picked checks both list navigation and
        // the up button.
        chooser.findViewById(R.id.btn_up).performClick();
        assertEquals(picked.getParent(), ((TextView) chooser.findViewById(R.id.current_folder)).getText().toString());
        shadowOf(folders).performItemClick(shadowOf(folders).findIndexOfItemContainingText("Picked"));
        chooser.findViewById(R.id.btn_select).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertTrue(chooser.isFinishing());
        // The chooser leaves its choice in the static video_loc_folder, which the trim screen
        // reads when the result arrives.
        assertEquals(picked.getAbsolutePath(), VideoTrimActivity.video_loc_folder);

        // The result carries no data; the folder path comes from the static field.
        shadowOf(activity).receiveResult(chooserIntent, android.app.Activity.RESULT_OK, null);
        assertEquals(picked.getAbsolutePath(), activity.alertbinding.etFolderPath.getText().toString());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog().isShowing());
        convert();
        // The typed name "my clip" becomes "myclip.mp3": the space is removed and mp3 is the
        // default format.
        assertEquals("myclip.mp3", onlyFile(picked.getPath()).getName());
    }

    @Test
    public void infoDialogTagsTheMp3() throws Exception {
        open(makeVideo("Movies/clip.mp4", 6), 6000);
        selectSlice();
        activity.binding.btnInfo.performClick();
        // OK with every field empty is refused in the same way as an empty name.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(app.getString(R.string.lbl_enter_details), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        activity.infobinding.etTitle.setText("Song");
        activity.infobinding.etArtist.setText("Singer");
        activity.infobinding.etAlbum.setText("Record");
        activity.infobinding.etGenre.setText("Rock");
        activity.infobinding.etYear.setText("2020");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog().isShowing());

        assertEquals(AudioHistory.class.getName(), convert().getComponent().getClassName());
        File mp3 = onlyFile(Utils.getInstance(app).getString("audiofolder"));
        // The output file is named after the title tag.
        assertEquals("Song.mp3", mp3.getName());
        ID3v2 tag = new Mp3File(mp3).getId3v2Tag();
        assertEquals("Song", tag.getTitle());
        assertEquals("Singer", tag.getArtist());
        assertEquals("Record", tag.getAlbum());
        assertEquals("Rock", tag.getGenreDescription());
        assertEquals("2020", tag.getYear());
        // Looks up the media index row whose file path is the new mp3, to check that the artist
        // was recorded there.
        Cursor row = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.DATA + " = ?", new String[]{mp3.getPath()}, null);
        assertTrue(row.moveToFirst());
        assertEquals("Singer", row.getString(row.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
    }

    @Test
    public void cancelRemovesTheRowJustAdded() throws Exception {
        open(makeVideo("Movies/clip.mp4", 6), 6000);
        // An earlier row lets the test tell that cancelling removes only the row the conversion
        // just added.
        activity.db.addHistory("earlier", "/earlier.mp3", "00:02");
        selectSlice();
        waitUntil(() -> new File(app.getFilesDir(), "ffmpeg").canExecute());
        activity.binding.btnConvert.performClick();
        // The row is added as soon as the conversion starts, before it ends.
        assertEquals(2, activity.db.getAudioHistory().getCount());
        activity.binding.btnCancelProgress.performClick();
        assertEquals(View.GONE, activity.binding.progressLayout.getVisibility());
        Cursor rows = activity.db.getAudioHistory();
        assertEquals(1, rows.getCount());
        assertTrue(rows.moveToFirst());
        assertEquals("earlier", rows.getString(rows.getColumnIndex("title")));
        // Idles, lets 2 s of real time pass for the background work, and idles again, so a late
        // start of the history screen would be caught.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void ffmpegErrorRemovesTheRowAndCloses() throws Exception {
        // A text file with an .mp4 name makes ffmpeg fail.
        File notVideo = new File(Environment.getExternalStorageDirectory(), "notvideo.mp4");
        try (FileWriter writer = new FileWriter(notVideo)) {
            writer.write("not a video");
        }
        open(notVideo, 6000);
        selectSlice();
        // On failure the activity finishes without starting any screen.
        assertNull(convert());
        assertEquals(app.getString(R.string.lbl_video_conversion_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.db.getAudioHistory().getCount());
    }

    @Test
    public void ffmpegThatCannotLoadShowsDeviceNotSupported() throws Exception {
        // Reporting a mips CPU before open makes loading ffmpeg fail, which shows the
        // device_not_supported dialog.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "mips");
        open(makeVideo("Movies/clip.mp4", 1), 1000);
        TextView title = (TextView) dialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(app.getString(R.string.device_not_supported), title.getText().toString());
    }
}
