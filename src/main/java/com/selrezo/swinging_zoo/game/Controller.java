/*
 * Declares the device-side operations the game calls: store rating, a social like, analytics for
 * game start, level start and level completion with a score, purchases, banner ad display, and
 * hooks that receive the SwingingZoo instance.
 */
package com.selrezo.swinging_zoo.game;

//device methods are here
public interface Controller
{
      public void rate_game_android();
      
      public void rate_game_ios();
      
      public void like_facebook();
      
      public void analytics_player_just_started_the_game();
      
      public void analytics_player_just_started_level(int _level);
      
      public void analytics_player_just_completed_level(int _level,int _total_score);
      
      public void get_game_object(SwingingZoo game);
      
      public void buy_remove_ads();
      
      public void buy_premium();
      
      public void buy_more_levels();
      
      public void showBannerAd_big();
      
      public void hideBannerAd();
      
      public void check_app_purchases(SwingingZoo game);
}
