/*
 * Reads the spawn sequence for game.MENU.picked_level from levels_animals/<n>.txt. It keeps each
 * digit 1–5 as an Integer in next_animal_to_spawn_array_int, in file order, and ignores all other
 * characters. The level limit is the number of entries in the levels_animals folder, counted once
 * in the constructor. next_animal_to_add is only set to 0 here and in reset_all.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class Load_Animals {

    SwingingZoo game;
    String animals_string;
    int next_animal_to_add;
    Array<Integer> next_animal_to_spawn_array_int;
    int animals_levels_loaded_amount;

    Load_Animals (SwingingZoo GAME) {

        game = GAME;

        animals_string = "";
        next_animal_to_add = 0;
        next_animal_to_spawn_array_int = new Array<Integer>();

        FileHandle animals_file = Gdx.files.internal("levels_animals");

        animals_levels_loaded_amount = animals_file.list().length;

    }


    public void read_animals() {

        // A level of 0 or below is written back to the menu as level 1.
        if (game.MENU.picked_level<=0) {

            game.MENU.picked_level=1;
        }


        if (game.MENU.picked_level <= animals_levels_loaded_amount) {

            FileHandle the_file;

            if (game.MENU.picked_level <= animals_levels_loaded_amount) {

                the_file = Gdx.files.internal("levels_animals/" + game.MENU.picked_level+".txt");
                animals_string = the_file.readString();
                Gdx.app.log("animalsinstring",""+animals_string);
            }

            if (game.MENU.picked_level  > animals_levels_loaded_amount) {

                game.MENU.picked_level--;

                the_file = Gdx.files.internal("levels_animals/" + (game.MENU.picked_level) +".txt");
                animals_string = the_file.readString();
            }

            // Line breaks are removed so only the animal codes remain.
            animals_string = animals_string.replace("\n", "").replace("\r", "");

        } else {

            // Past the limit the string is empty, so the spawn list below ends up empty.
            animals_string = "";
        }


        // The list is cleared first so repeated calls do not append to the previous level's
        // sequence; for example, "12a5" yields [1, 2, 5].
        next_animal_to_spawn_array_int.clear();

        char[] chars_array_animal_temp = animals_string.toCharArray();

        for (int i = 0; i < animals_string.length(); i++) {
        	
            if (chars_array_animal_temp[i] == '1') {

                next_animal_to_spawn_array_int.add(1);
            }

            if (chars_array_animal_temp[i] == '2') {

                next_animal_to_spawn_array_int.add(2);
            }
            if (chars_array_animal_temp[i] == '3') {

                next_animal_to_spawn_array_int.add(3);
            }
            if (chars_array_animal_temp[i] == '4') {

                next_animal_to_spawn_array_int.add(4);
            }
            if (chars_array_animal_temp[i] == '5') {

                next_animal_to_spawn_array_int.add(5);
            }
        }
    }

    public void reset_all() {

        animals_string = "";

        next_animal_to_add = 0;
        // The level count is kept, so a later read_animals still checks against the same limit.
        next_animal_to_spawn_array_int.clear();
    }
}
