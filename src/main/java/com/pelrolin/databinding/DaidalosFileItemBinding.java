/*
 * Base type for a file list row binding that exposes no child views; its constructor only passes
 * the component, root and local field count to the library base class.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Typed holder for the views of R.layout.daidalos_file_item.
 */
public abstract class DaidalosFileItemBinding extends ViewDataBinding {
    protected DaidalosFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
