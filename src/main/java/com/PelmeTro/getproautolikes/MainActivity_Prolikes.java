/*
 * Home screen that routes four menu entries and an ad button to store pages, a share chooser or
 * other screens, and surrounds them with ads. onCreate wires the views, starts a banner and a
 * native ad, compares the installed version with the fetched one, and builds an exit dialog whose
 * own native ad is filled in when it loads. Back press shows the rating dialog until the stored
 * rate flag changes, and the exit dialog after that. The static instance field refers to the live
 * activity from onCreate until onDestroy and is used as context by the click and rating handlers.
 */
package com.PelmeTro.getproautolikes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.PelmeTro.getproautolikes.ratting_CoderPro.RatingDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity_Prolikes extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Set in onCreate and cleared in onDestroy only while it still refers to this activity.
	 */
	public static AppCompatActivity instance;
	LinearLayout headerLayout;
	LinearLayout startLayout, rateLayout, moreLayout, shareLayout;
	ImageView menuAddButton;
	CardView cardView;
	/**
	 * Holds the rate flag that decides what a back press shows.
	 */
	AppConfig likeStorage;

	ImageView rateIcon;
	TextView rateText;
	int screenWidth;
	android.support.v7.app.AlertDialog.Builder exitDialogBuilder;
	private AdView bannerAdView;
	android.support.v7.app.AlertDialog exitDialog;
	View exitDialogView;
	private NativeAd fbNativeAd;
	/**
	 * Last value reported by the rating bar; it starts at 5 to match setRating(5), so an untouched
	 * submit counts as five stars.
	 */
	float rating = 5;
	private AppConfig updateChecker;
	private String versionName;
	AlertDialog updateDialog = null;

	/**
	 * On success the rendered native view replaces whatever the container holds; on error a
	 * medium-rectangle AdMob banner is appended to the same container and kept hidden until it
	 * loads.
	 */
	public void loadNativeAd(final Activity activity) {
		final LinearLayout nativeAdLayout = activity.findViewById(R.id.native_ad_container);
		final NativeAd fbAd = new NativeAd(activity, AppConfig.fbNativeId);
		fbAd.setAdListener(new NativeAdListener() {
			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// Native ad failed: show an AdMob banner in its place
				bannerAdView = new AdView(activity);
				bannerAdView.setAdUnitId(AppConfig.admobBannerId);
				bannerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
				nativeAdLayout.addView(bannerAdView);
				bannerAdView.setVisibility(View.GONE);
				AdRequest adRequest = new AdRequest.Builder().build();
				bannerAdView.loadAd(adRequest);
				bannerAdView.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						bannerAdView.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
					}

					@Override
					public void onAdClosed() {
						super.onAdClosed();
					}

					@Override
					public void onAdLeftApplication() {
						super.onAdLeftApplication();
					}

					@Override
					public void onAdOpened() {
						super.onAdOpened();
					}
				});
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Identity check, so only this request's ad is rendered into the container.
				if (ad == fbAd) {
					nativeAdLayout.setVisibility(View.VISIBLE);
					View adView = NativeAdView.render(activity, fbAd, NativeAdView.Type.HEIGHT_300);
					// Clearing first stops repeated loads from stacking views in the container.
					nativeAdLayout.removeAllViews();
					nativeAdLayout.addView(adView);
				}
			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}

			@Override
			public void onMediaDownloaded(Ad ad) {

			}
		});
		fbAd.loadAd();
	}

	/**
	 * onRatingChanged keeps rating current, and submit reads that field: 4 or more opens the store
	 * listing, lower scores only show a toast. Example: the user drags to 3 and submits, so a
	 * toast appears. Both outcomes write "false" to the rate flag, so later back presses reach the
	 * exit dialog.
	 */
	public void showRatingDialog() {
		RatingDialog ratingDialog = new RatingDialog(this);
		ratingDialog.setRatingListener(new RatingDialog.RatingListener() {
			@Override
			public void onRatingSubmitted(float rate) {
				likeStorage.setRateFlag("false");
				if (rating >= 4) {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + instance.getPackageName())));
					} catch (ActivityNotFoundException anfe) {
					}
				} else {
					Toast.makeText(instance, "Your Rating Submitted Successfully...", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onCancelled() {
			}

			@Override
			public void onRatingChanged(float rate) {
				rating = rate;
			}
		});
		ratingDialog.setRating(5);
		ratingDialog.show();
	}

	@Override
	public void onBackPressed() {
		try {
			// A flag of "true", an empty string or a single space shows the rating dialog; any
			// other value, such as the "false" written on submit, goes to the exit dialog.
			if (likeStorage.getRateFlag().equalsIgnoreCase("true") || likeStorage.getRateFlag().equalsIgnoreCase("") || likeStorage.getRateFlag().equalsIgnoreCase(" ")
					|| (likeStorage.getRateFlag() == null)) {

				showRatingDialog();
			} else {

				// The exit dialog's native ad is requested again only while none is loaded; its
				// listener puts the rendered view inside the dialog.
				if (!fbNativeAd.isAdLoaded())
					fbNativeAd.loadAd();
				exitDialog.show();
			}
		} catch (Exception e) {
			// Any exception on this path closes the activity, so back press always has an effect.
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.menu_Add:
			// The ad button only shows an interstitial and does not navigate.
			InterstitialAds.showInterstitial(getApplicationContext());
			break;
		case R.id.ll_start:
			InterstitialAds.showInterstitial(getApplicationContext());
			// Opens the class with the same simple name in the Activity_CoderPro package, not this
			// activity.
			startActivity(new Intent(instance, com.PelmeTro.getproautolikes.Activity_CoderPro.MainActivity_Prolikes.class));
			instance.overridePendingTransition(R.anim.right_in, R.anim.left_out);
			break;
		case R.id.ll_rate:

			// With likes enabled, US, PH and UY open the store page while other countries open
			// Prolikes_LikeActivity; with likes disabled it always opens the store page. These are
			// the same branches onCreate uses to label this entry.
			if ((AppConfig.likeEnabled.equals("true"))) {
				if (AppConfig.countryCode.equalsIgnoreCase("US") || AppConfig.countryCode.equalsIgnoreCase("PH") || AppConfig.countryCode.equalsIgnoreCase("UY")) {
					try {
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse("market://details?id=" + getApplication().getPackageName()));
						startActivity(i);
					} catch (ActivityNotFoundException anfe) {
					}
					// The transition is applied even when no store app handled the intent.
					instance.overridePendingTransition(R.anim.right_in, R.anim.left_out);

				} else {
					InterstitialAds.showInterstitial(getApplicationContext());
					startActivity(new Intent(this, Prolikes_LikeActivity.class));
					instance.overridePendingTransition(R.anim.right_in, R.anim.left_out);

				}
			} else {
				try {
					final Intent intentReview = new Intent(Intent.ACTION_VIEW)
							.setData(Uri.parse("market://details?id=" + getApplication().getPackageName()));
					startActivity(intentReview);
				} catch (final ActivityNotFoundException e) {
				}
				instance.overridePendingTransition(R.anim.right_in, R.anim.left_out);

			}
			break;
		case R.id.ll_more:
			try {
				// Opens the developer listing named by the fetched accountName.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + AppConfig.accountName)));
			} catch (ActivityNotFoundException anfe) {
			}
			instance.overridePendingTransition(R.anim.right_in, R.anim.left_out);
			break;
		case R.id.ll_share:
			try {
				// Plain-text share of this app's store link through the system chooser; any
				// failure is ignored.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, "4 Liker");
				share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
				startActivity(Intent.createChooser(share, "4 Liker"));
			} catch (Exception e) {
			}
			instance.overridePendingTransition(R.anim.right_in, R.anim.left_out);
			break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prolikes_activity_start);
		View rootView = this.getWindow().getDecorView().getRootView();
		InterstitialAds.loadBanner(getApplicationContext(), rootView);

		instance = this;
		likeStorage = new AppConfig(this);

		headerLayout = findViewById(R.id.header);
		startLayout = findViewById(R.id.ll_start);
		rateLayout = findViewById(R.id.ll_rate);
		moreLayout = findViewById(R.id.ll_more);
		shareLayout = findViewById(R.id.ll_share);
		menuAddButton = findViewById(R.id.menu_Add);
		cardView = findViewById(R.id.card_view);
		rateIcon = findViewById(R.id.iv_rate);
		rateText = findViewById(R.id.tv_rate);
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		// Example: on a 1080-pixel-wide screen the ad button gets 15%, i.e. 162 px, and a right
		// margin of -2160/100 = -21 px, truncated toward zero, pushing it slightly past the
		// parent's right edge.
		RelativeLayout.LayoutParams menuIconParam = new RelativeLayout.LayoutParams(screenWidth * 15 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
		menuIconParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		menuIconParam.rightMargin = -2 * screenWidth / 100;

		menuAddButton.setLayoutParams(menuIconParam);
		menuAddButton.setAdjustViewBounds(true);

		menuAddButton.setOnClickListener(this);
		startLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);

		loadNativeAd(this);

		/*** UPDATE APP ***/
		// Initialize preferences
		updateChecker = new AppConfig(this);
		// Get current version name
		try {
			// If the lookup fails, versionName stays null.
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Show dialog if new version available
		if (updateChecker.isNetworkAvailable()) {
			// Both sides are parsed as floats, so an installed "1.5" against a latest "2.0" shows
			// the dialog. latestVersion is set by the splash screen's config fetch.
			if (Float.parseFloat(versionName) < Float.parseFloat(AppConfig.latestVersion)) {
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view = inflater.inflate(R.layout.prolikes_dialog_update, null);
				TextView buttonOk = view.findViewById(R.id.dialog_button_positive);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setView(view);
				updateDialog = builder.create();
				// Not cancelable, so only the button dismisses it, after launching the update URL.
				updateDialog.setCancelable(false);
				buttonOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateAppUrl)));
						updateDialog.cancel();
					}
				});
				updateDialog.show();
			}
		}

		// The label and icon follow the same country split as the rate click; with likes disabled
		// only the icon is set and the text keeps its layout value.
		if ((AppConfig.likeEnabled.equals("true"))) {
			if (AppConfig.countryCode.equalsIgnoreCase("US") || AppConfig.countryCode.equalsIgnoreCase("PH") || AppConfig.countryCode.equalsIgnoreCase("UY")) {
				rateText.setText("Rate");
				rateIcon.setImageResource(R.drawable.ic_rate);
			} else {
				rateText.setText("FB Liker");
				rateIcon.setImageResource(R.drawable.ic_like);
			}
		} else {
			rateIcon.setImageResource(R.drawable.ic_rate);
		}

		// Created but not loaded here; its first load happens on the first back press that reaches
		// the exit dialog.
		fbNativeAd = new NativeAd(this, AppConfig.fbNativeId);

		exitDialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);
		exitDialogView = getLayoutInflater().inflate(R.layout.prolikes_exit_dialog, null);
		exitDialogBuilder.setView(exitDialogView);
		exitDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Declining to exit shows an interstitial and keeps the activity open.
				InterstitialAds.showInterstitial(getApplicationContext());
				dialog.cancel();
			}
		});

		exitDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				finish();
			}
		});
		exitDialog = exitDialogBuilder.create();


		fbNativeAd.setAdListener(new NativeAdListener() {

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onError(Ad ad, AdError adError) {

			}

			@Override
			public void onAdLoaded(Ad ad) {
				View adView = NativeAdView.render(MainActivity_Prolikes.this, fbNativeAd, NativeAdView.Type.HEIGHT_300);
				// The rendered ad goes into the exit dialog's own layout, not the screen's native
				// container.
				LinearLayout nativeAdLayout = exitDialogView.findViewById(R.id.native_ad_fb);
				nativeAdLayout.addView(adView);
			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}

			@Override
			public void onMediaDownloaded(Ad ad) {

			}
		});

	}

	@Override
	public void onDestroy() {
		// Releases both ad objects; instance is cleared only if it still points here, so a newer
		// activity keeps its reference.
		fbNativeAd.destroy();
		if (bannerAdView != null)
			bannerAdView.destroy();
		if (instance == this)
			instance = null;
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
