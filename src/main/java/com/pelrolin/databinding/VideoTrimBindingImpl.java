/*
 * Binds the video trim screen. A 40-entry id table gives each child view a slot from 1 to 40, and
 * mapBindings fills a 41-slot array with the RelativeLayout root at 0. The private constructor
 * casts every slot to its widget type and hands them to the parent in the parent's parameter
 * order. Apart from that lookup the class holds only a dirty flag: construction leaves it at 1,
 * executeBindings resets it to 0, and only invalidateAll raises it again. Variables and observable
 * fields are not supported.
 */
package com.pelrolin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrolin.R;

/**
 * Binding with no variables for R.layout.video_trim.
 */
public class VideoTrimBindingImpl extends VideoTrimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the casts in the constructor; for example toolbar is
        // put at 1 and slot 1 is cast to Toolbar, and surface_view at 5 is cast to SurfaceView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        // Go by the casts, not the names: video_view at slot 3 is cast to LinearLayout, while
        // video at slot 4 is the VideoView.
        sViewsWithIds.put(R.id.video, 4);
        sViewsWithIds.put(R.id.surface_view, 5);
        sViewsWithIds.put(R.id.video_control_btn, 6);
        sViewsWithIds.put(R.id.time_layout, 7);
        sViewsWithIds.put(R.id.start_dur, 8);
        sViewsWithIds.put(R.id.video_duration, 9);
        sViewsWithIds.put(R.id.end_dur, 10);
        sViewsWithIds.put(R.id.seek_layout, 11);
        sViewsWithIds.put(R.id.seekbarslice, 12);
        sViewsWithIds.put(R.id.video_title, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.lbl_layout_title, 15);
        sViewsWithIds.put(R.id.radio_convert, 16);
        sViewsWithIds.put(R.id.radio_audio, 17);
        sViewsWithIds.put(R.id.radio_video, 18);
        sViewsWithIds.put(R.id.radio_format, 19);
        sViewsWithIds.put(R.id.radio_mp, 20);
        sViewsWithIds.put(R.id.radio_aac, 21);
        sViewsWithIds.put(R.id.bit_layout, 22);
        sViewsWithIds.put(R.id.spin_bit, 23);
        sViewsWithIds.put(R.id.size_layout, 24);
        sViewsWithIds.put(R.id.spin_size, 25);
        sViewsWithIds.put(R.id.preset_layout, 26);
        sViewsWithIds.put(R.id.spin_preset, 27);
        // btn_save (28) and btn_info (30) are cast to RelativeLayout, while btnsave (29) and
        // btninfo (31) are the TextViews.
        sViewsWithIds.put(R.id.btn_save, 28);
        sViewsWithIds.put(R.id.btnsave, 29);
        sViewsWithIds.put(R.id.btn_info, 30);
        sViewsWithIds.put(R.id.btninfo, 31);
        sViewsWithIds.put(R.id.btn_convert, 32);
        sViewsWithIds.put(R.id.sponserads, 33);
        sViewsWithIds.put(R.id.banner_container, 34);
        sViewsWithIds.put(R.id.banner_container2, 35);
        sViewsWithIds.put(R.id.progress_layout, 36);
        sViewsWithIds.put(R.id.img_arrow, 37);
        sViewsWithIds.put(R.id.second_Bar, 38);
        sViewsWithIds.put(R.id.progress_text, 39);
        sViewsWithIds.put(R.id.btn_cancel_progress, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public VideoTrimBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count has to cover the highest index in the table, 40, plus the root at 0, giving
        // 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private VideoTrimBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: the first is
        // banner_container (34), the Toolbar from slot 1 is the 34th and the RangeSeekBar from
        // slot 12 is the 25th. Each cast must match the real widget type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pelrolin.support.RangeSeekBar) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.view.SurfaceView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.VideoView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has set the flag to all ones, so the flag ends
        // at 1 and a first executeBindings is scheduled.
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

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Copies and clears the flags within one lock, which is what lets hasPendingBindings return
     * false afterwards; no widget on this screen is written.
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
