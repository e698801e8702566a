/*
 * Desktop stand-in for the device side of Controller: a device with no store, ads or analytics.
 * Every call is logged; purchases answer unpaid (nothing is bought, nothing is restored); rating
 * opens the store page through Gdx.net, as AndroidLauncher does.
 */
package com.selrezo.swinging_zoo.game.desktop;

import com.badlogic.gdx.Gdx;
import com.selrezo.swinging_zoo.game.Controller;
import com.selrezo.swinging_zoo.game.SwingingZoo;

public class DesktopController implements Controller {

    private static void log(String call) {
        Gdx.app.log("Device", call);
    }

    @Override
    public void rate_game_android() {
        log("rate_game_android");
        Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.selrezo.swinging_zoo.game.android");
    }

    @Override
    public void rate_game_ios() {
        log("rate_game_ios");
    }

    @Override
    public void like_facebook() {
        log("like_facebook");
    }

    @Override
    public void analytics_player_just_started_the_game() {
        log("analytics: started the game");
    }

    @Override
    public void analytics_player_just_started_level(int _level) {
        log("analytics: started level " + _level);
    }

    @Override
    public void analytics_player_just_completed_level(int _level, int _total_score) {
        log("analytics: completed level " + _level + " with a score of " + _total_score);
    }

    @Override
    public void get_game_object(SwingingZoo game) {
        log("get_game_object");
    }

    @Override
    public void buy_remove_ads() {
        log("buy_remove_ads: no store, nothing bought");
    }

    @Override
    public void buy_premium() {
        log("buy_premium: no store, nothing bought");
    }

    @Override
    public void buy_more_levels() {
        log("buy_more_levels: no store, nothing bought");
    }

    @Override
    public void showBannerAd_big() {
        log("showBannerAd_big: no ad");
    }

    @Override
    public void hideBannerAd() {
        log("hideBannerAd");
    }

    @Override
    public void check_app_purchases(SwingingZoo game) {
        log("check_app_purchases: no store, nothing restored");
    }
}
