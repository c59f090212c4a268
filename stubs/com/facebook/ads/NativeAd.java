package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Audience Network's native ad: loadAd() is answered later on the main thread; destroy() releases it. */
public class NativeAd implements Ad {
    final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fills unless FacebookSdk.noFill is set; only onAdLoaded or onError is called, never the
     * impression, click or media events.
     */
    public void loadAd() {
        later(() -> {
            loaded = !com.facebook.FacebookSdk.noFill;
            if (listener == null)
                return;
            if (loaded)
                listener.onAdLoaded(this);
            else
                listener.onError(this, new AdError("No fill"));
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Drops the listener, so an answer still on its way reaches no screen. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
