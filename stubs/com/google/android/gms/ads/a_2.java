// Ads SDK stand-in: the base of ad listeners (loaded, failed to load with a code, opened, closed, left the app).
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
