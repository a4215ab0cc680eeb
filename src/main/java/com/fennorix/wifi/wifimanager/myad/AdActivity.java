package com.fennorix.wifi.wifimanager.myad;

import a.a.c.f;
import a.a.h;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ListView;

import com.fennorix.wifi.wifimanager.R;

import java.io.IOException;
import java.util.ArrayList;

public class AdActivity extends Activity {

    private ListView adList;
    ArrayList ads;
    AdListAdapter adapter;

    // downloads the ad list page and returns the HTML of its post body
    final String fetchHtml(){
        f div = null;
        try {
            div = h.a("https://ads.example/2015/12/test2.html").a().a(".post-body");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return div != null ? div.b() : "";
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
        ads = new ArrayList();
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
