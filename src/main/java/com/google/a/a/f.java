/*
 * Relays events from the object built in a_2's native request to listener, with the adapter as
 * source. Unlike d and e the letters shift: b() calls listener a, c() calls b, d() calls c, e()
 * calls d, and a() does nothing.
 */
package com.google.a.a;

final class f extends com.google.android.gms.ads.a_2 implements com.google.android.gms.ads.b.h,
        com.google.android.gms.ads.b.j, com.google.android.gms.ads.internal.client.a_2 {
    final a_2 a;
    final com.google.android.gms.ads.d.h b;

    public f(a_2 adapter, com.google.android.gms.ads.d.h listener) {
        this.a = adapter;
        this.b = listener;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int errorCode) {
        this.b.a(this.a, errorCode);
    }

    @Override
    public void a(com.google.android.gms.ads.b.g contentAd) {
        // The received content ad is wrapped in a new b before being handed on.
        this.b.a(this.a, new b(contentAd));
    }

    @Override
    public void a(com.google.android.gms.ads.b.i appInstallAd) {
        // The received app-install ad is wrapped in a new c before being handed on.
        this.b.a(this.a, new c(appInstallAd));
    }

    @Override
    public void b() {
        this.b.a(this.a);
    }

    @Override
    public void c() {
        this.b.b(this.a);
    }

    @Override
    public void d() {
        this.b.c(this.a);
    }

    @Override
    public void e() {
        this.b.d(this.a);
    }
}
