package com.selrezo.swinging_zoo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A level played to its end, the end screen, the rate pop-up and saved progress. */
public class PlayTest {

    @Rule
    public TemporaryFolder prefs = new TemporaryFolder();

    private GameRunner run;
    private SwingingZoo game;
    private MainGame play;

    /** Starts (or restarts) the game on the saved progress and shows the level select. */
    private void levelSelect() {
        run = new GameRunner(prefs.getRoot());
        game = run.started().game;
        play = game.MAINGAME;
        run.tap(game.START_MENU.button_play);
        run.frames(12);
    }

    /** From the level select, the tile of the level, its goals panel, then its play button. */
    private void startLevel(int level) {
        run.tap(game.MENU.level_array.get(level - 1));
        run.frames(20);
        assertTrue("the goals panel shows", game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE);
        run.tap(game.LEVEL_GOALS.button_right);
        assertFalse(game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE);
    }

    /** True while the swinging row takes a tap (no collect pause, spin, star or shuffle running). */
    private boolean rowSwings() {
        return !play.GAME_OVER && !play.TOP_REACHED && !play.PAUSE_GAME && !game.SUPER_SPIN.SUPER_MODE_ACTIVE
                && !game.EXTRA_STAR.SPAWN_ANIMATION_ACTIVE && !game.SUPER_SPIN_FEATURES.ROTATE_ANIMALS;
    }

    private Rectangle firstOfRow() {
        return play.Animals_array_rect.get(play.Animals_array_rect.size - play.row_size);
    }

    /**
     * Plays to the end as a player aiming for the goals: each row is tapped once it hangs over the
     * columns. The dealt animals are set (through the game's own fields) in pairs of rows of one
     * type, the type of a bar still to fill, so every second row matches the one under it.
     */
    private void playToWin() {
        int type = 0;
        for (int frame = 0; frame < 20000 && !play.GAME_OVER; frame++) {
            run.frames(1);
            float x = firstOfRow().x;
            if (rowSwings() && x >= 0 && x <= 70) {
                if (play.rows_of_animals_added % 2 == 1) type = nextType(type);
                for (int i = play.Animals_array_rect.size - play.row_size; i < play.Animals_array_rect.size; i++) {
                    play.Animals_type.set(i, type);
                }
                run.tap(360, 640);
            }
        }
    }

    /** The type of the first bar short of its cap other than the last pair's, else another type. */
    private int nextType(int last) {
        Animal_bar bar = game.ANIMAL_BAR;
        int[][] bars = {{bar.animal_to_collect_type, bar.matched_animals_cap_bar_1 - bar.matched_animals_amount},
                {bar.animal_to_collect_type_2, bar.matched_animals_cap_bar_2 - bar.matched_animals_amount_2},
                {bar.animal_to_collect_type_3, bar.matched_animals_cap_bar_3 - bar.matched_animals_amount_3}};
        for (int[] b : bars) if (b[1] > 0 && b[0] != last) return b[0];
        return last == 1 ? 2 : 1;
    }

    /** Waits for the swinging row to leave the grid to the left, then taps: nothing snaps. */
    private void tapBesideTheGrid() {
        for (int frame = 0; frame < 600 && play.Animals_array_rect.peek().x > -40; frame++) run.frames(1);
        run.tap(360, 640);
    }

    @Test
    public void aWonLevelLeadsToTheNextAndItsProgressSurvivesARestart() {
        levelSelect();
        run.tap(game.MENU.level_array.get(0));
        run.frames(20);
        assertTrue(game.GAME_ON);
        assertTrue("the goals panel shows", game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE);
        assertEquals(218, play.score_cap);
        String[] goals = Gdx.files.internal("levels_collect/1.txt").readString().split(",");
        assertEquals(Integer.parseInt(goals[0]), game.ANIMAL_BAR.animal_to_collect_type);
        assertEquals(Integer.parseInt(goals[1]), game.ANIMAL_BAR.matched_animals_cap_bar_1);
        float x = firstOfRow().x;
        run.frames(30);
        assertEquals("no row swings under the panel", x, firstOfRow().x, 0f);

        run.tap(game.LEVEL_GOALS.button_right);
        run.frames(5);
        assertTrue("the row swings", firstOfRow().x < 35f);

        playToWin();
        assertTrue(play.GAME_WON);
        assertTrue(play.stars_collected >= 1);
        verify(run.device).analytics_player_just_completed_level(1, play.score_final);
        assertEquals("level 2 reached", 2, game.SAVE_LOAD.level);
        assertEquals(String.valueOf(Math.min(play.stars_collected, 3)), game.SAVE_LOAD.stars_each_level);
        assertEquals(play.score_temp + ",", game.SAVE_LOAD.top_score_each_level);
        int stars = game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[0], best = play.score_temp;

        closeRatePopUp();
        run.frames(150);
        assertEquals("the score counts up", play.score_final, game.GAMEOVER_SCREEN.points_count_up);
        run.tap(game.GAMEOVER_SCREEN.button_right);
        assertEquals(2, game.MENU.picked_level);
        assertTrue(game.GAME_ON);
        assertFalse(play.GAME_OVER);

        levelSelect();
        assertEquals("after a restart level 2 is reached", 2, game.SAVE_LOAD.level);
        assertEquals(stars, game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[0]);
        assertEquals(String.valueOf(best), game.SAVE_LOAD.top_score_each_level_array.get(0));
        run.tap(game.MENU.level_array.get(2));
        assertFalse("level 3 stays locked", game.GAME_ON);
        run.tap(game.MENU.level_array.get(1));
        assertTrue("level 2 is open", game.GAME_ON);
        assertEquals(2, game.MENU.picked_level);
    }

    private void closeRatePopUp() {
        run.frames(1);
        if (game.RATE.POP_UP_RATE) run.tap(game.RATE.rate_later_rect);
        assertFalse(game.RATE.POP_UP_RATE);
    }

    @Test
    public void aTapThatSnapsNothingLosesAndTheEndScreenRetriesOrGoesToTheMenu() {
        levelSelect();
        startLevel(1);
        tapBesideTheGrid();
        assertTrue(play.GAME_OVER);
        assertFalse(play.GAME_WON);
        assertEquals(1, game.SAVE_LOAD.level);

        closeRatePopUp();
        run.frames(30);
        run.tap(game.GAMEOVER_SCREEN.button_right);
        assertTrue("next does nothing after a loss", play.GAME_OVER);
        run.tap(game.GAMEOVER_SCREEN.button_retry);
        assertFalse(play.GAME_OVER);
        assertEquals(1, game.MENU.picked_level);
        run.frames(20);
        assertTrue("the level starts again at its goals", game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE);

        run.tap(game.LEVEL_GOALS.button_right);
        tapBesideTheGrid();
        closeRatePopUp();
        run.tap(game.GAMEOVER_SCREEN.menu_button);
        assertFalse(game.GAME_ON);
        run.frames(10);
        assertFalse("the level select shows", game.START_MENU.START_MENU_ACTIVE);
    }

    @Test
    public void afterALossTheRatePopUpOrABigAdShows() {
        levelSelect();
        startLevel(1);
        tapBesideTheGrid();
        verify(run.device, atLeastOnce()).showBannerAd_big();
        for (int i = 0; i < 300 && !game.RATE.POP_UP_RATE; i++) game.RATE.enable_pop_up();
        run.frames(30);
        assertEquals("the end screen waits under the pop-up", 0, game.GAMEOVER_SCREEN.points_count_up);
        run.tap(game.RATE.rate_now_rect);
        verify(run.device).rate_game_android();
        assertFalse(game.RATE.POP_UP_RATE);
        game.RATE.POP_UP_RATE = true;
        run.tap(game.RATE.rate_later_rect);
        assertFalse(game.RATE.POP_UP_RATE);
        verify(run.device).rate_game_android();

        game.NO_ADS = true;
        clearInvocations(run.device);
        run.tap(game.GAMEOVER_SCREEN.button_retry);
        run.frames(20);
        run.tap(game.LEVEL_GOALS.button_right);
        tapBesideTheGrid();
        assertTrue(play.GAME_OVER);
        verify(run.device, never()).showBannerAd_big();
    }
}
