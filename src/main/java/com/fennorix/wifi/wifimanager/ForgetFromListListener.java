/*
 * Forgets an out-of-range network chosen from the list, using the activity's own wifiManager field
 * set in onCreate. Every saved profile whose SSID, without its quotes, equals the item's is
 * removed, and each removal is saved and followed by a new scan.
 */
package com.fennorix.wifi.wifimanager;

import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;

import com.fennorix.wifi.wifimanager.model.WifiItem;

import java.util.List;

class ForgetFromListListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final WifiItem wifiItem;

    ForgetFromListListener(MainActivity activity, WifiItem wifiItem) {
        this.activity = activity;
        this.wifiItem = wifiItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        List<WifiConfiguration> configuredWifi = activity.wifiManager.getConfiguredNetworks();
        for (WifiConfiguration wifiConfiguration : configuredWifi) {

            if (wifiItem.getSsid().equals(
                    wifiConfiguration.SSID.replace("\"", ""))) {
                activity.wifiManager.removeNetwork(wifiConfiguration.networkId);
                activity.wifiManager.saveConfiguration();
                activity.wifiManager.startScan();
            }
        }
    }
}
