package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for Audience Network's interstitial: showing it writes a log line with its placement id. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        NativeAd.later(() -> loaded = !com.facebook.FacebookSdk.noFill);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Only writes a log line instead of opening a full-screen ad.
     */
    public void show() {
        loaded = false;
        Log.i("Ads", "Facebook interstitial shown: " + placementId);
    }
}
