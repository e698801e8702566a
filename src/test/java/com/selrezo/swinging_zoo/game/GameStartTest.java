/*
 * Checks the first frames of a fresh game on the headless runner. The splash holds for a fixed
 * number of frames, and one more frame builds every part, opens the start menu and reports both
 * the start and a purchase check to the device.
 */
package com.selrezo.swinging_zoo.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GameStartTest {

    @Rule
    public TemporaryFolder prefs = new TemporaryFolder();

    @Test
    public void splashBuildsTheGameAndShowsTheStartMenu() {
        GameRunner run = new GameRunner(prefs.getRoot());
        // Twenty frames leave the splash up and the twenty-first ends it, so any change to the
        // splash length by even one frame fails here.
        run.frames(20);
        assertTrue("the splash shows for 21 frames", run.game.SPLASH.SPLASH_ACTIVE);

        run.frames(1);
        assertFalse(run.game.SPLASH.SPLASH_ACTIVE);
        assertNotNull("every part is built", run.game.CAMERA_EFFECT);
        assertTrue(run.game.START_MENU.START_MENU_ACTIVE);
        assertFalse(run.game.GAME_ON);
        verify(run.device).analytics_player_just_started_the_game();
        verify(run.device).check_app_purchases(run.game);

        // Sixty more frames, one second at the runner's rate, show that the menu does not move on
        // by itself.
        run.frames(60);
        assertTrue("the start menu stays", run.game.START_MENU.START_MENU_ACTIVE);
    }
}
