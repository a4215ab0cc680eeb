/*
 * Abstract adapter that builds and drives three kinds of ad objects from mediation calls: a banner
 * AdView, an object of type h, and an object built through c_2. Each request method creates its
 * object and sets the id read from the server bundle's pubid key. It then wraps the caller's
 * listener in d, e or f and loads a d_2 request built from the mediation request's targeting data.
 * Subclasses supply the extras bundle attached to that request. a() clears all three fields.
 */
package com.google.a.a;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.c.mo;

import java.util.Date;
import java.util.Set;

@mo
public abstract class a_2 implements com.google.android.gms.ads.d.c, com.google.android.gms.ads.d.e,
        com.google.android.gms.ads.d.g {
    protected AdView a;
    protected com.google.android.gms.ads.h b;
    private b_2 c;

    /**
     * Subclasses return the extras attached to every request under this adapter's class key, built
     * from the two bundles passed to the request builder.
     */
    protected abstract Bundle a(Bundle bundle, Bundle bundle2);

    c_2 a(Context context, String adUnitId) {
        return new c_2(context, adUnitId);
    }

    /**
     * Copies each targeting value only when it is set. A null birthday, keyword set or location is
     * skipped, and so is a gender of 0 or an e() value of -1. An e() of 1 becomes true and 0
     * becomes false.
     */
    d_2 a(Context context, com.google.android.gms.ads.d.a_2 mediationAdRequest, Bundle customEventExtras, Bundle mediationExtras) {
        f_2 builder = new f_2();
        Date birthday = mediationAdRequest.a();
        if (birthday != null) {
            builder.a(birthday);
        }
        int gender = mediationAdRequest.b();
        if (gender != 0) {
            builder.a(gender);
        }
        Set<String> keywords = mediationAdRequest.c();
        if (keywords != null) {
            for (String keyword : keywords) {
                builder.a(keyword);
            }
        }
        Location location = mediationAdRequest.d();
        if (location != null) {
            builder.a(location);
        }
        if (mediationAdRequest.f()) {
            builder.b(com.google.android.gms.ads.internal.client.o.a().a(context));
        }
        if (mediationAdRequest.e() != -1) {
            builder.a(mediationAdRequest.e() == 1);
        }
        builder.a(com.google.a.a.a.a_2.class, a(customEventExtras, mediationExtras));
        return builder.a();
    }

    /**
     * Returns null when the bundle has no pubid entry.
     */
    public String a(Bundle obj) {
        return obj.getString("pubid");
    }

    @Override
    public void a() {
        if (a != null) {
            a.a();
            a = null;
        }
        if (b != null) {
            b = null;
        }
        if (c != null) {
            c = null;
        }
    }

    @Override
    public void a(Context context, com.google.android.gms.ads.d.d listener, Bundle serverParams, com.google.android.gms.ads.g bannerAdSize,
            com.google.android.gms.ads.d.a_2 mediationAdRequest, Bundle mediationExtras) {
        a = new AdView(context);
        a.setAdSize(new com.google.android.gms.ads.g(bannerAdSize.b(), bannerAdSize.a()));
        a.setAdUnitId(a(serverParams));
        // Banner events go through d, which reports them to listener with this adapter as the
        // source.
        a.setAdListener(new d(this, listener));
        a.a(a(context, mediationAdRequest, mediationExtras, serverParams));
    }

    @Override
    public void a(Context context, com.google.android.gms.ads.d.f listener, Bundle serverParams,
            com.google.android.gms.ads.d.a_2 mediationAdRequest, Bundle mediationExtras) {
        b = new com.google.android.gms.ads.h(context);
        b.a(a(serverParams));
        // Events from this object go through e, which names this adapter as their source.
        b.a(new e(this, listener));
        b.a(a(context, mediationAdRequest, mediationExtras, serverParams));
    }

    @Override
    public void a(Context context, com.google.android.gms.ads.d.h adListener, Bundle serverParams,
            com.google.android.gms.ads.d.l mediationNativeAdConfiguration, Bundle mediationExtras) {
        f listener = new f(this, adListener);
        // This path reads pubid straight from the bundle rather than through a(Bundle). f is
        // registered once more for each listener type the configuration asks for, through h() and
        // i().
        c_2 builder = a(context, serverParams.getString("pubid")).a((com.google.android.gms.ads.a_2) listener);
        com.google.android.gms.ads.b.c options = mediationNativeAdConfiguration.g();
        if (options != null) {
            builder.a(options);
        }
        if (mediationNativeAdConfiguration.h()) {
            builder.a((com.google.android.gms.ads.b.h) listener);
        }
        if (mediationNativeAdConfiguration.i()) {
            builder.a((com.google.android.gms.ads.b.j) listener);
        }
        // Kept in c so that a() can release it.
        c = builder.a();
        c.a(a(context, mediationNativeAdConfiguration, mediationExtras, serverParams));
    }

    @Override
    public void b() {
        // Forwards to the AdView only after a banner request; otherwise nothing happens.
        if (a != null) {
            a.b();
        }
    }

    @Override
    public void c() {
        if (a != null) {
            a.c();
        }
    }

    @Override
    public View d() {
        // Returns null until a banner request has run, and again after a().
        return a;
    }

    @Override
    public void e() {
        b.a();
    }
}
