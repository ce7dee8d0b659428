/*
 * Exposes containerView, the FrameLayout of the video_fragment layout. It also provides static
 * factories that inflate that layout or bind to a view already inflated from it. Each factory
 * delegates to ViewDataBinding with R.layout.video_fragment, and the concrete subclass passes the
 * view to the protected constructor.
 */
package com.pelrolin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelrolin.R;

public abstract class VideoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerView;

    protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout containerView) {
        // The superclass is set up first. VideoFragmentBindingImpl passes 0 observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
    }

    @NonNull
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is returned detached, and the caller is responsible
        // for adding it to a container.
        return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, null, false, component);
    }

    public static VideoFragmentBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the library resolves R.layout.video_fragment to a
        // VideoFragmentBinding subclass.
        return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment);
    }
}
