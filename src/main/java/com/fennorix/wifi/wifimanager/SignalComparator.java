/*
 * Orders WifiItems strongest signal first by parsing their level strings and comparing them in
 * reverse, so -40 comes before -70.
 */
package com.fennorix.wifi.wifimanager;

import java.util.Comparator;

import com.fennorix.wifi.wifimanager.model.WifiItem;

class SignalComparator implements Comparator<WifiItem> {
    final MainActivity activity;

    SignalComparator(MainActivity activity) {
        this.activity = activity;
    }

    public int compare(WifiItem wifiItem, WifiItem wifiItem2) {
        // Empty levels cannot be parsed, so such pairs are compared as text; two empty levels tie.
        if (wifiItem.getLevel().isEmpty() || wifiItem2.getLevel().isEmpty()) {
            return wifiItem.getLevel().compareToIgnoreCase(wifiItem2.getLevel());
        }
        return Integer.compare(Integer.parseInt(wifiItem2.getLevel()), Integer.parseInt(wifiItem.getLevel()));
    }
}
