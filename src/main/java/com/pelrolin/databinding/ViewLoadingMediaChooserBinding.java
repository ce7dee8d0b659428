/*
 * Base binding type for the view_loading_media_chooser layout that declares no view fields of its
 * own; its constructor forwards the component, root and field count to ViewDataBinding.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Typed holder for the views of R.layout.view_loading_media_chooser.
 */
public abstract class ViewLoadingMediaChooserBinding extends ViewDataBinding {
    protected ViewLoadingMediaChooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
