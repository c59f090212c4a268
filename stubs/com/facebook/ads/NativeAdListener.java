package com.facebook.ads;

/** Stand-in for Audience Network's native ad listener: onAdLoaded, onError, and the ad's other events. */
public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onAdLoaded(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
