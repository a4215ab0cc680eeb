/*
 * Feeds the shared WifiItem list to a ListView and draws each row's name, frequency, status icon
 * and signal bars. Rows are inflated once and recycled through a ViewHolder kept as the view tag.
 * The adapter reads the list it was given directly, so code that changes that list must call
 * notifyDataSetChanged. Connection state is read from the system services on each getView call, so
 * the icons follow the current network.
 */
package com.fennorix.wifi.wifimanager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennorix.wifi.wifimanager.R;
import com.fennorix.wifi.wifimanager.model.WifiItem;

import java.util.ArrayList;

public class WifiListAdapter extends BaseAdapter {
    private Context context;
    private ViewHolder holder;
    /**
     * The same list object the caller fills; getCount and getView read it live.
     */
    private ArrayList<WifiItem> wifiList;

    public WifiListAdapter(Context context, ArrayList<WifiItem> wifiList) {
        this.context = context;
        this.wifiList = wifiList;
    }

    public int getCount() {
        return this.wifiList.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View view, ViewGroup parent) {
        // A null view means there is no row to recycle, so a new row is inflated and its children
        // looked up once. Otherwise the cached holder is taken back from the tag.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.holder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.item_wifi, null);
            this.holder.nameView = (TextView) view.findViewById(R.id.item_wifi_tv_wifiName);
            this.holder.frequencyView = (TextView) view.findViewById(R.id.item_wifi_tv_frequency);
            this.holder.statusView = (ImageView) view.findViewById(R.id.item_wifi_tmv_status);
            this.holder.signalView = (ImageView) view.findViewById(R.id.item_wifi_tmv_signal);
            this.holder.dividerView = view.findViewById(R.id.wifi_divider);
            view.setTag(this.holder);
        } else {
            this.holder = (ViewHolder) view.getTag();
        }
        NetworkInfo networkInfo = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        WifiManager wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // Status icon: connected, secured in range, saved out of range, or open
        if (networkInfo.isConnected() && info.getSSID().replace("\"", "").equals(this.wifiList.get(position).getSsid())) {
            // Requires both an active Wi-Fi connection and an exact match between this row's SSID
            // and the connection's SSID with its quotes removed.
            this.holder.statusView.setImageResource(R.mipmap.ic_connected);
        } else if ((!info.getSSID().equals(this.wifiList.get(position).getSsid())
                && !this.wifiList.get(position).getFrequency().isEmpty()
                && (this.wifiList.get(position).getSecurity().contains("WPA")
                || this.wifiList.get(position).getSecurity().contains("WPA2")))
                || this.wifiList.get(position).getSecurity().contains("WEP")) {
            // Lock icon for a WPA row with a non-empty frequency, meaning it came from a scan, or
            // for any WEP row whatever its frequency.
            this.holder.statusView.setImageResource(R.mipmap.ic_lock);
        } else if ((this.wifiList.get(position).getFrequency().isEmpty()
                && (this.wifiList.get(position).getSecurity().contains("WPA")
                || this.wifiList.get(position).getSecurity().contains("WPA2")))
                || this.wifiList.get(position).getSecurity().contains("WEP")) {
            // Save icon for a WPA row with an empty frequency. For example, a saved WPA/WPA2 entry
            // with frequency "" fails the lock test and lands here.
            this.holder.statusView.setImageResource(R.mipmap.ic_save);
        } else {
            // Everything else, such as a scanned or saved open network, gets the open-network
            // icon.
            this.holder.statusView.setImageResource(R.mipmap.ic_star_openwifi);
        }
        if (!this.wifiList.get(position).getLevel().isEmpty()) {
            // calculateSignalLevel maps the parsed RSSI in dBm to a bucket from 0 to 3. That
            // bucket picks both the bar image and the divider colour, red for the weakest.
            switch (WifiManager.calculateSignalLevel(Integer.parseInt(this.wifiList.get(position).getLevel()), 4)) {
                case 0:
                    this.holder.signalView.setImageResource(R.mipmap.signal_new_1);
                    this.holder.dividerView.setBackgroundColor(Color.RED);
                    break;
                case 1:
                    this.holder.signalView.setImageResource(R.mipmap.signal_new_2);
                    this.holder.dividerView.setBackgroundColor(this.context.getResources().getColor(R.color.signal_2));
                    break;
                case 2:
                    this.holder.signalView.setImageResource(R.mipmap.signal_new_3);
                    this.holder.dividerView.setBackgroundColor(this.context.getResources().getColor(R.color.signal_3));
                    break;
                case 3:
                    this.holder.signalView.setImageResource(R.mipmap.signal_new_4);
                    this.holder.dividerView.setBackgroundColor(this.context.getResources().getColor(R.color.signal_4));
                    break;
                default:
                    break;
            }
        } else {
            // Saved-only entries have no level, so the bars are cleared and the divider turned
            // white; without this, a recycled row would keep the previous row's bars.
            this.holder.signalView.setImageResource(0);
            this.holder.dividerView.setBackgroundColor(Color.WHITE);
        }
        this.holder.nameView.setText(this.wifiList.get(position).getSsid());
        this.holder.frequencyView.setText(this.wifiList.get(position).getFrequency());
        return view;
    }
}
