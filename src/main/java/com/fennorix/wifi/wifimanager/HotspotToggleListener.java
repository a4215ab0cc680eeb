/*
 * Click handler for the hotspot toggle. With no hotspot configured, it opens the editor. Otherwise
 * it turns an active access point off, restores Wi-Fi and shows an off notice.
 */
package com.fennorix.wifi.wifimanager;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class HotspotToggleListener implements View.OnClickListener {
    final MainActivity activity;

    HotspotToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View v) {
        if (!this.activity.hotspotConfigured) {
            this.activity.showHotspotEditor();
        } else {
            if (this.activity.hotspotHelper.isWifiApEnabled()) {
                this.activity.hotspotConfigured = false;
                this.activity.wifiStateText.setTextColor(Color.RED);
                this.activity.hotspotHelper.setWifiApEnabled(null, false);
                // Turning the access point off can leave station Wi-Fi disabled, so Wi-Fi is
                // switched back on only when it is currently off.
                if (!this.activity.wifiManager.isWifiEnabled()) {
                    this.activity.wifiManager.setWifiEnabled(true);
                }
                this.activity.wifiStateText.setText(" " + this.activity.getResources().getString(R.string.off));
            }
            // Shown on every click once a hotspot is configured, even when the access point was
            // already off.
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.hotspotoff), Toast.LENGTH_LONG).show();
        }
    }
}
