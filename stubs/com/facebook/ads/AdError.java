package com.facebook.ads;

/** Stand-in for Audience Network's error: the reason an ad did not load. */
public class AdError {
    /**
     * Carries a message only, no error code.
     */
    public final String message;

    AdError(String message) {
        this.message = message;
    }
}
