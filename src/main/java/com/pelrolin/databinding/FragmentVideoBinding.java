/*
 * Base binding for the video fragment layout with no view fields; it only forwards the component,
 * root and field count to ViewDataBinding.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Typed holder for the views of R.layout.fragment_video.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
