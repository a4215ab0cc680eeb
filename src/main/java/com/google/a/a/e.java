/*
 * Relays events from the h object built in a_2 to its listener, passing the adapter as the source.
 * a(int) also forwards the error code, and every other method calls the listener method of the
 * same letter.
 */
package com.google.a.a;

final class e extends com.google.android.gms.ads.a_2 implements com.google.android.gms.ads.internal.client.a_2 {
    final a_2 a;
    final com.google.android.gms.ads.d.f b;

    public e(a_2 mediationAdapter, com.google.android.gms.ads.d.f customEventInterstitialListener) {
        this.a = mediationAdapter;
        this.b = customEventInterstitialListener;
    }

    @Override
    public void a() {
        this.b.a(this.a);
    }

    @Override
    public void a(int errorCode) {
        this.b.a(this.a, errorCode);
    }

    @Override
    public void b() {
        this.b.b(this.a);
    }

    @Override
    public void c() {
        this.b.c(this.a);
    }

    @Override
    public void e() {
        this.b.e(this.a);
    }

    @Override
    public void d() {
        this.b.d(this.a);
    }
}
