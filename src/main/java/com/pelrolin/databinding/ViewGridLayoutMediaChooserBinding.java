/*
 * Holds the name field, the media grid and the progress bar of a media chooser screen as final
 * fields, set once in the constructor. The grid is an ObservableGridView from the observable
 * scroll view library. The parameter order is name field, grid, progress bar.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import com.github.ksoichiro.android.observablescrollview.ObservableGridView;

/**
 * Typed holder for the views of R.layout.view_grid_layout_media_chooser.
 */
public abstract class ViewGridLayoutMediaChooserBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final ObservableGridView gridViewFromMediaChooser;
    @NonNull
    public final ProgressBar secondBar;

    protected ViewGridLayoutMediaChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ObservableGridView gridViewFromMediaChooser, ProgressBar secondBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.gridViewFromMediaChooser = gridViewFromMediaChooser;
        this.secondBar = secondBar;
    }
}
