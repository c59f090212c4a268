/*
 * Each show call builds a new AdMob rewarded ad, starts loading it and shows it from the load
 * callback. Nothing is kept between calls, and if loading fails nothing appears.
 */
package com.PelmeTro.getproautolikes;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RewardedAd;

/** AdMob's rewarded ad, shown as soon as it is loaded. */
public class RewardAds {

    public static void show(Context context) {
        // Final so the anonymous listener can show this same instance once it has loaded.
        final RewardedAd rewardedAd = new RewardedAd(context);
        rewardedAd.setAdUnitId(AppConfig.admobRewardId);
        rewardedAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                rewardedAd.show();
            }
        });
        rewardedAd.loadAd(new AdRequest.Builder().build());
    }
}
