/*
 * Main screen that swaps three list fragments (folders, all videos, favourites) into the content
 * container and offers a popup menu for more apps, settings and sharing. On create it loads
 * interstitials and taps the folders item, so folders is the first fragment shown. The public
 * isGrid flag goes into each fragment it builds and is changed through setStyle. Back from any
 * other fragment returns to folders, and back from folders finishes the activity.
 */
package com.valritia.fullhdvideoplayer.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valritia.fullhdvideoplayer.AdsFlowWise.AllIntertitial;
import com.valritia.fullhdvideoplayer.Helper.GalleryHelper_CM;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.fragments.AllVideosFragment_CM;
import com.valritia.fullhdvideoplayer.fragments.FavortiesFragment_CM;
import com.valritia.fullhdvideoplayer.fragments.FoldersFragment_CM;
import com.valritia.fullhdvideoplayer.sdkad.AppController;
import com.valritia.fullhdvideoplayer.sdkad.Common;
import com.valritia.fullhdvideoplayer.sdkad.MoreActivity;
import com.valritia.fullhdvideoplayer.theme.ThemeCompatActivity_CM;

public class MainActivity_CM extends ThemeCompatActivity_CM implements PopupMenu.OnMenuItemClickListener {
    Activity activity;
    public boolean isGrid = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout goes to the base class before its onCreate, so findViewById below can find
        // the navigation views.
        super.setLayout(R.layout.activity_main_cm);
        super.onCreate(savedInstanceState);
        AllIntertitial.loadAds(MainActivity_CM.this);
        AllIntertitial.diffAds(MainActivity_CM.this);

        activity = this;
        // Simulates a tap, so the first fragment opens the same way a user's tap would open it.
        findViewById(R.id.navigation_folders).performClick();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.imageView_menu)
            showMenuOptions(v);
    }

    public void showMenuOptions(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.getMenuInflater().inflate(R.menu.mainactivity_options, popup.getMenu());
        popup.setOnMenuItemClickListener(this);

        popup.show();

    }

    public void navClick(View v) {
        int id = v.getId();

        if (id == R.id.navigation_folders) {
            openFragment(FoldersFragment_CM.newInstance(isGrid));
        } else if (id == R.id.navigation_allvideos) {
            GalleryHelper_CM g = new GalleryHelper_CM();
            // The gallery is fetched again on each tap, on the calling thread, and its allVideos
            // list goes to the new fragment.
            openFragment(AllVideosFragment_CM.newInstance(g.fetchGalleryVideo(getApplicationContext()).allVideos, isGrid));
        } else if (id == R.id.navigation_fav) {
            openFragment(FavortiesFragment_CM.newInstance(isGrid));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        ((AppController) this.getApplicationContext()).setRunningActivity(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        ((AppController) this.getApplicationContext()).setCurrentActivity(this);
    }


    /**
     * Each call replaces whatever R.id.content holds and pushes one entry onto the back stack.
     */
    public void openFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Stores the layout choice for fragments built later, then replaces the content with the
     * fragment currently shown.
     */
    public void setStyle(boolean layoutStyle) {
        isGrid = layoutStyle;
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
        openFragment(f);
    }

    private void share() {

        Common.shareApp(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.moreapps:
                startActivity(new Intent(this, MoreActivity.class));
                return true;


            case R.id.setting:
                Intent i = new Intent(this, SettingActivity_CM.class);
                startActivity(i);
                return true;

            case R.id.share:
                share();
                return true;

            default:
                // Any other item falls back to the base options handling for its return value.
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        // Back stack entries are not popped here; only the type of the fragment shown decides
        // between finishing and returning to folders.
        if (getSupportFragmentManager().findFragmentById(R.id.content) instanceof FoldersFragment_CM) {


            finish();
        } else findViewById(R.id.navigation_folders).performClick();
    }


}
