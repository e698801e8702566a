/*
 * Reads the starting row size for game.MENU.picked_level from levels_animals_start_amount/<n>.txt
 * and stores it in game.MAINGAME.row_size. It checks the level against LOAD_LEVEL's grid-file
 * count rather than counting this folder, so LOAD_LEVEL must be built before this is called.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Load_Animals_Start {

    SwingingZoo game;

    String start_amount_string;

    Load_Animals_Start(SwingingZoo GAME) {

        game = GAME;
    }


    void read_start_animals_amount() {


        // The string is cleared on each call; for a level past the limit, row_size is left
        // unchanged.
        start_amount_string = "";


        if (game.MENU.picked_level<=0) {

            game.MENU.picked_level=1;
        }


        if (game.MENU.picked_level <= game.LOAD_LEVEL.levels_loaded_amount) {

            FileHandle start_amount_file;

            if (game.MENU.picked_level <= game.LOAD_LEVEL.levels_loaded_amount) {

                start_amount_file = Gdx.files.internal("levels_animals_start_amount/" + game.MENU.picked_level + ".txt");
                start_amount_string = start_amount_file.readString();
            }

            if (game.MENU.picked_level > game.LOAD_LEVEL.levels_loaded_amount) {

                game.MENU.picked_level--;

                start_amount_file = Gdx.files.internal("levels_animals_start_amount/" + (game.MENU.picked_level) + ".txt");
                start_amount_string = start_amount_file.readString();
            }


            // parseInt receives the untrimmed file text, so the file must hold only digits, with
            // no spaces or line break.
            game.MAINGAME.row_size = Integer.parseInt(start_amount_string);

            // A value of zero or below falls back to a row size of 5.
            if (game.MAINGAME.row_size<=0) game.MAINGAME.row_size = 5;

        }
    }
}
