/*
 * Downloads the page on a background thread. Back on the main thread, it parses the result as JSON
 * and appends one AdItem per entry of its data array to the activity's list, then refreshes the
 * adapter.
 */
package com.fennorix.wifi.wifimanager.myad;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoadAdsTask extends AsyncTask {

    String html = "";
    final AdActivity activity;

    LoadAdsTask(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // fetchHtml blocks on network I/O, so it runs here; the result waits in a field for
        // onPostExecute.
        html = activity.fetchHtml();
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // An empty string means the fetch failed; the adapter is still refreshed below.
        if (!this.html.isEmpty()) {
            try {
                // The post body must hold JSON object text; a missing data array adds nothing.
                JSONArray data = new JSONObject(this.html).optJSONArray("data");
                Log.d("data", String.valueOf(data));
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject myAd = data.getJSONObject(i);
                        String appName = myAd.getString("app_name");
                        String appLink = myAd.getString("app_link");
                        String iconLink = myAd.getString("icon_link");
                        AdItem adItem = new AdItem(appName, appLink, iconLink);
                        activity.ads.add(adItem);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing key closes the screen.
                e.printStackTrace();
                activity.finish();
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
