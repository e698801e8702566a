/*
 * Shows the level-goals panel once per level and animates it. On its first call, render sets
 * ALREADY_SHOWN and ACTIVE. After that, each frame while the panel is active and the animals are
 * not rotating, it runs effects and then hands input to the main game. effects grows the zoom from
 * 0 to 1, slides the panel from 500 to 0, and pulses a button scale between 0 and 0.15. reset_all
 * restores the start values so the panel shows again.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.math.Rectangle;

public class Level_goals {

    SwingingZoo game;
    boolean LEVEL_GOALS_ACTIVE;
    float zoom_in_level_goals;
    float slide_in;
    boolean LEVEL_GOALS_ALREADY_SHOWN;

    float zoom_button_amount;
    boolean ZOOM_BUTTON_REVERSE;


    Level_goals(SwingingZoo GAME) {

        game = GAME;
        LEVEL_GOALS_ACTIVE = false;

        LEVEL_GOALS_ALREADY_SHOWN = false;

        zoom_in_level_goals = 0;
        slide_in = 500;

        zoom_button_amount = 0;
        ZOOM_BUTTON_REVERSE = false;

    }


    /**
     * These are fixed screen rectangles placed side by side, each 160 wide, starting at x 270 and
     * x 430.
     */
    Rectangle menu_button = new Rectangle(270,150,160,160);
    Rectangle button_right = new Rectangle(430,150,160,160);

    public void render() {

        // The flags are read through game.LEVEL_GOALS rather than this, so they act on that shared
        // instance.
        if (!game.LEVEL_GOALS.LEVEL_GOALS_ALREADY_SHOWN) {

            game.LEVEL_GOALS.LEVEL_GOALS_ALREADY_SHOWN = true;
            game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE = true;

        }

        if (game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && !game.SUPER_SPIN_FEATURES.ROTATE_ANIMALS) {

            effects();
            game.MAINGAME.get_input();
        }
    }

    public void effects() {

        if (LEVEL_GOALS_ACTIVE) {

            if (zoom_in_level_goals<1) {

                // Steps of 0.05 reach 1 in about 20 calls, and the else branch then pins the value
                // at exactly 1.
                zoom_in_level_goals += 0.05f;

            } else zoom_in_level_goals = 1;

        }


        if (slide_in>0) {

            // From 500, steps of 30 reach 0 on the 17th call, where the overshoot is clamped.
            slide_in -=30;

            if (slide_in<=0) slide_in=0;
        }


        if (!ZOOM_BUTTON_REVERSE) {

            if (zoom_button_amount<0.15f) {

                // Steps of 0.0025 take 60 calls to reach 0.15 and another 60 to return to 0.
                zoom_button_amount+=0.0025f;


                if (zoom_button_amount>=0.15f) {

                    zoom_button_amount=0.15f;

                    ZOOM_BUTTON_REVERSE=true;

                }

            }

        } else if (ZOOM_BUTTON_REVERSE) {


            zoom_button_amount-=0.0025f;

            if (zoom_button_amount<=0) {

                zoom_button_amount=0;

                ZOOM_BUTTON_REVERSE=false;
            }

        }

    }

    public void reset_all() {


        LEVEL_GOALS_ACTIVE = false;

        LEVEL_GOALS_ALREADY_SHOWN = false;

        zoom_in_level_goals = 0;
        slide_in = 500;

        zoom_button_amount = 0;
        ZOOM_BUTTON_REVERSE = false;
    }
}
