package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's init: a(String) sets the app id, a(Context) starts it. */
public class j {
    /** Set by a test's own call: Audience Network answers every request with no ad. */
    public static boolean noFill;

    public static void a(String appId) {
    }

    public static void a(Context context) {
    }
}
