/*
 * Holds the title, size and clickable container views of one folder row. A tap uses the row's
 * adapter position to find a folder name in the adapter's static keyslist. It then takes that
 * folder's videos from the static hashList and asks the main activity to open a video-list
 * fragment in the same grid or list mode.
 */
package com.valritia.fullhdvideoplayer.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.activities.MainActivity_CM;
import com.valritia.fullhdvideoplayer.adapters.Folders_RecycleAdapter_CM;
import com.valritia.fullhdvideoplayer.fragments.AllVideosFragment_CM;

/**
 * One folder row; a tap shows that folder's videos.
 */
public class SimpleViewHolder_Folders_CM extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView txtTitle;
    public TextView txtSize;
    public View toplinearcustom;
    private final MainActivity_CM mainActivity;
    private final boolean isGrid;

    public SimpleViewHolder_Folders_CM(MainActivity_CM mainActivity, Folders_RecycleAdapter_CM adapter, View itemView, boolean isGrid) {
        super(itemView);
        this.mainActivity = mainActivity;
        this.isGrid = isGrid;
        txtTitle = itemView.findViewById(R.id.txtTitle);
        txtSize = itemView.findViewById(R.id.txtSize);
        toplinearcustom = itemView.findViewById(R.id.toplinearcustom);
        toplinearcustom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position indexes keyslist directly, so keyslist must stay in the same order as the
        // adapter's rows.
        String folder = Folders_RecycleAdapter_CM.keyslist.get(getAdapterPosition());
        mainActivity.openFragment(AllVideosFragment_CM.newInstance(Folders_RecycleAdapter_CM.hashList.get(folder), isGrid));
    }
}
