/*
 * Holds one Facebook interstitial in a static field: init creates it and starts loading, and show
 * displays it only once it has loaded, doing nothing before init or while still loading.
 */
package com.PelmeTro.getproautolikes;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/** The Facebook interstitial, shown where AdMob has none. */
public class FallbackAds {

    private static InterstitialAd interstitialAd;

    public static void init(Context context) {
        // The id is read when init runs, so a later change to AppConfig.fbFullId needs another
        // init to take effect.
        interstitialAd = new InterstitialAd(context, AppConfig.fbFullId);
        interstitialAd.loadAd();
    }

    public static void show(Context context) {
        if (interstitialAd != null && interstitialAd.isAdLoaded())
            interstitialAd.show();
    }
}
