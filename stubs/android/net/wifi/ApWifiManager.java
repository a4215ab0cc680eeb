// Stand-in for a device's Wi-Fi radio with an access point: Android 15 has no setWifiApEnabled, so this WifiManager
// keeps the access-point state (WIFI_AP_STATE_ENABLED 13, WIFI_AP_STATE_DISABLED 11) that setWifiApEnabled switches.
// Installed as the Wi-Fi service by the start and the tests; Robolectric's shadow serves the rest of WifiManager.
package android.net.wifi;

import android.content.Context;
import android.os.Looper;
import android.os.ServiceManager;

public class ApWifiManager extends WifiManager {
    private int apState = WIFI_AP_STATE_DISABLED;

    public ApWifiManager(Context context) {
        super(context, IWifiManager.Stub.asInterface(ServiceManager.getService(Context.WIFI_SERVICE)), Looper.getMainLooper());
    }

    @Override
    public int getWifiApState() {
        return apState;
    }

    public boolean setWifiApEnabled(WifiConfiguration configuration, boolean enabled) {
        apState = enabled ? WIFI_AP_STATE_ENABLED : WIFI_AP_STATE_DISABLED;
        return true;
    }
}
