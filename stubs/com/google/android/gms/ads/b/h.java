// Ads SDK stand-in: the listener for a loaded native content ad.
package com.google.android.gms.ads.b;

public interface h {
    void a(g contentAd);
}
