/*
 * A Robolectric run that works as a launcher for trying the app on the host. It sends a scan
 * broadcast for every file under the videos folder, starts MainActivity, prints each folder the
 * grid lists and renders the window into a PNG. The looper is idled after indexing and again after
 * setup, so the broadcasts and startup work finish before the grid is read. The qualifiers fix the
 * screen at 360x640 dp and xhdpi.
 */
package com.pelrolin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.pelrolin.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: mvn test -Dtest=StartApp -Dvideos=FOLDER. Indexes the videos of
 * FOLDER (and its subfolders), starts the launcher, prints the folders it lists and saves
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestSupport {

    /**
     * listFiles returns an array for a directory, which may be empty, and null for a plain file.
     * The broadcast is sent only in the null case, for every file whatever its type, and the
     * scanner decides what to index.
     */
    private void index(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                index(child);
            }
        } else {
            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    @Test
    public void start() throws Exception {
        // The folder comes from -Dvideos and defaults to "videos" relative to the working
        // directory; making it absolute gives absolute file URIs.
        index(new File(System.getProperty("videos", "videos")).getAbsoluteFile());
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView folders = (GridView) activity.findViewById(R.id.gridViewFromMediaChooser);
        for (int i = 0; i < folders.getAdapter().getCount(); i++) {
            System.out.println("folder: " + folders.getAdapter().getItem(i));
        }
        View root = activity.getWindow().getDecorView();
        // With the native graphics mode the decor view draws real pixels into a bitmap of its own
        // measured size.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, the project root when run through mvn.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
