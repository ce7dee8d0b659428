/*
 * Exposes the single GridView of a chooser layout as a final field, filled from the subclass
 * constructor; the other parameters go straight to ViewDataBinding.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;

/**
 * Typed holder for the views of R.layout.view_grid_layout_chooser.
 */
public abstract class ViewGridLayoutChooserBinding extends ViewDataBinding {
    @NonNull
    public final GridView gridViewFromMediaChooser;

    protected ViewGridLayoutChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridViewFromMediaChooser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridViewFromMediaChooser = gridViewFromMediaChooser;
    }
}
