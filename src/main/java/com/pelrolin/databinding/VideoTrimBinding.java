/*
 * Holds typed references to the views of the video_trim layout, including a RangeSeekBar from
 * com.pelrolin.support. It exposes static factories that inflate the layout or bind to an existing
 * view inflated from it. All factories go to ViewDataBinding's inflateInternal or bind with
 * R.layout.video_trim. That builds the concrete subclass, which passes every view into the
 * protected constructor. The fields are final and set once there, so callers read them directly.
 */
package com.pelrolin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.pelrolin.R;
import com.pelrolin.support.RangeSeekBar;

public abstract class VideoTrimBinding extends ViewDataBinding {
    /**
     * bannerContainer and bannerContainer2 share a type, so only their position in the constructor
     * tells them apart.
     */
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final LinearLayout bannerContainer2;
    @NonNull
    public final LinearLayout bitLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btnCancelProgress;
    @NonNull
    public final Button btnConvert;
    /**
     * btnInfo is a RelativeLayout, while btninfo further down is a TextView. The names differ only
     * in case, so a typo in either name reaches a different widget type.
     */
    @NonNull
    public final RelativeLayout btnInfo;
    /**
     * The same case-only pairing applies here: btnSave is a RelativeLayout and btnsave is a
     * TextView.
     */
    @NonNull
    public final RelativeLayout btnSave;
    @NonNull
    public final TextView btninfo;
    @NonNull
    public final TextView btnsave;
    @NonNull
    public final TextView endDur;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final TextView lblLayoutTitle;
    @NonNull
    public final LinearLayout presetLayout;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final TextView progressText;
    /**
     * radioAac, radioAudio, radioMp and radioVideo are RadioButtons. The two RadioGroups are
     * radioConvert and radioFormat.
     */
    @NonNull
    public final RadioButton radioAac;
    @NonNull
    public final RadioButton radioAudio;
    @NonNull
    public final RadioGroup radioConvert;
    @NonNull
    public final RadioGroup radioFormat;
    @NonNull
    public final RadioButton radioMp;
    @NonNull
    public final RadioButton radioVideo;
    @NonNull
    public final ProgressBar secondBar;
    @NonNull
    public final LinearLayout seekLayout;
    /**
     * This is the only field whose type comes from the app's own package rather than the platform
     * or support library.
     */
    @NonNull
    public final RangeSeekBar seekbarslice;
    @NonNull
    public final LinearLayout sizeLayout;
    /**
     * spinBit, spinPreset and spinSize are the layout's three Spinners.
     */
    @NonNull
    public final Spinner spinBit;
    @NonNull
    public final Spinner spinPreset;
    @NonNull
    public final Spinner spinSize;
    @NonNull
    public final LinearLayout sponserads;
    @NonNull
    public final TextView startDur;
    /**
     * surfaceView is a plain SurfaceView, distinct from the VideoView held in the field named
     * video.
     */
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout topLayout;
    /**
     * video holds the VideoView. It is not the field named videoView, which is a LinearLayout.
     */
    @NonNull
    public final VideoView video;
    @NonNull
    public final ImageView videoControlBtn;
    @NonNull
    public final TextView videoDuration;
    @NonNull
    public final TextView videoTitle;
    /**
     * Despite its name, videoView is a LinearLayout and not the video player view.
     */
    @NonNull
    public final LinearLayout videoView;

    /**
     * The forty views arrive in the same order as the fields are declared. Ten are LinearLayouts,
     * eight are TextViews and four are RelativeLayouts. A subclass that passes two same-typed
     * views in swapped order would still compile and would bind the wrong view, so this list and
     * the subclass call must change together.
     */
    protected VideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bannerContainer, LinearLayout bannerContainer2, LinearLayout bitLayout,
            LinearLayout bottomLayout, Button btnCancelProgress, Button btnConvert, RelativeLayout btnInfo,
            RelativeLayout btnSave, TextView btninfo, TextView btnsave, TextView endDur, ImageView imgArrow,
            TextView lblLayoutTitle, LinearLayout presetLayout, RelativeLayout progressLayout,
            TextView progressText, RadioButton radioAac, RadioButton radioAudio, RadioGroup radioConvert,
            RadioGroup radioFormat, RadioButton radioMp, RadioButton radioVideo, ProgressBar secondBar,
            LinearLayout seekLayout, RangeSeekBar seekbarslice, LinearLayout sizeLayout, Spinner spinBit,
            Spinner spinPreset, Spinner spinSize, LinearLayout sponserads, TextView startDur,
            SurfaceView surfaceView, RelativeLayout timeLayout, Toolbar toolbar, LinearLayout topLayout,
            VideoView video, ImageView videoControlBtn, TextView videoDuration, TextView videoTitle,
            LinearLayout videoView) {
        // Initialises the superclass before the assignments. _localFieldCount is how many
        // observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.bannerContainer2 = bannerContainer2;
        this.bitLayout = bitLayout;
        this.bottomLayout = bottomLayout;
        this.btnCancelProgress = btnCancelProgress;
        this.btnConvert = btnConvert;
        this.btnInfo = btnInfo;
        this.btnSave = btnSave;
        this.btninfo = btninfo;
        this.btnsave = btnsave;
        this.endDur = endDur;
        this.imgArrow = imgArrow;
        this.lblLayoutTitle = lblLayoutTitle;
        this.presetLayout = presetLayout;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.radioAac = radioAac;
        this.radioAudio = radioAudio;
        this.radioConvert = radioConvert;
        this.radioFormat = radioFormat;
        this.radioMp = radioMp;
        this.radioVideo = radioVideo;
        this.secondBar = secondBar;
        this.seekLayout = seekLayout;
        this.seekbarslice = seekbarslice;
        this.sizeLayout = sizeLayout;
        this.spinBit = spinBit;
        this.spinPreset = spinPreset;
        this.spinSize = spinSize;
        this.sponserads = sponserads;
        this.startDur = startDur;
        this.surfaceView = surfaceView;
        this.timeLayout = timeLayout;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.video = video;
        this.videoControlBtn = videoControlBtn;
        this.videoDuration = videoDuration;
        this.videoTitle = videoTitle;
        this.videoView = videoView;
    }

    @NonNull
    public static VideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.video_trim into root when attachToRoot is true. Otherwise root, which
        // may be null, only supplies layout parameters.
        return ViewDataBinding.<VideoTrimBinding>inflateInternal(inflater, R.layout.video_trim, root, attachToRoot, component);
    }

    @NonNull
    public static VideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container.
        return ViewDataBinding.<VideoTrimBinding>inflateInternal(inflater, R.layout.video_trim, null, false, component);
    }

    public static VideoTrimBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoTrimBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class. The cast assumes the view was inflated from
        // R.layout.video_trim.
        return (VideoTrimBinding)bind(component, view, R.layout.video_trim);
    }
}
