/*
 * Routes the screens' ad calls to AdHelper's AdMob ads and, where AdMob has no loaded
 * interstitial, to FallbackAds. The AdMob banner and the Facebook banner both go into the same
 * admobViewContainer.
 */
package com.PelmeTro.getproautolikes;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/** Joins the AdMob ads of AdHelper into the screens, with the Facebook ads in their place when AdMob has none. */
public class InterstitialAds {

    /** Starts AdMob's interstitial and the banner in the screen's admobViewContainer. */
    public static void init(Context context, View rootView) {
        AdHelper.initInterstitial(context);
        AdHelper.initBanner(context, rootView);
    }

    public static void loadBanner(Context context, View rootView) {
        AdHelper.initBanner(context, rootView);
    }

    /** Shows the loaded AdMob interstitial, else the Facebook one. */
    public static void showInterstitial(Context context) {
        // When AdMob's interstitial is missing or still loading the call goes to FallbackAds,
        // which also skips an ad that has not loaded, so a call may show nothing at all.
        if (AdHelper.interstitialAd != null && AdHelper.interstitialAd.isLoaded())
            AdHelper.showInterstitial();
        else
            FallbackAds.show(context);
    }

    /** Puts a Facebook banner into admobViewContainer. */
    public static void loadFallbackBanner(Context context, View rootView) {
        RelativeLayout adLayout = rootView.findViewById(R.id.admobViewContainer);
        // The banner id is read at call time and the size is fixed at 50 dp high.
        AdView bannerAd = new AdView(context, AppConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        // The view is attached before loading; with no AdMob fill HashtagHomeTest finds this
        // AdView as the container's second child.
        adLayout.addView(bannerAd);
        bannerAd.loadAd();
    }
}
