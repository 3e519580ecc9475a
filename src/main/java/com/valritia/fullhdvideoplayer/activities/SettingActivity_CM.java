/*
 * Settings screen that shows the saved player and theme preferences in switches and checkboxes. It
 * writes each change back to MyPrefrences and then restarts itself so the screen is rebuilt with
 * the new value. The two colour buttons open a colour chooser, store the picked primary or accent
 * colour and restart in the same way. Each button is drawn as a filled oval in its stored colour.
 */
package com.valritia.fullhdvideoplayer.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.valritia.fullhdvideoplayer.AdsFlowWise.AllBannerAds;
import com.valritia.fullhdvideoplayer.AdsFlowWise.AllIntertitial;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.customViews.ColorChooserDialog_CM;
import com.valritia.fullhdvideoplayer.interfaces.ColorListener;
import com.valritia.fullhdvideoplayer.theme.ThemeCompatActivity_CM;
import com.valritia.fullhdvideoplayer.utils_project.MyPrefrences;

public class SettingActivity_CM extends ThemeCompatActivity_CM implements CompoundButton.OnCheckedChangeListener {
    Switch switch_autocontrollerhide, switch_autoplay, switch_repeatlooping;
    MyPrefrences myPrefrences;
    ImageButton imageView_primarycolor, imageView_accentcolor;
    CheckBox checkBox_navtheme, checkBox_inverttheme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.setLayout(R.layout.activity_setting_cm);
        super.onCreate(savedInstanceState);
        // Restarts from refreshActivity run onCreate again, so the interstitial is loaded and
        // shown after every change as well.
        AllIntertitial.loadAds(SettingActivity_CM.this);
        AllIntertitial.showAds(SettingActivity_CM.this);

        FrameLayout mainContainer = findViewById(R.id.MainContainer);
        ImageView imgSquare = findViewById(R.id.img_square);

        FrameLayout banContainer = findViewById(R.id.ban);

        // Two small banners are placed: one in MainContainer with img_square, the other in the ban
        // container alone.
        AllBannerAds.Small_Banner(SettingActivity_CM.this,mainContainer,imgSquare);
        AllBannerAds.Small_Banner(SettingActivity_CM.this,banContainer);


        // initialize must run before setting, which reads the views and the preferences object it
        // assigns.
        initialize();
        setting();


    }

    private void initialize() {
        myPrefrences = new MyPrefrences(this);
        switch_autocontrollerhide = findViewById(R.id.switch_autocontrollerhide);
        switch_autoplay = findViewById(R.id.switch_autoplay);
        switch_repeatlooping = findViewById(R.id.switch_repeatlooping);
        checkBox_inverttheme = findViewById(R.id.checkBox_inverttheme);
        checkBox_navtheme = findViewById(R.id.checkBox_navtheme);

        imageView_primarycolor = findViewById(R.id.imageView_primarycolor);
        imageView_accentcolor = findViewById(R.id.imageView_accentcolor);
    }

    private void setting() {
        // Saved values are applied before listeners are attached; with listeners in place first,
        // each setChecked that changes a state would call onCheckedChanged, write the value back
        // and restart the screen.
        switch_autocontrollerhide.setChecked(myPrefrences.getAUTOCONTROLHIDE());
        switch_autoplay.setChecked(myPrefrences.getISAUTOPLAY());
        switch_repeatlooping.setChecked(myPrefrences.getISREPEATLOOPING());
        checkBox_navtheme.setChecked(myPrefrences.getNAVTHEME());
        checkBox_inverttheme.setChecked(myPrefrences.getINVERTTHEME());

        switch_autocontrollerhide.setOnCheckedChangeListener(this);
        switch_autoplay.setOnCheckedChangeListener(this);
        switch_repeatlooping.setOnCheckedChangeListener(this);
        checkBox_inverttheme.setOnCheckedChangeListener(this);
        checkBox_navtheme.setOnCheckedChangeListener(this);

        // View.setBackground exists from API 16; older versions use setBackgroundDrawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            colorize(imageView_primarycolor, myPrefrences.getPRIMARYCOLOR());
            colorize(imageView_accentcolor, myPrefrences.getACCENTCOLOR());
        } else {
            colorizeOld(imageView_primarycolor, myPrefrences.getPRIMARYCOLOR());
            colorizeOld(imageView_accentcolor, myPrefrences.getACCENTCOLOR());
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        int id = buttonView.getId();
        if (id == R.id.switch_autocontrollerhide) {
            myPrefrences.set_AUTOCONTROLHIDE(isChecked);
            refreshActivity();
        } else if (id == R.id.switch_autoplay) {
            myPrefrences.setISAUTOPLAY(isChecked);
            refreshActivity();
        } else if (id == R.id.switch_repeatlooping) {
            myPrefrences.setISREPEATLOOPING(isChecked);
            refreshActivity();
        } else if (id == R.id.checkBox_inverttheme) {
            myPrefrences.setINVERTTHEME(isChecked);
            refreshActivity();
        } else if (id == R.id.checkBox_navtheme) {
            myPrefrences.setNAVTHEME(isChecked);
            refreshActivity();
        }
    }

    /**
     * Both colour branches show the chooser with the dialog drawable as window background and the
     * app name as title; only the preference written on a pick differs.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageView_primarycolor) {
            ColorChooserDialog_CM colorChooserDialog = new ColorChooserDialog_CM(this);
            Resources res = getResources();
            Drawable drawable = res.getDrawable(R.drawable.setting_colordialog);
            colorChooserDialog.getWindow().setBackgroundDrawable(drawable);
            colorChooserDialog.setTitle(R.string.app_name);
            colorChooserDialog.setColorListener(new ColorListener() {
                @Override
                public void OnColorClick(View v, int color) {
                    myPrefrences.setPRIMARYCOLOR(color);
                    refreshActivity();
                }
            });
            colorChooserDialog.show();
        } else if (id == R.id.imageView_accentcolor) {
            ColorChooserDialog_CM colorChooserDialog = new ColorChooserDialog_CM(this);
            Resources res = getResources();
            Drawable drawable = res.getDrawable(R.drawable.setting_colordialog);
            colorChooserDialog.getWindow().setBackgroundDrawable(drawable);
            colorChooserDialog.setTitle(R.string.app_name);
            colorChooserDialog.setColorListener(new ColorListener() {
                @Override
                public void OnColorClick(View v, int color) {
                    myPrefrences.setACCENTCOLOR(color);
                    refreshActivity();
                }
            });
            colorChooserDialog.show();
        }
    }

    /**
     * Restarts with the same launch intent object, so its extras and data carry over; the
     * no-animation flag and the zero transitions on both sides of finish keep the swap from
     * animating.
     */
    public void refreshActivity() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @SuppressLint("NewApi")
    private void colorize(View v, int color) {
        // The four bounds all take the same dimension, but a view sizes its background drawable to
        // itself when drawing, so the oval fills the button.
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.setBounds((int) getResources().getDimension(R.dimen.miniroundbutton), (int) getResources().getDimension(R.dimen.miniroundbutton), (int) getResources().getDimension(R.dimen.miniroundbutton), (int) getResources().getDimension(R.dimen.miniroundbutton));
        oval.getPaint().setStyle(Paint.Style.FILL);
        oval.getPaint().setColor(color);
        v.setBackground(oval);
    }

    @SuppressLint("NewApi")
    private void colorizeOld(View v, int color) {
        // Builds the same swatch as colorize, set through the older background call.
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.getPaint().setStrokeWidth(1);
        oval.setBounds((int) getResources().getDimension(R.dimen.miniroundbutton), (int) getResources().getDimension(R.dimen.miniroundbutton), (int) getResources().getDimension(R.dimen.miniroundbutton), (int) getResources().getDimension(R.dimen.miniroundbutton));
        oval.getPaint().setStyle(Paint.Style.FILL);
        oval.getPaint().setColor(color);
        v.setBackgroundDrawable(oval);
    }

}
