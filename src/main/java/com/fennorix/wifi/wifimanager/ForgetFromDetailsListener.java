/*
 * Forgets a network from the details dialog. It looks up the WifiManager system service on each
 * click rather than holding one, then removes every saved profile whose SSID, with quotes
 * stripped, equals the item's.
 */
package com.fennorix.wifi.wifimanager;

import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.fennorix.wifi.wifimanager.model.WifiItem;

import java.util.List;

class ForgetFromDetailsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final WifiItem wifiItem;

    ForgetFromDetailsListener(MainActivity activity, WifiItem wifiItem) {
        this.activity = activity;
        this.wifiItem = wifiItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configuredWifi = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration wifiConfiguration : configuredWifi) {

            if (wifiItem.getSsid().equals(
                    wifiConfiguration.SSID.replace("\"", ""))) {
                // After each removal the change is saved and a scan requested, so the list can
                // refresh from new results.
                wifiManager.removeNetwork(wifiConfiguration.networkId);
                wifiManager.saveConfiguration();
                wifiManager.startScan();
            }
        }
    }
}
