/*
 * Entry screen that records the device model and the network country, then, when online, downloads
 * a JSON config in the background, copies its fields into AppConfig statics, initializes the
 * Facebook SDK, AdMob and FallbackAds, and opens a home screen chosen by the like flag and
 * country. Offline, a non-cancelable dialog's OK opens MainActivity_Prolikes with no fetch and no
 * SDK setup. Later screens read these statics, so this fetch must finish before they run.
 */
package com.PelmeTro.getproautolikes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class Prolikes_SplashActivity extends Activity
{

	Handler handler;
	private AppConfig config;

	public static String deviceModel;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			View decorView = getWindow().getDecorView();
			// Lay the content out behind the status bar.
			int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			decorView.setSystemUiVisibility(uiOptions);
		}
		setContentView(R.layout.prolikes_activity_splash);

		deviceModel = Build.MODEL;
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Network country ISO codes come back lowercase, which is why later checks use
		// equalsIgnoreCase.
		AppConfig.countryCode = tm.getNetworkCountryIso();

		handler = new Handler();
		config = new AppConfig(this);
		if (config.isNetworkAvailable())
		{
			ConfigLoadTask task = new ConfigLoadTask();
			task.execute();
		}
		else
		{

			showNetworkError();
		}
	}

	void showNetworkError()
	{

		AlertDialog.Builder aliBuilder = new AlertDialog.Builder(this);

		aliBuilder.setTitle(getResources().getString(R.string.app_name));
		aliBuilder.setIcon(R.mipmap.ic_launcher);
		aliBuilder.setMessage("Network Not Available! Please Check your Internet Connection!!");

		aliBuilder.setPositiveButton("OK", new DialogOkListener());

		aliBuilder.setCancelable(false);
		aliBuilder.show();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	class DialogOkListener implements DialogInterface.OnClickListener
	{
		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			// Without a fetch, every AppConfig field keeps whatever value it started with.
			startActivity(new Intent(Prolikes_SplashActivity.this, MainActivity_Prolikes.class));
			finish();
		}
	}

	/*** ASYNC TASK LOAD CONFIG ***/
	public class ConfigLoadTask extends AsyncTask<Void, Void, Void>
	{

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void[] params)
		{
			return fetchConfig(params);
		}

		/**
		 * Lines are joined without separators, which JSON parsing doesn't need. Every failure is
		 * only logged and null is returned, so onPostExecute always runs and the launch goes
		 * ahead.
		 */
		protected Void fetchConfig(Void[] params)
		{
			try
			{
				StringBuilder builder = new StringBuilder();
				HttpURLConnection con = null;
				BufferedReader reader = null;
				try
				{
					URL url = new URL(AppConfig.configUrl);
					con = (HttpURLConnection) url.openConnection();
					BufferedInputStream bin = new BufferedInputStream(con.getInputStream());
					reader = new BufferedReader(new InputStreamReader(bin));

					String line;
					while ((line = reader.readLine()) != null)
					{
						builder.append(line);
					}

					// Parse to JSON object
					if (builder.toString() != null)
						parseConfig(builder.toString());
				}
				catch (MalformedURLException e)
				{
					e.printStackTrace();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
				finally
				{
					// close can throw IOException here; the outer catch logs it.
					if (con != null)
						con.disconnect();
					if (reader != null)
						reader.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void v)
		{
			onFetchFinished(v);
		}

		/**
		 * Parse JSONObject to get config
		 *
		 * @param jsonString
		 * @throws JSONException
		 */
		private void parseConfig(String jsonString) throws JSONException
		{

			// getString throws on the first missing key, so fields assigned before it keep their
			// new values and the rest keep their old ones.
			JSONObject json = new JSONObject(jsonString);
			AppConfig.likeEnabled = json.getString("like");
			AppConfig.latestVersion = json.getString("version");
			AppConfig.accountName = json.getString("accname");
			AppConfig.updateAppUrl = json.getString("update_app_url");
			// Facebook
			AppConfig.fbAppId = json.getString("fb_app_id");
			AppConfig.fbBannerId = json.getString("fb_banner_id");
			AppConfig.fbFullId = json.getString("fb_full_id");
			AppConfig.fbNativeId = json.getString("fb_native_id");

		}

		protected void onFetchFinished(Void result)
		{
			// onPostExecute only delegates here, so the superclass call is made in this method.
			super.onPostExecute(result);

			// The fetched id is set before sdkInitialize so the SDK starts with it.
			FacebookSdk.setApplicationId(AppConfig.fbAppId);
			FacebookSdk.sdkInitialize(getApplicationContext());
			MobileAds.initialize(getApplicationContext(), AppConfig.admobAppId);
			FallbackAds.init(getApplicationContext());

			// A zero delay still defers the launch to a later main-thread message, after this
			// callback returns.
			handler.postDelayed(new LaunchMainRunnable(), 0);
		}

	}

	class LaunchMainRunnable implements Runnable
	{

		@Override
		public void run()
		{
			// Null-safe check. Routing: "true" with US, PH or UY goes to the Activity_CoderPro
			// home; "true" with any other country, e.g. "fr", goes to this package's
			// MainActivity_Prolikes; any other flag goes to the Activity_CoderPro home.
			if ("true".equals(AppConfig.likeEnabled))
			{
				if (AppConfig.countryCode.equalsIgnoreCase("US") || AppConfig.countryCode.equalsIgnoreCase("PH") || AppConfig.countryCode.equalsIgnoreCase("UY"))
				{
					startActivity(new Intent(Prolikes_SplashActivity.this, com.PelmeTro.getproautolikes.Activity_CoderPro.MainActivity_Prolikes.class));
				}
				else
				{
					startActivity(new Intent(Prolikes_SplashActivity.this, MainActivity_Prolikes.class));
				}
			}
			else
			{
				startActivity(new Intent(Prolikes_SplashActivity.this, com.PelmeTro.getproautolikes.Activity_CoderPro.MainActivity_Prolikes.class));
			}

			// Finishing removes the splash, so back from the home screen doesn't return here.
			finish();
		}

	}
}
