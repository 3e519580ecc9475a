/*
 * Shows one row per folder, built from a map of folder name to that folder's video list, using
 * either a list or a grid row layout. The constructor copies the map's keys into keyslist.
 * onBindViewHolder looks up the key at each position and shows the folder name and a count label
 * for its videos. The map, key list and layout flag are static, so the most recently built adapter
 * sets them for every holder and for any other code that reads them.
 */
package com.valritia.fullhdvideoplayer.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.activities.MainActivity_CM;
import com.valritia.fullhdvideoplayer.holder.SimpleViewHolder_Folders_CM;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;
import com.valritia.fullhdvideoplayer.utils_project.MyPrefrences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each position is one key of hashList, and its row text comes from that key's list of videos.
 */
public class Folders_RecycleAdapter_CM extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MainActivity_CM mainActivity;
    public static HashMap<String, ArrayList<VideoDataModel_CM>> hashList;
    public static List<String> keyslist;
    public static boolean isGridStyle = false;
    MyPrefrences myPrefrences;

    public Folders_RecycleAdapter_CM(MainActivity_CM mainActivity,
                                     HashMap<String, ArrayList<VideoDataModel_CM>> hashList, boolean isGridStyle) {

        this.mainActivity = mainActivity;
        this.isGridStyle = isGridStyle;
        this.hashList = hashList;
        // The keys keep the HashMap's iteration order, which is not sorted, and position n binds
        // the nth key of this copy. The copy is not rebuilt if hashList changes later.
        keyslist = new ArrayList<>(hashList.keySet());
        myPrefrences = new MyPrefrences(mainActivity);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type makes every row its own type, so RecyclerView never
        // reuses a holder from one position at another. onCreateViewHolder does not read viewType.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The flag given to the constructor picks the row layout, and the holder also receives it.
        if (!isGridStyle) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_folders_customlistitems_cm, parent, false);
            return new SimpleViewHolder_Folders_CM(mainActivity, this, view, isGridStyle);
        } else {

            if (!isGridStyle) {
                return new SimpleViewHolder_Folders_CM(mainActivity, this, null, isGridStyle);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_folders_customgriditems_cm, parent, false);
                return new SimpleViewHolder_Folders_CM(mainActivity, this, view, isGridStyle);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        SimpleViewHolder_Folders_CM simpleViewHolder = (SimpleViewHolder_Folders_CM) viewHolder;
        // This check covers positions that keyslist does not hold, for example when hashList
        // gained entries after construction so getItemCount is larger. Such rows are hidden
        // instead of throwing.
        if(keyslist.size()>position && position > -1) {
            String foldername = keyslist.get(position);


            int length = hashList.get(foldername).size();
            simpleViewHolder.txtTitle.setText(keyslist.get(position));

            // An "s" is added only when there is more than one video: 1 gives the plain string, 3
            // gives it with "s", and 0 gets no "s".
            String videos = mainActivity.getString(R.string.video) + ((length > 1) ? "s" : "");


            // No separator is added, so the text is the count written directly before the label
            // string.
            simpleViewHolder.txtSize.setText(length + videos);
        }else {

            simpleViewHolder.toplinearcustom.setVisibility(View.GONE);


        }
    }

    @Override
    public int getItemCount() {
        // This counts the entries in the map, not in keyslist, so the two can differ; the check in
        // onBindViewHolder handles that.
        return hashList.size();
    }


}
