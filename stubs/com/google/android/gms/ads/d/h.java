// Ads SDK stand-in: the mediation listener of a native adapter (failed, loaded with a mapper, opened, closed, left the app, clicked).
package com.google.android.gms.ads.d;

public interface h {
    void a(g adapter, int errorCode);

    void a(g adapter, i nativeAdMapper);

    void a(g adapter);

    void b(g adapter);

    void c(g adapter);

    void d(g adapter);
}
