/*
 * Builds the player binding from an inflated view tree in three steps. A static table gives each
 * view id a slot number, mapBindings fills an array of 18 views from that table, and the private
 * constructor casts each slot into the matching typed field of PlayerBinding. After that, one
 * dirty flag records whether a rebind is pending. The class holds no variables and observes no
 * fields, so executeBindings only clears that flag.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrolin.R;

public class PlayerBindingImpl extends PlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for includes.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root RelativeLayout. The highest slot is 17,
        // and adding the root gives the array size of 18 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.player_header_bg, 2);
        sViewsWithIds.put(R.id.songTitle, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.player_footer_bg, 5);
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.btnPlay, 7);
        sViewsWithIds.put(R.id.songProgressBar, 8);
        sViewsWithIds.put(R.id.timerDisplay, 9);
        sViewsWithIds.put(R.id.songCurrentDurationLabel, 10);
        sViewsWithIds.put(R.id.songTotalDurationLabel, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.duration, 13);
        sViewsWithIds.put(R.id.btnRepeat, 14);
        sViewsWithIds.put(R.id.btnShuffle, 15);
        sViewsWithIds.put(R.id.sponserads, 16);
        sViewsWithIds.put(R.id.banner_container, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PlayerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts each view whose id is in sViewsWithIds into its slot.
        // For example, the view with R.id.toolbar lands in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of PlayerBinding's constructor, not slot order.
        // bindings[17], which is banner_container, comes first because bannerContainer is the
        // first parameter. Toolbar's bindings[1] comes last. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Slot 0 is always the root, so this cast requires the player layout's root element to be
        // a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag once mapping has used it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone. Any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction mDirtyFlags is 1, so this returns true. Once
            // executeBindings sets it to 0, the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variable fields, so the value is not stored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock that invalidateAll uses. An
            // invalidation that happens concurrently either lands before the swap and is consumed,
            // or lands after it and leaves a new pending flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is no
        // change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
