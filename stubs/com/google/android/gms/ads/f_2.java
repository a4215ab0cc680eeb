// Ads SDK stand-in: the builder of an ad request; with no ad server, what it is given is not sent anywhere.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;

public class f_2 {
    public f_2 a(Date birthday) {
        return this;
    }

    public f_2 a(int gender) {
        return this;
    }

    public f_2 a(String keyword) {
        return this;
    }

    public f_2 a(Location location) {
        return this;
    }

    public f_2 a(boolean childDirected) {
        return this;
    }

    public f_2 a(Class<?> adapterClass, Bundle networkExtras) {
        return this;
    }

    public f_2 b(String testDeviceId) {
        return this;
    }

    /**
     * Returns an empty request, while the SDK builder keeps every value set.
     */
    public d_2 a() {
        return new d_2();
    }
}
