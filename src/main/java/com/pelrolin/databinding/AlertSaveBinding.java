/*
 * Base binding for R.layout.alert_save. It holds a Button and two EditTexts, each set once from
 * views the subclass finds.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Typed holder for the views of R.layout.alert_save.
 */
public abstract class AlertSaveBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDownload;
    @NonNull
    public final EditText etFolderPath;
    @NonNull
    public final EditText etName;

    /**
     * The parameters are in alphabetical order, not layout order. The two EditTexts have the same
     * type, so swapping them would still compile.
     */
    protected AlertSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDownload, EditText etFolderPath, EditText etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.etFolderPath = etFolderPath;
        this.etName = etName;
    }
}
