/*
 * Runs MainActivity under Robolectric against a Wi-Fi service that is installed fresh before each
 * test, with three scanned networks and a connection to "Home". The helpers launch the activity,
 * advance the main looper's clock, read list rows through the adapter, click a row to get the
 * dialog it opened, press dialog buttons and then idle, and store saved profiles in the same
 * service. Each test builds on that shared setup by changing the scan list or the connection
 * first, or by saving profiles before launch, because the activity reads the service when it
 * starts.
 */
package com.fennorix.wifi.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.ApWifiManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fennorix.wifi.wifimanager.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ApWifiManager wifi;
    /**
     * Counts disconnect() calls. It starts at zero in each test because JUnit 4 creates a new test
     * instance for every test method.
     */
    int disconnects;

    /**
     * Builds a ScanResult by assigning its public fields directly. Start reuses this to turn each
     * line of its file into a scan result.
     */
    static ScanResult network(String ssid, String bssid, String capabilities, int frequency, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = capabilities;
        result.frequency = frequency;
        result.level = level;
        return result;
    }

    @Before
    public void installWifi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Subclass overrides disconnect() to count calls and report success without changing the
        // connection info. The connected network therefore stays "Home" after a disconnect.
        wifi = new ApWifiManager(app) {
            @Override
            public boolean disconnect() {
                disconnects++;
                return true;
            }
        };
        // Registers the instance as WIFI_SERVICE, so the activity's getSystemService lookup
        // returns this object and not a default manager.
        shadowOf(app).setSystemService(Context.WIFI_SERVICE, wifi);
        // Listed out of both name order and signal order, so any sorting shows in the rows. By
        // name the unconnected rest reads Airport, Cafe. By level it reads Cafe (-60) before
        // Airport (-100), and Home (-45) is strongest.
        shadowOf(wifi).setScanResults(Arrays.asList(
                network("Cafe", "00:00:00:00:00:03", "[ESS]", 2437, -60),
                network("Home", "00:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", 5180, -45),
                network("Airport", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", 2412, -100)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setInetAddress(InetAddress.getByName("10.1.2.3"));
        shadowOf(wifi).setConnectionInfo(info);
    }

    MainActivity launch() {
        // setupActivity runs create, start and resume. The idle then runs tasks posted during
        // startup, so the list is filled before any assertion.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void idle(int seconds) {
        // Advances the main looper's fake clock, which runs delayed tasks that come due. The tests
        // use 2 seconds after spinner changes and 10 seconds for the connect timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static List<String> rows(MainActivity activity) {
        ListView list = activity.findViewById(R.id.listview_wifis);
        List<String> names = new ArrayList<>();
        // Asks the adapter for every row view and reads only its name text, so the result is the
        // adapter's order and not what is laid out on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.item_wifi_tv_wifiName)).getText().toString());
        }
        return names;
    }

    /**
     * Saves a profile directly in the Wi-Fi service before launch and returns the id from
     * addNetwork. The SSID gets quotes added here, but a key must be passed already quoted. A null
     * key makes an open profile (KeyMgmt.NONE); any other key makes a WPA_PSK profile.
     */
    int saved(String ssid, String key) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = key;
        config.allowedKeyManagement.set(key == null ? WifiConfiguration.KeyMgmt.NONE : WifiConfiguration.KeyMgmt.WPA_PSK);
        return wifi.addNetwork(config);
    }

    /**
     * Clicks the row at the given position and returns the latest AlertDialog, which is the one
     * the click opened only if the click opened a dialog at all.
     */
    static AlertDialog tap(MainActivity activity, int position) {
        shadowOf((ListView) activity.findViewById(R.id.listview_wifis)).performItemClick(position);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(AlertDialog dialog, int button) {
        // After the click, idling runs work the button posted, so saved profiles and toasts can be
        // checked right away.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Returns the SSIDs in the quoted form the service stores, so callers compare against values
     * like "\"Home\"".
     */
    List<String> savedNetworks() {
        List<String> ssids = new ArrayList<>();
        for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
            ssids.add(config.SSID);
        }
        return ssids;
    }

    @Test
    public void startShowsListAndSpinners() {
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listview_wifis).getVisibility());
        assertEquals(2, ((Spinner) activity.findViewById(R.id.spinner_sort)).getCount());
        assertEquals(2, ((Spinner) activity.findViewById(R.id.spinner_wifiSignal)).getCount());
        // " OFF", with its leading space, is the hotspot state: ApWifiManager starts with the
        // access point disabled.
        assertEquals(" OFF", activity.wifiStateText.getText().toString());
    }

    @Test
    public void scanListPutsConnectedFirstThenSortsAndAddsSavedOutOfRange() {
        // "Office" is saved but never scanned. It must stay out of the list until the second
        // spinner is at position 1.
        saved("Office", "\"secret12\"");
        MainActivity activity = launch();
        assertEquals(Arrays.asList("Home", "Airport", "Cafe"), rows(activity));

        // At sort position 1 the rows after the connected one follow signal strength: Cafe (-60),
        // then Airport (-100).
        activity.sortSpinner.setSelection(1);
        idle(2);
        assertEquals(Arrays.asList("Home", "Cafe", "Airport"), rows(activity));

        activity.signalSpinner.setSelection(1);
        idle(2);
        // The out-of-range saved network is appended last with an empty level, since it has no
        // scan result to read a level from.
        assertEquals(Arrays.asList("Home", "Cafe", "Airport", "Office"), rows(activity));
        assertEquals("", activity.wifiList.get(3).getLevel());
    }

    @Test
    public void withNoConnectionTheWholeListIsSortedBySignalStrength() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // "<unknown ssid>" is what WifiManager reports when nothing is connected, so no row is
        // pinned first. Home leads here only because -45 is the strongest level.
        shadowOf(info).setSSID("<unknown ssid>");
        shadowOf(wifi).setConnectionInfo(info);
        MainActivity activity = launch();
        activity.sortSpinner.setSelection(1);
        idle(2);
        assertEquals(Arrays.asList("Home", "Cafe", "Airport"), rows(activity));
    }

    @Test
    public void sortAndShowChoicesAreSelectedAgainAtNextStart() {
        MainActivity first = launch();
        first.sortSpinner.setSelection(1);
        first.signalSpinner.setSelection(1);
        // Idling lets the selection listeners run, which is where the choices must be stored for
        // the second launch to restore them.
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity second = launch();
        assertEquals(1, second.sortSpinner.getSelectedItemPosition());
        assertEquals(1, second.signalSpinner.getSelectedItemPosition());
    }

    @Test
    public void wifiOffHidesListShowsWarningAndTapToasts() {
        MainActivity activity = launch();
        // Disabling Wi-Fi alone does not notify the activity. The broadcast makes it refresh, and
        // the idle delivers the broadcast.
        wifi.setWifiEnabled(false);
        activity.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.listview_wifis).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_warn).getVisibility());
        // The list is GONE, but a programmatic click still reaches its listener, which must answer
        // with the nointernet toast.
        shadowOf((ListView) activity.findViewById(R.id.listview_wifis)).performItemClick(1);
        assertEquals(activity.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectToNewSecuredNetworkChecksPasswordAndTimesOut() {
        MainActivity activity = launch();
        // Position 1 is Airport: Home is pinned first as the connected network, then the rest
        // follow by name.
        AlertDialog dialog = tap(activity, 1);
        assertEquals("00:00:00:00:00:02", text(dialog, R.id.details_tv_bssid));
        assertEquals("2412", text(dialog, R.id.details_tv_frequency));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_password).getVisibility());
        ((EditText) dialog.findViewById(R.id.details_edit_password)).setText("short");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.warn), ShadowToast.getTextOfLatestToast());
        assertTrue(wifi.getConfiguredNetworks().isEmpty());

        dialog = tap(activity, 1);
        ((EditText) dialog.findViewById(R.id.details_edit_password)).setText("longpass");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"Airport\"", added.SSID);
        // The stored key is wrapped in quotes, which marks an ASCII passphrase for
        // WifiConfiguration.
        assertEquals("\"longpass\"", added.preSharedKey);
        // The first value of Robolectric's last-enabled pair is the network id, so this checks
        // that the new profile is the one being enabled.
        assertEquals(added.networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);

        // No connection is ever reported for Airport, so after 10 seconds of fake time the timeout
        // toast must be the latest toast.
        idle(10);
        assertEquals(activity.getString(R.string.connectiontimeout), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectToWepNetworkSavesItsPasswordAsWepKey() {
        // Replaces the scan list with a single WEP network, which is therefore at position 0.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Old", "00:00:00:00:00:05", "[WEP][ESS]", 2412, -50)));
        MainActivity activity = launch();
        AlertDialog dialog = tap(activity, 0);
        ((EditText) dialog.findViewById(R.id.details_edit_password)).setText("abcde");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        // The WEP password goes into key slot 0 with quotes and with key management NONE, not into
        // preSharedKey with WPA_PSK.
        assertEquals("\"abcde\"", added.wepKeys[0]);
        assertTrue(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertFalse(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
    }

    @Test
    public void connectToSavedNetworkEnablesItsProfile() {
        int id = saved("Airport", "\"longpass\"");
        MainActivity activity = launch();
        AlertDialog dialog = tap(activity, 1);
        // A saved profile needs no password, so the password layout is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_password).getVisibility());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Pressing connect must enable the existing id. The size check shows no second profile was
        // added.
        assertEquals(id, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        assertEquals(1, wifi.getConfiguredNetworks().size());
    }

    @Test
    public void detailsOfConnectedNetworkAndDisconnect() {
        MainActivity activity = launch();
        // Position 0 is the connected Home. BSSID, frequency and security come from its scan
        // result, and the IP address comes from the connection info.
        AlertDialog dialog = tap(activity, 0);
        assertEquals("00:00:00:00:00:01", text(dialog, R.id.details_tv_bssid));
        assertEquals("5180", text(dialog, R.id.details_tv_frequency));
        assertEquals("10.1.2.3", text(dialog, R.id.details_tv_ipaddress));
        assertEquals("[WPA2-PSK-CCMP][ESS]", text(dialog, R.id.details_tv_security));
        // On the connected network's dialog the positive button disconnects, counted once by the
        // overridden disconnect().
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, disconnects);
    }

    @Test
    public void forgetFromEachDialogRemovesTheSavedNetwork() {
        // Home has a key, Cafe is open and Office is out of range. With the second spinner at 1
        // the rows are Home, Cafe, Airport, Office.
        saved("Home", "\"homepass\"");
        saved("Cafe", null);
        saved("Office", "\"secret12\"");
        MainActivity activity = launch();
        activity.signalSpinner.setSelection(1);
        idle(2);

        // The neutral button forgets the profile both in the connected dialog (row 0) and in the
        // saved in-range dialog (row 2).
        press(tap(activity, 0), DialogInterface.BUTTON_NEUTRAL);
        assertFalse(savedNetworks().contains("\"Home\""));
        press(tap(activity, 2), DialogInterface.BUTTON_NEUTRAL);
        assertFalse(savedNetworks().contains("\"Cafe\""));
        // Office's dialog has forget on its positive button. The row is still at index 3 after the
        // earlier forgets.
        AlertDialog forget = tap(activity, 3);
        assertEquals("Office", activity.wifiList.get(3).getSsid());
        press(forget, DialogInterface.BUTTON_POSITIVE);
        assertTrue(savedNetworks().isEmpty());
    }

    @Test
    public void hotspotChecksInputThenTurnsOnAndOff() {
        MainActivity activity = launch();
        View button = activity.findViewById(R.id.imb_hotspot);
        // With empty name and password fields, pressing the positive button must only show the
        // warning toast.
        button.performClick();
        press((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.warning)));

        // Seven characters is one short and must leave the stored name empty and the access point
        // off. Eight characters must store "MyAp" and turn the access point on.
        for (String password : new String[]{"1234567", "12345678"}) {
            button.performClick();
            AlertDialog editor = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) editor.findViewById(R.id.edit_wifiname)).setText("MyAp");
            ((EditText) editor.findViewById(R.id.edit_wifipass)).setText(password);
            press(editor, DialogInterface.BUTTON_POSITIVE);
            assertTrue(ShadowToast.showedToast(activity.getString(R.string.warn)));
            assertEquals(password.length() == 8 ? "MyAp" : "",
                    PrefsStore.getString(activity, "wifimanager_path", "wifimanager_wifiname"));
            assertEquals(password.length() == 8, wifi.getWifiApState() == WifiManager.WIFI_AP_STATE_ENABLED);
        }
        // Turning the access point on must leave Wi-Fi off and switch the state label to green "
        // ON".
        assertFalse(wifi.isWifiEnabled());
        assertEquals(" ON", activity.wifiStateText.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.green_dark), activity.wifiStateText.getCurrentTextColor());

        activity.findViewById(R.id.main_tv_details).performClick();
        AlertDialog details = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The details dialog shows each value after a ": " prefix, read back from what was stored.
        assertEquals(": MyAp", text(details, R.id.edit_wifiname));
        assertEquals(": 12345678", text(details, R.id.edit_wifipass));

        // A fresh launch reads the state from the Wi-Fi service, so it also shows " ON".
        assertEquals(" ON", launch().wifiStateText.getText().toString());

        // A second click on the same button turns the access point off, turns Wi-Fi back on and
        // resets the label to red " OFF".
        button.performClick();
        assertEquals(WifiManager.WIFI_AP_STATE_DISABLED, wifi.getWifiApState());
        assertTrue(wifi.isWifiEnabled());
        assertEquals(" OFF", activity.wifiStateText.getText().toString());
        assertEquals(Color.RED, activity.wifiStateText.getCurrentTextColor());
        assertEquals(activity.getString(R.string.hotspotoff), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuSharesAndOpensPages() {
        MainActivity activity = launch();
        // Share starts a chooser that wraps the real send intent in EXTRA_INTENT. The store link
        // must be in that inner intent's EXTRA_TEXT.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wifimanager",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Rate and settings each start a view intent whose data string is the page they open.
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wifimanager",
                shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void adBannerIsHiddenWhenItsLoadFails() {
        MainActivity activity = launch();
        // The banner must be INVISIBLE, which keeps its space in the layout, rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }
}
