package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for AdMob's ad request; the network answers it later, on the main thread. */
public class c_2 {
    /** Error code of an answer with no ad in it. */
    public static final int NO_FILL = 3;

    /** Stand-in for the request's builder: b(String) names a test device, a() builds. */
    public static class a_2 {
        public a_2 b(String testDevice) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }

    /** Answers later on the main thread: fill runs and the listener hears a(), or a(NO_FILL) while i.noFill is set. */
    void answer(final AnswerTarget target) {
        new Handler(Looper.getMainLooper()).post(() -> {
            com.google.android.gms.ads.a_2 listener = target.listener();
            if (i.noFill) {
                if (listener != null)
                    listener.a(NO_FILL);
                return;
            }
            target.fill();
            if (listener != null)
                listener.a();
        });
    }

    /** What a request fills, and whom it tells. */
    interface AnswerTarget {
        com.google.android.gms.ads.a_2 listener();

        void fill();
    }
}
