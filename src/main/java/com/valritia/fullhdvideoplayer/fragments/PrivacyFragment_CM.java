/*
 * A fragment that only inflates the fragment_privacy_cm layout; everything it shows comes from
 * that layout.
 */
package com.valritia.fullhdvideoplayer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valritia.fullhdvideoplayer.R;

public class PrivacyFragment_CM extends Fragment {
    View view;
    private static final String ARG_PARAM = "param";

    /**
     * Stores an "isGrid" argument in the same way as the other fragments' factories.
     */
    public static PrivacyFragment_CM newInstance(boolean isGrid) {
        PrivacyFragment_CM fragment = new PrivacyFragment_CM();
        Bundle args = new Bundle();
        args.putBoolean("isGrid", isGrid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_privacy_cm, container, false);

        return view;
    }
}
