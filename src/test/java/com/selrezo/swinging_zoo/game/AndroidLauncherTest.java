/*
 * Drives the Android launcher activity under Robolectric. Each test builds the activity through
 * its full setup, pairs it with a separately made SwingingZoo that has its own Save_Load, then
 * calls launcher methods and checks three things: the intents the shadow activity records, the
 * messages captured by ShadowLog under a tag, or private fields read by reflection. Assertions
 * compare exact log texts, so they break if a message's wording changes. A saved flag is proved by
 * building a second game on the same launcher and reading the flags back from preferences.
 */
package com.selrezo.swinging_zoo.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** AndroidLauncher started by Robolectric from the manifest, only the GL driver shadowed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {
    AndroidLauncher launcher;
    SwingingZoo game;

    @Before
    public void start() {
        // Native loading has to be switched off before the activity is built, because setup runs
        // onCreate and the libGDX initialisation inside it.
        GdxNativesLoader.disableNativesLoading = true;
        // setup() drives create, start and resume, so Gdx.app, the tracker and the billing client
        // already exist when a test body starts.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // This game is apart from the one the activity runs; tests hand it to the launcher where a
        // handler needs a game, and its Save_Load is where purchase flags get written.
        game = new SwingingZoo(launcher);
        game.SAVE_LOAD = new Save_Load(game);
    }

    /**
     * getDeclaredField looks only at the object's exact class, so a field declared on a superclass
     * throws NoSuchFieldException here.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Keeps only the message texts, in the order they were logged, so tests can compare whole
     * lists or count entries.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
    }

    /** Flags as a fresh Save_Load reads them back from the preferences: premium, extra levels, no ads. */
    boolean[] saved() {
        // The Save_Load constructor loads the flags into the new game, so these values come from
        // stored preferences and not from memory set during the test.
        SwingingZoo g = new SwingingZoo(launcher);
        new Save_Load(g);
        return new boolean[] {g.PREMIUM, g.EXTRA_LEVELS, g.NO_ADS};
    }

    Uri opened() {
        // Each call consumes one recorded start, so two link actions need two calls; with no start
        // recorded, i is null and the next line throws NullPointerException.
        Intent i = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getData();
    }

    // onCreate runs through initialize, sets up ads, tracker and billing.
    @Test
    public void activityStarts() throws Exception {
        assertSame(launcher, Gdx.app);
        assertTrue(Gdx.app.getApplicationListener() instanceof SwingingZoo);
        // Both sides must be the same instance, so the launcher keeps the application's tracker
        // rather than making another.
        assertSame(((AnalyticsApplication) launcher.getApplication()).getDefaultTracker(), field(launcher, "mTracker"));
        assertTrue(((BillingClient) field(launcher, "mBillingClient")).isReady());
        // Setup leaves exactly one line under this tag; bannerAdLoadsAgainWhenNoneLoaded counts on
        // it being the first entry.
        assertEquals(1, logs("InterstitialAd").size());
    }

    // like_facebook, both branches.
    @Test
    public void likeFacebookOpensAppPageElseWebPage() {
        // No activity resolves the app URI yet, so like_facebook takes its web-page branch.
        launcher.like_facebook();
        assertEquals("https://www.facebook.com/examplepage/?fref=ts000000000000000", opened().toString());
        Uri fb = Uri.parse("fb://page/000000000000000");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = app.activityInfo.name = "com.facebook.katana";
        // Registering a resolver for this exact VIEW intent makes the package manager report the
        // app as present, so the second call takes the app branch.
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, fb), app);
        launcher.like_facebook();
        assertEquals(fb, opened());
    }

    @Test
    public void rateGameOpensStorePage() {
        launcher.rate_game_android();
        assertEquals("https://play.google.com/store/apps/details?id=com.selrezo.swinging_zoo.game.android", opened().toString());
    }

    // The store stand-in answers unpaid: each flow is launched for its sku, nothing unlocks or is
    // saved, and the empty history restores nothing.
    @Test
    public void unpaidStoreUnlocksNothing() {
        // The order of the expected log lines follows the order of these calls.
        launcher.check_app_purchases(game);
        launcher.buy_premium();
        launcher.buy_remove_ads();
        launcher.buy_more_levels();
        assertEquals(List.of("billing flow for premium_: nothing bought", "billing flow for noads_: nothing bought",
                "billing flow for morelevels_: nothing bought"), logs("BillingClient"));
        assertFalse(game.PREMIUM || game.EXTRA_LEVELS || game.NO_ADS);
        // new boolean[3] is all false, so no flag reached preferences either.
        assertArrayEquals(new boolean[3], saved());
    }

    // A purchase handed to the listener sets and saves the flag of its sku alone (premium also no ads).
    @Test
    public void purchaseSetsAndSavesItsFlag() throws Exception {
        // The listener sets flags on the game it was given, so the game must be handed over before
        // any purchase arrives.
        launcher.get_game_object(game);
        // Reaches the listener through two reflected reads: first the client field on the
        // launcher, then the listener field on the client.
        PurchasesUpdatedListener l = (PurchasesUpdatedListener) field(field(launcher, "mBillingClient"), "listener");
        l.onPurchasesUpdated(BillingClient.BillingResponse.OK, List.of(new Purchase("morelevels_")));
        assertTrue(game.EXTRA_LEVELS);
        // Flags build up across calls: each array keeps the earlier purchases and adds the new
        // one.
        assertArrayEquals(new boolean[] {false, true, false}, saved());
        l.onPurchasesUpdated(BillingClient.BillingResponse.OK, List.of(new Purchase("noads_")));
        assertTrue(game.NO_ADS);
        assertArrayEquals(new boolean[] {false, true, true}, saved());
        l.onPurchasesUpdated(BillingClient.BillingResponse.OK, List.of(new Purchase("premium_")));
        assertTrue(game.PREMIUM);
        assertArrayEquals(new boolean[] {true, true, true}, saved());
    }

    @Test
    public void bannerAdLoadsAgainWhenNoneLoaded() {
        launcher.showBannerAd_big();
        // The ad call is posted to the main looper, and nothing runs until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logs("InterstitialAd").size());
        // The entry at index 1 is the second one, after the single line logged during setup.
        assertTrue(logs("InterstitialAd").get(1).startsWith("load requested"));
    }

    @Test
    public void analyticsSendScreenNames() {
        launcher.analytics_player_just_started_the_game();
        launcher.analytics_player_just_started_level(7);
        launcher.analytics_player_just_completed_level(7, 1234);
        // Each screen name is logged after the tracker id, with the level and score numbers
        // written into the text.
        assertEquals(List.of("UA-00000000-0 screenview: Just started Swinging Zoo",
                "UA-00000000-0 screenview: A player just started level: 7",
                "UA-00000000-0 screenview: A player just completed level: 7 with a score of: 1234"), logs("Tracker"));
    }
}
