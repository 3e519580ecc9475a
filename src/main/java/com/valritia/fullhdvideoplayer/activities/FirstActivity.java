/*
 * Home screen with start, rate, share and more buttons. When Const.cf is exactly "true", it shows
 * a dialog that cannot be cancelled. Otherwise it loads and shows an interstitial and a large
 * banner. Start leads through the storage permission check to allPermissionGranted. That method
 * uses the launch intent kept from onCreate either to play the video the activity was opened with
 * or to open MainActivity_CM. Back press does not leave directly; it shows an exit dialog whose
 * Yes button unlocks only after a six-second countdown.
 */
package com.valritia.fullhdvideoplayer.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valritia.fullhdvideoplayer.AdsFlowWise.AllBannerAds;
import com.valritia.fullhdvideoplayer.AdsFlowWise.AllIntertitial;
import com.valritia.fullhdvideoplayer.AdsFlowWise.Const;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;
import com.valritia.fullhdvideoplayer.sdkad.AppController;
import com.valritia.fullhdvideoplayer.sdkad.Common;
import com.valritia.fullhdvideoplayer.sdkad.ExitActivity;
import com.valritia.fullhdvideoplayer.sdkad.MoreActivity;
import com.valritia.fullhdvideoplayer.utils_project.CommonMethods_CM;
import com.valritia.fullhdvideoplayer.utils_project.GPermission_CM;
import com.valritia.fullhdvideoplayer.utils_project.MyPrefrences;

import java.util.ArrayList;

public class FirstActivity extends AppCompatActivity {

    RelativeLayout rltv_btn_strt;
    RelativeLayout btn_rate;
    RelativeLayout btn_share;
    RelativeLayout btn_more;
    MyPrefrences myPrefrences;
    private RecyclerView recycler_view;
    private TextView txt_no_internet;
    /**
     * Set once in onCreate when the launch intent carries a data URI; allPermissionGranted then
     * plays that video instead of opening the main screen.
     */
    boolean isGalleryRequestToPlay = false;
    /**
     * Kept so that allPermissionGranted can read the data URI later, since it runs from a click or
     * a permission result.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // String.matches tests the whole string as a pattern, so only the exact text "true" takes
        // this branch; in that case no ads are loaded here.
        if (Const.cf.matches("true")) {
            Dialog dialog = new Dialog(FirstActivity.this, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.dig_rd);
            dialog.setCancelable(false);

            // The button opens the URL in Const.curl with ACTION_VIEW; the dialog is not
            // dismissed, so it stays over the screen.
            dialog.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent viewIntent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse(Const.curl));
                    startActivity(viewIntent);

                }
            });
            dialog.show();
        } else {
            // The interstitial is loaded and then shown at once; the large banner goes into
            // MainContainer with img_square passed alongside.
            AllIntertitial.loadAds(FirstActivity.this);
            AllIntertitial.showAds(FirstActivity.this);
            AllBannerAds.Large_Banner(FirstActivity.this, findViewById(R.id.MainContainer), findViewById(R.id.img_square));
        }

        rltv_btn_strt = findViewById(R.id.start);
        btn_rate = findViewById(R.id.rate);
        btn_share = findViewById(R.id.share);
        btn_more = findViewById(R.id.more);
        intent = getIntent();
        // getDataString is null for a plain launcher start, so this flag also guarantees that
        // getData is non-null when allPermissionGranted reads it.
        if (intent.getDataString() != null) {
            isGalleryRequestToPlay = true;
        }
        rltv_btn_strt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback or navigation starts only through the permission check, never directly
                // from the button.
                permissionCheck();
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareApp(FirstActivity.this);
            }
        });
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(FirstActivity.this);
            }
        });


        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstActivity.this, MoreActivity.class));
            }
        });


    }


    @Override
    public void onResume() {
        // Each resume registers this activity with AppController, and onPause clears the running
        // flag, so the two calls bracket the time in the foreground.
        super.onResume();
        ((AppController) getApplicationContext()).setCurrentActivity(this);
        myPrefrences = new MyPrefrences(this);


    }

    @Override
    public void onPause() {
        super.onPause();
        ((AppController) this.getApplicationContext()).setRunningActivity(false);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only a true answer from GPermission_CM continues to allPermissionGranted; otherwise
        // nothing happens until Start is tapped again.
        if (GPermission_CM.onActivityResult(this, requestCode, permissions, grantResults)) {
            allPermissionGranted();
        }
    }


    public void permissionCheck() {

        // From API 23 storage permissions are granted at run time. If both are already held,
        // checkAndRequestPermissions returns true and the flow continues at once; otherwise the
        // answer arrives through onRequestPermissionsResult. Older versions grant them at install,
        // so they go straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            if (GPermission_CM.checkAndRequestPermissions(this, permissions)) {
                allPermissionGranted();
            }
        } else {
            allPermissionGranted();
        }

    }

    /**
     * AppController's preparation step runs first, then the launch URI decides the next screen;
     * this activity is not finished, so it stays beneath that screen.
     */
    public void allPermissionGranted() {

        ((AppController) getApplication()).thingsBeforeStartApp();

        if (isGalleryRequestToPlay) {
            String dataString = intent.getData().toString().replace("%20", " ");

            VideoDataModel_CM videoDataModel = null;
            boolean isFileUri = dataString.startsWith("file://");
            Uri uri = Uri.parse(dataString);
            String path;

            if (isFileUri) {
                path = CommonMethods_CM.getFilePath(uri);
            } else {
                path = CommonMethods_CM.getContentPath(this, uri);
            }
            if (path != null) {
                videoDataModel = CommonMethods_CM.getDataModelFromUrl(getApplicationContext(), path);
            }
            // If no path or no model is found, no screen starts and the user stays here.
            if (videoDataModel != null) {
                // This local intent hides the field of the same name; the model travels under the
                // key videoclass.
                Intent intent = new Intent(getApplicationContext(), VideoPlayerActivity_CM.class);
                intent.putExtra("videoclass", videoDataModel);
                startActivity(intent);
            }
        } else {
            startActivity(new Intent(this, MainActivity_CM.class));
        }

    }


    public void onBackPressed() {

        showDialog();
    }

    /**
     * Builds the exit confirmation with a large banner, a blinking rate row, a No button and a Yes
     * button that unlocks after a countdown.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        AllBannerAds.Large_Banner(this, dialog.findViewById(R.id.MainContainer), dialog.findViewById(R.id.img_square));

        dialog.setCancelable(false);
        // A transparent background, so only the layout's own shapes show around the dialog.
        ColorDrawable dialogColor = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        final TextView txt_exit = dialog.findViewById(R.id.txt_exit);

        final LinearLayout layout = dialog.findViewById(R.id.linearstar);

        // Exit stays disabled while the countdown runs
        txt_exit.setEnabled(false);
        // Counts six seconds in one-second steps; onTick shows whole seconds left by integer
        // division, e.g. 4999 ms shows 4, and onFinish puts in Yes and enables it.
        CountDownTimer mycountdown = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
                txt_exit.setText(millisUntilFinished / 1000 + "");
            }

            public void onFinish() {
                txt_exit.setText("Yes");
                txt_exit.setEnabled(true);
            }

        }.start();


        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_anim);
        layout.startAnimation(animation);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            }
        });


        final RelativeLayout txt_no = dialog.findViewById(R.id.no);

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        // Yes starts ExitActivity and then dismisses the dialog; this activity itself is not
        // finished here.
        txt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), ExitActivity.class));
                dialog.dismiss();
            }
        });

        dialog.show();
    }


}
