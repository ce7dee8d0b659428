/*
 * Base binding for R.layout.activity_home. It has no view fields and only passes its arguments to
 * ViewDataBinding.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Typed holder for the views of R.layout.activity_home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
