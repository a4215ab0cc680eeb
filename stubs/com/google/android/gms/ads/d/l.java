// Ads SDK stand-in: a mediation request for native ads (options, app-install ads wanted, content ads wanted).
package com.google.android.gms.ads.d;

public interface l extends a_2 {
    com.google.android.gms.ads.b.c g();

    boolean h();

    boolean i();
}
