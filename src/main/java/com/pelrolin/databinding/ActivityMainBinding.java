/*
 * Base binding for R.layout.activity_main. It holds the FrameLayout container, set once from the
 * view the subclass finds.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Typed holder for the views of R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * MainActivity adds its fragment by the id R.id.container, not through this field, so the id
     * and this view must be the same.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
