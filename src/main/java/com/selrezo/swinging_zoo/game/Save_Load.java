/*
 * Keeps the player's progress in libGDX Preferences: the level reached, a star string with one
 * digit per level, a comma-terminated list of best scores, and purchase flags copied onto the game
 * object. The constructor reads every store once, so the fields match what was saved from the
 * moment the object exists. Each save method writes and flushes its own preference file. The star
 * saver and the score-overwrite path then reparse their strings, so the string and its parsed form
 * stay in step.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;

public class Save_Load {
    SwingingZoo game;
    /**
     * Stars per level, filled from stars_each_level by character position; 300 slots, each holding
     * 0 to 3.
     */
    int[] STARS_EACH_LEVEL_ARRAY = new int[300];
    String stars_each_level;
    int level;
    String top_score_each_level;

    /**
     * Parsed best scores, where entry n - 1 holds level n's score; rebuilt from the saved string
     * by load_top_score.
     */
    Array<String> top_score_each_level_array;

    Save_Load(SwingingZoo GAME)
    {
        game = GAME;
        stars_each_level = "";
        level = 1;
        top_score_each_level = "";
        top_score_each_level_array = new Array<String>();
        //set 0 stars as default for all levels
        for (int i = 0; i < 300; i++)
        {
            STARS_EACH_LEVEL_ARRAY[i] = 0;
        }

        //call method for loading levels once it's created.
        load_level();
        // The star string must be read before load_stars_to_array parses it.
        load_stars_to_string();
        load_stars_to_array();
        load_top_score();
        // Order matters for the flags: check_extra_levels runs after check_premium and reassigns
        // EXTRA_LEVELS from its own key, while LEVEL_LOCKED_AT keeps any 500 that premium set.
        check_premium();
        check_extra_levels();
        check_no_ads();
    }

    public void load_level(){
        Preferences prefs = Gdx.app.getPreferences("level");
        // A missing key reads as 0, which the check below raises to 1 on first run.
        level = prefs.getInteger("level");

        if (level < 1)
        {
            level = 1;
        }
    }

    public void save_level(){
        Preferences prefs = Gdx.app.getPreferences("level");
        prefs.putInteger("level", level);
        prefs.flush();
    }

    public void save_stars_to_string(){
        Preferences prefs = Gdx.app.getPreferences("stars");
        prefs.putString("stars", stars_each_level);
        prefs.flush();

        // Reparse right after saving so STARS_EACH_LEVEL_ARRAY reflects the new string.
        load_stars_to_array();
    }

    public void load_stars_to_string(){
        Preferences prefs = Gdx.app.getPreferences("stars");
        stars_each_level =  prefs.getString("stars");

    }

    /**
     * Character i becomes entry i, and only '1', '2' and '3' are copied; any other character
     * leaves that entry's previous value, so "30" sets entry 0 to 3 and keeps entry 1 as it was.
     */
    public void load_stars_to_array(){
        int size = stars_each_level.length();
        for (int i = 0; i < size; i++)
        {
            char get_char = stars_each_level.charAt(i);
            if (get_char == '1')
            {
                STARS_EACH_LEVEL_ARRAY[i] = 1;
            }
            if (get_char == '2')
            {
                STARS_EACH_LEVEL_ARRAY[i] = 2;
            }
            if (get_char == '3')
            {
                STARS_EACH_LEVEL_ARRAY[i] = 3;
            }
        }
    }



    /**
     * Appends one entry in the "score," form and saves it; top_score_each_level_array changes only
     * when load_top_score runs.
     */
    public void save_new_top_score(int passed_score){

        top_score_each_level += Integer.toString(passed_score) + ",";
        Preferences prefs = Gdx.app.getPreferences("top");
        prefs.putString("top", top_score_each_level);
        prefs.flush();

        Gdx.app.log("Saved topscore", top_score_each_level);
    }

    public void save_overwritten_top_score(){

        Preferences prefs = Gdx.app.getPreferences("top");
        prefs.putString("top", top_score_each_level);
        prefs.flush();


        Gdx.app.log("Saved topscore", top_score_each_level);
    }

    /**
     * Replaces picked_level's entry with score_final by keeping the text before that entry and the
     * text from its closing comma onward, then saves and reparses. An empty score string matches
     * neither branch, so nothing is written.
     */
    public void overwrite_top_score_and_save()
    {
        int index_calc = 0;
        boolean STOP_ADDING_CHARS_TO_FIRST_HALF = false, START_ADDING_CHARS_TO_SECOND_HALF = false;

        String first_half = "", second_half = "";
        String new_score = String.valueOf(game.MAINGAME.score_final);

        //Splitting the top-score string in 2 parts, using indeces
        if (top_score_each_level.length() > 0 && game.MENU.picked_level != 1) {
            int size_of_score_string = top_score_each_level.length();


            for (int i = 0; i < size_of_score_string; i++) {

                char get_char = top_score_each_level.charAt(i);
                if (get_char == ',') {
                    if (index_calc >= game.MENU.picked_level - 2)
                    {
                        STOP_ADDING_CHARS_TO_FIRST_HALF = true;
                    }
                    if ((index_calc >= game.MENU.picked_level- 1 ))
                    {
                        START_ADDING_CHARS_TO_SECOND_HALF = true;
                    }
                    index_calc++;
                }

                //if didn't hit level yet
                if (!STOP_ADDING_CHARS_TO_FIRST_HALF)
                {
                    first_half = first_half + get_char;
                }

                //if passed level
                else if (START_ADDING_CHARS_TO_SECOND_HALF)
                {
                    second_half = second_half + get_char;
                }

            } // for

            //update the new score
            first_half += ",";
            // For "10,20,30," and level 2, first_half is "10" and second_half is ",30,", so a
            // score of 55 gives "10," + "55" + ",30," = "10,55,30,".
            String new_string = first_half + new_score + second_half;
            top_score_each_level = new_string;

            //re-save it
            save_overwritten_top_score();
            //Load it back and refresh it
            load_top_score();

            //LOG stuff
            Gdx.app.log("Whole string", "" + top_score_each_level);
            Gdx.app.log("first half: ", "" +  first_half);
            Gdx.app.log("second half: ", "" + second_half);
            Gdx.app.log("separate: ", "---------------------------");
            Gdx.app.log("New String: ", "" + new_string);
        }//if the current level they are on is above first level

    // if current level is level 1
        else if (game.MENU.picked_level == 1 && top_score_each_level.length() > 0)
        {
            int size_of_score_string = top_score_each_level.length();


            for (int i = 0; i < size_of_score_string; i++) {

                char get_char = top_score_each_level.charAt(i);
                if (get_char == ',') {
                    STOP_ADDING_CHARS_TO_FIRST_HALF = true;
                    START_ADDING_CHARS_TO_SECOND_HALF = true;
                }

                //if didn't hit level yet
                if (!STOP_ADDING_CHARS_TO_FIRST_HALF)
                {
                    // Adds nothing, so the characters of the old first entry are discarded.
                    first_half += "";
                }

                //if passed level
                else if (START_ADDING_CHARS_TO_SECOND_HALF)
                {
                    second_half = second_half + get_char;
                }

            }

            // combine numbers and make new string
            String new_string = new_score;
            new_string = new_string + second_half;
            top_score_each_level = new_string;

            //re-save it
            save_overwritten_top_score();
            // Reparse so the array matches the rewritten string.
            load_top_score();
        }
    }

    public void load_top_score(){
        //clear out array if already filled out
        top_score_each_level_array.clear();


        Preferences prefs = Gdx.app.getPreferences("top");
        top_score_each_level =  prefs.getString("top");
        // Each comma closes one score; any characters after the last comma are never added to the
        // array.
        if (top_score_each_level.length() > 0) {

            String temp_get_score = "";
            int size = top_score_each_level.length();

            for (int i = 0; i < size; i++) {
                char get_char = top_score_each_level.charAt(i);

                if (get_char == ',') {

                    top_score_each_level_array.add(temp_get_score);
                    Gdx.app.log("Loaded Topscores", temp_get_score);
                    temp_get_score = "";
                }

                else
                {
                    temp_get_score = temp_get_score + get_char;
                }
            }
        }

        //** this is necessary for removing string when levels get refreshed
        else
        {
            top_score_each_level = "";
        }
    }



    /**
     * Buying premium also stores no_ads and turns NO_ADS on at once; this method leaves PREMIUM
     * and EXTRA_LEVELS in memory unchanged.
     */
    public void save_premium()
    {
        Preferences prefs = Gdx.app.getPreferences("premium");
        prefs.putBoolean("premium", true);
        prefs.flush();
        save_no_ads();
        game.NO_ADS = true;
    }

    public void check_premium()
    {
        Preferences prefs = Gdx.app.getPreferences("premium");

        //if the file doesnt exist
        game.PREMIUM = prefs.getBoolean("premium");
        if(!game.PREMIUM){
            game.PREMIUM = false;
        }
        else {
            game.EXTRA_LEVELS = true;
            game.LEVEL_LOCKED_AT = 500;
        }

    }

    public void save_extra_levels()
    {
        Preferences prefs = Gdx.app.getPreferences("extra_levels");
        prefs.putBoolean("extra_levels", true);
        prefs.flush();
    }

    public void check_extra_levels()
    {
        Preferences prefs = Gdx.app.getPreferences("extra_levels");
        //if the file doesnt exist
        game.EXTRA_LEVELS = prefs.getBoolean("extra_levels");
        if (!game.EXTRA_LEVELS)
        {
            game.EXTRA_LEVELS = false;
        }

        else
        {
            game.EXTRA_LEVELS = true;
            game.LEVEL_LOCKED_AT = 500;
        }
    }

    public void save_no_ads()
    {
        Preferences prefs = Gdx.app.getPreferences("no_ads");
        prefs.putBoolean("no_ads", true);
        prefs.flush();

    }

    public void check_no_ads()
    {
        Preferences prefs = Gdx.app.getPreferences("no_ads");
        //if the file doesnt exist
        game.NO_ADS = prefs.getBoolean("no_ads");
        if (!game.NO_ADS)
        {
            game.NO_ADS = false;
        }

        else
        {
            game.NO_ADS = true;
        }
    }


}
