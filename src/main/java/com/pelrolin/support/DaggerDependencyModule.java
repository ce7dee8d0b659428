/*
 * A Dagger module for VideoTrimActivity that supplies FFmpeg.getInstance for the Context given to
 * its constructor; @Singleton keeps one instance within the object graph.
 */
package com.pelrolin.support;

import android.content.Context;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.pelrolin.activity.VideoTrimActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(injects = VideoTrimActivity.class)
public class DaggerDependencyModule {
    private final Context context;

    public DaggerDependencyModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    FFmpeg provideFFmpeg() {
        return FFmpeg.getInstance(context);
    }
}
