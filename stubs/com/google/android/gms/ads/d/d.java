// Ads SDK stand-in: the mediation listener of a banner adapter (loaded, failed, opened, closed, left the app, clicked).
package com.google.android.gms.ads.d;

public interface d {
    void a(c adapter);

    void a(c adapter, int errorCode);

    void b(c adapter);

    void c(c adapter);

    void d(c adapter);

    void e(c adapter);
}
