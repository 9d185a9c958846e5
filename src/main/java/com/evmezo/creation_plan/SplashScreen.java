/*
 * Runs all startup work inside one try block whose catch rethrows any failure unchanged through
 * rethrow. Navigation is posted 2500 ms ahead while billing setup proceeds asynchronously, so this
 * code does not fix which of the two finishes first. The static saveBoolean and saveString helpers
 * write single values to the "myPref" preferences.
 */
package com.evmezo.creation_plan;

import A6.c_2;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.FirebaseApp;

import app.ui.listeners.IllustrationState;
import app.ui.listeners.AppLovinInitListener;
import app.ui.listeners.SplashNavigateTask;
import app.ui.listeners.SplashBillingSetupListener;
import app.ui.listeners.SplashAcknowledgeListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.plan.listeners.PublicFunctions;

import java.util.Objects;

/**
 * Startup screen: it loads the font adjustment, computes IllustrationState.r_pixel, sets the ad SDK privacy
 * flags, schedules navigation and starts the billing client setup.
 */
public class SplashScreen extends AppCompatActivity {

	public static final int	DEFAULT_FLAG=0;

	/**
	 * Built and connected in onCreate; the billing setup listener also receives it.
	 */
	public BillingClient consentManager;

	public TextView premiumText;
	
	/**
	 * Created at construction with this activity, before onCreate runs.
	 */
	public final SplashAcknowledgeListener startupHelper = new SplashAcknowledgeListener (this);

	/**
	 * apply() updates the in-memory preferences at once and writes to disk in the background,
	 * without reporting failure.
	 */
	public static void saveBoolean(SplashScreen screen,Context splashScreen, String key, Boolean value) {
                SharedPreferences sharedPreferences = splashScreen.getSharedPreferences("myPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(key, value);
                editor.apply();
            }

            /**
             * Same write path as saveBoolean, for a string value.
             */
            public static void saveString(SplashScreen screen,Context splashScreen, String key, String value) {
                SharedPreferences sharedPreferences = splashScreen.getSharedPreferences("myPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(key, value);
                editor.apply();
            }

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		try {

			super.onCreate(savedInstanceState);

			requestWindowFeature(Window.FEATURE_NO_TITLE);

			Objects.requireNonNull (getSupportActionBar()).hide();

			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

			setContentView(R.layout.activity_splash_screen);

			TextView subHeading = findViewById(R.id.tvSubHeading);

			premiumText = findViewById(R.id.tvPremium);

			String file = "ProfileData";

			SharedPreferences profilePrefs = getSharedPreferences(file, MODE_PRIVATE);

			// Defaults to 5 when unset; a stored value that is not an integer makes parseInt throw
			// NumberFormatException, which leaves onCreate through the catch.
			IllustrationState.r_fontSizeAdjValue = Integer.parseInt(profilePrefs.getString("p_font_adj_value", "5"));

			DisplayMetrics disp_metrics = new DisplayMetrics();

			getWindowManager().getDefaultDisplay().getMetrics(disp_metrics);

			PublicFunctions.loadLocale(this);

			double r_pixel_factor	=	5;

			// Same formula as the help pop-up: at font scale 1 this is 5 x 2.625 = 13.125, and the
			// default adjustment of 5 gives (5 - 3) + 13 = 15.
			double low_pixel_factor	=	(	TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_SP,(float) r_pixel_factor,disp_metrics)	*	2.625	/	disp_metrics.density	);

			IllustrationState.r_pixel = ( IllustrationState.r_fontSizeAdjValue - 3  ) + (int) Math.round( low_pixel_factor );

			FirebaseApp.initializeApp(this);

			// These privacy settings are applied before initializeSdk below, so they are in place
			// when the SDK starts.
			com.applovin.sdk.AppLovinPrivacySettings.setHasUserConsent(false, this);

			com.applovin.sdk.AppLovinPrivacySettings.setIsAgeRestrictedUser(false, this);

			com.applovin.sdk.AppLovinPrivacySettings.setDoNotSell(true, this);

			com.applovin.sdk.AppLovinSdk.getInstance( this ).initializeSdk(new AppLovinInitListener());

			// The no-argument Handler uses the calling thread's Looper, here the main thread, so
			// the navigation task runs on that thread after 2500 ms.
			final Handler handler = new Handler();

			handler.postDelayed(new SplashNavigateTask(this), 2500);

			c_2 purchasesUpdatedListener = new c_2(12);

			// The billing builder requires enablePendingPurchases before build; startConnection
			// returns at once and reports the outcome to the setup listener.
			consentManager = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();

			consentManager.startConnection(new SplashBillingSetupListener(this,consentManager) );

		} catch (Throwable error) {

			throw rethrow(error);

		}
	}

	// Rethrows any throwable unchanged, checked ones included
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so no check happens at run time and the compiler accepts a
		// checked throwable here. The RuntimeException return type only lets callers write throw
		// rethrow(e).
		throw (T) thrown;
	}

}
