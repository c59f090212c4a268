package com.PelmeTro.getproautolikes;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.h;

public class AdHelper {

    /**
     * Interstitial Ad
     */
    public static h interstitialAd;

    /**
     * Banner Ad for Admob
     */
    private static com.google.android.gms.ads.e bannerAd;
    /**
     * Load a new interstitial ad request
     */
    public static void loadInterstitial() {
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2().a();
        interstitialAd.a(adRequest);
    }

    /**
     * Initialize the interstitial ad
     *
     * @param context - Activity context
     */
    public static void initInterstitial(final Context context) {
        interstitialAd = new h(context);
        interstitialAd.a(AppConfig.admobInterstitialId);

        interstitialAd.a(new com.google.android.gms.ads.a_2() {
            @Override
            public void a() {
                showInterstitial();
            }

            @Override
            public void a(int errorCode) {
                super.a(errorCode);
                FallbackAds.show(context);
            }

            @Override
            public void b() {
                super.b();
            }

            @Override
            public void c() {
                super.c();
            }

            @Override
            public void d() {
                super.d();
            }
        });

        loadInterstitial();
    }

    /**
     * Initialize the banner ad
     *
     * @param context - Activity context
     * @param rootView - Root view of the activity layout
     */
    public static void initBanner(final Context context, final View rootView) {

        RelativeLayout adLayout = (RelativeLayout) rootView.findViewById(R.id.admobViewContainer);


        bannerAd = new com.google.android.gms.ads.e(context);
        bannerAd.setAdUnitId(AppConfig.admobBannerId);
        bannerAd.setAdSize(com.google.android.gms.ads.d_2.g);
        adLayout.addView(bannerAd);
        bannerAd.setVisibility(View.GONE);
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2().b("").a();
        bannerAd.a(adRequest);
        bannerAd.setAdListener(new com.google.android.gms.ads.a_2() {
            @Override
            public void a() {
                super.a();
                bannerAd.setVisibility(View.VISIBLE);
            }
            @Override
            public void a(int errorCode) {
                super.a(errorCode);
                InterstitialAds.loadFallbackBanner(context, rootView);
            }

            @Override
            public void b() {
                super.b();
            }

            @Override
            public void c() {
                super.c();
            }

            @Override
            public void d() {
                super.d();
            }
        });
    }

    /**
     * Show Interstitial Ad
     */
    public static void showInterstitial() {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
    }
}
