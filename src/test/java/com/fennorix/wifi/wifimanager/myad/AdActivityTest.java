/*
 * Each test starts an HTTP server on a free local port and puts that page's address into the
 * "adsPage" system property; afterwards the server is stopped and the property cleared. The page
 * wraps postBody in a "post-body" div, and any path ending in .png gets the icon bytes instead.
 * Because fetching runs off the main thread, waitFor alternates real sleeps with fake looper time
 * until a condition holds.
 */
package com.fennorix.wifi.wifimanager.myad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennorix.wifi.wifimanager.MainActivity;
import com.fennorix.wifi.wifimanager.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    /**
     * Served as image/png for every request path ending in ".png".
     */
    static final byte[] ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    HttpServer server;
    /**
     * Set by each test before the activity starts; if left unset, the page body contains the text
     * "null".
     */
    String postBody;
    /**
     * Incremented on the server's handler thread for every request, page or icon.
     */
    int requests;

    @Before
    public void servePage() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests++;
            boolean icon = exchange.getRequestURI().getPath().endsWith(".png");
            byte[] body = icon ? ICON : ("<html><body><div class=\"post-body\">" + postBody + "</div></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", icon ? "image/png" : "text/html");
            // The length is known up front, so a fixed-length response is sent; closing the body
            // stream completes the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The URL has to include the port picked at bind time, so it is built here rather than
        // fixed.
        System.setProperty("adsPage", "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so a later test that starts no server does not see this page's address.
        System.clearProperty("adsPage");
    }

    /**
     * Polls at most 200 times. Each round sleeps 50 ms of real time for background threads, then
     * advances the main looper by 250 ms so their posted results run. It returns silently when the
     * rounds run out, so callers assert afterwards.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    @Test
    public void finishingMainActivityStartsAdActivity() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Finishing MainActivity must be what starts AdActivity.
        main.finish();
        assertEquals(AdActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageBecomesListOfIconsAndTitlesAndTapOpensAppLink() throws Exception {
        String icons = "http://127.0.0.1:" + server.getAddress().getPort();
        // Two entries whose icon links point back at this server, so each icon request gets the
        // .png branch.
        postBody = "{\"data\":[{\"app_name\":\"Torch\",\"app_link\":\"https://apps.example/torch\",\"icon_link\":\"" + icons
                + "/torch.png\"},{\"app_name\":\"Compass\",\"app_link\":\"https://apps.example/compass\",\"icon_link\":\""
                + icons + "/compass.png\"}]}";
        AdActivity activity = Robolectric.setupActivity(AdActivity.class);
        ListView list = activity.findViewById(R.id.list_app);
        waitFor(() -> list.getAdapter().getCount() == 2);

        // The row views are fetched once and kept, so the icon wait watches these same views get
        // their drawables.
        View[] rows = {list.getAdapter().getView(0, null, list), list.getAdapter().getView(1, null, list)};
        assertEquals("Torch", ((TextView) rows[0].findViewById(R.id.tvAd)).getText().toString());
        assertEquals("Compass", ((TextView) rows[1].findViewById(R.id.tvAd)).getText().toString());
        waitFor(() -> ((ImageView) rows[0].findViewById(R.id.imvAd)).getDrawable() != null
                && ((ImageView) rows[1].findViewById(R.id.imvAd)).getDrawable() != null);
        assertNotNull(((ImageView) rows[0].findViewById(R.id.imvAd)).getDrawable());
        assertNotNull(((ImageView) rows[1].findViewById(R.id.imvAd)).getDrawable());

        // A tap on row 1 must open Compass's app_link as a browsable VIEW intent.
        shadowOf(list).performItemClick(1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://apps.example/compass", view.getDataString());
    }

    @Test
    public void postBodyThatIsNotJsonClosesTheScreen() throws Exception {
        postBody = "no apps today";
        AdActivity activity = Robolectric.setupActivity(AdActivity.class);
        // Text that is not JSON must make the activity finish once the fetch completes.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNetworkClosesTheScreenWithoutFetching() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity must finish during setup itself, and the request
        // count proves the server was never called.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdActivity activity = Robolectric.setupActivity(AdActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(0, requests);
    }
}
