/*
 * Keeps the object given to its constructor in the final field a.
 */
package com.google.a.a;

final class b extends com.google.android.gms.ads.d.i {
    final com.google.android.gms.ads.b.g a;

    public b(com.google.android.gms.ads.b.g contentAd) {
        this.a = contentAd;
    }
}
