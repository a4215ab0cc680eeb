/*
 * Handles the connect dialog's cancel button with an empty handler, so the click only dismisses
 * the dialog.
 */
package com.fennorix.wifi.wifimanager;

import android.content.DialogInterface;

class ConnectCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConnectCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Do nothing
    }
}
