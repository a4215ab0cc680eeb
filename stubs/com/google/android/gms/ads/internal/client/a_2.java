// Ads SDK stand-in: the listener for clicks on an ad.
package com.google.android.gms.ads.internal.client;

public interface a_2 {
    void e();
}
