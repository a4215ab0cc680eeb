/*
 * Builds the fake radio, feeds it scan results read from a text file, then starts whichever
 * activity the package manager names as launcher, looked up by class name rather than hard-wired.
 * After two seconds of looper time, the rows and the state label are printed, and the decor view
 * is drawn into a bitmap and written as a PNG.
 */
package com.fennorix.wifi.wifimanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.ApWifiManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app on Robolectric: the Wi-Fi radio stand-in sees the networks of the file named by -Dnetworks
 * (one a line: SSID,BSSID,capabilities,frequency,level) and is connected to -Dconnected; MainActivity is
 * launched from the manifest's MAIN/LAUNCHER intent, the list and the hotspot state are printed and the
 * window is written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApWifiManager wifi = new ApWifiManager(app);
        shadowOf(app).setSystemService(Context.WIFI_SERVICE, wifi);

        List<ScanResult> networks = new ArrayList<>();
        // Falls back to src/test/resources/networks.txt when -Dnetworks is unset. A line that does
        // not split into exactly five comma fields is skipped without notice, so an SSID
        // containing a comma drops its line. Only frequency and level are trimmed, and a
        // non-number there fails the run.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("networks", "src/test/resources/networks.txt")))) {
            String[] fields = line.split(",");
            if (fields.length == 5) {
                networks.add(MainActivityTest.network(fields[0], fields[1], fields[2],
                        Integer.parseInt(fields[3].trim()), Integer.parseInt(fields[4].trim())));
            }
        }
        shadowOf(wifi).setScanResults(networks);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The connected name is quoted to match WifiInfo's format. It is set even if that name is
        // not in the file.
        shadowOf(info).setSSID("\"" + System.getProperty("connected", "Home") + "\"");
        shadowOf(wifi).setConnectionInfo(info);

        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity. That class is
        // then loaded by name and must be an Activity subclass.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Two seconds lets delayed work from startup come due before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ListView list = activity.findViewById(R.id.listview_wifis);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println(((TextView) row.findViewById(R.id.item_wifi_tv_wifiName)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.item_wifi_tv_frequency)).getText());
        }
        // The state text already starts with a space (" ON" or " OFF"), so nothing is added
        // between.
        System.out.println("Wi-Fi hotspot" + ((TextView) activity.findViewById(R.id.main_tv_wifistate)).getText());

        View window = activity.getWindow().getDecorView();
        // The decor view's laid-out size is used as is. NATIVE graphics mode is what makes the
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
