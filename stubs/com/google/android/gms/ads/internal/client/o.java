// Ads SDK stand-in: the client that names this device for test ads (by its Android ID).
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.provider.Settings;

public class o {
    public static o a() {
        return new o();
    }

    public String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
