/*
 * Checks play rules by setting the game's public fields directly and then calling its methods or
 * running frames on GameRunner. Level data is checked file by file, the grid parser on a hand-made
 * string, star thresholds and win conditions on chosen scores, and matching on rows forced to one
 * type. Saving is checked by replaying levels and then restarting on the same preferences folder.
 * Most tests reach play through playLevelOne, which taps through the start menu, the level select
 * and the goals panel with fixed frame waits.
 */
package com.selrezo.swinging_zoo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The rules play rests on: level files, stars, the end of a level, saved bests and the rate pop-up. */
public class PlayRulesTest {

    @Rule
    public TemporaryFolder prefs = new TemporaryFolder();

    private GameRunner run;
    private SwingingZoo game;

    private SwingingZoo start() {
        run = new GameRunner(prefs.getRoot());
        return game = run.started().game;
    }

    /** Level 1 from the level select, past its goals panel. */
    private MainGame playLevelOne() {
        start();
        run.tap(game.START_MENU.button_play);
        run.frames(12);
        // Index 0 is the level 1 tile; the twenty frames that follow let the goals panel show
        // before its button is tapped.
        run.tap(game.MENU.level_array.get(0));
        run.frames(20);
        run.tap(game.LEVEL_GOALS.button_right);
        return game.MAINGAME;
    }

    @Test
    public void everyLevelsFilesReadIntoAPlayableLevel() {
        start();
        int levels = game.LOAD_LEVEL.levels_loaded_amount;
        // At least 65 level files must load for the loop to cover the levels the game ships with.
        assertTrue(levels >= 65);
        for (int level = 1; level <= levels; level++) {
            String at = "level " + level;
            // Each reader below takes its level from picked_level, so setting it chooses the files
            // that are read.
            game.MENU.picked_level = level;
            game.LOAD_LEVEL.read_level();
            // Rows are five cells wide, so the grid size must divide by 5: a size of 40 gives 8
            // rows.
            assertTrue(at, game.LOAD_LEVEL.grid_size > 0 && game.LOAD_LEVEL.grid_size % 5 == 0);
            game.LOAD_ANIMALS_START.read_start_animals_amount();
            assertTrue(at, game.MAINGAME.row_size >= 1 && game.MAINGAME.row_size <= 5);
            game.ANIMAL_ROWS_LOADED.read_animals();
            game.ANIMAL_BAR.read_animals_to_collect();
            Animal_bar bar = game.ANIMAL_BAR;
            int[][] goals = {{bar.animal_to_collect_type, bar.matched_animals_cap_bar_1},
                    {bar.animal_to_collect_type_2, bar.matched_animals_cap_bar_2},
                    {bar.animal_to_collect_type_3, bar.matched_animals_cap_bar_3}};
            int rows = game.LOAD_LEVEL.grid_size / 5;
            for (int[] goal : goals) {
                assertTrue(at, goal[0] >= 1 && goal[0] <= 15);
                // a goal is reachable when a row of the level deals its type (rows past the list get any group)
                boolean dealt = game.ANIMAL_ROWS_LOADED.next_animal_to_spawn_array_int.size < rows;
                for (int row = 0; row < rows && !dealt; row++) {
                    // The row's group is put where set_type reads it, and up to 60 draws per row
                    // are tried in case the type picked varies between calls.
                    game.MAINGAME.which_group = game.ANIMAL_ROWS_LOADED.next_animal_to_spawn_array_int.get(row);
                    for (int deal = 0; deal < 60 && !dealt; deal++) dealt = groupType(row) == goal[0];
                }
                // A goal whose cap is 0 needs nothing collected, so it passes even when its type
                // is never dealt.
                assertTrue(at + ": goal type " + goal[0] + " is dealt", goal[1] == 0 || dealt);
            }
        }
    }

    private int groupType(int row) {
        // Marks the row as the next to add so that set_type(0) picks a type from that row's group;
        // only the returned type is used.
        game.ANIMAL_ROWS_LOADED.next_animal_to_add = row;
        return game.MAINGAME.set_type(0);
    }

    @Test
    public void gridCharactersGiveCellTypesAndTheLevelTop() {
        start();
        CreateLevel grid = game.CREATE_LEVEL;
        // One five-character row: '1' gives type 1, '2' gives 2, 'b' gives 5, 't' gives 1 with a
        // normal timer, and 'h' gives 1 with a heart timer.
        game.LOAD_LEVEL.level_string = "12bth";
        // Resets the read position and the last-row flag so parsing starts at the string's first
        // character.
        grid.add_next_grid_type = 0;
        grid.LAST_GRID_ADDED = false;
        // The grid already holds cells from startup, so the new cells are indexed from its current
        // size.
        int first = grid.grid_array.size;
        grid.create_row_grid();
        // The second row finds the string used up, gets five type-0 cells and sets last_grid_y to
        // its own height.
        grid.create_row_grid();
        int[] types = {1, 2, 5, 1, 1, 0, 0, 0, 0, 0};
        for (int i = 0; i < 10; i++) assertEquals(types[i], (int) grid.grid_array_type.get(first + i));
        assertTrue(grid.TIMER_GRID_NORMAL_ACTIVE_ARRAY.get(first + 3));
        assertTrue(grid.TIMER_GRID_HEART_ACTIVE_ARRAY.get(first + 4));
        assertEquals(grid.grid_array.get(first + 5).y, grid.last_grid_y, 0f);
    }

    @Test
    public void starsComeAt44And68And100PercentOfTheScoreCap() {
        start();
        MainGame play = game.MAINGAME;
        // A cap of 100 makes the score a percentage: 43 gives 0 stars, 44 and 67 give 1, 68 and 99
        // give 2, and 100 gives 3.
        play.score_cap = 100;
        int[] scores = {43, 44, 67, 68, 99, 100};
        int[] stars = {0, 1, 1, 2, 2, 3};
        for (int i = 0; i < scores.length; i++) {
            play.score_temp = scores[i];
            game.STARGAINER.update_stars_gained();
            assertEquals("score " + scores[i], stars[i], play.stars_collected);
        }
    }

    /** Ends level 1 at the top with the given score share, bars full or not, and animals snapped in the last row. */
    private boolean wins(MainGame play, float share, boolean barsFull, int snapped) {
        // Clears the end state and the stars so each call judges only the values set here.
        play.GAME_OVER = false;
        play.stars_collected = 0;
        game.STARGAINER.reset_all();
        // For level 1's cap of 218, a share of 0.44 gives ceil(95.92) = 96, just over 44 percent,
        // while 0.43 gives ceil(93.74) = 94, under it.
        play.score_temp = play.score_final = (int) Math.ceil(share * play.score_cap);
        Animal_bar bar = game.ANIMAL_BAR;
        int less = barsFull ? 0 : 1;
        bar.matched_animals_amount = bar.matched_animals_cap_bar_1;
        bar.matched_animals_amount_2 = bar.matched_animals_cap_bar_2;
        // Math.max keeps an empty third bar at 0 instead of going to -1.
        bar.matched_animals_amount_3 = Math.max(0, bar.matched_animals_cap_bar_3 - less);
        // If the third bar has no cap, taking one away would not leave any bar short, so the first
        // bar is left one under its cap instead.
        if (!barsFull && bar.matched_animals_cap_bar_3 == 0) bar.matched_animals_amount = bar.matched_animals_cap_bar_1 - 1;
        play.animals_snapped_last_row = snapped;
        play.TOP_REACHED = true;
        // One frame lets the game judge the end it has been given.
        run.frames(1);
        assertTrue(play.GAME_OVER);
        return play.GAME_WON;
    }

    @Test
    public void theTopIsAWinOnlyWithAStarFullBarsAndAnAnimalSnappedInTheLastRow() {
        MainGame play = playLevelOne();
        assertFalse("below the first star", wins(play, 0.43f, true, 5));
        assertFalse("a bar short", wins(play, 1f, false, 5));
        assertFalse("nothing snapped in the last row", wins(play, 1f, true, 0));
        // A 44 percent score with full bars and a single snapped animal is the least that wins.
        assertTrue(wins(play, 0.44f, true, 1));
        assertEquals(1, play.stars_collected);
        // Only this winning call reports completion, so the three losses before it reported
        // nothing.
        verify(run.device).analytics_player_just_completed_level(1, play.score_final);
    }

    @Test
    public void matchesUnderTheRowScoreAndFillTheBar() {
        MainGame play = playLevelOne();
        int type = game.ANIMAL_BAR.animal_to_collect_type, cap = game.ANIMAL_BAR.matched_animals_cap_bar_1;
        for (int row = 0; row < 3; row++) {
            // Waits, for at most 600 frames, until the row's first animal hangs between x 0 and 70
            // while play is not paused.
            for (int frame = 0; frame < 600; frame++) {
                run.frames(1);
                float x = play.Animals_array_rect.get(play.Animals_array_rect.size - play.row_size).x;
                if (!play.PAUSE_GAME && x >= 0 && x <= 70) break;
            }
            // Sets the whole row to the first goal type with multiplier 0, so every row matches
            // the ones under it.
            for (int i = play.Animals_array_rect.size - play.row_size; i < play.Animals_array_rect.size; i++) {
                play.Animals_type.set(i, type);
                play.Animal_multiplier.set(i, 0);
            }
            int before = play.score_temp;
            run.tap(360, 640);
            // The first row has nothing under it, so the score rises by exactly one per animal.
            if (row == 0) assertEquals("one point a snapped animal", before + play.row_size, play.score_temp);
            // each animal matches the rows of its type below it, each row once
            assertEquals("matches of row " + row, row * play.row_size, play.animals_under_amount);
            for (Rectangle help : game.HELP_MATCH.help_matches_array) assertEquals("two-match help", 2, help.width, 0f);
            // Help markers appear only after the third row, one for each animal in it.
            assertEquals(row == 2 ? play.row_size : 0, game.HELP_MATCH.help_matches_array.size);
            if (row == 1) assertTrue("matched animals fly to the bar", game.COLLECTED_ANIMALS.collected_animals_rect_array.size > 0 || cap == 0);
        }
        int rowSize = play.row_size;
        assertTrue("the matched row scores beyond its snaps", play.score_temp > 3 * rowSize);
        // The bar stops at its cap: with a cap of 5 and rows of 3 it holds min(5, 9) = 5.
        assertEquals(Math.min(cap, 3 * rowSize), game.ANIMAL_BAR.matched_animals_amount);
        assertTrue("six matches in a tap bring diamonds", game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.contains(true, false));
        assertTrue("more than four bring an extra star", game.EXTRA_STAR.SPAWN_ANIMATION_ACTIVE);
        // 120 frames give the extra star time to land, after which a cell of type 25 is on the
        // grid.
        run.frames(120);
        assertTrue("the star lands on the grid", game.CREATE_LEVEL.grid_array_type.contains(25, false));
    }

    @Test
    public void aSuperShuffleDealsEachOfTheThreeCollectTypes() {
        MainGame play = playLevelOne();
        Animal_bar bar = game.ANIMAL_BAR;
        Set<Integer> dealt = new HashSet<>();
        for (int shuffle = 0; shuffle < 20; shuffle++) {
            // Both flags are set each round and given 24 frames, so each round starts a spin and
            // lets it finish.
            game.SUPER_SPIN.SUPER_SHUFFLE_ACTIVE = true;
            game.SUPER_SPIN_FEATURES.ROTATE_ANIMALS = true;
            run.frames(24);
            assertFalse("the spin ends after a turn", game.SUPER_SPIN_FEATURES.ROTATE_ANIMALS);
            for (int type : play.Animals_type) dealt.add(type);
        }
        // Across 20 shuffles, the types dealt must be exactly the three collect types, no more and
        // no fewer.
        assertEquals(new HashSet<>(Arrays.asList(bar.animal_to_collect_type,
                bar.animal_to_collect_type_2, bar.animal_to_collect_type_3)), dealt);
    }

    @Test
    public void bestScoresAndStarsAreKeptPerLevelAndReadBackAfterARestart() {
        run = new GameRunner(prefs.getRoot());
        // Level 4 reached, one star digit per finished level, and one best score per level, each
        // followed by a comma.
        Gdx.app.getPreferences("level").putInteger("level", 4).flush();
        Gdx.app.getPreferences("stars").putString("stars", "111").flush();
        Gdx.app.getPreferences("top").putString("top", "10,20,30,").flush();
        game = run.started().game;
        MainGame play = game.MAINGAME;
        // Each row is a level, a score and a number of stars.
        int[][] replays = {{2, 99, 3}, {1, 50, 2}, {3, 5, 1}};
        for (int[] replay : replays) {
            game.MENU.picked_level = replay[0];
            play.score_temp = play.score_final = replay[1];
            play.stars_collected = replay[2];
            play._NEW_TOP_SCORE = false;
            play.GAME_WON = true;
            play.update_stats_level_completed();
            // 99 beats 20 on level 2 and 50 beats 10 on level 1, but 5 does not beat 30 on level
            // 3; the test expression replay[1] > 30 separates these three cases.
            assertEquals("new best on level " + replay[0], replay[1] > 30, play._NEW_TOP_SCORE);
        }
        assertEquals("50,99,30,", game.SAVE_LOAD.top_score_each_level);
        // Stars are replaced by the latest replay: level 1 gets 2, level 2 gets 3 and level 3
        // keeps 1, giving "231".
        assertEquals("231", game.SAVE_LOAD.stars_each_level);
        assertEquals("a replay does not raise the level reached", 4, game.SAVE_LOAD.level);

        // A new runner on the same folder acts as a restart, so these values come back from
        // preferences.
        start();
        assertEquals(4, game.SAVE_LOAD.level);
        assertEquals("99", game.SAVE_LOAD.top_score_each_level_array.get(1));
        // The arrays count from zero: index 1 is level 2.
        assertEquals(3, game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[1]);
        assertEquals(2, game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[0]);
    }

    @Test
    public void aNewBestOnTheLastLevelIsSavedToo() {
        run = new GameRunner(prefs.getRoot());
        // Level 81 is one past the 80 levels, and the best-score string holds "10," eighty times.
        Gdx.app.getPreferences("level").putInteger("level", 81).flush();
        Gdx.app.getPreferences("top").putString("top", new String(new char[80]).replace("\0", "10,")).flush();
        game = run.started().game;
        MainGame play = game.MAINGAME;
        // The last level is picked, which is index 79 of the best-score list.
        game.MENU.picked_level = game.LOAD_LEVEL.levels_loaded_amount;
        play.score_temp = play.score_final = 99;
        play.stars_collected = 1;
        play.GAME_WON = true;
        play.update_stats_level_completed();
        assertTrue(play._NEW_TOP_SCORE);
        assertEquals("99", game.SAVE_LOAD.top_score_each_level_array.get(79));
        // The stored string itself ends with the new best, so the last entry was both replaced and
        // written out.
        assertTrue(Gdx.app.getPreferences("top").getString("top").endsWith(",10,99,"));
    }

    @Test
    public void theRatePopUpShowsOnceElseABigAdUnlessNoAds() {
        start();
        Pop_up_rate rate = game.RATE;
        game.NO_ADS = true;
        // Calls repeat, up to 300 times, until the pop-up shows; with NO_ADS set, no big ad may
        // appear meanwhile.
        for (int i = 0; i < 300 && !rate.POP_UP_RATE; i++) rate.enable_pop_up();
        assertTrue(rate.POP_UP_RATE);
        verify(run.device, never()).showBannerAd_big();
        rate.reset_all();
        game.NO_ADS = false;
        // After reset_all and 300 more calls the pop-up stays down, so this relies on reset_all
        // not clearing the record that it has shown; with ads allowed, these calls show the big ad
        // instead.
        for (int i = 0; i < 300; i++) rate.enable_pop_up();
        assertFalse("shown once only", rate.POP_UP_RATE);
        verify(run.device, atLeastOnce()).showBannerAd_big();
    }
}
