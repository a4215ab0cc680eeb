/*
 * On each broadcast it is registered for, asks the activity to refresh its Wi-Fi visibility; the
 * intent's contents are never read.
 */
package com.fennorix.wifi.wifimanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ConnectivityReceiver extends BroadcastReceiver {
    final MainActivity activity;

    ConnectivityReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onReceive(Context context, Intent intent) {
        this.activity.updateWifiVisibility();
    }
}
