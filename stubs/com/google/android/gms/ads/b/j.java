// Ads SDK stand-in: the listener for a loaded native app-install ad.
package com.google.android.gms.ads.b;

public interface j {
    void a(i appInstallAd);
}
