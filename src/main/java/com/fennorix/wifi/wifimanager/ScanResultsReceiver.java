/*
 * Rebuilds the activity's shared wifiList whenever scan results arrive. It copies each scan result
 * into a WifiItem, pins the connected network at index 0 and sorts the rest in the chosen order.
 * It can also append saved networks that are out of range, then tells the adapter to redraw.
 * Saved-only entries carry empty level and frequency strings.
 */
package com.fennorix.wifi.wifimanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;

import com.fennorix.wifi.wifimanager.model.WifiItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ScanResultsReceiver extends BroadcastReceiver {
    final MainActivity activity;

    ScanResultsReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onReceive(Context context, Intent intent) {
        this.activity.wifiList.clear();
        this.activity.updateWifiVisibility();
        for (ScanResult scanResult : this.activity.wifiManager.getScanResults()) {
            this.activity.wifiList.add(new WifiItem(scanResult.SSID, scanResult.BSSID, scanResult.capabilities, Integer.toString(scanResult.frequency), Integer.toString(scanResult.level)));
        }
        // Move the currently connected network to the top of the list
        WifiInfo info = this.activity.wifiManager.getConnectionInfo();
        int first = 0;
        Iterator<WifiItem> it = this.activity.wifiList.iterator();
        while (it.hasNext()) {
            WifiItem connected = it.next();
            // getSSID() wraps the name in double quotes, so they are stripped before comparing
            // with the raw scan SSID. Breaking right after the remove keeps the iterator from
            // advancing over the modified list.
            if (info.getSSID().replace("\"", "").equals(connected.getSsid())) {
                this.activity.wifiList.remove(connected);
                this.activity.wifiList.add(0, connected);
                // first counts the leading items kept out of sorting: 1 when the connected network
                // was found and pinned, otherwise 0.
                first = 1;
                break;
            }
        }
        // Sort everything after the connected network
        if (this.activity.wifiList.size() > 0) {
            if (this.activity.sortSpinner.getSelectedItemPosition() == 0) {
                // subList is a view onto wifiList, so sorting it reorders the backing list in
                // place from index first onward. Spinner position 0 sorts by name; any other
                // position sorts by signal.
                this.activity.sortByName(this.activity.wifiList.subList(first, this.activity.wifiList.size()));
            } else {
                this.activity.sortBySignal(this.activity.wifiList.subList(first, this.activity.wifiList.size()));
            }
        }
        // Append saved networks that are not in range
        if (this.activity.signalSpinner.getSelectedItemPosition() != 0) {
            List<WifiItem> configuredWifiList = new ArrayList<>();
            for (WifiConfiguration configuredNetwork : this.activity.wifiManager.getConfiguredNetworks()) {
                String ssid = configuredNetwork.SSID.replace("\"", "");
                String bssid = configuredNetwork.BSSID;
                boolean openNetwork = true;
                String encrypt;
                // A network allowing WPA-EAP or WPA-PSK key management is labelled WPA/WPA2; every
                // other network gets the open string.
                if (configuredNetwork.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) || configuredNetwork.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
                    openNetwork = false;
                }
                if (openNetwork) {
                    encrypt = this.activity.getResources().getString(R.string.open);
                } else {
                    encrypt = "WPA/WPA2";
                }
                boolean savedIsInScanList = false;
                // Matches by SSID alone, so a saved network is skipped if any scanned entry shares
                // its name.
                for (WifiItem wifi : this.activity.wifiList) {
                    if (wifi.getSsid().equals(ssid)) {
                        savedIsInScanList = true;
                    }
                }
                if (!savedIsInScanList) {
                    configuredWifiList.add(new WifiItem(ssid, bssid, encrypt, "", ""));
                }
            }
            // Every entry here has an empty level, so SignalComparator ties them all and the sort
            // leaves their order unchanged.
            this.activity.sortBySignal(configuredWifiList);
            this.activity.wifiList.addAll(configuredWifiList);
        }
        this.activity.adapter.notifyDataSetChanged();
    }
}
