/*
 * A singleton over the default shared preferences. On first creation it makes Audio and Video
 * folders under an app-named folder in external storage and stores their paths under "audiofolder"
 * and "videofolder". getString reads these or any other string preference, with an empty default.
 * The other helpers log an event or show a toast.
 */
package com.pelrolin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.pelrolin.R;

import java.io.File;

public class Utils {
    private static Utils sInstance;
    private final SharedPreferences prefs;

    private Utils(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // On the app's first start the output folders default to its own Audio and Video folders.
        if (!prefs.contains("audiofolder")) {
            File home = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
            File audio = new File(home, "Audio");
            File video = new File(home, "Video");
            audio.mkdirs();
            video.mkdirs();
            prefs.edit().putString("audiofolder", audio.getAbsolutePath())
                    .putString("videofolder", video.getAbsolutePath()).apply();
        }
    }

    /**
     * synchronized so that two threads cannot build two instances. Only the application context is
     * kept, so an activity passed in is not held by the static field.
     */
    public static synchronized Utils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Utils(context.getApplicationContext());
        }
        return sInstance;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * There is no analytics service; the event is logged.
     */
    public void Analytics(String event) {
        LogUtils.i("Analytics " + event);
    }

    public static void Toast(Context context, String message, boolean isLong) {
        android.widget.Toast.makeText(context, message,
                isLong ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }
}
