/*
 * Handles the hotspot editor's OK button. It passes the typed name and password, together with the
 * activity's hotspot state label, to startHotspot, then refreshes list visibility.
 */
package com.fennorix.wifi.wifimanager;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class HotspotSaveListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final EditText wifiName, wifiPassword;

    HotspotSaveListener(MainActivity activity,
                        EditText wifiName,
                        EditText wifiPassword) {
        this.activity = activity;
        this.wifiName = wifiName;
        this.wifiPassword = wifiPassword;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.startHotspot(wifiName.getText().toString(), wifiPassword.getText()
                .toString(), activity.wifiStateText);

        activity.updateWifiVisibility();

        // Shown after every click; startHotspot shows its own warning toast when it rejects the
        // input, and does nothing if a hotspot is already configured.
        Toast.makeText(activity, activity.getResources().getString(R.string.hotspoton),
                Toast.LENGTH_SHORT).show();
    }
}
