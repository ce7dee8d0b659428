/*
 * Holds typed references to the views of the player layout and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.player. The object returned is a
 * concrete subclass, and its constructor hands each view to the protected constructor here. The
 * fields are final and set once in that constructor, so callers read them directly instead of
 * looking views up by id.
 */
package com.pelrolin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelrolin.R;

public abstract class PlayerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final ImageButton btnPlay;
    @NonNull
    public final ImageButton btnRepeat;
    @NonNull
    public final ImageButton btnShuffle;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView duration;
    @NonNull
    public final LinearLayout play;
    @NonNull
    public final LinearLayout playerFooterBg;
    @NonNull
    public final LinearLayout playerHeaderBg;
    @NonNull
    public final TextView songCurrentDurationLabel;
    @NonNull
    public final SeekBar songProgressBar;
    @NonNull
    public final TextView songTitle;
    @NonNull
    public final TextView songTotalDurationLabel;
    @NonNull
    public final LinearLayout sponserads;
    @NonNull
    public final LinearLayout timerDisplay;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views after _localFieldCount are assigned by position. Several share a type: six are
     * LinearLayouts, five are TextViews and three are ImageButtons. A subclass that passes two of
     * them in swapped order would still compile and would bind the wrong view to a field, so this
     * parameter list and the subclass call must change together.
     */
    protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bannerContainer,
            ImageButton btnPlay, ImageButton btnRepeat, ImageButton btnShuffle, CardView card, TextView duration,
            LinearLayout play, LinearLayout playerFooterBg, LinearLayout playerHeaderBg,
            TextView songCurrentDurationLabel, SeekBar songProgressBar, TextView songTitle,
            TextView songTotalDurationLabel, LinearLayout sponserads, LinearLayout timerDisplay, TextView title,
            Toolbar toolbar) {
        // The superclass must be initialised before any field is set. _localFieldCount tells it
        // how many observable fields to track, and PlayerBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.btnPlay = btnPlay;
        this.btnRepeat = btnRepeat;
        this.btnShuffle = btnShuffle;
        this.card = card;
        this.duration = duration;
        this.play = play;
        this.playerFooterBg = playerFooterBg;
        this.playerHeaderBg = playerHeaderBg;
        this.songCurrentDurationLabel = songCurrentDurationLabel;
        this.songProgressBar = songProgressBar;
        this.songTitle = songTitle;
        this.songTotalDurationLabel = songTotalDurationLabel;
        this.sponserads = sponserads;
        this.timerDisplay = timerDisplay;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the app-wide default binding component and then delegates to the four-argument
        // overload, so both forms inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.player and builds the binding for it. When attachToRoot is true the
        // tree is added to root. When it is false, root only supplies layout parameters, and it
        // may be null.
        return ViewDataBinding.<PlayerBinding>inflateInternal(inflater, R.layout.player, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Picks the default component and defers to the two-argument overload, which inflates
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached root view without
        // parent layout parameters. The caller must add it to a container itself.
        return ViewDataBinding.<PlayerBinding>inflateInternal(inflater, R.layout.player, null, false, component);
    }

    public static PlayerBinding bind(@NonNull View view) {
        // Binds to an existing view using the default component, through the two-argument bind
        // below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class for the view. The cast assumes
        // the view was inflated from R.layout.player.
        return (PlayerBinding)bind(component, view, R.layout.player);
    }
}
