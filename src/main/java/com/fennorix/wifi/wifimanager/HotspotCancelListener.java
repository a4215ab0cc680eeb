/*
 * Handles the OK button of the hotspot details dialog with an empty handler; the click just closes
 * the dialog.
 */
package com.fennorix.wifi.wifimanager;

import android.content.DialogInterface;

class HotspotCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    HotspotCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Do nothing
    }
}
