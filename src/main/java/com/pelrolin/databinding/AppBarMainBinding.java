/*
 * Base binding for R.layout.app_bar_main. It has no view fields and only passes its arguments to
 * ViewDataBinding.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Typed holder for the views of R.layout.app_bar_main.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
