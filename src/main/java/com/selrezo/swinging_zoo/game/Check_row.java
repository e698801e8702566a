/*
 * Counts the live animals sitting in the five cells of the row just below add_animals_y.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;

public class Check_row {

    Rectangle animal_identifier_rect;

    SwingingZoo game;

    Check_row(SwingingZoo GAME) {

        animal_identifier_rect = new Rectangle(0, 0, 130, 130);
        this.game = GAME;
    }


    int recalculate_amount_of_animals_on_last_snapped_row() {

            int calculate_snapped_animals = 0;

            // The probe is a 130 by 130 cell starting at x 35 and stepped 130 per pass, so the
            // five passes cover x 35 to 685; every animal rectangle is tested against each cell.
            this.animal_identifier_rect.x = 35;
            this.animal_identifier_rect.y = game.MAINGAME.add_animals_y - 130;

            for (int i = 0; i < 5; i++) {

                for (int j = 0; j < game.MAINGAME.Animals_array_rect.size; j++) {

                    if (this.animal_identifier_rect.overlaps(game.MAINGAME.Animals_array_rect.get(j))) {

                        // Only types above zero that are not marked dead are counted.
                        if (game.MAINGAME.Animals_type.get(j) > 0) {

                            if (!game.MAINGAME.IS_ANIMAL_DEAD.get(j)) {

                                calculate_snapped_animals ++;

                            }
                        }
                    }
                }

                this.animal_identifier_rect.x += 130;

            }

            Gdx.app.log("Recalculated Animals"," "+calculate_snapped_animals);
            return calculate_snapped_animals;
        }

    void reset_all() {
        this.animal_identifier_rect.x = 0;
        this.animal_identifier_rect.y = 0;
    }

}
