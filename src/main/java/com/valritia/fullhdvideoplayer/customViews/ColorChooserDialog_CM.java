/*
 * Builds a dialog with a grid of round colour buttons, one per entry of COLORS, each tagged with
 * its colour. A tap dismisses the dialog and then passes the tapped view and its colour to the
 * listener set through setColorListener. With no listener set, a tap only closes the dialog.
 */
package com.valritia.fullhdvideoplayer.customViews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;

import com.valritia.fullhdvideoplayer.R;
import com.valritia.fullhdvideoplayer.interfaces.ColorListener;

/**
 * A dialog of colour swatches; a tap on one closes it and hands its colour to the listener.
 */
public class ColorChooserDialog_CM extends Dialog implements View.OnClickListener {

    /**
     * Twelve colours at four per row give three rows of swatches.
     */
    private static final int[] COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7,
            0xFF3F51B5, 0xFF2196F3, 0xFF009688, 0xFF4CAF50,
            0xFFFFC107, 0xFFFF9800, 0xFF795548, 0xFF607D8B};

    private ColorListener colorListener;

    public ColorChooserDialog_CM(Context context) {
        super(context);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        // The size is the dimension resource in pixels. A quarter of it is the margin on each
        // side, so a 40 px swatch takes 60 px of its row.
        int size = (int) context.getResources().getDimension(R.dimen.miniroundbutton);
        for (int color : COLORS) {
            ShapeDrawable oval = new ShapeDrawable(new OvalShape());
            oval.getPaint().setColor(color);
            ImageButton swatch = new ImageButton(context);
            swatch.setBackground(oval);
            swatch.setTag(color);
            swatch.setOnClickListener(this);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            grid.addView(swatch, params);
        }
        setContentView(grid);
    }

    public void setColorListener(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (colorListener != null) {
            // Each swatch's tag was set to its colour as a boxed int in the constructor, so the
            // cast and the unboxing succeed.
            colorListener.OnColorClick(v, (Integer) v.getTag());
        }
    }
}
