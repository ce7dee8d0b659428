/*
 * Base binding for R.layout.activity_video. It holds the ListView that VideoHistory fills with its
 * cursor adapter, set once in the constructor.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

/**
 * Typed holder for the views of R.layout.activity_video.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final ListView list;

    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
