/*
 * Wraps the platform VideoView with its three standard constructors and adds a way to pin the
 * surface's buffer size.
 */
package com.valritia.fullhdvideoplayer.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.VideoView;

public class VodView_CM extends VideoView {

    public VodView_CM(Context context) {
        super(context);
    }

    public VodView_CM(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VodView_CM(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Fixes the SurfaceHolder's buffer to the given pixel size instead of letting it follow the
     * view's size.
     */
    public void setFixedVideoSize(int width, int height) {
        SurfaceHolder holder = getHolder();
        holder.setFixedSize(width, height);
    }
}
