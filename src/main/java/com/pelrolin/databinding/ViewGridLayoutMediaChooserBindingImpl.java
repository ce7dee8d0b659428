/*
 * Builds the media chooser grid binding. Three ids are mapped to slots 1 to 3 of a four-slot
 * array, the children are cast and passed to the parent, and the LinearLayout root at slot 0 is
 * kept privately. The other methods manage one dirty flag that construction leaves set and
 * executeBindings clears; variables and field observation are not supported.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrolin.R;

/**
 * Binding with no variables for R.layout.view_grid_layout_media_chooser.
 */
public class ViewGridLayoutMediaChooserBindingImpl extends ViewGridLayoutMediaChooserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // et_name is slot 1, second_Bar slot 2 and gridViewFromMediaChooser slot 3; the casts
        // below depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.second_Bar, 2);
        sViewsWithIds.put(R.id.gridViewFromMediaChooser, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewGridLayoutMediaChooserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGridLayoutMediaChooserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is name field (slot 1), grid (slot 3), progress bar (slot 2), so the
        // grid and bar indices are swapped relative to the table.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.github.ksoichiro.android.observablescrollview.ObservableGridView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving the flag at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears the flag in the same lock as the read; that reset is all a rebind does here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
