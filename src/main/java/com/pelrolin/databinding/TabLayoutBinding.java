/*
 * Gives typed access to the TabLayout and ViewPager of the tab_layout layout through static
 * inflate and bind factories. Each overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.tab_layout. That returns the concrete subclass, which fills the two final fields
 * through the protected constructor.
 */
package com.pelrolin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrolin.R;

public abstract class TabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewpager;

    /**
     * tabs and viewpager have different types, so passing them in the wrong order is a compile
     * error rather than a silent mix-up.
     */
    protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs,
            ViewPager viewpager) {
        // Initialises the superclass first with the observable field count the subclass chooses.
        // TabLayoutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.tab_layout. root may be null only if attachToRoot is false, and when
        // attachToRoot is false root is used just for layout parameters.
        return ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, null, false, component);
    }

    public static TabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build. The cast expects the view
        // to come from R.layout.tab_layout.
        return (TabLayoutBinding)bind(component, view, R.layout.tab_layout);
    }
}
