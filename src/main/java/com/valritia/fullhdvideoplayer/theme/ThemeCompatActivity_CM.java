package com.valritia.fullhdvideoplayer.theme;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.utils_project.MyPrefrences;

/**
 * Base of the themed screens: sets the layout given by setLayout (called before onCreate) and
 * applies the saved theme: dark when inverted, the primary colour on the top bar, the status bar
 * and, when chosen, the navigation bar, and the accent colour on the checked controls.
 */
public class ThemeCompatActivity_CM extends AppCompatActivity {

    private int layout;

    public void setLayout(int layout) {
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MyPrefrences myPrefrences = new MyPrefrences(this);
        if (myPrefrences.getINVERTTHEME()) {
            setTheme(R.style.AppTheme_Dark);
        }
        super.onCreate(savedInstanceState);
        setContentView(layout);

        int primary = myPrefrences.getPRIMARYCOLOR();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(primary));
        }
        getWindow().setStatusBarColor(primary);
        if (myPrefrences.getNAVTHEME()) {
            getWindow().setNavigationBarColor(primary);
        }
        ColorStateList accent = new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{myPrefrences.getACCENTCOLOR(), Color.GRAY});
        tintControls(findViewById(android.R.id.content), accent);
    }

    private void tintControls(View view, ColorStateList accent) {
        if (view instanceof Switch) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Switch) view).setThumbTintList(accent);
            }
        } else if (view instanceof CompoundButton) {
            ((CompoundButton) view).setButtonTintList(accent);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tintControls(group.getChildAt(i), accent);
            }
        }
    }
}
