package com.facebook.ads;

/** Stand-in for Audience Network's native ad listener: b(Ad) loaded, onError(Ad, AdError) failed, a, c, d its other events. */
public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void a(Ad ad);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);
}
