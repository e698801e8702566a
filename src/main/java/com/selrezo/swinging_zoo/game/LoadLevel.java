/*
 * Loads the grid text for game.MENU.picked_level from the internal file levels_grid/<n>.txt. The
 * number of entries in that folder is used as the highest playable level. The constructor counts
 * that folder and reads a level at once, so game.MENU must exist before LoadLevel is built.
 * read_level strips line breaks and stores the length as grid_size. The two server methods fetch
 * the level text and the level count over HTTP instead.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class LoadLevel {

    SwingingZoo game;
    String level_string;
    int grid_size;
    int levels_loaded_amount;

    LoadLevel (SwingingZoo GAME) {

        game = GAME;

        level_string = "";
        grid_size = 0;

        FileHandle the_grid_file = Gdx.files.internal("levels_grid");

        // This counts every entry in the folder, so the limit equals the number of files there.
        levels_loaded_amount = the_grid_file.list().length;

        read_level();

    }


    public void read_level() {

        // A level of 0 or below is written back to the menu as level 1.
        if (game.MENU.picked_level<=0) {

            game.MENU.picked_level=1;
        }


        if (game.MENU.picked_level <= levels_loaded_amount) {

            FileHandle the_grid_file;

            if (game.MENU.picked_level <= levels_loaded_amount) {

                the_grid_file = Gdx.files.internal("levels_grid/" + game.MENU.picked_level + ".txt");
                level_string = the_grid_file.readString();
            }

            if (game.MENU.picked_level > levels_loaded_amount) {

                game.MENU.picked_level--;

                the_grid_file = Gdx.files.internal("levels_grid/" + (game.MENU.picked_level) + ".txt");
                level_string = the_grid_file.readString();
            }

            // Line breaks are removed so the grid is one string; for example, five rows of five
            // cells give 25 characters and a grid_size of 25.
            level_string = level_string.replace("\n", "").replace("\r", "");

            grid_size = level_string.length();

            Gdx.app.log("GRID_SIZE", " " + grid_size);
        }

        else {

            // For a level past the limit, the text is emptied but grid_size keeps its previous
            // value.
            level_string = "";
        }

    }



    public void read_level_server() {

        if (game.MENU.picked_level<=levels_loaded_amount) {

            String line = "";

            // The same URL is opened twice: in1 only counts the lines, then in reads that many
            // lines.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL("http://levels.example/zoo/level_"+game.MENU.picked_level+".txt").openStream()));
                BufferedReader in1 = new BufferedReader(new InputStreamReader(new URL("http://levels.example/zoo/level_"+game.MENU.picked_level+".txt").openStream()))) {

                int lines = 0;

                // first pass only counts the lines
                while (in1.readLine() != null) {

                    lines++;
                }

                in1.close();


                for (int i = 0; i<lines;i++) {

                    // Lines are joined without separators, matching the stripped form read_level
                    // produces; grid_size is not updated here.
                    line += in.readLine();
                }

                level_string = line;

                Gdx.app.log("CHECK", "level downloaded "+line);

                in.close();

            } catch (IOException ie) {
                ie.printStackTrace();

                // On failure, level_string keeps whatever it held before.
                Gdx.app.log("CHECK", " Level not downloaded ");

            }

        }


        // Past the limit the level text is emptied, even if the download above did not run.
        if (game.MENU.picked_level>levels_loaded_amount) {

            level_string = "";
        }

    }



    public void read_levels_amount_server() {


        try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(
                    "http://levels.example/zoo/amount.txt").openStream()))) {

            String line = "";

            line = in.readLine();

            Gdx.app.log("CHECK", " File read "+line);

            levels_loaded_amount = Integer.parseInt(line);


        } catch (IOException ie) {
            ie.printStackTrace();

            Gdx.app.log("CHECK", " File not read ");

            // A failed read sets the limit to 0, so read_level and read_level_server then empty
            // level_string for every level.
            levels_loaded_amount = 0;
        }
    }


    public void reset_level() {

        // levels_loaded_amount is kept so the level limit survives a reset.
        level_string = "";
        grid_size = 0;
    }


}
