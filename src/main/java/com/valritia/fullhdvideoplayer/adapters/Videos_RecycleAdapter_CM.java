/*
 * Lists videos as swipeable rows showing a thumbnail, title, duration and favourite marker, and
 * handles taps on them. Tapping the row or the thumbnail opens VideoPlayerActivity_CM with that
 * video's model. The swipe options either toggle the video's URL in the app database's favourites
 * or delete the file and drop it from the list. The activity, the video list, the grid flag and
 * the last adapter to create a holder are static, so every instance and the fragments that touch
 * them share these. After every click the favourites are fetched again, the swiped row closes and
 * the adapter redraws.
 */
package com.valritia.fullhdvideoplayer.adapters;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.valritia.fullhdvideoplayer.Helper.GalleryHelper_CM;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.activities.MainActivity_CM;
import com.valritia.fullhdvideoplayer.activities.VideoPlayerActivity_CM;
import com.valritia.fullhdvideoplayer.fragments.AllVideosFragment_CM;
import com.valritia.fullhdvideoplayer.fragments.FoldersFragment_CM;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;
import com.valritia.fullhdvideoplayer.sdkad.AppController;
import com.valritia.fullhdvideoplayer.utils_project.CommonMethods_CM;

import java.util.ArrayList;
import java.util.List;

public class Videos_RecycleAdapter_CM extends RecyclerView.Adapter<Videos_RecycleAdapter_CM.MyListViewHolder> {


    public static MainActivity_CM mainActivity;
    /**
     * A static list shared by every instance; getItemCount and onBindViewHolder read it directly,
     * and setVideoDataModels replaces it.
     */
    public static ArrayList<VideoDataModel_CM> videoDataModels;
    /**
     * When true, unfavouriting a video also removes its row from the list.
     */
    boolean isFavFragment = false;
    public static boolean isGridStyle = false;

    public void setVideoDataModels(ArrayList<VideoDataModel_CM> videoDataModel) {
        this.videoDataModels = videoDataModel;
    }

    public Videos_RecycleAdapter_CM(MainActivity_CM mainActivity, boolean isGridStyles, boolean isFavFragment, ArrayList<VideoDataModel_CM> videoDataModels) {

        this.mainActivity = mainActivity;
        this.isFavFragment = isFavFragment;
        this.isGridStyle = isGridStyles;
        this.videoDataModels = videoDataModels;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Each holder's constructor sets this to its own enclosing adapter, so click handling notifies
     * and updates the adapter that created the most recent holder.
     */
    static Videos_RecycleAdapter_CM recyclerAdapter;

    class MyListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView thumbImage;
        public SwipeLayout swipeRevealLayout;
        public LinearLayout toplinearcustom;
        public ImageView imageView_favvideo;
        public TextView txtTitle;
        public ImageView imgIcon;
        public TextView txtSize;
        public ImageView imageView_deleteoption;
        public ImageView imageView_favoption;

        public MyListViewHolder(View itemView) {

            super(itemView);
            recyclerAdapter = Videos_RecycleAdapter_CM.this;
            imgIcon = itemView.findViewById(R.id.imgIcon);
            toplinearcustom = itemView.findViewById(R.id.toplinearcustom);
            swipeRevealLayout = itemView.findViewById(R.id.swipeRevealLayout);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtSize = itemView.findViewById(R.id.txtSize);
            // thumbImage and imgIcon point to the same view: one is a click target and the other
            // is the Glide target.
            thumbImage = itemView.findViewById(R.id.imgIcon);
            imageView_favvideo = itemView.findViewById(R.id.imageView_favvideo);
            imageView_deleteoption = itemView.findViewById(R.id.imageView_deleteoption);
            imageView_favoption = itemView.findViewById(R.id.imageView_favoption);
            // Taps on the thumbnail and on the row body reach the same branch of onClick.
            imgIcon.setOnClickListener(this);
            toplinearcustom.setOnClickListener(this);
            imageView_deleteoption.setOnClickListener(this);
            imageView_favoption.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The holder's current adapter position, used as the index into videoDataModels by
            // every branch below.
            int pos = super.getAdapterPosition();
            switch (view.getId()) {

                case R.id.toplinearcustom:
                case R.id.imgIcon:
                    System.gc();
                    CommonMethods_CM.isActivityRunning(mainActivity, VideoPlayerActivity_CM.class).booleanValue();
                    Intent intent = new Intent(mainActivity.getApplicationContext(), VideoPlayerActivity_CM.class);
                    // The whole model goes into the intent, so VideoDataModel_CM must be
                    // Serializable or Parcelable for this putExtra call to compile.
                    intent.putExtra("videoclass", videoDataModels.get(pos));
                    mainActivity.startActivity(intent);
                    break;
                case R.id.imageView_favoption:
                /*Fav Click action*/
                    onitemfav(pos);
                    break;
                case R.id.imageView_deleteoption:
                    /*Delete Video Item action*/
                    onitemdelete(pos);
                    // The video list is shown or hidden through the static views of both
                    // fragments, so those views must already exist before a delete.
                    if (videoDataModels.size() == 0) {
                        FoldersFragment_CM.recycleview.setVisibility(View.GONE);
                        FoldersFragment_CM.relempty.setVisibility(View.VISIBLE);
                        AllVideosFragment_CM.recycleview.setVisibility(View.GONE);
                        AllVideosFragment_CM.relempty.setVisibility(View.VISIBLE);
                        AllVideosFragment_CM.txtswipe.setVisibility(View.GONE);
                    } else {
                        AllVideosFragment_CM.recycleview.setVisibility(View.VISIBLE);
                        AllVideosFragment_CM.relempty.setVisibility(View.GONE);
                        FoldersFragment_CM.recycleview.setVisibility(View.VISIBLE);
                        FoldersFragment_CM.relempty.setVisibility(View.GONE);
                        AllVideosFragment_CM.txtswipe.setVisibility(View.VISIBLE);

                    }
                    recyclerAdapter.notifyDataSetChanged();
                    break;
            }
            // This runs after every branch, including opening the player: it reloads favourites,
            // closes the swipe row with animation and redraws.
            new GalleryHelper_CM().fetchFavourteVideos(mainActivity);
            swipeRevealLayout.close(true);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Videos_RecycleAdapter_CM.MyListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Every row uses this single swipe layout; the grid flag is not read here.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_allvideos_customlistslider_cm, viewGroup, false);
        return new MyListViewHolder(v);
    }

    @Override

    public void onBindViewHolder(final Videos_RecycleAdapter_CM.MyListViewHolder viewHolder, final int position) {

        final String name = videoDataModels.get(position).getTitle();
        final String lengthText = videoDataModels.get(position).getDuration();

        viewHolder.txtTitle.setText(name);
        viewHolder.txtSize.setText(lengthText);

        // These checks guard only the thumbnail and favourite steps. The title and duration above
        // read the same item without them.
        if (videoDataModels != null && videoDataModels.get(position) != null
                && videoDataModels.get(position).getUrl() != null) {
            System.out.println("asdf"+position+" "+videoDataModels.get(position));

            Uri myUri = Uri.parse(videoDataModels.get(position).getUrl());

            String path = "";
            if (myUri.getPath().contains("file://")) {
                path = myUri.getPath();
            } else {
                path = "file://" + myUri.getPath();
            }


            // Glide loads the image from that local file path into the thumbnail view.
            Glide.with(mainActivity)
                    .load(path)
                    .into(viewHolder.thumbImage);
            try {
                // If the URL is a favourite, the marker is shown and the option icon is "unstar";
                // otherwise the marker is hidden and the icon is "star". The icon therefore shows
                // what a tap will do. If the lookup throws, the error is printed and the views
                // keep their current state.
                boolean isfav = ((AppController) mainActivity.getApplicationContext()).dbHelper.isUrlFavourite(videoDataModels.get(position).getUrl());
                viewHolder.imageView_favvideo.setVisibility(isfav ? View.VISIBLE : View.GONE);
                Drawable favimg = isfav ? mainActivity.getResources().getDrawable(R.drawable.unstar) :
                        mainActivity.getResources().getDrawable(R.drawable.star);
                viewHolder.imageView_favoption.setImageDrawable(favimg);
            } catch (Exception ex) {
                System.out.println("" + ex);
            }

        }
    }


    @Override
    public int getItemCount() {
        return videoDataModels.size();
    }

    RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    private void onitemfav(int position) {

        // Toggles favourite by URL; unfavouriting in the favourites list also drops the row.
        if (((AppController) mainActivity.getApplicationContext()).dbHelper.isUrlFavourite(videoDataModels.get(position).getUrl())) {
            ((AppController) mainActivity.getApplicationContext()).dbHelper.deleteFavUrl(videoDataModels.get(position).getUrl());

            // Only the favourites list removes the row. In other lists the row stays and only its
            // icon changes on the next bind.
            if (isFavFragment) {
                refreshListAfterDeleteItem(position);
            }
        } else {
            ((AppController) mainActivity.getApplicationContext()).dbHelper.insertFavUrl(videoDataModels.get(position).getUrl());
        }
    }

    /**
     * Deletes the file for this URL, then builds a copy of the list without the item at this
     * position and with null entries dropped. For example, [A, B, C] at position 1 becomes [A, C].
     * The copy is installed through the shared adapter, and the later notify in onClick redraws
     * with it.
     */
    private void onitemdelete(int position) {
        CommonMethods_CM.deletingfromMemory(mainActivity, videoDataModels.get(position).getUrl());

        List<VideoDataModel_CM> listvideo = new ArrayList<>(); //creating an arraylist
        listvideo.addAll(videoDataModels);
        // Because position is an int, remove deletes by index, not by matching the object.
        listvideo.remove(position);
        ArrayList<VideoDataModel_CM> listing = new ArrayList<>();
        for (VideoDataModel_CM video : listvideo) {
            if (video != null) {
                listing.add(video);
            }
        }
        recyclerAdapter.notifyDataSetChanged();
        // Because the list field is static, this swap changes the list seen by every instance.
        recyclerAdapter.setVideoDataModels(listing);
    }

    /**
     * Builds the same filtered copy as onitemdelete but leaves the file on disk; it is used only
     * when a favourite is removed in the favourites list.
     */
    private void refreshListAfterDeleteItem(int position) {

        List<VideoDataModel_CM> listvideo = new ArrayList<>(); //creating an arraylist
        listvideo.addAll(videoDataModels);

        listvideo.remove(position);
        ArrayList<VideoDataModel_CM> listing = new ArrayList<>();

        for (VideoDataModel_CM video : listvideo) {
            if (video != null) {
                listing.add(video);
            }
        }

        recyclerAdapter.notifyDataSetChanged();
        recyclerAdapter.setVideoDataModels(listing);

    }


}
