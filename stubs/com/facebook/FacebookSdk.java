package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's init: setApplicationId sets the app id, sdkInitialize starts it. */
public class FacebookSdk {
    /** Set by a test's own call: Audience Network answers every request with no ad. */
    public static boolean noFill;

    /**
     * Both calls do nothing, unlike the SDK's.
     */
    public static void setApplicationId(String appId) {
    }

    public static void sdkInitialize(Context context) {
    }
}
