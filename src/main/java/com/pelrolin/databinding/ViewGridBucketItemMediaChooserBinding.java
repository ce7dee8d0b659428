/*
 * Base binding for a media chooser bucket grid item with no public view fields; it passes the
 * component, root and local field count straight to ViewDataBinding.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Typed holder for the views of R.layout.view_grid_bucket_item_media_chooser.
 */
public abstract class ViewGridBucketItemMediaChooserBinding extends ViewDataBinding {
    protected ViewGridBucketItemMediaChooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
