/*
 * Connects the video_fragment view tree to VideoFragmentBinding. The id table assigns
 * containerView to slot 1, and mapBindings collects a two-slot array with the root RelativeLayout
 * at slot 0. The private constructor then casts slot 1 into the inherited field. The dirty flag
 * starts as all ones, invalidateAll sets it to 1 during construction, and it returns to 0 once
 * executeBindings runs, which does nothing else.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrolin.R;

public class VideoFragmentBindingImpl extends VideoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The highest slot, 1, plus root slot 0 gives the array length of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.containerView, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public VideoFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root element of video_fragment must be a RelativeLayout, or this cast throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after the mapping step has read it.
        this.rootLayout.setTag(null);
        // Lets a later bind on root return this instance.
        setRootTag(root);
        // Schedules the first pass, leaving the flag at 1 until it runs.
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
            // A nonzero flag means a rebind is pending: it is 1 after construction and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the result is false for every call.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
