/*
 * Caches a row's icon and title views so lookups happen once.
 */
package com.fennorix.wifi.wifimanager.myad;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    ImageView icon;
    TextView title;
}
