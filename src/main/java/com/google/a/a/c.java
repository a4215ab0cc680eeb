/*
 * Keeps the object given to its constructor in the final field a.
 */
package com.google.a.a;

final class c extends com.google.android.gms.ads.d.i {
    final com.google.android.gms.ads.b.i a;

    public c(com.google.android.gms.ads.b.i appInstallAd) {
        this.a = appInstallAd;
    }
}
