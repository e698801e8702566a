/*
 * Draws the saved best score for the chosen level near the top of the screen, reading entry
 * picked_level - 1 of the loaded top-score list when the level is within its size.
 */
package com.selrezo.swinging_zoo.game;

public class Prev_topscore {
    SwingingZoo game;
    Prev_topscore (SwingingZoo GAME)
    {
        game = GAME;
    }

    void draw_old_top_score()
    {
    if (game.MENU.picked_level < game.SAVE_LOAD.top_score_each_level_array.size|| game.MENU.picked_level == game.SAVE_LOAD.top_score_each_level_array.size) {

        game.ALL_FONTS.old_top_score_font.draw(game.GameBatchStatic, "BEST: " + game.SAVE_LOAD.top_score_each_level_array.get(game.MENU.picked_level - 1), game.scrw/2 + 180, game.scrh/2 + 542);
    }
    }
}
