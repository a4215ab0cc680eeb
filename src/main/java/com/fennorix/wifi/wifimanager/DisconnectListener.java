/*
 * Handles the details dialog's disconnect button by telling the WifiManager to drop the current
 * Wi-Fi connection, whichever network the dialog was opened for.
 */
package com.fennorix.wifi.wifimanager;

import android.content.DialogInterface;
import android.net.wifi.WifiManager;

class DisconnectListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final WifiManager wifiManager;

    DisconnectListener(MainActivity activity, WifiManager wifiManager) {
        this.activity = activity;
        this.wifiManager = wifiManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        wifiManager.disconnect();
    }
}
