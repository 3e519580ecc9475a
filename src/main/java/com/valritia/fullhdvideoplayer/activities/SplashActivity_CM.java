/*
 * Launch screen that notes whether it was started with a data URI and runs the storage permission
 * check after each resume. Once permissions are in place, it opens the player with the model built
 * from that URI, or the main screen for a plain launch. It finishes itself in both cases.
 */
package com.valritia.fullhdvideoplayer.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;
import com.valritia.fullhdvideoplayer.utils_project.CommonMethods_CM;
import com.valritia.fullhdvideoplayer.utils_project.GPermission_CM;
import com.valritia.fullhdvideoplayer.utils_project.MyPrefrences;

import java.util.ArrayList;

public class SplashActivity_CM extends AppCompatActivity {
    MyPrefrences myPrefrences;
    Intent intent;
    /**
     * True when launched with a data URI, e.g. when another app opens a video with this player.
     */
    boolean isGalleryRequestToPlay = false;
    /**
     * Created with the activity on the main thread, so posted checks run on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_cm);

        intent = getIntent();
        if (intent.getDataString() != null) {
            isGalleryRequestToPlay = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted on every resume, including the return from the permission dialog, so the check
        // reruns each time this screen comes back, 800 ms later. onPause drops a check not yet
        // run, so the screen is opened once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                permissionCheck();
            }
        }, 800);
    }

    @Override
    public void onPause() {
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only a true answer from GPermission_CM continues; otherwise the next resume posts the
        // check again.
        if (GPermission_CM.onActivityResult(this, requestCode, permissions, grantResults)) {
            allPermissionGranted();
        }
    }


    public void permissionCheck() {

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

    public void allPermissionGranted() {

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
            if (videoDataModel != null) {
                Intent intent = new Intent(getApplicationContext(), VideoPlayerActivity_CM.class);
                intent.putExtra("videoclass", videoDataModel);
                startActivity(intent);
            }
        } else {
            startActivity(new Intent(this, MainActivity_CM.class));

        }
        // Runs in both branches, so the splash leaves the back stack; when the URI yields no path
        // or model, nothing else opens and the screen simply closes.
        finish();

    }
}
