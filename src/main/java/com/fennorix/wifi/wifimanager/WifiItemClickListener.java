/*
 * Routes a tap on a Wi-Fi list row to one of three activity dialogs, or shows a short toast when
 * Wi-Fi is off.
 */
package com.fennorix.wifi.wifimanager;

import android.net.wifi.WifiInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class WifiItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    WifiItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.activity.wifiManager.isWifiEnabled()) {
            WifiInfo info = this.activity.wifiManager.getConnectionInfo();
            // The connected network, with quotes stripped from getSSID(), opens details. An entry
            // with an empty level, meaning a saved network out of range, opens the forget dialog.
            // Any other scanned network opens the connect dialog.
            if (this.activity.wifiList.get(position).getSsid().equals(info.getSSID().replace("\"", ""))) {
                this.activity.showDetailsDialog(this.activity.wifiList.get(position));
            } else if (this.activity.wifiList.get(position).getLevel().isEmpty() || this.activity.wifiList.get(position).getSsid().equals(info.getSSID())) {
                this.activity.showForgetDialog(this.activity.wifiList.get(position));
            } else {
                this.activity.showConnectDialog(this.activity.wifiList.get(position));
            }
            return;
        }
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
    }
}
