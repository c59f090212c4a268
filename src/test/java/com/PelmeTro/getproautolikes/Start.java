/*
 * Runs the app from its splash under Robolectric with stubs/config.json served on
 * AppConfig.configUrl's port, follows the splash to the screen it opens, and prints that screen's
 * class, title and visible texts. The static helpers serve, next and follow are also used by the
 * other tests. The server is stopped in a finally block, so the port is freed even when the run
 * throws.
 */
package com.PelmeTro.getproautolikes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: runs the app under Robolectric as Android would, from the launcher, with
 * stubs/config.json served at AppConfig.configUrl, and prints the screen that the splash opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8);
        // The port comes from configUrl (8765 by default) so the splash's fetch reaches this
        // server; a URL without an explicit port gives -1, which InetSocketAddress rejects.
        HttpServer server = serve(new URL(AppConfig.configUrl).getPort(), json);
        try {
            Activity splash = Robolectric.setupActivity(Prolikes_SplashActivity.class);
            Activity screen = follow(splash);
            System.out.println("Screen: " + screen.getClass().getName() + " (" + screen.getTitle() + ")");
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop(0);
        }
    }

    /** Serves the config JSON on loopback at the given port (0: any free one). */
    static HttpServer serve(int port, String json) throws IOException {
        // Bound to loopback only; a backlog of 0 lets the system pick its default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // "/" matches every path, so /config.json and any other path all get the same JSON.
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The body length is known, so it is sent as a fixed length; close ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // The server handles requests on its own thread, so it answers while the test thread
        // drives the main looper.
        server.start();
        return server;
    }

    /** Waits for the intent of the activity that the given one starts. */
    static Intent next(Activity from) throws InterruptedException {
        Intent next;
        // Polls up to 200 times, sleeping 25 ms and then running the main looper, about five
        // seconds in all. The sleep gives a background fetch time to finish, and idle runs what it
        // posted. If nothing starts, null is returned, and follow then throws when it reads the
        // component.
        for (int i = 0; (next = shadowOf(from).getNextStartedActivity()) == null && i < 200; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    /** Starts the activity that the given one starts, as the host would. */
    static Activity follow(Activity from) throws InterruptedException {
        Intent next = next(from);
        // setup takes the activity through create, start, resume and visible, as the host would.
        return Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Loads the class named in the intent's component; a missing class becomes an
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Non-empty texts are printed depth first with a two-space indent, in view-tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
