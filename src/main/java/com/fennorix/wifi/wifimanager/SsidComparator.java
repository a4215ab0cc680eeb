/*
 * Orders WifiItems alphabetically by SSID, ignoring case, so "alpha" and "Alpha" compare equal and
 * "beta" follows both.
 */
package com.fennorix.wifi.wifimanager;

import java.util.Comparator;

import com.fennorix.wifi.wifimanager.model.WifiItem;

class SsidComparator implements Comparator<WifiItem> {
    final MainActivity activity;

    SsidComparator(MainActivity activity) {
        this.activity = activity;
    }

    public int compare(WifiItem wifiItem, WifiItem wifiItem2) {
        return wifiItem.getSsid().compareToIgnoreCase(wifiItem2.getSsid());
    }
}
