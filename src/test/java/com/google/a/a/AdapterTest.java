/*
 * Checks the callbacks a_2 sends after each kind of request by recording them through
 * AdapterExample's listener proxy and comparing the exact lines after the main looper idles. Each
 * test gets a fresh adapter and events list, so the lists hold only that test's callbacks.
 */
package com.google.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d.d;
import com.google.android.gms.ads.d.f;
import com.google.android.gms.ads.d.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * JUnit creates a new instance for each test method, so these three fields are never shared
     * between tests.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final com.google.a.a.a.a_2 adapter = new com.google.a.a.a.a_2();
    final List<String> events = new ArrayList<>();

    @Test
    public void bannerFailureReachesBannerListenerAndDestroyDropsTheView() {
        adapter.a(context, (d) AdapterExample.listener("banner", adapter, events), AdapterExample.serverParams(),
                new com.google.android.gms.ads.g(320, 50), AdapterExample.request(), new Bundle());
        // The view is there right after the request, before any looper work runs.
        assertTrue(adapter.d() instanceof AdView);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one callback is expected: a on the banner listener with the adapter and the
        // value 3.
        assertEquals(Arrays.asList("banner a(adapter, 3)"), events);
        adapter.a();
        // After a() the adapter no longer returns the view.
        assertNull(adapter.d());
    }

    @Test
    public void interstitialFailureReachesInterstitialListener() {
        adapter.a(context, (f) AdapterExample.listener("interstitial", adapter, events), AdapterExample.serverParams(),
                AdapterExample.request(), new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("interstitial a(adapter, 3)"), events);
    }

    @Test
    public void nativeFailureAndLoadedAdsReachNativeListener() {
        h listener = (h) AdapterExample.listener("native", adapter, events);
        adapter.a(context, listener, AdapterExample.serverParams(), AdapterExample.request(), new Bundle());
        shadowOf(Looper.getMainLooper()).idle();

        // Built from the same adapter and listener. The expected lines below show each object it
        // forwards arriving at the listener as a d.i instance.
        com.google.a.a.f bridge = new com.google.a.a.f(adapter, listener);
        bridge.a(new com.google.android.gms.ads.b.g() {
        });
        bridge.a(new com.google.android.gms.ads.b.i() {
        });
        // The failure line comes first from the idle. The next two lines carry the simple class
        // names b and c that the listener prints for d.i instances.
        assertEquals(Arrays.asList("native a(adapter, 3)", "native a(adapter, b)", "native a(adapter, c)"), events);
    }
}
