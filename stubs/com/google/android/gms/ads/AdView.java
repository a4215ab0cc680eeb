// Ads SDK stand-in: the banner view. There is no ad server, so each load fails with no fill (3) on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private a_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(a_2 adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(g adSize) {
    }

    public void setAdUnitId(String adUnitId) {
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

    public void b() {
    }

    public void c() {
    }
}
