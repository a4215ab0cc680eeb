/*
 * Runs once, 10000 ms after a connect that created a new profile, and shows a short
 * connection-timeout toast when Wi-Fi is not connected. It matches the long variant except for the
 * toast duration, and it too ignores which network is connected.
 */
package com.fennorix.wifi.wifimanager;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

class ConnectTimeoutShortTask implements Runnable {
    final ConnectListener connectDialog;

    ConnectTimeoutShortTask(ConnectListener connectDialog) {
        this.connectDialog = connectDialog;
    }

    @Override
    public void run() {
        ConnectivityManager mConnectivity = (ConnectivityManager) connectDialog.activity.getSystemService(Activity.CONNECTIVITY_SERVICE);

        NetworkInfo info = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (info.isConnected() == false) {
            Toast.makeText(connectDialog.activity,
                    connectDialog.activity.getResources().getString(
                            R.string.connectiontimeout),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
