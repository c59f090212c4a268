package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for AdMob's banner view: a filled request shows a placeholder with the word "Ad". */
public class e extends FrameLayout implements c_2.AnswerTarget {
    private String adUnitId;
    private d_2 adSize;
    private a_2 listener;

    public e(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner; the answer goes to the listener set by then. */
    public void a(c_2 request) {
        request.answer(this);
    }

    /** Releases the banner: drops its listener and its placeholder. */
    public void destroy() {
        listener = null;
        removeAllViews();
    }

    @Override
    public a_2 listener() {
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
