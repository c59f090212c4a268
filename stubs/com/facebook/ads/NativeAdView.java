package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Stand-in for Audience Network's native ad template: render gives a placeholder with the word "Ad". */
public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    /**
     * Ignores the type and the ad's content and returns a text placeholder.
     */
    public static View render(Context context, NativeAd ad, Type type) {
        return placeholder(context, ad.placementId);
    }

    static TextView placeholder(Context context, String placementId) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setContentDescription(placementId);
        return view;
    }
}
