/*
 * Each time a spinner item is chosen, stores its position through PrefsStore.saveInt under two
 * fixed keys. An empty selection changes nothing.
 */
package com.fennorix.wifi.wifimanager;

import android.view.View;
import android.widget.AdapterView;

import com.fennorix.wifi.wifimanager.util.PrefsStore;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final MainActivity activity;

    SpinnerItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PrefsStore.saveInt(this.activity, "wifimanager_path", "wifimanager_showwifi", position);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
