/*
 * Holds direct references to four views of a file chooser screen (two buttons, a folder label and
 * a list), so callers can reach them without findViewById. A subclass looks the views up and
 * passes them to the constructor, which stores each one once in a final field.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Typed holder for the views of R.layout.daidalos_file_chooser.
 */
public abstract class DaidalosFileChooserBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSelect;
    @NonNull
    public final Button btnUp;
    @NonNull
    public final TextView currentFolder;
    @NonNull
    public final ListView folderList;

    /**
     * Parameter order is select button, up button, folder label, list; the subclass must pass its
     * views in this order.
     */
    protected DaidalosFileChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSelect, Button btnUp, TextView currentFolder, ListView folderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.btnUp = btnUp;
        this.currentFolder = currentFolder;
        this.folderList = folderList;
    }
}
