/*
 * Robolectric tests of the start screen in this package: the Start, Rate, More and Share buttons,
 * the update dialog, the rating-then-exit flow on Back, and its banner and native ads. setUp fixes
 * AppConfig's static fields before every test, since the screen reads them and other tests change
 * them, and tearDown clears the Facebook no-fill flag. Started intents are popped with
 * getNextStartedActivity, which gives null when nothing was started.
 */
package com.PelmeTro.getproautolikes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.PelmeTro.getproautolikes.ratting_CoderPro.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * The store address that the Rate button and a high rating open.
     */
    private static final String STORE = "market://details?id=com.PelmeTro.getproautolikes";

    @Before
    public void setUp() {
        // Like on with country "US" gives the plain "Rate" button; version "1.0" is the baseline
        // that the update test raises.
        AppConfig.likeEnabled = "true";
        AppConfig.countryCode = "US";
        AppConfig.latestVersion = "1.0";
        AppConfig.accountName = "dev";
    }

    @After
    public void tearDown() {
        com.facebook.FacebookSdk.noFill = false;
    }

    private MainActivity_Prolikes start() {
        MainActivity_Prolikes screen = Robolectric.setupActivity(MainActivity_Prolikes.class);
        // idle runs only the posts already due; the clock is not moved ahead.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private Intent click(MainActivity_Prolikes screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void startOpensHashtagHome() {
        // Start opens the hashtag home in Activity_CoderPro.
        assertEquals(com.PelmeTro.getproautolikes.Activity_CoderPro.MainActivity_Prolikes.class.getName(),
                click(start(), R.id.ll_start).getComponent().getClassName());
    }

    @Test
    public void rateFollowsLikeFlagAndCountry() throws Exception {
        // Three cases: "US" with like on shows "Rate" and opens the store, "IN" shows "FB Liker"
        // and opens the liker screen, and like off opens the store again.
        MainActivity_Prolikes screen = start();
        assertEquals("Rate", ((TextView) screen.findViewById(R.id.tv_rate)).getText().toString());
        assertEquals(STORE, click(screen, R.id.ll_rate).getDataString());

        AppConfig.countryCode = "IN";
        // A new screen is started after each change so the new value is in place when it is
        // created.
        screen = start();
        assertEquals("FB Liker", ((TextView) screen.findViewById(R.id.tv_rate)).getText().toString());
        screen.findViewById(R.id.ll_rate).performClick();
        // follow builds the liker activity so its WebView's last loaded URL can be read.
        Prolikes_LikeActivity liker = (Prolikes_LikeActivity) Start.follow(screen);
        assertEquals("https://m.facebook.com/", shadowOf(liker.webView).getLastLoadedUrl());

        AppConfig.likeEnabled = "false";
        assertEquals(STORE, click(start(), R.id.ll_rate).getDataString());
    }

    @Test
    public void moreOpensDeveloperPage() {
        assertEquals("https://play.google.com/store/apps/developer?id=dev", click(start(), R.id.ll_more).getDataString());
    }

    @Test
    public void shareStartsChooser() {
        assertEquals(Intent.ACTION_CHOOSER, click(start(), R.id.ll_share).getAction());
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseOkOpensUpdateUrl() {
        // "2.0" against setUp's "1.0" brings up the update dialog; its OK must open updateAppUrl
        // and close the dialog.
        AppConfig.latestVersion = "2.0";
        AppConfig.updateAppUrl = "http://update";
        MainActivity_Prolikes screen = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The positive button is a view of the dialog's own layout, found by id rather than
        // through getButton.
        dialog.findViewById(R.id.dialog_button_positive).performClick();
        assertEquals("http://update", shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backRatesFirstThenAsksToExit() {
        MainActivity_Prolikes screen = start();
        // The first back press shows the rating dialog; submitting it without touching the stars
        // opens the store.
        screen.onBackPressed();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.rating_submit).performClick();
        assertEquals(STORE, shadowOf(screen).getNextStartedActivity().getDataString());

        // Once a rating was submitted, Back shows the exit dialog instead, and the same
        // negative-then-positive checks as in HashtagHomeTest follow.
        screen.onBackPressed();
        android.support.v7.app.AlertDialog exit = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing() || screen.isFinishing());
        screen.onBackPressed();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lowRatingThanksWithoutStore() {
        MainActivity_Prolikes screen = start();
        screen.onBackPressed();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rating_stars)).setRating(2);
        rating.findViewById(R.id.rating_submit).performClick();
        assertEquals("Your Rating Submitted Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void showsBannerAndNativeAd() {
        MainActivity_Prolikes screen = start();
        ViewGroup banner = screen.findViewById(R.id.admobViewContainer);
        // The banner container's first child is an AdMob AdView.
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        ViewGroup nativeAd = screen.findViewById(R.id.native_ad_container);
        assertEquals("Ad", ((TextView) nativeAd.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedNativeAdGivesWayToAdMobBanner() {
        // With the Facebook native ad failing, the native container holds an AdMob banner instead,
        // and 0 is View.VISIBLE.
        com.facebook.FacebookSdk.noFill = true;
        ViewGroup nativeAd = (ViewGroup) start().findViewById(R.id.native_ad_container);
        com.google.android.gms.ads.AdView banner = (com.google.android.gms.ads.AdView) nativeAd.getChildAt(0);
        assertEquals(0, banner.getVisibility());
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }
}
