/*
 * Wraps AdMob interstitial and banner ads in static fields shared by every caller.
 * initInterstitial creates the interstitial, attaches a listener and starts a load; the listener
 * shows the ad as soon as it arrives, so one init call ends in a full-screen ad, and a failed load
 * hands off to FallbackAds. initBanner appends a banner that stays hidden until it loads and
 * defers to InterstitialAds on failure. loadInterstitial and showInterstitial use the static field
 * without a null check, so initInterstitial must run first.
 */
package com.PelmeTro.getproautolikes;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdHelper {

    /**
     * Interstitial Ad
     */
    public static InterstitialAd interstitialAd;

    /**
     * Banner Ad for Admob
     */
    private static AdView bannerAd;
    /**
     * Load a new interstitial ad request
     */
    public static void loadInterstitial() {
        // Each call issues a fresh request, and through the listener set in initInterstitial a
        // successful load shows the ad at once.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Initialize the interstitial ad
     *
     * @param context - Activity context
     */
    public static void initInterstitial(final Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AppConfig.admobInterstitialId);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing from inside onAdLoaded means every completed load becomes a visible ad,
                // not a cached one.
                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The context captured at init is the one handed to the fallback, so it must still
                // be usable when the failure arrives.
                FallbackAds.show(context);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        // Started last, so the listener is already attached when a load result comes back.
        loadInterstitial();
    }

    /**
     * Initialize the banner ad
     *
     * @param context - Activity context
     * @param rootView - Root view of the activity layout
     */
    public static void initBanner(final Context context, final View rootView) {

        RelativeLayout adLayout = rootView.findViewById(R.id.admobViewContainer);


        bannerAd = new AdView(context);
        bannerAd.setAdUnitId(AppConfig.admobBannerId);
        bannerAd.setAdSize(AdSize.SMART_BANNER);
        adLayout.addView(bannerAd);
        // GONE keeps the banner from taking any space in the container until onAdLoaded switches
        // it to VISIBLE.
        bannerAd.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerAd.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure the banner stays GONE, and the fallback gets the same context and
                // root view as this call.
                InterstitialAds.loadFallbackBanner(context, rootView);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Show Interstitial Ad
     */
    public static void showInterstitial() {
        // A show request made before loading finishes is skipped without error, so callers may
        // invoke this at any time after init.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
