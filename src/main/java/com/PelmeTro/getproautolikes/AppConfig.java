/*
 * Keeps app-wide values in public static fields that any code reads and overwrites, and SplashTest
 * shows them replaced by the served config's values. An instance only wraps a context, for the
 * connectivity check, and the "app_config" shared preferences that hold the rate flag. Until
 * something assigns them, the static fields keep the defaults written here.
 */
package com.PelmeTro.getproautolikes;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's settings: the remote config's values (set by the splash), the ad unit ids, the
 * network check and the stored rate flag.
 */
public class AppConfig {

    /** Where the splash fetches the remote config; the README's start serves stubs/config.json here. */
    public static String configUrl = "http://localhost:8765/config.json";

    /**
     * Kept as text; the tests set it to "true" or "false" rather than using a boolean.
     */
    public static String likeEnabled = "false";
    /**
     * StartScreenTest sets this to "2.0" and the start screen then shows an update dialog whose OK
     * opens updateAppUrl.
     */
    public static String latestVersion = "1.0";
    public static String accountName = "";
    public static String updateAppUrl = "";
    /**
     * With likeEnabled "true", StartScreenTest gets the "Rate" button for "US" and "FB Liker" for
     * "IN".
     */
    public static String countryCode = "";

    // Facebook
    public static String fbAppId = "";
    public static String fbBannerId = "fb-banner";
    public static String fbFullId = "fb-interstitial";
    public static String fbNativeId = "fb-native";

    // AdMob
    public static String admobAppId = "admob-app";
    public static String admobInterstitialId = "admob-interstitial";
    public static String admobBannerId = "admob-banner";
    public static String admobRewardId = "admob-rewarded";

    private static final String RATE_FLAG = "rate_flag";

    private final Context context;
    private final SharedPreferences preferences;

    public AppConfig(Context context) {
        this.context = context;
        // Every AppConfig built on the same app gets the same preferences file, so a flag set
        // through one instance is read by the next.
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo, as when SplashTest clears the active network, counts as offline.
        return info != null && info.isConnected();
    }

    /** "false" once a rating was submitted; "" while none is stored. */
    public String getRateFlag() {
        return preferences.getString(RATE_FLAG, "");
    }

    public void setRateFlag(String flag) {
        // apply writes to disk in the background, but the in-memory value is updated at once, so
        // the next getRateFlag already returns it.
        preferences.edit().putString(RATE_FLAG, flag).apply();
    }
}
