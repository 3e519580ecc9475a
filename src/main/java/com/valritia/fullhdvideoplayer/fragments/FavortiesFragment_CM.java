/*
 * Lists the favourite videos, fetched fresh from GalleryHelper_CM each time the view is created.
 * It uses a one- or two-column grid set by the "isGrid" argument, and also loads interstitial and
 * banner ads. The adapter sits in a static field, so other classes can reach the latest one.
 */
package com.valritia.fullhdvideoplayer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valritia.fullhdvideoplayer.AdsFlowWise.AllBannerAds;
import com.valritia.fullhdvideoplayer.AdsFlowWise.AllIntertitial;
import com.valritia.fullhdvideoplayer.Helper.GalleryHelper_CM;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.activities.MainActivity_CM;
import com.valritia.fullhdvideoplayer.adapters.Videos_RecycleAdapter_CM;

public class FavortiesFragment_CM extends Fragment {
    View view;



    public static FavortiesFragment_CM newInstance(boolean isGrid) {
        FavortiesFragment_CM fragment = new FavortiesFragment_CM();
        Bundle args = new Bundle();
        args.putBoolean("isGrid", isGrid);
        fragment.setArguments(args);
        return fragment;
    }

    RecyclerView recycleview ;
    boolean isGrid = false;
    public static Videos_RecycleAdapter_CM videos_recycleAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before inflating. Without arguments, the default of false gives a single column.
        if (getArguments() != null) {
            isGrid = getArguments().getBoolean("isGrid", false);
        }
        view = inflater.inflate(R.layout.fragment_favorties_cm, container, false);
        AllIntertitial.loadAds(getContext());
        AllIntertitial.showAds(getActivity());
        FrameLayout mainContainer = view.findViewById(R.id.MainContainer);
        ImageView imgSquare = view.findViewById(R.id.img_square);
        FrameLayout banContainer = view.findViewById(R.id.ban);
        AllBannerAds.Small_Banner(getContext(),mainContainer,imgSquare);
        AllBannerAds.Small_Banner(getActivity(), banContainer);
        recycleview = view.findViewById(R.id.recycleview);

        // Passing true marks this adapter as the favourites list. The favourites are queried again
        // on every onCreateView, so returning to this screen picks up changes.
        videos_recycleAdapter=new Videos_RecycleAdapter_CM((MainActivity_CM) getActivity(),isGrid,true,new GalleryHelper_CM().fetchFavourteVideos(getContext()));
       // Span 2 in grid mode, otherwise 1.
       recycleview. setLayoutManager(new GridLayoutManager(getActivity(),isGrid?2:1));
        recycleview.setAdapter(videos_recycleAdapter);
        // Prefetch is off, as in the other video lists.
        recycleview.getLayoutManager().setItemPrefetchEnabled(false);
       return view;

    }

}
