/*
 * Forwards every click on the view it is attached to into MainActivity.showHotspotDetails().
 */
package com.fennorix.wifi.wifimanager;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    ButtonClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        this.activity.showHotspotDetails();
    }
}
