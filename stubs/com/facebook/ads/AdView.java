package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Audience Network's banner: a filled load shows a placeholder with the word "Ad". */
public class AdView extends FrameLayout {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * No listener is told of a load or a no fill, unlike the SDK.
     */
    public void loadAd() {
        NativeAd.later(() -> {
            if (!com.facebook.FacebookSdk.noFill)
                addView(NativeAdView.placeholder(getContext(), placementId), new LayoutParams(adSize.width, adSize.height));
        });
    }
}
