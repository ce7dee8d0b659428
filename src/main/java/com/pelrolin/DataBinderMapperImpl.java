/*
 * Maps this app's data-binding layouts to their generated binding classes, and maps root-view tags
 * back to layout resource ids. getDataBinder turns a layout resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId does the reverse, from tag
 * to resource id, through InnerLayoutIdLookup. Both static tables and the switch in getDataBinder
 * must list the same 21 layouts, and collectDependencies hands back the library base-adapters
 * mapper.
 */
package com.pelrolin;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrolin.databinding.ActivityAboutBindingImpl;
import com.pelrolin.databinding.ActivityDetailBindingImpl;
import com.pelrolin.databinding.ActivityHomeBindingImpl;
import com.pelrolin.databinding.ActivityMainBindingImpl;
import com.pelrolin.databinding.ActivitySongBindingImpl;
import com.pelrolin.databinding.ActivityVideoBindingImpl;
import com.pelrolin.databinding.AlertSaveBindingImpl;
import com.pelrolin.databinding.AppBarMainBindingImpl;
import com.pelrolin.databinding.DaidalosFileChooserBindingImpl;
import com.pelrolin.databinding.DaidalosFileItemBindingImpl;
import com.pelrolin.databinding.FragmentVideoBindingImpl;
import com.pelrolin.databinding.GridViewItemsBindingImpl;
import com.pelrolin.databinding.PlayerBindingImpl;
import com.pelrolin.databinding.TabLayoutBindingImpl;
import com.pelrolin.databinding.VideoFragmentBindingImpl;
import com.pelrolin.databinding.VideoTrimBindingImpl;
import com.pelrolin.databinding.ViewGridBucketItemMediaChooserBindingImpl;
import com.pelrolin.databinding.ViewGridItemMediaChooserBindingImpl;
import com.pelrolin.databinding.ViewGridLayoutChooserBindingImpl;
import com.pelrolin.databinding.ViewGridLayoutMediaChooserBindingImpl;
import com.pelrolin.databinding.ViewLoadingMediaChooserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 and run without gaps to 21. SparseIntArray.get returns 0 for
     * a missing key, and getDataBinder treats any value not above 0 as a layout it does not
     * handle, so 0 must never be used. A new layout takes the next unused number here.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYDETAIL = 2;

    private static final int LAYOUT_ACTIVITYHOME = 3;

    private static final int LAYOUT_ACTIVITYMAIN = 4;

    private static final int LAYOUT_ACTIVITYSONG = 5;

    private static final int LAYOUT_ACTIVITYVIDEO = 6;

    private static final int LAYOUT_ALERTSAVE = 7;

    private static final int LAYOUT_APPBARMAIN = 8;

    private static final int LAYOUT_DAIDALOSFILECHOOSER = 9;

    private static final int LAYOUT_DAIDALOSFILEITEM = 10;

    private static final int LAYOUT_FRAGMENTVIDEO = 11;

    private static final int LAYOUT_GRIDVIEWITEMS = 12;

    private static final int LAYOUT_PLAYER = 13;

    private static final int LAYOUT_TABLAYOUT = 14;

    private static final int LAYOUT_VIDEOFRAGMENT = 15;

    private static final int LAYOUT_VIDEOTRIM = 16;

    private static final int LAYOUT_VIEWGRIDBUCKETITEMMEDIACHOOSER = 17;

    private static final int LAYOUT_VIEWGRIDITEMMEDIACHOOSER = 18;

    private static final int LAYOUT_VIEWGRIDLAYOUTCHOOSER = 19;

    private static final int LAYOUT_VIEWGRIDLAYOUTMEDIACHOOSER = 20;

    private static final int LAYOUT_VIEWLOADINGMEDIACHOOSER = 21;

    /**
     * Keyed by R.layout resource id and valued by the LAYOUT_ constants above. Its initial
     * capacity of 21 equals the number of entries put in the static block below. The table is
     * filled once during class initialization, so it is complete before any method can read it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        // Each entry added here also needs a case in the switch of getDataBinder, or that layout
        // falls through to return null. It also needs a tag entry in InnerLayoutIdLookup, or
        // getLayoutId returns 0 for its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song, LAYOUT_ACTIVITYSONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_save, LAYOUT_ALERTSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daidalos_file_chooser, LAYOUT_DAIDALOSFILECHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daidalos_file_item, LAYOUT_DAIDALOSFILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_view_items, LAYOUT_GRIDVIEWITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player, LAYOUT_PLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout, LAYOUT_TABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment, LAYOUT_VIDEOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_trim, LAYOUT_VIDEOTRIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid_bucket_item_media_chooser, LAYOUT_VIEWGRIDBUCKETITEMMEDIACHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid_item_media_chooser, LAYOUT_VIEWGRIDITEMMEDIACHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid_layout_chooser, LAYOUT_VIEWGRIDLAYOUTCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid_layout_media_chooser, LAYOUT_VIEWGRIDLAYOUTMEDIACHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_media_chooser, LAYOUT_VIEWLOADINGMEDIACHOOSER);
    }

    /**
     * Builds the binding for a layout with a single root view. For example, layoutId =
     * R.layout.player gives local number 13; if the root's tag equals "layout/player_0", a
     * PlayerBindingImpl wrapping component and view is returned. A layout id missing from the
     * table gives 0 and returns null without ever reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of these 21, so views of
            // other layouts need no tag at all. A known layout whose root has no tag fails at once
            // with a RuntimeException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case accepts only its exact "_0" tag. equals is called on the string
                // literal, so a tag that is not a String, or a different string, fails the
                // comparison and reaches the IllegalArgumentException, which names the layout and
                // the tag received.
                case  LAYOUT_ACTIVITYABOUT: {
                    if("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDETAIL: {
                    if("layout/activity_detail_0".equals(tag)) {
                        return new ActivityDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOME: {
                    if("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSONG: {
                    if("layout/activity_song_0".equals(tag)) {
                        return new ActivitySongBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_song is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEO: {
                    if("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ALERTSAVE: {
                    if("layout/alert_save_0".equals(tag)) {
                        return new AlertSaveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alert_save is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBARMAIN: {
                    if("layout/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
                }
                case  LAYOUT_DAIDALOSFILECHOOSER: {
                    if("layout/daidalos_file_chooser_0".equals(tag)) {
                        return new DaidalosFileChooserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daidalos_file_chooser is invalid. Received: " + tag);
                }
                case  LAYOUT_DAIDALOSFILEITEM: {
                    if("layout/daidalos_file_item_0".equals(tag)) {
                        return new DaidalosFileItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daidalos_file_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEO: {
                    if("layout/fragment_video_0".equals(tag)) {
                        return new FragmentVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                }
                case  LAYOUT_GRIDVIEWITEMS: {
                    if("layout/grid_view_items_0".equals(tag)) {
                        return new GridViewItemsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for grid_view_items is invalid. Received: " + tag);
                }
                case  LAYOUT_PLAYER: {
                    if("layout/player_0".equals(tag)) {
                        return new PlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for player is invalid. Received: " + tag);
                }
                case  LAYOUT_TABLAYOUT: {
                    if("layout/tab_layout_0".equals(tag)) {
                        return new TabLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOFRAGMENT: {
                    if("layout/video_fragment_0".equals(tag)) {
                        return new VideoFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOTRIM: {
                    if("layout/video_trim_0".equals(tag)) {
                        return new VideoTrimBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_trim is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGRIDBUCKETITEMMEDIACHOOSER: {
                    if("layout/view_grid_bucket_item_media_chooser_0".equals(tag)) {
                        return new ViewGridBucketItemMediaChooserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_grid_bucket_item_media_chooser is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGRIDITEMMEDIACHOOSER: {
                    if("layout/view_grid_item_media_chooser_0".equals(tag)) {
                        return new ViewGridItemMediaChooserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_grid_item_media_chooser is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGRIDLAYOUTCHOOSER: {
                    if("layout/view_grid_layout_chooser_0".equals(tag)) {
                        return new ViewGridLayoutChooserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_grid_layout_chooser is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGRIDLAYOUTMEDIACHOOSER: {
                    if("layout/view_grid_layout_media_chooser_0".equals(tag)) {
                        return new ViewGridLayoutMediaChooserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_grid_layout_media_chooser is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLOADINGMEDIACHOOSER: {
                    if("layout/view_loading_media_chooser_0".equals(tag)) {
                        return new ViewLoadingMediaChooserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_loading_media_chooser is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a local number
        // has no matching case in the switch.
        return null;
    }

    /**
     * Variant for a layout with several root views. A null or empty array returns null before any
     * lookup. For a known layout, only the first view's tag is checked; a null tag throws a
     * RuntimeException. The switch holds no cases, so every path that does not throw ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is examined; any other views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverses the tag check. For example, "layout/video_trim_0" maps to R.layout.video_trim. A
     * null tag returns 0 before the map is touched, and so does a tag that is not in the map.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before auto-unboxing, so an unknown tag yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name registered for a binding-variable id. Only id 0 is registered, as "_all",
     * so SparseArray.get returns null for every other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, sized for its single element: a fresh instance of the
     * library base-adapters mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class. Under Java's class initialization rules, its table is built on the first
     * access to sKeys, which happens in convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Same holder pattern: the 21-entry map is built only when getLayoutId first gets past its
     * null check. The keys are the same tag strings getDataBinder compares against. The values are
     * resource ids, which are also the keys of INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must
     * stay in step.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

        static {
            sKeys.put("layout/activity_about_0", com.pelrolin.R.layout.activity_about);
            sKeys.put("layout/activity_detail_0", com.pelrolin.R.layout.activity_detail);
            sKeys.put("layout/activity_home_0", com.pelrolin.R.layout.activity_home);
            sKeys.put("layout/activity_main_0", com.pelrolin.R.layout.activity_main);
            sKeys.put("layout/activity_song_0", com.pelrolin.R.layout.activity_song);
            sKeys.put("layout/activity_video_0", com.pelrolin.R.layout.activity_video);
            sKeys.put("layout/alert_save_0", com.pelrolin.R.layout.alert_save);
            sKeys.put("layout/app_bar_main_0", com.pelrolin.R.layout.app_bar_main);
            sKeys.put("layout/daidalos_file_chooser_0", com.pelrolin.R.layout.daidalos_file_chooser);
            sKeys.put("layout/daidalos_file_item_0", com.pelrolin.R.layout.daidalos_file_item);
            sKeys.put("layout/fragment_video_0", com.pelrolin.R.layout.fragment_video);
            sKeys.put("layout/grid_view_items_0", com.pelrolin.R.layout.grid_view_items);
            sKeys.put("layout/player_0", com.pelrolin.R.layout.player);
            sKeys.put("layout/tab_layout_0", com.pelrolin.R.layout.tab_layout);
            sKeys.put("layout/video_fragment_0", com.pelrolin.R.layout.video_fragment);
            sKeys.put("layout/video_trim_0", com.pelrolin.R.layout.video_trim);
            sKeys.put("layout/view_grid_bucket_item_media_chooser_0", com.pelrolin.R.layout.view_grid_bucket_item_media_chooser);
            sKeys.put("layout/view_grid_item_media_chooser_0", com.pelrolin.R.layout.view_grid_item_media_chooser);
            sKeys.put("layout/view_grid_layout_chooser_0", com.pelrolin.R.layout.view_grid_layout_chooser);
            sKeys.put("layout/view_grid_layout_media_chooser_0", com.pelrolin.R.layout.view_grid_layout_media_chooser);
            sKeys.put("layout/view_loading_media_chooser_0", com.pelrolin.R.layout.view_loading_media_chooser);
        }
    }
}
