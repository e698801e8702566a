/*
 * Sets the colour of the matched-animals light from the number of animals matched.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.graphics.Color;

public class Lightning_colors {

    SwingingZoo game;

    Lightning_colors(SwingingZoo GAME) {

        game = GAME;
    }

    public void set_color_light(int matched_amount) {


        // Later checks overwrite earlier ones, so the highest threshold passed wins: 2 or fewer
        // gives white, 3–5 cyan, 6–7 magenta, 8 orange, and 9 or more red. For example, 7 is first
        // set to cyan, then to magenta.
        if (matched_amount <= 2) {

            game.LIGHTNING.Light_matched_animals.setColor(Color.WHITE);

        } else {

            if (matched_amount>2) {

                game.LIGHTNING.Light_matched_animals.setColor(Color.CYAN);
            }
            if (matched_amount>5) {

                game.LIGHTNING.Light_matched_animals.setColor(Color.MAGENTA);
            }
            if (matched_amount>7) {

                game.LIGHTNING.Light_matched_animals.setColor(Color.ORANGE);
            }
            if (matched_amount>8) {

                game.LIGHTNING.Light_matched_animals.setColor(Color.RED);
            }
        }

    }
}
