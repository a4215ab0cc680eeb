// Ads SDK stand-in: the builder of a native ad loader.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Unlike the SDK builder, this one ignores the options and native-ad listeners it is given.
 */
public class c_2 {
    private a_2 adListener;

    public c_2(Context context, String adUnitId) {
    }

    public c_2 a(a_2 adListener) {
        this.adListener = adListener;
        return this;
    }

    public c_2 a(com.google.android.gms.ads.b.c options) {
        return this;
    }

    public c_2 a(com.google.android.gms.ads.b.h contentAdListener) {
        return this;
    }

    public c_2 a(com.google.android.gms.ads.b.j appInstallAdListener) {
        return this;
    }

    public b_2 a() {
        return new b_2(adListener);
    }
}
