/*
 * Loads the game's bitmap fonts from .fnt descriptors when constructed, each with its own glyph
 * page textures, so it needs a running libGDX context.
 */
package com.selrezo.swinging_zoo.game.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Font {

    /**
     * Each BitmapFont owns the textures it loaded and frees them only on dispose().
     */
    public BitmapFont old_top_score_font = new BitmapFont(Gdx.files.internal("font/old_top_score.fnt"));
    public BitmapFont score_font = new BitmapFont(Gdx.files.internal("font/score.fnt"));
    public BitmapFont score_font_blue = new BitmapFont(Gdx.files.internal("font/score_b.fnt"));
    public BitmapFont game_over_won_score_font = new BitmapFont(Gdx.files.internal("font/points_count_up_win_lose.fnt"));
    public BitmapFont level_font = new BitmapFont(Gdx.files.internal("font/level_number.fnt"));
    /**
     * Loads the same file as level_font into a separate BitmapFont, so color or scale set on one
     * does not change the other.
     */
    public BitmapFont level_font_current_level = new BitmapFont(Gdx.files.internal("font/level_number.fnt"));
    public BitmapFont collected_font = new BitmapFont(Gdx.files.internal("font/animals_collected.fnt"));
    public BitmapFont level_game_font = new BitmapFont(Gdx.files.internal("font/level_game.fnt"));
    public BitmapFont score_win_loss_font = new BitmapFont(Gdx.files.internal("font/score_win_loss.fnt"));
    public BitmapFont score_top_font = new BitmapFont(Gdx.files.internal("font/top_score.fnt"));
    public BitmapFont mission_score_font = new BitmapFont(Gdx.files.internal("font/mission_score.fnt"));
    public BitmapFont mission_text_font = new BitmapFont(Gdx.files.internal("font/mission_text.fnt"));

}
