/*
 * Forgets a network from the connect dialog by deleting every saved Wi-Fi profile whose SSID
 * matches the item's. Saved SSIDs carry surrounding quotes, so these are stripped before
 * comparing: a stored "Home" matches an item named Home.
 */
package com.fennorix.wifi.wifimanager;

import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.fennorix.wifi.wifimanager.model.WifiItem;

import java.util.List;

class ForgetFromConnectListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final WifiManager wifiManager;
    final WifiItem wifiItem;

    ForgetFromConnectListener(MainActivity activity, WifiManager wifiManager, WifiItem wifiItem) {
        this.activity = activity;
        this.wifiManager = wifiManager;
        this.wifiItem = wifiItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        List<WifiConfiguration> configuredWifi = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration wifiConfiguration : configuredWifi) {

            if (wifiItem.getSsid().equals(
                    wifiConfiguration.SSID.replace("\"", ""))) {
                // Each match is removed, the configuration saved and a fresh scan started, so
                // duplicate profiles cause repeated saves and scans.
                wifiManager.removeNetwork(wifiConfiguration.networkId);
                wifiManager.saveConfiguration();
                wifiManager.startScan();
            }
        }
    }
}
