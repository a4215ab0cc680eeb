package com.fennorix.wifi.wifimanager.hotspot;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.lang.reflect.Method;

public class WifiApManager {

	private Context context;
	private final WifiManager wifiManager;

	public WifiApManager(Context context) {
		this.context = context;
		wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * get enum status of wifi ap
	 *
	 * @return enum status of wifi ap
	 */
	public WifiApState getWifiApState() {
		// Starts as FAILED so that any reflection, cast or lookup error falls through to this
		// value.
		WifiApState state = WifiApState.WIFI_AP_STATE_FAILED;
		try {
			// The method is looked up by name at run time, so if it is absent an exception is
			// thrown and caught below.
			Method method = wifiManager.getClass().getMethod("getWifiApState");
			int apState = ((Integer) method.invoke(wifiManager));
			// map values offset by 10 onto the enum range
			if (apState >= 10) {
				apState = apState - 10;
			}
			// A raw 13 becomes 3, which is ENABLED. A result outside 0..4 throws and yields
			// FAILED.
			state = WifiApState.class.getEnumConstants()[apState];
		} catch (Exception e) {
			Log.e(this.getClass().toString(), "", e);
		}
		return state;
	}

	/**
	 * check if wifi ap is enabled
	 *
	 * @return true if is enabled
	 */
	public boolean isWifiApEnabled() {
		return getWifiApState() == WifiApState.WIFI_AP_STATE_ENABLED;
	}

	public boolean setWifiApEnabled(WifiConfiguration configuration, boolean enabled) {
		boolean state = false;

		try {
			if (enabled) {
				// Wi-Fi is turned off only before enabling the AP. Disabling the AP leaves Wi-Fi
				// unchanged.
				wifiManager.setWifiEnabled(false);
			}
			Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, Boolean.TYPE);
			state = (Boolean)method.invoke(wifiManager, configuration, enabled);
		} catch (Exception e) {
			Log.e(this.getClass().toString(), "", e);
		}

		// This is false whenever the reflective call fails.
		return state;
	}
}
