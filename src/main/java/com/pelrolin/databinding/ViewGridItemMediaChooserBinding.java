/*
 * Gives callers the file name label and thumbnail image of a media chooser grid cell as final
 * fields. A subclass finds both views and passes them in the order name, then thumbnail.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Typed holder for the views of R.layout.view_grid_item_media_chooser.
 */
public abstract class ViewGridItemMediaChooserBinding extends ViewDataBinding {
    @NonNull
    public final TextView fileName;
    @NonNull
    public final ImageView thumbnail;

    protected ViewGridItemMediaChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fileName, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileName = fileName;
        this.thumbnail = thumbnail;
    }
}
