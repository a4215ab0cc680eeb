/*
 * Feeds one a_2 instance three requests, each with its own printing listener proxy, the shared
 * server parameters, a request proxy and an empty Bundle. It then makes further calls on the same
 * instance and idles the main looper so posted callbacks reach the listeners before the final a()
 * call. The events list collects every callback line; AdapterTest reuses these factories and
 * asserts the exact lines.
 */
package com.google.a.a;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.d.d;
import com.google.android.gms.ads.d.f;
import com.google.android.gms.ads.d.h;
import com.google.android.gms.ads.d.l;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

/**
 * Does the ads SDK's part for the mediation adapter: requests a banner, an interstitial and a native ad,
 * asks for the banner view, pauses, resumes, shows the interstitial and destroys, printing what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterExample {

    /** A mediation listener (banner, interstitial and native at once) that records and prints each event. */
    static Object listener(String name, Object adapter, List<String> events) {
        // A single proxy implements d, f and h at once, so one factory serves every listener cast.
        // Each call becomes a line; for example a call a(adapter, 3) on "banner" prints "banner
        // a(adapter, 3)". Returning null only fits void methods, since a null for a primitive
        // return type makes the proxy throw.
        return Proxy.newProxyInstance(AdapterExample.class.getClassLoader(), new Class[]{d.class, f.class, h.class},
                (proxy, method, args) -> {
                    List<String> values = new ArrayList<>();
                    for (Object arg : args) {
                        // The adapter itself prints as "adapter", an instance of d.i prints as its
                        // simple class name, and anything else prints through String.valueOf.
                        values.add(arg == adapter ? "adapter" : arg instanceof com.google.android.gms.ads.d.i
                                ? arg.getClass().getSimpleName() : String.valueOf(arg));
                    }
                    String event = name + " " + method.getName() + "(" + String.join(", ", values) + ")";
                    System.out.println(event);
                    events.add(event);
                    return null;
                });
    }

    /** A mediation request for tests: birthday, keywords, testing, both native formats. */
    static l request() {
        // Answers purely by method name, so each value must match that method's return type; an
        // int is returned boxed.
        return (l) Proxy.newProxyInstance(AdapterExample.class.getClassLoader(), new Class[]{l.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "a":
                            // GregorianCalendar months count from 0, so this date is 1 January
                            // 1990.
                            return new GregorianCalendar(1990, 0, 1).getTime();
                        case "b":
                            return 0;
                        case "c":
                            return new HashSet<>(Arrays.asList("wifi", "hotspot"));
                        case "e":
                            return -1;
                        case "f":
                        case "h":
                        case "i":
                            return true;
                        // Any method name not listed returns null.
                        default:
                            return null;
                    }
                });
    }

    /** Server parameters as the ads SDK hands them on: the network's "pubid". */
    static Bundle serverParams() {
        Bundle serverParams = new Bundle();
        // The only entry is the "pubid" string.
        serverParams.putString("pubid", "ca-app-pub-0000000000000000/0000000000");
        return serverParams;
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // One instance receives all three requests, so later calls act on whatever it kept from
        // them.
        com.google.a.a.a.a_2 adapter = new com.google.a.a.a.a_2();
        Bundle serverParams = serverParams();
        List<String> events = new ArrayList<>();

        adapter.a(context, (d) listener("banner", adapter, events), serverParams,
                new com.google.android.gms.ads.g(320, 50), request(), new Bundle());
        adapter.a(context, (f) listener("interstitial", adapter, events), serverParams, request(), new Bundle());
        adapter.a(context, (h) listener("native", adapter, events), serverParams, request(), new Bundle());
        // After the first request d() returns a view; AdapterTest expects an AdView there.
        System.out.println("banner view: " + adapter.d().getClass().getName());
        adapter.b();
        adapter.c();
        adapter.e();
        // Runs the callbacks the requests posted to the main looper, so their events are printed
        // before the final call.
        shadowOf(Looper.getMainLooper()).idle();
        adapter.a();
        // AdapterTest expects null here after a().
        System.out.println("banner view after destroy: " + adapter.d());
        System.out.println(events.size() + " events");
    }
}
