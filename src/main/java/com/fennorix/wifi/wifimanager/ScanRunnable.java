/*
 * Starts a Wi-Fi scan and reposts activity.scanTask on the activity's handler 2000 ms later. Once
 * paused, run neither scans nor reposts, so the loop stops until scanTask is posted again.
 */
package com.fennorix.wifi.wifimanager;

class ScanRunnable implements Runnable {
    final MainActivity activity;
    private boolean scanPaused;

    ScanRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void setScanPaused(boolean scanPaused) {
        this.scanPaused = scanPaused;
    }

    public void run() {
        if (!this.scanPaused) {
            this.activity.wifiManager.startScan();
            this.activity.handler.postDelayed(this.activity.scanTask, 2000);
        }
    }
}
