package com.fennorix.wifi.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ApWifiManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ApWifiManager wifi;

    @Before
    public void installWifi() {
        wifi = new ApWifiManager(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).setSystemService(Context.WIFI_SERVICE, wifi);
    }

    MainActivity launch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsListAndSpinners() {
        MainActivity activity = launch();
        assertNotNull(activity.findViewById(R.id.listview_wifis));
        assertEquals(2, ((Spinner) activity.findViewById(R.id.spinner_sort)).getCount());
        assertEquals(2, ((Spinner) activity.findViewById(R.id.spinner_wifiSignal)).getCount());
        assertEquals(" OFF", activity.wifiStateText.getText().toString());
    }
}
