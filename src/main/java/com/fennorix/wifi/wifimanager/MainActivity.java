/*
 * Runs the app's main screen: a list of scanned Wi-Fi networks with dialogs to connect, view
 * details, forget, and set up a hotspot. onCreate looks up views, builds the list and adapter,
 * posts the scan task to handler and attaches listeners; onResume and onPause register and
 * unregister the scan-results and network-state receivers. Each dialog button is a separate
 * listener class that keeps a back-reference to this activity and reads its package-private fields
 * such as wifiManager, delayHandler, wifiStateText and hotspotHelper. The hotspot name and
 * password persist in PrefsStore under the wifimanager_path store; startHotspot writes them and
 * the two hotspot dialogs read them back.
 */
package com.fennorix.wifi.wifimanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fennorix.wifi.wifimanager.adapter.WifiListAdapter;
import com.fennorix.wifi.wifimanager.hotspot.WifiApManager;
import com.fennorix.wifi.wifimanager.model.WifiItem;
import com.fennorix.wifi.wifimanager.util.PrefsStore;
import com.fennorix.wifi.wifimanager.myad.AdActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends Activity {
    private ListView listView;
    /**
     * Hotspot on/off label; startHotspot recolors it, and HotspotSaveListener passes it in from
     * this field.
     */
    TextView wifiStateText;
    private ImageButton hotspotButton;
    private TextView emptyText, detailsText;
    Spinner sortSpinner, signalSpinner;
    /**
     * Set in onCreate after the scan task is posted; the hotspot state check in onCreate and
     * startHotspot both use it.
     */
    WifiApManager hotspotHelper;
    /**
     * System Wi-Fi service, set in onCreate; ForgetFromListListener reads this field directly.
     */
    WifiManager wifiManager;

    /**
     * Main-thread handler that runs scanTask; posting here defers the first scan until onCreate
     * has returned.
     */
    Handler handler;
    /**
     * Holds the ten-second connect timeout tasks from ConnectListener, apart from the scan
     * handler; onDestroy empties both handlers.
     */
    Handler delayHandler;
    ScanRunnable scanTask;
    /**
     * The same list instance is handed to the adapter in onCreate.
     */
    ArrayList<WifiItem> wifiList;
    WifiListAdapter adapter;

    private ScanResultsReceiver scanReceiver;
    private ConnectivityReceiver stateReceiver;

    /**
     * True once a hotspot was started here or found enabled in onCreate; while it is true,
     * startHotspot ignores every call.
     */
    boolean hotspotConfigured;

    /**
     * Builds a fresh profile for the selected network, adds it and connects to it. The security
     * string picks the branch in this order: containing WEP, then WPA, else open; a string with
     * both WEP and WPA takes the WEP branch.
     */
    void connectNetwork(WifiItem selectedWifi, String password) {

        WifiConfiguration wfc = new WifiConfiguration();

        // Profiles store the SSID in double quotes, e.g. Home becomes "Home"; the forget listeners
        // strip the quotes again when matching.
        wfc.SSID = "\"" + selectedWifi.getSsid() + "\"";

        if (selectedWifi.getSecurity().contains("WEP")) {
            // Quoting marks the key as a text passphrase; it fills key slot 0, which wepTxKeyIndex
            // selects.
            wfc.wepKeys[0] = "\"" + password + "\"";
            wfc.wepTxKeyIndex = 0;
            wfc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
        } else if (selectedWifi.getSecurity().contains("WPA")
                || selectedWifi.getSecurity().contains("WPA2")) {
            // Same quoting as the SSID; ConnectListener has already rejected WPA passwords shorter
            // than 8 characters when the password row was shown.
            wfc.preSharedKey = "\"" + password + "\"";
            wfc.status = WifiConfiguration.Status.ENABLED;
            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wfc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wfc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wfc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wfc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wfc.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        } else {
            wfc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }

        // The current link is dropped first, and Wi-Fi turned on if needed, before the new profile
        // is added.
        wifiManager.disconnect();
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        int netId = wifiManager.addNetwork(wfc);
        // true asks the system to disable the other saved networks so this one is tried.
        wifiManager.enableNetwork(netId, true);

        wifiManager.saveConfiguration();
        // Requests new scan results, which arrive through scanReceiver while the activity is
        // resumed.
        wifiManager.startScan();

    }

    /**
     * Starts a WPA hotspot with the given name and password and records both in preferences.
     * Nothing happens while hotspotConfigured is true. An empty name or password shows the warning
     * text, and a password under 8 characters, e.g. abc1234 with 7, shows the warn text instead.
     */
    void startHotspot(String ssid, String password, TextView wifiButton) {
        if (!hotspotConfigured) {
            if (!ssid.isEmpty() && !password.isEmpty()) {
                if (password.length() < 8) {
                    Toast.makeText(this, getResources().getString(R.string.warn), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Both values are saved before the hotspot is started; showHotspotDetails and
                    // showHotspotEditor read them back under these keys.
                    PrefsStore.saveString(MainActivity.this, "wifimanager_path", "wifimanager_wifiname", ssid);
                    PrefsStore.saveString(MainActivity.this, "wifimanager_path", "wifimanager_wifipassword", password);


                    WifiConfiguration mWifiConfig = new WifiConfiguration();
                    // Unlike connectNetwork, the name and key are set here without surrounding
                    // quotes.
                    mWifiConfig.SSID = ssid;
                    mWifiConfig.preSharedKey = password;
                    mWifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                    mWifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                    mWifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                    mWifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                    mWifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                    mWifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    mWifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    mWifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);

                    hotspotHelper.setWifiApEnabled(mWifiConfig, true);
                    // The flag and the green on label are set right after the request to the
                    // helper.
                    hotspotConfigured = true;

                    wifiButton.setTextColor(getResources().getColor(R.color.green_dark));
                    wifiButton.setText(" " + getResources().getString(R.string.on));
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.warning), Toast.LENGTH_SHORT)
                        .show();
            }
        }

    }

    void sortByName(List<WifiItem> scanWifiList) {
        // Sorts the given list in place with SsidComparator, so the caller's list is reordered
        // rather than copied.
        Collections.sort(scanWifiList, new SsidComparator(this));
    }

    void sortBySignal(List<WifiItem> scanWifiList) {
        Collections.sort(scanWifiList, new SignalComparator(this));
    }

    /**
     * Shows the network list when Wi-Fi is enabled and the empty-state text otherwise; onCreate
     * and HotspotSaveListener call it.
     */
    final void updateWifiVisibility() {
        if (wifiManager.isWifiEnabled()) {
            listView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offers to forget a saved network that is out of range; the forget button goes to
     * ForgetFromListListener and cancel to DialogDismissListener.
     */
    public void showForgetDialog(final WifiItem wifiItem) {

        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this).setTitle(wifiItem.getSsid());

        final AlertDialog forgetWifi = builder.create();
        // The message is set on the created dialog, because the builder has already been turned
        // into it.
        forgetWifi.setMessage(getResources().getString(R.string.outrangewifi));

        forgetWifi.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(android.R.string.cancel), new DialogDismissListener(this));
        forgetWifi.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.forget),
                new ForgetFromListListener(this, wifiItem));

        forgetWifi.show();
    }

    /**
     * Shows a dialog with the network's details and with cancel, forget and disconnect buttons.
     */
    public void showDetailsDialog(final WifiItem wifiItem) {

        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this).setTitle(wifiItem.getSsid());

        final RelativeLayout relativeLayout = new RelativeLayout(this);
        builder.setView(relativeLayout);
        AlertDialog details = builder.create();
        LayoutInflater mInflater = details.getLayoutInflater();
        // Inflating with relativeLayout as root attaches the views to the layout already set as
        // the dialog's view, and returns that layout for the lookups below.
        View dialogView = mInflater.inflate(R.layout.dialog_details, relativeLayout);
        ImageView levelImage = (ImageView) dialogView.findViewById(R.id.details_imv_level);
        TextView detailsBssid = (TextView) dialogView.findViewById(R.id.details_tv_bssid);
        TextView detailsFrequency = (TextView) dialogView.findViewById(R.id.details_tv_frequency);
        TextView detailsIpAdress = (TextView) dialogView.findViewById(R.id.details_tv_ipaddress);
        TextView detailsSecurity = (TextView) dialogView.findViewById(R.id.details_tv_security);

        // getLevel must hold a decimal RSSI string or parseInt throws. With 4 levels the result is
        // 0 to 3, e.g. -50 dBm gives 3 and -100 dBm gives 0, mapped to signal_new_1 through
        // signal_new_4 below.
        int signalValue = WifiManager.calculateSignalLevel(Integer.parseInt(wifiItem.getLevel()), 4);

        switch (signalValue) {
            case 0:
                levelImage.setImageResource(R.mipmap.signal_new_1);
                break;
            case 1:
                levelImage.setImageResource(R.mipmap.signal_new_2);
                break;
            case 2:
                levelImage.setImageResource(R.mipmap.signal_new_3);
                break;
            case 3:
                levelImage.setImageResource(R.mipmap.signal_new_4);
                break;
        }
        detailsBssid.setText(wifiItem.getBssid());
        detailsFrequency.setText(wifiItem.getFrequency());

        // The address comes from the current connection, not from wifiItem; with no connection it
        // is 0 and shows as 0.0.0.0.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();

        // The int keeps the first octet in its lowest byte, so 0x0101A8C0 prints as 192.168.1.1.
        detailsIpAdress.setText(String.format("%d.%d.%d.%d", (ip & 0xff), (ip >> 8 & 0xff), (ip >> 16 & 0xff), (ip >> 24 & 0xff)));

        detailsSecurity.setText(wifiItem.getSecurity());

        details.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(android.R.string.cancel), new DetailsCancelListener(this));
        details.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.forget),
                new ForgetFromDetailsListener(this, wifiItem));
        // Disconnect drops whatever link WifiManager currently has, not only this item's.
        details.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.disconnect),
                new DisconnectListener(this, wifiManager));

        details.show();

    }

    /**
     * Shows a connect dialog for a scanned network and decides whether a saved profile can be
     * reused. hasProfile and configuredWifiInfo are set together, so ConnectListener gets a
     * non-null profile exactly when hasProfile is true.
     */
    public void showConnectDialog(final WifiItem wifiItem) {

        AlertDialog.Builder builder;

        boolean hasProfile = false;

        builder = new AlertDialog.Builder(this).setTitle(wifiItem.getSsid());

        final RelativeLayout relativeLayout = new RelativeLayout(this);
        builder.setView(relativeLayout);
        AlertDialog connect = builder.create();
        LayoutInflater mInflater = connect.getLayoutInflater();
        View dialogView = mInflater.inflate(R.layout.dialog_wifi_connect, relativeLayout);
        ImageView levelImage = (ImageView) dialogView.findViewById(R.id.details_imv_level);
        TextView detailsBssid = (TextView) dialogView.findViewById(R.id.details_tv_bssid);
        TextView detailsFrequency = (TextView) dialogView.findViewById(R.id.details_tv_frequency);
        TextView detailsSecurity = (TextView) dialogView.findViewById(R.id.details_tv_security);
        final EditText passwordEdittext = (EditText) dialogView
                .findViewById(R.id.details_edit_password);

        final LinearLayout passwordLayout = (LinearLayout) dialogView.findViewById(R.id.layout_password);

        // Same 0 to 3 mapping as in showDetailsDialog; a non-numeric level throws here too.
        final int signalValue = WifiManager.calculateSignalLevel(Integer.parseInt(wifiItem.getLevel()), 4);

        final List<WifiConfiguration> configuredWifi = wifiManager.getConfiguredNetworks();

        // The password row is hidden for open networks, those whose security string contains
        // neither WEP nor WPA.
        if (!wifiItem.getSecurity().contains("WEP")
                && !wifiItem.getSecurity().contains("WPA")
                && !wifiItem.getSecurity().contains("WPA2")) {
            passwordLayout.setVisibility(View.GONE);
        }

        // Look for a saved profile of this network; a missing key counts only for open networks
        WifiConfiguration configuredWifiInfo = null;
        for (WifiConfiguration wifiConfig : configuredWifi) {

            if (wifiItem.getSsid().equals(
                    wifiConfig.SSID.replace("\"", ""))) {
                try {
                    // A saved non-empty key means the profile is reused as it is and no password
                    // is asked for; the first such match ends the search.
                    if (!wifiConfig.preSharedKey.isEmpty()) {
                        passwordLayout.setVisibility(View.GONE);
                        hasProfile = true;
                        configuredWifiInfo = wifiConfig;
                        break;
                    }
                } catch (NullPointerException e) {
                    // A null key throws inside the try and lands here, and that profile counts
                    // only if the network is open. For a network whose security contains WEP or
                    // WPA, such a profile is skipped and the password row stays visible.
                    if (!wifiItem.getSecurity().contains("WEP")
                            && !wifiItem.getSecurity().contains("WPA")
                            && !wifiItem.getSecurity().contains("WPA2")) {
                        passwordLayout.setVisibility(View.GONE);
                        hasProfile = true;
                        configuredWifiInfo = wifiConfig;
                        break;

                    }
                }

            }
        }

        switch (signalValue) {
            case 0:
                levelImage.setImageResource(R.mipmap.signal_new_1);
                break;
            case 1:
                levelImage.setImageResource(R.mipmap.signal_new_2);
                break;
            case 2:
                levelImage.setImageResource(R.mipmap.signal_new_3);
                break;
            case 3:
                levelImage.setImageResource(R.mipmap.signal_new_4);
                break;
        }
        detailsBssid.setText(wifiItem.getBssid());
        detailsFrequency.setText(wifiItem.getFrequency());

        detailsSecurity.setText(wifiItem.getSecurity());

        connect.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(android.R.string.cancel), new ConnectCancelListener(this));
        connect.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.forget),
                new ForgetFromConnectListener(this, wifiManager, wifiItem));


        // The listener gets the password row itself, so its visibility tells the listener whether
        // a typed password must be checked.
        connect.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.connect),
                new ConnectListener(this, wifiItem, passwordLayout, passwordEdittext, hasProfile, wifiManager, configuredWifiInfo));
        connect.show();

    }

    /**
     * Every finish, including the one the back key triggers, first starts AdActivity and then
     * closes this screen.
     */
    @Override
    public void finish() {
        Intent intent = new Intent(MainActivity.this, AdActivity.class);
        startActivity(intent);
        super.finish();
    }

    /**
     * Shows the saved hotspot name and password, each after a colon; its only button uses
     * HotspotCancelListener, so the click just closes the dialog.
     */
    public void showHotspotDetails() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(
                getResources().getString(R.string.wifihotspot));

        final RelativeLayout relativeLayout = new RelativeLayout(this);
        builder.setView(relativeLayout);
        AlertDialog details = builder.create();
        LayoutInflater mInflater = details.getLayoutInflater();
        View dialogView = mInflater.inflate(R.layout.dialog_hotspot_details, relativeLayout);
        final TextView wifiName = (TextView) dialogView.findViewById(R.id.edit_wifiname);
        final TextView wifiPassword = (TextView) dialogView.findViewById(R.id.edit_wifipass);

        String ssid = PrefsStore.getString(this, "wifimanager_path", "wifimanager_wifiname");
        String password = PrefsStore.getString(this, "wifimanager_path", "wifimanager_wifipassword");

        wifiName.setText(": " + ssid);
        wifiPassword.setText(": " + password);


        details.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(android.R.string.ok), new HotspotCancelListener(this));

        details.show();
    }

    /**
     * Lets the user edit and start the hotspot; OK hands the two fields to HotspotSaveListener,
     * which reads their text when clicked.
     */
    public void showHotspotEditor() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(
                getResources().getString(R.string.wifihotspot));

        final RelativeLayout relativeLayout = new RelativeLayout(this);
        builder.setView(relativeLayout);
        AlertDialog details = builder.create();
        LayoutInflater mInflater = details.getLayoutInflater();
        View dialogView = mInflater.inflate(R.layout.dialog_hotspot, relativeLayout);
        final EditText wifiName = (EditText) dialogView.findViewById(R.id.edit_wifiname);
        final EditText wifiPassword = (EditText) dialogView.findViewById(R.id.edit_wifipass);

        String ssid = PrefsStore.getString(this, "wifimanager_path", "wifimanager_wifiname");
        String password = PrefsStore.getString(this, "wifimanager_path", "wifimanager_wifipassword");

        // The fields are prefilled only when both a name and a password were saved; otherwise they
        // start empty.
        if (!ssid.isEmpty() && !password.isEmpty()) {
            wifiName.setText(ssid);
            wifiPassword.setText(password);
        }


        details.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(android.R.string.cancel), new HotspotEditCancelListener(this));
        details.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(android.R.string.ok), new HotspotSaveListener(this, wifiName, wifiPassword));

        details.show();
    }


    /**
     * Wires the screen in this order: views, list and adapter, handlers and scan task, the Wi-Fi
     * service, receivers, listeners, the hotspot label and the ad view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listView = (ListView) findViewById(R.id.listview_wifis);
        wifiStateText = (TextView) findViewById(R.id.main_tv_wifistate);
        hotspotButton = (ImageButton) findViewById(R.id.imb_hotspot);
        emptyText = (TextView) findViewById(R.id.tv_warn);
        sortSpinner = (Spinner) findViewById(R.id.spinner_sort);
        signalSpinner = (Spinner) findViewById(R.id.spinner_wifiSignal);
        detailsText = (TextView) findViewById(R.id.main_tv_details);

        // The list is created before the adapter so the adapter gets this same instance.
        wifiList = new ArrayList<WifiItem>();
        adapter = new WifiListAdapter(this, wifiList);

        handler = new Handler();
        delayHandler = new Handler();
        scanTask = new ScanRunnable(this);
//        Create wifiManager
        wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);

//        Create Receivers

        scanReceiver = new ScanResultsReceiver(this);
        // The receivers are only created here; onResume registers them and onPause unregisters
        // them.
        stateReceiver = new ConnectivityReceiver(this);


        // post only queues the task, so it runs after onCreate returns, when the adapter and
        // hotspotHelper below are already set.
        handler.post(scanTask);

        listView.setAdapter(adapter);

        hotspotHelper = new WifiApManager(this);

        this.updateWifiVisibility();

        // Saved spinner positions are restored with 0 as the default, before their listeners are
        // attached.
        sortSpinner.setSelection(PrefsStore.getInt(MainActivity.this, "wifimanager_path", "wifimanager_sort", 0));
        signalSpinner.setSelection(PrefsStore.getInt(MainActivity.this, "wifimanager_path", "wifimanager_showwifi", 0));

        sortSpinner.setOnItemSelectedListener(new SortSelectionListener(this));
        signalSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));

        detailsText.setOnClickListener(new ButtonClickListener(this));
        listView.setOnItemClickListener(new WifiItemClickListener(this));

        hotspotButton.setOnClickListener(new HotspotToggleListener(this));


        // The label and hotspotConfigured start from the hotspot's real state, so a hotspot that
        // is already on blocks startHotspot.
        if (!hotspotHelper.isWifiApEnabled()) {
            wifiStateText.setTextColor(Color.RED);
            wifiStateText.setText(" " + getResources().getString(R.string.off));
            hotspotConfigured = false;
        } else {
            wifiStateText.setTextColor(Color.GREEN);
            wifiStateText.setText(" " + getResources().getString(R.string.on));
            hotspotConfigured = true;
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);

        mAdView.a(new f_2().b(com.google.android.gms.ads.d_2.a).a());

        // AdFailureListener is given the ad view itself along with the activity.
        mAdView.setAdListener(new AdFailureListener(this, mAdView));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Pauses the scan task, then clears every pending callback and message from both handlers (a
     * null token matches all), so no queued scan or timeout task runs after destroy.
     */
    @Override
    protected void onDestroy() {

        scanTask.setScanPaused(true);

        handler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /**
     * Handles the three menu items with independent checks; it returns true for any item,
     * including ones not listed here, so every selection counts as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // Opens a web page in whatever app handles ACTION_VIEW for it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
        }
        if (id == R.id.action_share) {
            // Shares a plain-text link through the system chooser, titled with the app name.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.wifimanager");
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent,
                    getResources().getString(R.string.app_name)));
        }
        if (id == R.id.action_rate) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=com.example.wifimanager")));
        }

        return true;
    }

    /**
     * Unregisters both receivers that onResume registered; the calls must stay paired with
     * onResume, because unregistering a receiver that is not registered throws.
     */
    @Override
    protected void onPause() {

        unregisterReceiver(scanReceiver);
        unregisterReceiver(stateReceiver);
        super.onPause();
    }

    /**
     * Receivers are registered only while the activity is in the foreground, so scan results and
     * network state changes that arrive while it is paused are missed.
     */
    @Override
    protected void onResume() {
        registerReceiver(scanReceiver, new IntentFilter(
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        registerReceiver(stateReceiver, new IntentFilter(
                WifiManager.NETWORK_STATE_CHANGED_ACTION));

        super.onResume();
    }


}
