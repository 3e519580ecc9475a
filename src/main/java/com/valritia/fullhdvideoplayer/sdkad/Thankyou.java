/*
 * Shows a centred thank-you text with the app's name. Two seconds later it closes this activity
 * and the activities below it in the task that share its affinity.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.valritia.fullhdvideoplayer.R;

/**
 * Last screen of the exit flow: thanks the user, then closes the app.
 */
public class Thankyou extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(22);
        text.setText("Thank you for using " + getString(R.string.app_name));
        setContentView(text);
        // The no-argument Handler binds to this thread's looper, so the closing runs on the main
        // thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
