/*
 * Stores the chosen sort spinner position in PrefsStore under the same store and key that onCreate
 * reads back, with default 0, when it restores the spinner.
 */
package com.fennorix.wifi.wifimanager;

import android.view.View;
import android.widget.AdapterView;

import com.fennorix.wifi.wifimanager.util.PrefsStore;

/**
 * Listener for sorting WiFis
 */
class SortSelectionListener implements AdapterView.OnItemSelectedListener {
    final MainActivity activity;

    SortSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Only the preference is written here; this listener does not re-sort the list.
        PrefsStore.saveInt(activity, "wifimanager_path", "wifimanager_sort", position);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        //Do nothing
    }
}
