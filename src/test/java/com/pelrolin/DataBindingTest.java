/*
 * Checks the generated data-binding code against the app's layouts. The first test looks up each
 * listed layout in DataBinderMapperImpl by its tag and inflates it. It then confirms the binding
 * class name, and that each public View field is the view found by its id and is named after that
 * id. The second test covers the edge cases: a wrong or missing tag on bind, tags and layouts the
 * mapper does not know, and BR id names.
 */
package com.pelrolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrolin.databinding.PlayerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Layout file names; each must exist in R.layout and have a generated binding, whose class
     * name camel derives from the file name.
     */
    private static final String[] LAYOUTS = {"activity_about", "activity_detail", "activity_home", "activity_main",
            "activity_song", "activity_video", "alert_save", "app_bar_main", "daidalos_file_chooser", "daidalos_file_item",
            "fragment_video", "grid_view_items", "player", "tab_layout", "video_fragment", "video_trim",
            "view_grid_bucket_item_media_chooser", "view_grid_item_media_chooser", "view_grid_layout_chooser",
            "view_grid_layout_media_chooser", "view_loading_media_chooser"};

    /**
     * Turns snake_case into PascalCase, so "view_grid_layout_chooser" becomes
     * "ViewGridLayoutChooser". An empty part between two underscores would make charAt(0) throw,
     * and none of the listed names has one.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

    @Test
    public void everyLayoutBindsToItsImplWithEachFieldOnItsView() throws Exception {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (String name : LAYOUTS) {
            // The mapper is keyed by the tag data binding writes on the layout root, "layout/" +
            // name + "_0". The id it returns must equal the R.layout constant, which is read by
            // reflection.
            int layoutId = mapper.getLayoutId("layout/" + name + "_0");
            assertEquals(name, R.layout.class.getField(name).getInt(null), layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            // Inflating through DataBindingUtil must produce the Impl subclass, for example
            // PlayerBindingImpl for player.
            assertEquals("com.pelrolin.databinding." + camel(name) + "BindingImpl", binding.getClass().getName());
            // The public view fields are declared on the abstract binding class, which is the
            // Impl's superclass, so reflection looks there.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    View view = (View) field.get(binding);
                    // Each field must be the very instance that findViewById returns from the
                    // root, not a view from another layout.
                    assertSame(name + "." + field.getName(), view, binding.getRoot().findViewById(view.getId()));
                    String idName = camel(activity.getResources().getResourceEntryName(view.getId()));
                    // A field must be named after its view's id entry name, converted to camel
                    // case with a lowercase first letter; gridViewFromMediaChooser maps to itself.
                    assertEquals(name, field.getName(), Character.toLowerCase(idName.charAt(0)) + idName.substring(1));
                }
            }
        }
    }

    @Test
    public void mapperRefusesWrongTagsAndAnswersLookups() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        View view = new LinearLayout(activity);
        // A tag that names another layout must be rejected with a message naming both the expected
        // layout and the tag received.
        view.setTag("layout/video_trim_0");
        try {
            PlayerBinding.bind(view);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for player is invalid. Received: layout/video_trim_0", e.getMessage());
        }
        // With no tag at all, bind fails with a different message, so the catch here accepts any
        // RuntimeException.
        view.setTag(null);
        try {
            PlayerBinding.bind(view);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // a layout this module does not own is left to the dependency mappers
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        // Both an unknown tag and a null tag map to 0 instead of throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 0 is named "_all", and id 1 has no name in the mapper's table.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
    }
}
