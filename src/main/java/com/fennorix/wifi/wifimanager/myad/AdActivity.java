/*
 * Shows a list of promoted apps read from a web page. onCreate wires an empty list to the adapter
 * and click listener, then starts LoadAdsTask, which calls fetchHtml off the main thread and fills
 * the shared ads list before refreshing the adapter. Without an active network the screen closes
 * at once.
 */
package com.fennorix.wifi.wifimanager.myad;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ListView;

import com.fennorix.wifi.wifimanager.R;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import java.io.IOException;
import java.util.ArrayList;

public class AdActivity extends Activity {

    private ListView adList;
    /**
     * Package-visible so LoadAdsTask can fill the list and AdItemClickListener can read it by
     * position.
     */
    ArrayList<AdItem> ads;
    AdListAdapter adapter;

    // downloads the ad list page and returns the HTML of its post body
    final String fetchHtml(){
        Elements div = null;
        try {
            // The page address can be replaced through the adsPage system property; only the
            // elements with class post-body are kept.
            div = Jsoup.connect(System.getProperty("adsPage", "https://ads.example/2015/12/test2.html")).get().select(".post-body");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On an I/O failure div stays null, so the caller gets an empty string, which LoadAdsTask
        // treats as no ads.
        return div != null ? div.html() : "";
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newad);
        adList = (ListView) findViewById(R.id.list_app);
        // The adapter and LoadAdsTask share this one list, so it must exist before the adapter and
        // never be replaced.
        ads = new ArrayList<>();
        adapter = new AdListAdapter(this, ads);
        adList.setAdapter(adapter);
        adList.setOnItemClickListener(new AdItemClickListener(this));
        if (isNetworkAvailable(this)) {
            new LoadAdsTask(this).execute();
        } else {
            finish();
        }
    }
}
