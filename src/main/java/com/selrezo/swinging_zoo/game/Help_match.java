/*
 * Keeps a list of hint markers and draws a 2-match or 3-match sprite at each one with a pulsing
 * transparency, skipping the drawing while super mode is active. The width of each stored
 * rectangle only tags which sprite to use. The fade value rises and falls only while draw_help
 * actually draws. reset_all empties the list and restarts the pulse from zero.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class Help_match {

    SwingingZoo game;
    Array<Rectangle> help_matches_array;
    float fade;
    boolean FADE_REVERSE;

    Help_match(SwingingZoo GAME) {

        game = GAME;

        help_matches_array = new Array<Rectangle>();

        fade = 0;

        FADE_REVERSE = false;

    }

    void add_new_help_2_matches(float X, float Y) {

        Rectangle rect = new Rectangle();
        rect.x = X;
        // The 2-match hint sits 130 units below the given Y, and width 2 is the tag draw_help
        // checks.
        rect.y = Y-130;
        rect.width = 2;
        rect.height = 2;

        help_matches_array.add(rect);
    }

    void add_new_help_3_matches(float X, float Y) {

        Rectangle rect = new Rectangle();
        rect.x = X;
        // The 3-match hint sits 260 units below Y, and width 3 selects its sprite; height is not
        // read here.
        rect.y = Y-260;
        rect.width = 3;
        rect.height = 4;

        help_matches_array.add(rect);
    }

    void fade_it() {

        // Alpha climbs 0.01 per call to a 0.30 cap, which takes 30 calls, then drops 0.02 per call
        // back to 0, which takes 15 calls.
        if (!FADE_REVERSE) {

            fade+=0.01f;

            if (fade>=0.30f) {

                fade = 0.30f;

                FADE_REVERSE = true;
            }
        }

        else if (FADE_REVERSE) {

            fade-=0.02f;

            if (fade<=0) {

                fade=0;
                FADE_REVERSE=false;
            }
        }
    }

    void draw_help() {

        if (help_matches_array.size > 0 && !game.SUPER_SPIN.SUPER_MODE_ACTIVE) {

            for (Rectangle help_rect : help_matches_array) {

                if (help_rect.width==2) {

                    game.SPRITES.match_2_sprite.setPosition(help_rect.x, help_rect.y);
                    game.SPRITES.match_2_sprite.draw(game.GameBatch, fade);
                }

                if (help_rect.width==3) {

                    game.SPRITES.match_3_sprite.setPosition(help_rect.x, help_rect.y);
                    game.SPRITES.match_3_sprite.draw(game.GameBatch, fade);
                }
            }

            // The pulse advances once per frame only when something was drawn, so it freezes while
            // the list is empty or super mode is on.
            fade_it();
        }
    }

    void reset_all() {

        help_matches_array.clear();

        fade = 0;
        FADE_REVERSE = false;
    }
}
