/*
 * Shows the device's video folders in a one- or two-column grid, built from the folder map that
 * GalleryHelper_CM gathers when the view is created. If that map is empty, it shows an empty-state
 * view instead. The list and empty view are static fields, so they always point at the latest
 * instance's views.
 */
package com.valritia.fullhdvideoplayer.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valritia.fullhdvideoplayer.AdsFlowWise.AllBannerAds;
import com.valritia.fullhdvideoplayer.Helper.GalleryHelper_CM;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.activities.MainActivity_CM;
import com.valritia.fullhdvideoplayer.adapters.Folders_RecycleAdapter_CM;

public class FoldersFragment_CM extends Fragment {
    View view;
    public static RecyclerView recycleview;
    public static RelativeLayout relempty;
    boolean isGrid;
    Folders_RecycleAdapter_CM folders_recycleAdapter;


    public static FoldersFragment_CM newInstance(boolean isGrid) {
        FoldersFragment_CM fragment = new FoldersFragment_CM();
        Bundle args = new Bundle();
        args.putBoolean("isGrid", isGrid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isGrid is read here, which sets it before onCreateView uses it for the span count.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isGrid = getArguments().getBoolean("isGrid", false);
        }
    }
   @SuppressLint("RestrictedApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_folders_cm, container, false);
        FrameLayout mainContainer = view.findViewById(R.id.MainContainer);
        ImageView imgSquare = view.findViewById(R.id.img_square);
        FrameLayout banContainer = view.findViewById(R.id.ban);
        AllBannerAds.Small_Banner(getContext(),mainContainer,imgSquare);
        AllBannerAds.Small_Banner(getActivity(), banContainer);
        recycleview = view.findViewById(R.id.recycleview);
        relempty = view.findViewById(R.id.relempty);


        // The gallery scan runs during view creation, on the thread that calls onCreateView.
        GalleryHelper_CM.GalleryData galleryData = new GalleryHelper_CM().fetchGalleryVideo(getContext());
        // An empty folder map hides the list and shows the empty-state layout.
        if (galleryData.videoFolderMap.size() == 0) {
            recycleview.setVisibility(View.GONE);
            relempty.setVisibility(View.VISIBLE);
        } else {
            recycleview.setVisibility(View.VISIBLE);
            relempty.setVisibility(View.GONE);
            folders_recycleAdapter = new Folders_RecycleAdapter_CM((MainActivity_CM) getActivity(), galleryData.videoFolderMap, isGrid);
            // Stable ids let RecyclerView keep the same row for a folder across data changes.
            folders_recycleAdapter.setHasStableIds(true);
            recycleview.setLayoutManager(new GridLayoutManager(getActivity(), isGrid ? 2:1));
            recycleview.setAdapter(folders_recycleAdapter);
           recycleview.getLayoutManager().setItemPrefetchEnabled(false);
        }

        return view;
    }
}
