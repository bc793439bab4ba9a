/*
 * Runs MainActivity end to end under Robolectric: one test serves a two-artist wrapped feed from a
 * local HTTP server and expects one row per name in feed order plus the shared SongApplication
 * fields set; the other serves nothing and expects an empty list.
 */
package com.zallebex.ayurvedictips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheArtistsOfTheFeedAtTheUrlAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        URL url = new URL(app.getString(R.string.url));
        byte[] feed = "cb({\"artist\":[{\"name\":\"Charaka\"},{\"name\":\"Sushruta\"}]});".getBytes("UTF-8");
        // Binds to the host and port of the app's own url resource, so the activity fetches from
        // this server unchanged; the 0 asks for the default backlog.
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            exchange.sendResponseHeaders(200, feed.length);
            exchange.getResponseBody().write(feed);
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = Launch.launch();
            assertEquals(Arrays.asList("Charaka", "Sushruta"), Launch.rows(activity));
            assertSame(activity, SongApplication.splash);
            assertSame(app.getSharedPreferences("Ayurvedic", Context.MODE_PRIVATE), SongApplication.pref);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void withNoServerTheListStaysEmpty() throws Exception {
        MainActivity activity = Launch.launch();
        assertEquals(Collections.emptyList(), Launch.rows(activity));
        // The failed read is only logged, so the activity keeps running with no adapter set.
        assertFalse(activity.isFinishing());
    }
}
