/*
 * Exposes three text views of a grid item (duration, path and title) as final fields set once from
 * the subclass constructor. The subclass must pass them in the parameter order duration, path,
 * title.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Typed holder for the views of R.layout.grid_view_items.
 */
public abstract class GridViewItemsBinding extends ViewDataBinding {
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView path;
    @NonNull
    public final TextView title;

    protected GridViewItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView duration, TextView path, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duration = duration;
        this.path = path;
        this.title = title;
    }
}
