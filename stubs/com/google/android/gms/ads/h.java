package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for AdMob's interstitial: showing it writes a log line with its unit id. */
public class h implements c_2.AnswerTarget {
    protected String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        request.answer(this);
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
        Log.i("Ads", kind() + " shown: " + adUnitId);
    }

    protected String kind() {
        return "AdMob interstitial";
    }

    @Override
    public a_2 listener() {
        return listener;
    }

    @Override
    public void fill() {
        loaded = true;
    }
}
