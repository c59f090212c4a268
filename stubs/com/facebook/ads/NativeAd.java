package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Audience Network's native ad: j() loads it, answered later on the main thread; k() tells whether it is loaded; destroy() releases it. */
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

    public void j() {
        later(() -> {
            loaded = !com.facebook.j.noFill;
            if (listener == null)
                return;
            if (loaded)
                listener.b(this);
            else
                listener.onError(this, new AdError("No fill"));
        });
    }

    public boolean k() {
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
