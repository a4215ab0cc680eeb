/*
 * Caches a row's child views so that a recycled row skips repeated findViewById lookups.
 */
package com.fennorix.wifi.wifimanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    View dividerView;
    TextView frequencyView;
    TextView nameView;
    ImageView signalView;
    ImageView statusView;
}
