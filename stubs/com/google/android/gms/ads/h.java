// Ads SDK stand-in: the interstitial ad. There is no ad server, so each load fails with no fill (3) on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {
    private a_2 adListener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(a_2 adListener) {
        this.adListener = adListener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.a(3);
            }
        });
    }

    public void a() {
    }
}
