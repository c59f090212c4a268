package com.PelmeTro.getproautolikes;

import android.content.Context;

import com.google.android.gms.ads.RewardedAd;

/** AdMob's rewarded ad, shown as soon as it is loaded. */
public class RewardAds {

    public static void show(Context context) {
        final RewardedAd rewardedAd = new RewardedAd(context);
        rewardedAd.a(AppConfig.admobRewardId);
        rewardedAd.a(new com.google.android.gms.ads.a_2() {
            @Override
            public void a() {
                rewardedAd.b();
            }
        });
        rewardedAd.a(new com.google.android.gms.ads.c_2.a_2().a());
    }
}
