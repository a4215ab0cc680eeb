/*
 * Empty click handler for the editor's cancel button: nothing is saved or started, and the values
 * typed in the fields are dropped.
 */
package com.fennorix.wifi.wifimanager;

import android.content.DialogInterface;

/**
 * Cancel edit Hotspot listener
 */
class HotspotEditCancelListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    HotspotEditCancelListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

        //Do nothing
    }
}
