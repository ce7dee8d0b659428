/*
 * Base binding for R.layout.activity_detail. It holds five EditText fields, each set once from
 * views the subclass finds.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

/**
 * Typed holder for the views of R.layout.activity_detail.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAlbum;
    @NonNull
    public final EditText etArtist;
    @NonNull
    public final EditText etGenre;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final EditText etYear;

    /**
     * The parameters are in alphabetical order, not layout order. All five have the same type, so
     * a caller that passes them in the wrong order still compiles.
     */
    protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAlbum, EditText etArtist, EditText etGenre, EditText etTitle, EditText etYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAlbum = etAlbum;
        this.etArtist = etArtist;
        this.etGenre = etGenre;
        this.etTitle = etTitle;
        this.etYear = etYear;
    }
}
