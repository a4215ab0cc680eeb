/*
 * Opens the tapped ad's app link in a browsable activity, looking the item up by list position in
 * the activity's shared ads list.
 */
package com.fennorix.wifi.wifimanager.myad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class AdItemClickListener implements AdapterView.OnItemClickListener {

    final AdActivity activity;

    AdItemClickListener(AdActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // position matches the ads index because the adapter draws ads in list order.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.ads.get(position).getAppLink()));
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        activity.startActivity(browserIntent);
    }
}
