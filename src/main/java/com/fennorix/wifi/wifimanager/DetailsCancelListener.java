/*
 * Handles the details dialog's cancel button with an empty handler, so the click only dismisses
 * the dialog.
 */
package com.fennorix.wifi.wifimanager;

import android.content.DialogInterface;

class DetailsCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DetailsCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //Do nothing
    }
}
