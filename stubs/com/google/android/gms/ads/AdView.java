package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for AdMob's banner view: a filled request shows a placeholder with the word "Ad". */
public class AdView extends FrameLayout implements AdRequest.AnswerTarget {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads a banner; the answer goes to the listener set by then. */
    public void loadAd(AdRequest request) {
        // Unlike AdMob, which throws at once when the size or unit id is unset, no check is made
        // here.
        request.answer(this);
    }

    /** Releases the banner: drops its listener and its placeholder. */
    public void destroy() {
        listener = null;
        removeAllViews();
    }

    @Override
    public AdListener listener() {
        return listener;
    }

    @Override
    public void fill() {
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        ad.setContentDescription(adUnitId);
        addView(ad, new LayoutParams(adSize.width, adSize.height));
    }
}
