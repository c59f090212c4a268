/*
 * Runs the splash against a local HTTP server serving a config JSON and checks which screen it
 * opens for a given network country and "like" value, and that the served values land in
 * AppConfig's static fields. With no network it checks the dialog instead. HOME and START are two
 * different classes with the same simple name, so they are compared by their full names.
 */
package com.PelmeTro.getproautolikes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static final String HOME = com.PelmeTro.getproautolikes.Activity_CoderPro.MainActivity_Prolikes.class.getName();
    /**
     * This is the class in this package, unlike HOME in Activity_CoderPro.
     */
    private static final String START = MainActivity_Prolikes.class.getName();

    /** Runs the splash with the network country and a served config (null: none reachable), and names the screen it opens. */
    private String opened(String country, String like) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The country is set on TelephonyManager; the outcomes below differ between "us" and "in"
        // with the same config.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(country);
        // Port 0 lets the system choose a free port; the like value is placed as text, so "true"
        // gives "like":"true".
        HttpServer server = Start.serve(0, "{\"like\":\"" + like + "\",\"version\":\"2.5\",\"accname\":\"dev\","
                + "\"update_app_url\":\"http://update\",\"fb_app_id\":\"app\",\"fb_banner_id\":\"banner\","
                + "\"fb_full_id\":\"full\",\"fb_native_id\":\"native\"}");
        // Pointing the static configUrl at this server before the splash is created makes the
        // splash fetch from it.
        AppConfig.configUrl = "http://localhost:" + server.getAddress().getPort() + "/config.json";
        // With null the server is stopped before the splash runs, so the config URL cannot be
        // reached.
        if (like == null)
            server.stop(0);
        try {
            // Start.next waits up to about five seconds for the splash to start another screen.
            return Start.next(Robolectric.setupActivity(Prolikes_SplashActivity.class)).getComponent().getClassName();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void likeInUsOpensHashtagHomeAndStoresConfig() throws Exception {
        // "us" with like "true" opens the hashtag home, and each served value is stored in its
        // AppConfig field.
        assertEquals(HOME, opened("us", "true"));
        assertEquals("true", AppConfig.likeEnabled);
        assertEquals("2.5", AppConfig.latestVersion);
        assertEquals("dev", AppConfig.accountName);
        assertEquals("http://update", AppConfig.updateAppUrl);
        assertEquals("app|banner|full|native", AppConfig.fbAppId + "|" + AppConfig.fbBannerId + "|" + AppConfig.fbFullId + "|" + AppConfig.fbNativeId);
    }

    @Test
    public void likeElsewhereOpensStartScreen() throws Exception {
        // Same config with "in" opens the start screen, so the country decides between the two
        // screens.
        assertEquals(START, opened("in", "true"));
    }

    @Test
    public void likeOffOpensHashtagHome() throws Exception {
        // With like "false" the hashtag home opens, even for "in".
        assertEquals(HOME, opened("in", "false"));
    }

    @Test
    public void unreachableConfigOpensHashtagHome() throws Exception {
        // Set first so that a value left by an earlier test cannot steer the result; with no
        // config reached the home opens.
        AppConfig.likeEnabled = "false";
        assertEquals(HOME, opened("in", null));
    }

    @Test
    public void offlineShowsDialogWhoseOkOpensStartScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // No active network makes AppConfig.isNetworkAvailable return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Prolikes_SplashActivity splash = Robolectric.setupActivity(Prolikes_SplashActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Network Not Available!"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK on the "Network Not Available!" dialog opens the start screen.
        assertEquals(START, Start.next(splash).getComponent().getClassName());
    }
}
