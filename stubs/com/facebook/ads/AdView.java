package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Audience Network's banner: a filled load shows a placeholder with the word "Ad". */
public class AdView extends FrameLayout {
    private final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        NativeAd.later(() -> {
            if (!com.facebook.j.noFill)
                addView(NativeAdView.placeholder(getContext(), placementId));
        });
    }
}
