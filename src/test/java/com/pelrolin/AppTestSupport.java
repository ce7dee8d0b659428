/*
 * Base class for Robolectric tests. Before each test it puts the app into a known start state, and
 * it offers helpers that call the host's ffmpeg and ffprobe. setUpPhone clears static singletons
 * and the static fields of VideoTrimActivity, which would otherwise carry over between tests in
 * the same JVM, and registers the media provider so scanned files reach MediaStore. makeVideo
 * writes a real clip and indexes it, probe reads its properties back, and waitUntil runs the main
 * looper until a condition holds.
 */
package com.pelrolin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import com.android.providers.media.MediaProvider;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.pelrolin.activity.VideoTrimActivity;
import com.pelrolin.utils.Utils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * The phone as the app finds it: an x86 ffmpeg, the media index, and no state left from an
 * earlier test.
 */
public abstract class AppTestSupport {
    protected Application app;

    @Before
    public void setUpPhone() {
        app = RuntimeEnvironment.getApplication();
        // Makes Build.CPU_ABI report x86 to code that chooses by processor type.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86");
        // Clearing these fields makes FFmpeg.getInstance and Utils.getInstance build fresh objects
        // for this test's application; otherwise Utils would keep the preferences of an earlier
        // test.
        ReflectionHelpers.setStaticField(FFmpeg.class, "instance", null);
        ReflectionHelpers.setStaticField(Utils.class, "sInstance", null);
        VideoTrimActivity.left_thumb = VideoTrimActivity.right_thumb = 0;
        VideoTrimActivity.minValue = VideoTrimActivity.maxValue = 0;
        VideoTrimActivity.video_loc_folder = "";
        // Registers MediaProvider under the "media" authority so MediaStore queries and scanner
        // broadcasts reach a working provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** A video of the given length made with the machine's ffmpeg, indexed as a phone would. */
    protected File makeVideo(String relativePath, int seconds) {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        // The lavfi inputs synthesize a 320x240 test pattern at 10 fps and a sine tone of the
        // given length, encoded as H.264 and AAC; -y overwrites an existing file.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:v", "libx264", "-c:a", "aac", file.getPath());
        // The scan broadcast is handled on the main looper, so idling the looper lets the file
        // appear in MediaStore before this method returns.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        return file;
    }

    /** ffprobe's value of one entry, such as "format=duration" or "stream=width". */
    protected static String probe(File file, String entry) {
        // Selects stream 0 and prints bare values without keys or section wrappers, so the caller
        // gets only the value.
        return run("ffprobe", "-v", "error", "-select_streams", "0", "-show_entries", entry,
                "-of", "default=nw=1:nk=1", file.getPath()).trim();
    }

    protected static String run(String... command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // The \A delimiter makes one call to next return the whole output; stderr is merged
            // into it so error text shows up in the assertion message.
            Scanner scanner = new Scanner(process.getInputStream(), "UTF-8").useDelimiter("\\A");
            String out = scanner.hasNext() ? scanner.next() : "";
            // A non-zero exit code fails the test with the output as the message; the output is
            // read before waiting so the process cannot block on a full pipe.
            assertEquals(out, 0, process.waitFor());
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run, in 100 ms steps of its clock, until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Gives up after 60 seconds of wall time. Each round advances the looper clock by 100 ms
        // and sleeps 20 ms of real time so background threads can make progress.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
