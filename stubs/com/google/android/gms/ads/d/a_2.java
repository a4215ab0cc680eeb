// Ads SDK stand-in: a mediation ad request (birthday, gender, keywords, location, child-directed tag or -1, testing).
package com.google.android.gms.ads.d;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface a_2 {
    Date a();

    int b();

    Set<String> c();

    Location d();

    int e();

    boolean f();
}
