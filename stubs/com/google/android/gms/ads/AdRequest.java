package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for AdMob's ad request; the network answers it later, on the main thread. */
public class AdRequest {
    /** Error code of an answer with no ad in it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Stand-in for the request's builder. */
    public static class Builder {
        /**
         * The device id is ignored.
         */
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Answers later on the main thread: fill runs and the listener hears onAdLoaded, or onAdFailedToLoad while MobileAds.noFill is set. */
    void answer(final AnswerTarget target) {
        // Only ERROR_CODE_NO_FILL is ever reported, and no network is contacted.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = target.listener();
            if (MobileAds.noFill) {
                if (listener != null)
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                return;
            }
            target.fill();
            if (listener != null)
                listener.onAdLoaded();
        });
    }

    /** What a request fills, and whom it tells. */
    interface AnswerTarget {
        AdListener listener();

        void fill();
    }
}
