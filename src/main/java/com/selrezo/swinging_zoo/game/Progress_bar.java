/*
 * Tracks how far the player is into a level as a sprite index from 0 to 30, and runs a short
 * grow-then-shrink pulse on the bar's scale. update_progress_bar recomputes the index,
 * progress_effect advances the pulse one step per call, and reset_all puts both back to rest.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;

//Bar showing how far the player has progressed into the level

public class Progress_bar {
SwingingZoo game;
int which_sprite_to_show;
boolean ANIMATION_EFFECT_ACTIVE,ANIMATION_EFFECT_REVERSE;
float scale_progression_bar;

Progress_bar(SwingingZoo GAME)
{
    game = GAME;
    which_sprite_to_show = 0;
    ANIMATION_EFFECT_ACTIVE = false;
    ANIMATION_EFFECT_REVERSE = false;
    scale_progression_bar = 0;
}

void update_progress_bar()
{
    // Five grid cells make one row, so grid_size 50 gives 10 rows; with 4 rows added the ratio is
    // 0.4 and the index is (int)(30 * 0.4) = 12.
    int rows_grid_total = (game.LOAD_LEVEL.grid_size / 5);

    int current_row = (game.MAINGAME.rows_of_animals_added);

    int sprites_total = 30;

    float converted_data = (float)current_row/rows_grid_total;

    which_sprite_to_show = (int)(sprites_total * converted_data);

    // Caps the index at 30 once every row has been added.
    if (which_sprite_to_show >= sprites_total)
    {
        which_sprite_to_show = sprites_total;
    }

    Gdx.app.log("Progress", " " + which_sprite_to_show);
}

/**
 * Each call moves the scale by 0.025, so it reaches the 0.2 peak after about 8 calls, then falls
 * back to 0, and the effect switches itself off.
 */
void progress_effect()
{
    if (ANIMATION_EFFECT_ACTIVE)
    {
        if (!ANIMATION_EFFECT_REVERSE)
        {
            scale_progression_bar += 0.025f;
            if (scale_progression_bar >= 0.2f)
            {
                scale_progression_bar = 0.2f;
                ANIMATION_EFFECT_REVERSE = true;
            }
        }

        else
            {
                scale_progression_bar -= 0.025f;
                if (scale_progression_bar <= 0)
                {
                    scale_progression_bar = 0;
                    ANIMATION_EFFECT_REVERSE = false;
                    ANIMATION_EFFECT_ACTIVE = false;
                }

            }
    }
}

void reset_all()
{
    which_sprite_to_show = 0;
    ANIMATION_EFFECT_ACTIVE = false;
    ANIMATION_EFFECT_REVERSE = false;
    scale_progression_bar = 0;
}
}
