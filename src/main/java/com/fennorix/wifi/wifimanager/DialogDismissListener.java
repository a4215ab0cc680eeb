/*
 * Dialog button handler with an empty body, so pressing that button simply dismisses the dialog
 * with no further action.
 */
package com.fennorix.wifi.wifimanager;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DialogDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
    }
}
