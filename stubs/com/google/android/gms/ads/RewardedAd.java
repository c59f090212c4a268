package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's rewarded ad, loaded and shown as the interstitial is. */
public class RewardedAd extends InterstitialAd {
    public RewardedAd(Context context) {
        super(context);
    }

    /**
     * Never grants a reward here.
     */
    @Override
    protected String kind() {
        return "AdMob rewarded ad";
    }
}
