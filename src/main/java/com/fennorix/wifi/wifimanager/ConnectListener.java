/*
 * Handles the connect dialog's connect button. It first checks the typed WPA password, then either
 * reuses a saved network profile or has MainActivity build a new one. Either way it posts a task
 * on the activity's delayHandler that warns after ten seconds if Wi-Fi is still not connected. All
 * inputs come from showConnectDialog, which decides hasProfile and configuration together.
 */
package com.fennorix.wifi.wifimanager;

import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fennorix.wifi.wifimanager.model.WifiItem;

class ConnectListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final WifiItem wifiItem;
    final LinearLayout layout;
    final EditText passwordField;
    /**
     * True only when configuration is the saved profile found by showConnectDialog; in that case
     * configuration is non-null.
     */
    final boolean hasProfile;
    final WifiManager wifiManager;
    final WifiConfiguration configuration;

    ConnectListener(MainActivity activity,
                    WifiItem wifiItem,
                    LinearLayout layout,
                    EditText passwordField,
                    boolean hasProfile,
                    WifiManager wifiManager,
                    WifiConfiguration configuration) {
        this.activity = activity;
        this.wifiItem = wifiItem;
        this.layout = layout;
        this.passwordField = passwordField;
        this.hasProfile = hasProfile;
        this.wifiManager = wifiManager;
        this.configuration = configuration;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The length check applies only while the password row is shown, that is for secured
        // networks with no reusable saved profile; e.g. a network whose security contains WPA and
        // a 7-character entry gets the warning and no connection attempt.
        if (wifiItem.getSecurity().contains("WPA")
                && layout.getVisibility() == View.VISIBLE
                && passwordField.getText().toString().length() < 8) {
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.warn),
                    Toast.LENGTH_SHORT).show();
        } else {
            if (hasProfile) {
                Toast.makeText(
                        activity,
                        activity.getResources().getString(
                                R.string.connecting),
                        Toast.LENGTH_SHORT).show();

                // true asks the system to disable the other saved networks while it connects to
                // this saved id.
                wifiManager.enableNetwork(this.configuration.networkId, true);

                // Posted on delayHandler so onDestroy can remove it; it runs once after 10000 ms.
                activity.delayHandler.postDelayed(new ConnectTimeoutLongTask(this), 10000);
            } else {
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.connecting),
                        Toast.LENGTH_SHORT).show();
                // For WPA networks the entry has passed the 8-character check above; for WEP and
                // open networks it is passed on as typed.
                activity.connectNetwork(wifiItem, passwordField.getText()
                        .toString());

                // Same 10000 ms delay as the saved-profile path; the two tasks differ only in
                // toast length.
                activity.delayHandler.postDelayed(new ConnectTimeoutShortTask(this), 10000);
            }
        }
    }
}
