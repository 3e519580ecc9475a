/*
 * RecyclerView adapter over a list of AppData supplied by the caller. Each row shows the app name
 * and a logo loaded with Glide, and its install button opens that app's store page. It reads only
 * its own appList, never the shared templist, and the row count is simply that list's size.
 */
package com.valritia.fullhdvideoplayer.sdkad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valritia.fullhdvideoplayer.R;

import java.util.ArrayList;

public class ExitAppDataAdapter extends RecyclerView.Adapter<ExitAppDataAdapter.MyViewHolder> {

    Context ctx;
    private ArrayList<AppData> appList;

    /**
     * Keeps the passed list by reference, so later changes by the caller show up on the next bind
     * or count. The adapter still has to be notified before the rows redraw.
     */
    public ExitAppDataAdapter(Context ctx, ArrayList<AppData> appList) {
        this.ctx = ctx;
        this.appList = appList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  {
        public ImageView img_logo;
        public TextView txt_app_name ;
        public LinearLayout main_click ;
        public Button installl_btn;
        public MyViewHolder(View view) {
            super(view);
            img_logo = view.findViewById(R.id.img_logo);
            txt_app_name = view.findViewById(R.id.txt_app_name) ;
            main_click = view.findViewById(R.id.main_click);
            installl_btn = view.findViewById(R.id.installl_btn);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.exit_appdata_list_row, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final  int position) {
        AppData ap = appList.get(position);
        holder.txt_app_name.setText(ap.getAppName());
        // Selecting the TextView lets a marquee ellipsize scroll long names, if the row layout
        // enables one.
        holder.txt_app_name.setSelected(true);
        Glide.with(ctx).load(ap.getLogo()).into(holder.img_logo);
        holder.installl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package name is read from appList at tap time, not at bind time, so it
                // reflects whatever entry is at that position when the user clicks.
                final String appPackageName = appList.get(position).getPackageName();
                try {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }
}
