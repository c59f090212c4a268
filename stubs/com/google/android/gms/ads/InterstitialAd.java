package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for AdMob's interstitial: showing it writes a log line with its unit id. */
public class InterstitialAd implements AdRequest.AnswerTarget {
    protected String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.answer(this);
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only logs, loaded or not; no full-screen ad opens and onAdOpened or onAdClosed never fire.
     */
    public void show() {
        loaded = false;
        Log.i("Ads", kind() + " shown: " + adUnitId);
    }

    protected String kind() {
        return "AdMob interstitial";
    }

    @Override
    public AdListener listener() {
        return listener;
    }

    @Override
    public void fill() {
        loaded = true;
    }
}
