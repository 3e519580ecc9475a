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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valritia.fullhdvideoplayer.R;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {

    Context context;
    String Adcount;

    public MoviesAdapter(Context context,String Adcount) {
        this.context  = context;
        this.Adcount = Adcount;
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_appdata_list_row, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txt_app_name.setSelected(true);
        holder.txt_app_name.setText(AllCommonKeyPlace.templist.get(position).getAppname()) ;
        // The logo drawable is shown while the image loads and again if loading fails.
        Glide.with(context).load(AllCommonKeyPlace.templist.get(position).getThumbnailUrl())
                .apply(new RequestOptions().placeholder(R.drawable.logo)
                        .error(R.drawable.logo))
                .into(holder.img_logo);
        holder.installl_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads templist at tap time using the bound position, so if another screen has
                // rebuilt the list since binding, the tap uses whatever entry is now at that
                // index.
                Uri uri = Uri.parse("market://details?id=" +AllCommonKeyPlace.templist.get(position).getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Unlike ExitAppDataAdapter, there is no web fallback here, so without a store
                    // app the user only sees a toast.
                    Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // String.matches applies its argument as a regular expression to the whole string, so only
        // the exact text "3" limits the count; "All", "3 " or "33" fall through to the full size.
        if (Adcount.matches("3")) {
            // Show at most three items, never more than the list holds
            return Math.min(3, AllCommonKeyPlace.templist.size());
        }else {
            return AllCommonKeyPlace.templist.size();
        }
    }
}
