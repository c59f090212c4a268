package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's SDK entry: initialize starts it with the app id. */
public class MobileAds {
    /** Set by a test's own call: every request is answered with no ad. */
    public static boolean noFill;

    /**
     * Does nothing here, unlike AdMob.
     */
    public static void initialize(Context context, String appId) {
    }
}
