/*
 * Checks, under Robolectric, the string resources listed as fields of R$string: ids map back to
 * same-named non-empty entries, an unassigned id fails, patterns fill in their arguments, behavior
 * entries hold class names built from their field names, and badge and eye-path strings keep fixed
 * shapes.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringResourcesTest {
    /**
     * Application context shared by every test for resource lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToTheStringOfItsName() throws Exception {
        Resources resources = context.getResources();
        // getFields returns only public fields, and each is read as a static with getInt(null), so
        // its value is the resource id.
        for (Field field : R$string.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertFalse(field.getName(), resources.getText(id).toString().isEmpty());
        }
        assertEquals("Save", context.getString(R$string.mtrl_picker_save));
    }

    @Test
    public void anIdInAGapIsNotFound() {
        // The lookup must throw rather than return text, so this id has to stay unassigned.
        assertThrows(Resources.NotFoundException.class, () -> context.getString(2131623970));
    }

    @Test
    public void patternsTakeTheirValues() {
        assertEquals("7/20", context.getString(R$string.character_counter_pattern, 7, 20));
        assertEquals("Jan 1 - Jan 5",
                context.getString(R$string.mtrl_picker_range_header_selected, "Jan 1", "Jan 5"));
    }

    @Test
    public void behaviorsNameAClassMadeFromTheirName() throws Exception {
        int count = 0;
        for (Field field : R$string.class.getFields()) {
            if (field.getName().endsWith("_behavior")) {
                StringBuilder name = new StringBuilder("com.google.android.material.");
                // Each underscore-separated word gets its first letter upper-cased, so
                // foo_bar_behavior gives com.google.android.material.FooBarBehavior; an empty word
                // from a doubled underscore would throw here.
                for (String word : field.getName().split("_")) {
                    name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
                }
                assertEquals(name.toString(), context.getString(field.getInt(null)));
                count++;
            }
        }
        // Exactly five such fields must exist, so adding or removing one fails this check.
        assertEquals(5, count);
    }

    @Test
    public void badgeSuffixJoinsTheNumber() {
        // The suffix alone must turn 999 into 999+.
        assertEquals("999+", "999" + context.getString(R$string.mtrl_exceed_max_badge_number_suffix));
        assertFalse(context.getString(R$string.mtrl_badge_numberless_content_description).matches(".*\\d.*"));
    }

    @Test
    public void eyeMasksUseTheSamePathCommands() {
        String strikeThrough = context.getString(R$string.path_password_eye_mask_strike_through);
        String visible = context.getString(R$string.path_password_eye_mask_visible);
        // Removing every non-letter leaves only the path command letters, so both masks need the
        // same command sequence while their coordinates may differ.
        assertEquals(strikeThrough.replaceAll("[^A-Za-z]", ""), visible.replaceAll("[^A-Za-z]", ""));
        assertTrue(context.getString(R$string.path_password_eye).startsWith("M"));
    }
}
