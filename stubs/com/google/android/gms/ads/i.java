package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's SDK entry: a(Context, String) starts it with the app id. */
public class i {
    /** Set by a test's own call: every request is answered with no ad. */
    public static boolean noFill;

    public static void a(Context context, String appId) {
    }
}
