/*
 * Checks that each setting on SettingActivity_CM is stored and that the stored theme colours the
 * screens. Changing a setting makes the screen finish and start itself again; restarted() asserts
 * that and builds the new screen from the captured intent, whose views must show the saved value.
 * Colours are read back from drawables, window bars, tint lists and the theme's light flag.
 */
package com.valritia.fullhdvideoplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.valritia.fullhdvideoplayer.activities.MainActivity_CM;
import com.valritia.fullhdvideoplayer.activities.SettingActivity_CM;
import com.valritia.fullhdvideoplayer.customViews.ColorChooserDialog_CM;
import com.valritia.fullhdvideoplayer.utils_project.MyPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * State set of a checked control, used to read the checked colour from a tint list.
     */
    private static final int[] CHECKED = {android.R.attr.state_checked};

    private static SettingActivity_CM settings(Intent intent) {
        return Robolectric.buildActivity(SettingActivity_CM.class, intent).setup().get();
    }

    /** Asserts the screen finished and started its own intent, and shows that started screen. */
    private static SettingActivity_CM restarted(SettingActivity_CM screen) {
        assertTrue(screen.isFinishing());
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingActivity_CM.class.getName(), again.getComponent().getClassName());
        // The new screen is built from the started intent, so its views show what it now reads
        // from preferences.
        return settings(again);
    }

    @Test
    public void eachSwitchAndCheckboxIsSavedAndShownAfterTheRestart() {
        int[] ids = {R.id.switch_autocontrollerhide, R.id.switch_autoplay, R.id.switch_repeatlooping,
                R.id.checkBox_navtheme, R.id.checkBox_inverttheme};
        for (int id : ids) {
            // A fresh screen is built for each control; before is read each time because earlier
            // iterations have already flipped and saved other controls.
            SettingActivity_CM screen = settings(null);
            CompoundButton control = screen.findViewById(id);
            boolean before = control.isChecked();
            control.performClick();
            CompoundButton after = restarted(screen).findViewById(id);
            // One click flips the stored value, so the restarted screen must show the opposite of
            // what this screen started with.
            assertEquals(!before, after.isChecked());
        }
    }

    @Test
    public void pickedColourIsSavedAndShownOnItsSwatch() {
        int green = 0xFF4CAF50;
        for (int swatchId : new int[]{R.id.imageView_primarycolor, R.id.imageView_accentcolor}) {
            SettingActivity_CM screen = settings(null);
            screen.findViewById(swatchId).performClick();
            ColorChooserDialog_CM dialog = (ColorChooserDialog_CM) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog's swatch views are tagged with their colour as an Integer, so
            // findViewWithTag finds green by equality; picking it closes the dialog.
            dialog.findViewById(android.R.id.content).findViewWithTag(green).performClick();
            assertFalse(dialog.isShowing());
            // On the restarted screen the swatch is a ShapeDrawable painted in the saved colour.
            ShapeDrawable swatch = (ShapeDrawable) restarted(screen).findViewById(swatchId).getBackground();
            assertEquals(green, swatch.getPaint().getColor());
        }
    }

    @Test
    public void savedThemeIsAppliedToTheScreens() {
        int red = 0xFFF44336, green = 0xFF4CAF50;
        MyPrefrences prefs = new MyPrefrences(RuntimeEnvironment.getApplication());
        prefs.setPRIMARYCOLOR(red);
        Activity main = Robolectric.buildActivity(MainActivity_CM.class).setup().get();
        assertEquals(red, barColour(main));
        assertEquals(red, main.getWindow().getStatusBarColor());
        // Without the nav theme the navigation bar keeps another colour, and the theme stays light
        // until inversion is set.
        assertNotEquals(red, main.getWindow().getNavigationBarColor());
        assertTrue(isLight(main));

        prefs.setACCENTCOLOR(green);
        prefs.setNAVTHEME(true);
        prefs.setINVERTTHEME(true);
        SettingActivity_CM screen = settings(null);
        assertEquals(red, barColour(screen));
        assertEquals(red, screen.getWindow().getStatusBarColor());
        // With the nav theme on, the navigation bar takes the primary colour too, and inversion
        // switches to a theme that is not light.
        assertEquals(red, screen.getWindow().getNavigationBarColor());
        assertFalse(isLight(screen));
        ColorStateList box = ((CheckBox) screen.findViewById(R.id.checkBox_navtheme)).getButtonTintList();
        // The accent colour tints checked checkboxes and checked switch thumbs.
        assertEquals(green, box.getColorForState(CHECKED, 0));
        ColorStateList thumb = ((Switch) screen.findViewById(R.id.switch_autoplay)).getThumbTintList();
        assertEquals(green, thumb.getColorForState(CHECKED, 0));
    }

    /** The colour of the action bar's background (ActionBarContainer keeps it in mBackground). */
    private static int barColour(Activity activity) {
        ViewGroup bar = activity.findViewById(R.id.action_bar_container);
        return ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor();
    }

    private static boolean isLight(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        // Resolving with resolveRefs set yields the boolean in data, where nonzero means the theme
        // is light.
        return value.data != 0;
    }
}
