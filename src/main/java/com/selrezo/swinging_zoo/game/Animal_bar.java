/*
 * Holds up to three collection goals for a level, each being an animal type, a cap and a matched
 * count, kept in three numbered groups of fields. read_animals_to_collect, reached through
 * set_bar_type, fills all three groups from a per-level text file. backup fills only the first two
 * types at random, and reset_bar zeroes every group and the parsed list. Each setup path restarts
 * the matched counts it touches at zero.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

public class Animal_bar {


    SwingingZoo game;

    Array<Integer> animal_to_collect_type_array;

    int animal_to_collect_type = 0;
    int matched_animals_cap_bar_1 = 0;
    int matched_animals_amount = 0;

    int animal_to_collect_type_2 = 0;
    int matched_animals_cap_bar_2 = 0;
    int matched_animals_amount_2 = 0;

    int animal_to_collect_type_3 = 0;
    int matched_animals_cap_bar_3 = 0;
    int matched_animals_amount_3 = 0;

    String animals_to_collect_string = "";

    Animal_bar(SwingingZoo GAME) {
        game = GAME;
        animal_to_collect_type_array = new Array<>();
    }

    void backup() {

        Random random = new Random();

        // nextInt(available_types) yields 0 to available_types minus 1, so adding 2 gives 2 to
        // available_types plus 1; with 4 types the result is 2 to 5.
        animal_to_collect_type = random.nextInt(game.MAINGAME.available_types)+2;

        if (animal_to_collect_type == 0) {
            animal_to_collect_type = 1;
        }

        // The first cap is the picked level number, while bar 2 keeps whatever cap it already had.
        matched_animals_cap_bar_1 = game.MENU.picked_level;
        matched_animals_amount = 0;

        animal_to_collect_type_2 = random.nextInt(game.MAINGAME.available_types)+2;

        if (animal_to_collect_type_2 == 0) {
            animal_to_collect_type_2 = 1;
        }

        matched_animals_amount_2 = 0;
    }

    public void set_bar_type() {

        read_animals_to_collect();
    }

    public void reset_bar() {
        animal_to_collect_type = 0;
        matched_animals_cap_bar_1 = 0;
        matched_animals_cap_bar_2 = 0;
        matched_animals_amount = 0;
        animal_to_collect_type_2 = 0;
        matched_animals_amount_2 = 0;

        matched_animals_cap_bar_3 = 0;
        animal_to_collect_type_3 = 0;
        matched_animals_amount_3 = 0;
        animal_to_collect_type_array.clear();
    }

    void read_animals_to_collect() {
        FileHandle file = Gdx.files.internal("levels_collect/" + game.MENU.picked_level + ".txt");
        this.animals_to_collect_string = file.readString();

        animal_to_collect_type_array.clear();

        char chars_array_animal_collect_temp[] = animals_to_collect_string.toCharArray(); // Returns char[]
        String temp_string = "";
        // A number is added only when a comma ends it, so "3,10,5,8,2,6," becomes [3,10,5,8,2,6]
        // and a final value without a trailing comma is dropped; any character other than a digit
        // or comma reaches parseInt and makes it throw.
        for (int i = 0; i < chars_array_animal_collect_temp.length; i++) {

            if (chars_array_animal_collect_temp[i] != ','){
                temp_string = temp_string+chars_array_animal_collect_temp[i];
            }
            if (chars_array_animal_collect_temp[i] == ',') {
                animal_to_collect_type_array.add(Integer.parseInt(temp_string));
                temp_string = "";
            }
        }

        // Lets set the animal types to collect and their caps:
        animal_to_collect_type = animal_to_collect_type_array.get(0);
        matched_animals_cap_bar_1 = animal_to_collect_type_array.get(1);

        animal_to_collect_type_2 = animal_to_collect_type_array.get(2);
        matched_animals_cap_bar_2 = animal_to_collect_type_array.get(3);

        animal_to_collect_type_3 = animal_to_collect_type_array.get(4);
        matched_animals_cap_bar_3 = animal_to_collect_type_array.get(5);

        matched_animals_amount = 0;
        matched_animals_amount_2 = 0;
        matched_animals_amount_3 = 0;
    }

}
