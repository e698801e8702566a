/*
 * Hosts the libGDX game as an Android activity and implements the Controller callbacks the game
 * calls for ads, page and store links, analytics screen views and in-app purchases. Purchases
 * arrive either through the billing listener set up in onCreate or through check_app_purchases.
 * Both paths map each purchased SKU string to one of the activate_ methods. Those set a flag on
 * the current game field and persist it through SAVE_LOAD. The billing client built in onCreate
 * must exist before any buy_ or check_ call, and buy_ calls only open a purchase flow once its
 * connection reports ready.
 */
package com.selrezo.swinging_zoo.game;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

public class AndroidLauncher extends AndroidApplication implements Controller {

	private Tracker mTracker;
	/**
	 * Game instance that purchase activations and the purchase sound act on; get_game_object and
	 * check_app_purchases replace it with the instance the game passes in.
	 */
	SwingingZoo game;
	private BillingClient mBillingClient;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		setup_ads();

		config.useImmersiveMode = true;

		// The SwingingZoo given to initialize is a different object from the one stored in game on
		// the next line, so activations reach the running game only after it hands itself over
		// through get_game_object or check_app_purchases.
		initialize (new SwingingZoo(this), config);

		game = new SwingingZoo(this);

		//Get the default tracker
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		// The cast only succeeds when the app's Application class is AnalyticsApplication, which
		// creates the tracker on first request and returns the same one afterwards.
		mTracker = application.getDefaultTracker();

		// Purchased items will be saved in save items.
		mBillingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
				// Any non-null list is processed whatever the response code; each SKU is checked
				// against all three product ids, so one purchase can trigger at most one matching
				// activation.
				if (purchases != null) {
					for (Purchase purchase : purchases) {
						String token_id = purchase.getSku();
						if (token_id.equals("premium_")) {
							activate_premium();
						}

						if (token_id.equals("morelevels_")) {
							activate_extra_levels();
						}

						if (token_id.equals("noads_")) {
							activate_no_ads();
						}
					}
				}
			}
		}).build();
		// Both callbacks are empty, so readiness is only observed later through isReady in the
		// buy_ methods, and a dropped connection is not restarted here.
		mBillingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(int responseCode) {
			}

			@Override
			public void onBillingServiceDisconnected() {
			}
		});

	}

	@Override
	public void get_game_object(SwingingZoo GAME) {
		game = GAME;
	}

	public void setup_ads(){
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void hideBannerAd() {
	}

	@Override
	public void showBannerAd_big() {
		// The ad object is used on the UI thread because the libGDX render thread calls this
		// method; if no ad is loaded yet, a load is requested so that a later call can show it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}else{
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}

	@Override
	public void like_facebook() {

		String pageId  = "000000000000000";
		String urlFb = "fb://page/"+pageId;

		// Tries the page's app link first; when no activity can handle it, the query returns an
		// empty list and the same intent is redirected to the web address instead.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(urlFb));

		PackageManager packageManager = getPackageManager();
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
		if(list.size() == 0) {
			String urlBrowser = "https://www.facebook.com/examplepage/?fref=ts"+pageId;

			intent.setData(Uri.parse(urlBrowser));
		}
		startActivity(intent);
	}



	@Override
	public void rate_game_android() {
		Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.selrezo.swinging_zoo.game.android");
	}

	@Override
	public void rate_game_ios() {
		Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.selrezo.blackball.game.android");
	}

	@Override
	public void analytics_player_just_started_the_game() {

		mTracker.setScreenName("Just started Swinging Zoo");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

	}

	@Override
	public void analytics_player_just_started_level(int passed_level) {
		mTracker.setScreenName("A player just started level: "+passed_level);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void analytics_player_just_completed_level(int passed_level,int score) {
		// Each event is sent as a screen view whose name carries the values, for example level 3
		// with score 120 gives "A player just completed level: 3 with a score of: 120".
		mTracker.setScreenName("A player just completed level: "+passed_level+" with a score of: "+score);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

	}

	@Override
	public void buy_premium() {

		// When the billing connection is not ready this call does nothing and gives the player no
		// feedback; the result of a launched flow arrives in onPurchasesUpdated.
		if(mBillingClient.isReady()) {
			BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSku("premium_").setType(BillingClient.SkuType.INAPP);
			mBillingClient.launchBillingFlow(this, builder.build());
		}
	}

	@Override
	public void buy_remove_ads() {


		if(mBillingClient.isReady()) {
			BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSku("noads_").setType(BillingClient.SkuType.INAPP);
			mBillingClient.launchBillingFlow(this, builder.build());

		}

	}

	@Override
	public void buy_more_levels() {

		if(mBillingClient.isReady()) {
			BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSku("morelevels_").setType(BillingClient.SkuType.INAPP);
			mBillingClient.launchBillingFlow(this, builder.build());

		}

	}

	@Override
	public void check_app_purchases(SwingingZoo GAME) {

		game = GAME;
		// Runs asynchronously; only an OK response with a non-null list is processed, and every
		// recognised SKU both activates its feature on the passed game and plays the diamond sound
		// at the game's volume.
		mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, new PurchaseHistoryResponseListener() {
			@Override
			public void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchasesList) {
				if (responseCode == BillingClient.BillingResponse.OK && purchasesList != null) {

					for (Purchase purchase : purchasesList) {

						String compare = purchase.getSku();

						Gdx.app.log("TOKEN BOUGHT ID: ",""+compare);

						// Process it
							if (compare.equals("premium_")) {
								activate_premium();
								game.ALL_SOUNDS.diamond.play(game.ALL_SOUNDS.VOLUME);
							}


							if (compare.equals("morelevels_")) {
								activate_extra_levels();
								game.ALL_SOUNDS.diamond.play(game.ALL_SOUNDS.VOLUME);
							}

							if (compare.equals("noads_")) {
								activate_no_ads();
								game.ALL_SOUNDS.diamond.play(game.ALL_SOUNDS.VOLUME);
							}


					}
				}
			}
		});

	}

	/**
	 * Each activate_ method needs game to be non-null; it sets the in-memory flag first and then
	 * asks SAVE_LOAD to persist it.
	 */
	void activate_premium() {

		game.PREMIUM = true;
		game.SAVE_LOAD.save_premium();
	}

	void activate_extra_levels() {

		game.EXTRA_LEVELS = true;
		game.SAVE_LOAD.save_extra_levels();
	}

	void activate_no_ads() {

		game.NO_ADS = true;
		game.SAVE_LOAD.save_no_ads();

	}
}
