/*
 * Calls AllIntertitial.loadAds and showAds, rebuilds the shared templist, and shows it in a
 * three-column MoviesAdapter grid. If the rebuilt list is empty, it goes straight to FirstActivity
 * and closes. Otherwise the reltxtskip view is the way forward, also to FirstActivity.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valritia.fullhdvideoplayer.AdsFlowWise.AllIntertitial;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.activities.FirstActivity;

import java.util.Collections;

public class SkipActivity extends Activity {
    private RecyclerView recycler_view;
    private RelativeLayout txt_skip;

    private TextView txt_no_internet;
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        // Clearing before refilling keeps one copy of each source per visit. AllAppData is
        // shuffled in place before being appended last.
        AllCommonKeyPlace.templist.clear();
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.CrossData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.HotData);
        Collections.shuffle(AllCommonKeyPlace.AllAppData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.AllAppData);

        recycler_view = findViewById(R.id.recycler_view);
        txt_skip = findViewById(R.id.reltxtskip);
        txt_no_internet = findViewById(R.id.txt_no_internet);
        // The empty case still makes the message visible, but finish() follows at once. The skip
        // listener below is registered either way, because finish() does not end onCreate.
        if (AllCommonKeyPlace.templist.isEmpty()) {
            txt_no_internet.setVisibility(View.VISIBLE);
            Intent intent = new Intent(getApplicationContext(), FirstActivity.class);
            startActivity(intent);
            finish();
        }else {
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            txt_no_internet.setVisibility(View.GONE);
            GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            recycler_view.setLayoutManager(manager);
            MoviesAdapter adapter = new MoviesAdapter(this,"All");
            recycler_view.setAdapter(adapter);
        }

        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing after starting FirstActivity removes this screen from the back stack,
                // so Back from FirstActivity will not return here.
                Intent intent = new Intent(SkipActivity.this, FirstActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
