/*
 * Confirmation screen with a six-second countdown: it rebuilds the shared
 * AllCommonKeyPlace.templist and shows it in a three-column grid through MoviesAdapter. The Yes
 * button stays disabled until the countdown ends. Yes then opens Thankyou and closes this screen,
 * while No just closes it. The timer is kept in a field so onDestroy can cancel it.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valritia.fullhdvideoplayer.AdsFlowWise.AllIntertitial;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.activities.FirstActivity;

import java.util.Collections;

public class ExitActivity extends Activity {
    private RecyclerView recycler_view;
    private TextView txt_exit;
    private TextView txt_no;
    TextView txt_no_internet;
    CountDownTimer timer;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        AllIntertitial.loadAds(this);
        AllIntertitial.diffAds(this);
        // Clearing first keeps repeated visits from stacking duplicate entries. The list ends up
        // with cross data, then hot data, then app data, in that order.
        AllCommonKeyPlace.templist.clear();
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.CrossData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.HotData);
        // Collections.shuffle reorders AllAppData itself, so the shared source list stays shuffled
        // for every screen that reads it afterwards.
        Collections.shuffle(AllCommonKeyPlace.AllAppData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.AllAppData);
        recycler_view = findViewById(R.id.recycler_view);
        txt_exit = findViewById(R.id.txt_exit);
        txt_exit.setEnabled(false);
        // Ticks every 1000 ms over 6000 ms. Integer division shows whole seconds left; for
        // example, 4300 ms remaining displays "4".
        timer = new CountDownTimer(6000, 1000) {
            public void onTick(long millisUntilFinished) {
                txt_exit.setText("" + millisUntilFinished / 1000);
            }
            public void onFinish() {
                txt_exit.setText("Yes");
                txt_exit.setEnabled(true);
            }
        }.start();
        txt_no = findViewById(R.id.txt_no);
        txt_no_internet = findViewById(R.id.txt_no_internet);

        // An empty list shows the no-internet message and leaves the grid with no adapter.
        if (AllCommonKeyPlace.templist.isEmpty()) {
            txt_no_internet.setVisibility(View.VISIBLE);
        }else {
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            txt_no_internet.setVisibility(View.GONE);
            GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            recycler_view.setLayoutManager(manager);
            MoviesAdapter adapter = new MoviesAdapter(this,"All");
            recycler_view.setAdapter(adapter);
        }

        txt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Thankyou.class);
                startActivity(intent);
                finish();
            }
        });
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Stopping the countdown here keeps onFinish from touching txt_exit after the activity is
        // gone.
        timer.cancel();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back starts FirstActivity without calling finish, so this screen stays in the back stack
        // beneath it.
        Intent intent = new Intent(this, FirstActivity.class);
        startActivity(intent);
    }
}
