/*
 * Shows a one-column list or a two-column grid of the videos passed in through its arguments. If
 * there are no videos, it shows an empty-state view instead. The view, list, hint text and adapter
 * are kept in static fields, so other classes can reach the most recently created instance. Each
 * time its view is created, it loads and shows an interstitial ad and fills two banner containers.
 */
package com.valritia.fullhdvideoplayer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valritia.fullhdvideoplayer.AdsFlowWise.AllBannerAds;
import com.valritia.fullhdvideoplayer.AdsFlowWise.AllIntertitial;
import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.activities.MainActivity_CM;
import com.valritia.fullhdvideoplayer.adapters.Videos_RecycleAdapter_CM;
import com.valritia.fullhdvideoplayer.models.VideoDataModel_CM;

import java.util.ArrayList;

public class AllVideosFragment_CM extends Fragment {
    View view;
    /**
     * Static, so each new view replaces the references left by the previous fragment instance.
     */
    public static RelativeLayout relempty;
    public static TextView txtswipe;
    public static Videos_RecycleAdapter_CM videos_recycleAdapter;
    public static RecyclerView recycleview;
    ArrayList<VideoDataModel_CM> arrayList = new ArrayList<>();
    boolean isGrid = false;

    /**
     * The "arraydata" and "isGrid" keys must match the reads in onCreateView.
     */
    public static AllVideosFragment_CM newInstance(ArrayList<VideoDataModel_CM> arrayList, boolean isGrid) {
        AllVideosFragment_CM fragment = new AllVideosFragment_CM();
        Bundle args = new Bundle();
        args.putParcelableArrayList("arraydata", arrayList);
        args.putBoolean("isGrid", isGrid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_videos_cm, container, false);
        AllIntertitial.loadAds(getContext());
        AllIntertitial.showAds(getActivity());
        FrameLayout mainContainer = view.findViewById(R.id.MainContainer);
        ImageView imgSquare = view.findViewById(R.id.img_square);
        FrameLayout banContainer = view.findViewById(R.id.ban);
        AllBannerAds.Small_Banner(getContext(),mainContainer,imgSquare);
        AllBannerAds.Small_Banner(getActivity(), banContainer);
        recycleview = view.findViewById(R.id.recycleview);
        txtswipe = view.findViewById(R.id.txtswipe);
        relempty = view.findViewById(R.id.relempty);

        // With no arguments, arrayList stays the empty initial list, which leads to the empty
        // state below.
        if (getArguments() != null) {
            arrayList = getArguments().getParcelableArrayList("arraydata");
            isGrid = getArguments().getBoolean("isGrid", false);
        }
        // Empty case: the list and swipe hint are hidden and only the empty-state layout is shown.
        if (arrayList.size() == 0) {

            recycleview.setVisibility(View.GONE);
            relempty.setVisibility(View.VISIBLE);
            txtswipe.setVisibility(View.GONE);
        } else {
            recycleview.setVisibility(View.VISIBLE);
            relempty.setVisibility(View.GONE);

            ((SimpleItemAnimator) recycleview.getItemAnimator()).setSupportsChangeAnimations(false);

            // The third argument is false here, while the favourites screen passes true for the
            // same adapter.
            videos_recycleAdapter = new Videos_RecycleAdapter_CM((MainActivity_CM) getActivity(), isGrid, false, arrayList);

            // Two columns in grid mode, otherwise one: isGrid true gives span 2.
            recycleview.setLayoutManager(new GridLayoutManager(getActivity(), isGrid ? 2 : 1));
            recycleview.setAdapter(videos_recycleAdapter);
            // Prefetch is disabled, so rows are bound only when they actually come on screen.
            recycleview.getLayoutManager().setItemPrefetchEnabled(false);

            txtswipe.setVisibility(View.VISIBLE);
        }
        return view;

    }
}
