/*
 * Screen that lists the shared app entries in a three-column grid backed by MoviesAdapter, after
 * calling AllIntertitial.loadAds and showAds. Back simply closes it.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valritia.fullhdvideoplayer.AdsFlowWise.AllIntertitial;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.activities.FirstActivity;

import java.util.Collections;

public class MoreActivity extends Activity {
    private RecyclerView recycler_view;
    private TextView txt_skip;
    private TextView txt_no_internet;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_skip);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        // Rebuilds templist the same way ExitActivity does: clear, add cross data, add hot data,
        // then append AllAppData after shuffling it in place.
        AllCommonKeyPlace.templist.clear();
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.CrossData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.HotData);
        Collections.shuffle(AllCommonKeyPlace.AllAppData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.AllAppData);

        // With nothing to show, FirstActivity is started, but this screen is not finished, and
        // onCreate carries on with setup.
        if (AllCommonKeyPlace.templist.isEmpty()) {
            Intent intent =new Intent(MoreActivity.this,FirstActivity.class);
            startActivity(intent);
        }
        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);
        if (AllCommonKeyPlace.templist !=null){
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            txt_no_internet.setVisibility(View.GONE);
            GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            recycler_view.setLayoutManager(manager);
            // The "All" mode makes MoviesAdapter show every entry of templist instead of capping
            // the grid at three.
            MoviesAdapter adapter = new MoviesAdapter(this,"All");
            recycler_view.setAdapter(adapter);
        }else {
            txt_no_internet.setVisibility(View.VISIBLE);
        }
    }
    public void onBackPressed() {
        finish();
    }

}
