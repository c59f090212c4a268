package com.google.android.gms.ads;

/** Stand-in for AdMob's ad listener: onAdLoaded, onAdFailedToLoad with an error code, and the ad's other events. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }
}
