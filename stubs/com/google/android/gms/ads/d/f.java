// Ads SDK stand-in: the mediation listener of an interstitial adapter (loaded, failed, opened, closed, left the app, clicked).
package com.google.android.gms.ads.d;

public interface f {
    void a(e adapter);

    void a(e adapter, int errorCode);

    void b(e adapter);

    void c(e adapter);

    void d(e adapter);

    void e(e adapter);
}
