// Ads SDK stand-in: the native ad loader. There is no ad server, so each load fails with no fill (3) on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class b_2 {
    private final a_2 adListener;

    b_2(a_2 adListener) {
        this.adListener = adListener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> adListener.a(3));
    }
}
