package com.fennorix.wifi.wifimanager;

import java.util.Comparator;

import com.fennorix.wifi.wifimanager.model.WifiItem;

class SsidComparator implements Comparator {
    final MainActivity activity;

    SsidComparator(MainActivity activity) {
        this.activity = activity;
    }

    public int compareSsid(WifiItem wifiItem, WifiItem wifiItem2) {
        return wifiItem.getSsid().compareToIgnoreCase(wifiItem2.getSsid());
    }

    public int compare(Object obj, Object obj2) {
        return compareSsid((WifiItem) obj, (WifiItem) obj2);
    }
}
