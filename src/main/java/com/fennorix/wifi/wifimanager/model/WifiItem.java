/*
 * Holds one network's five values as Strings, set once in the constructor and only read
 * afterwards; there are no setters, so a change means building a new item.
 */
package com.fennorix.wifi.wifimanager.model;

public class WifiItem {
    private final String ssid;
    private final String bssid;
    private final String capabilities;
    private final String frequency;
    private final String level;

    public WifiItem(String ssid, String bssid, String capabilities, String frequency, String level) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.capabilities = capabilities;
        this.frequency = frequency;
        this.level = level;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    /**
     * Returns the capabilities string unchanged, for example "[WPA2-PSK-CCMP][ESS]"; nothing here
     * parses it into a security type.
     */
    public String getSecurity() {
        return capabilities;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getLevel() {
        return level;
    }
}
