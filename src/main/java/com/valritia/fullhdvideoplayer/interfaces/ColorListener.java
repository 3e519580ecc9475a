/*
 * Callback of the colour chooser, given the tapped view and its colour.
 */
package com.valritia.fullhdvideoplayer.interfaces;

import android.view.View;

public interface ColorListener {

    void OnColorClick(View v, int color);
}
