/*
 * Plays the menus through GameRunner taps, each test on an empty temporary preferences folder.
 * Helpers write the reached level and purchase flags into preferences before the splash runs, so
 * the game reads them while it builds. Tests then tap buttons by their rectangles and run fixed
 * frame counts for screen changes to finish. Device calls are checked on the mocked Controller,
 * and link opening on the mocked Gdx.net.
 */
package com.selrezo.swinging_zoo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Rectangle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Start menu, settings and level select, tapped as a player would. */
public class MenuTest {

    @Rule
    public TemporaryFolder prefs = new TemporaryFolder();

    private GameRunner run;

    /** Starts the game with the given level reached and the given purchase flags saved. */
    private SwingingZoo start(int levelReached, String... bought) {
        run = new GameRunner(prefs.getRoot());
        // Must run after GameRunner exists, since it sets Gdx.app, and before started(), since
        // saves are read while the splash builds the game; flush writes into the temporary folder.
        Gdx.app.getPreferences("level").putInteger("level", levelReached).flush();
        // Each flag goes to a preferences file and key that share the flag's name: "premium" is
        // written as key "premium" in preferences "premium".
        for (String flag : bought) Gdx.app.getPreferences(flag).putBoolean(flag, true).flush();
        run.started();
        return run.game;
    }

    /** From the start menu to the level select, through the Play button. */
    private SwingingZoo levelSelect(int levelReached, String... bought) {
        SwingingZoo game = start(levelReached, bought);
        run.tap(game.START_MENU.button_play);
        // Twelve frames are given for the change to the level select before any tile is tapped.
        run.frames(12);
        return game;
    }

    private SwingingZoo settings() {
        SwingingZoo game = start(1);
        run.tap(game.START_MENU.settings_button);
        run.frames(20);
        return game;
    }

    private void tile(int index) {
        // On the first page the index is the level minus one, so tile(2) is level 3.
        run.tap(run.game.MENU.level_array.get(index));
    }

    private void page(Rectangle arrow) {
        run.tap(arrow);
        run.frames(30);
    }

    @Test
    public void startMenuPlaySlidesToTheLevelSelectAndSettingsOpens() {
        SwingingZoo game = start(1);
        run.tap(game.START_MENU.settings_button);
        // The flag is set by the tap alone, before any frame runs.
        assertTrue(game.SETTINGS.DISPLAY_SETTINGS_SCREEN);
        run.frames(20);
        run.tap(game.SETTINGS.menu_button);
        assertFalse(game.SETTINGS.DISPLAY_SETTINGS_SCREEN);

        run.tap(game.START_MENU.button_play);
        run.frames(12);
        assertFalse(game.START_MENU.START_MENU_ACTIVE);
        assertFalse(game.GAME_ON);
    }

    @Test
    public void settingsSwitchMusicAndSoundEffects() {
        SwingingZoo game = settings();
        Settings settings = game.SETTINGS;
        run.tap(settings.music_button);
        assertTrue(game.ALL_SOUNDS.IS_MUTED);
        run.tap(settings.sound_effects_button);
        assertTrue(game.ALL_SOUNDS.SOUND_EFFECTS_MUTED);
        // With both switched off VOLUME is 0, and switching both back gives 1; a delta of 0
        // demands those exact values.
        assertEquals(0, game.ALL_SOUNDS.VOLUME, 0);

        run.tap(settings.music_button);
        run.tap(settings.sound_effects_button);
        assertFalse(game.ALL_SOUNDS.IS_MUTED);
        assertFalse(game.ALL_SOUNDS.SOUND_EFFECTS_MUTED);
        assertEquals(1, game.ALL_SOUNDS.VOLUME, 0);
    }

    @Test
    public void settingsLikeRateAndTheUnpaidShop() {
        SwingingZoo game = settings();
        Settings settings = game.SETTINGS;
        run.tap(settings.like_button);
        verify(run.device).like_facebook();
        run.tap(settings.rate_button);
        // Rating goes through Gdx.net with the store address, while liking goes through the
        // device.
        verify(run.net).openURI("https://play.google.com/store/apps/details?id=com.selrezo.swinging_zoo.game.android");

        run.tap(settings.premium_button);
        run.tap(settings.remove_ads_button);
        run.tap(settings.more_levels_button);
        verify(run.device).buy_premium();
        verify(run.device).buy_remove_ads();
        verify(run.device).buy_more_levels();
        assertFalse(game.PREMIUM || game.NO_ADS || game.EXTRA_LEVELS);
        // With nothing bought, levels lock from 65; tilesFromLevel65NeedPremiumOrExtraLevels
        // checks that from the level select.
        assertEquals(65, game.LEVEL_LOCKED_AT);
        Sprite[] notBought = {game.SPRITES.premium_not_active_sprite, game.SPRITES.remove_ads_sprite,
                game.SPRITES.extra_levels_not_bought_sprite};
        for (Sprite shown : notBought) {
            // The cast holds because these sprites come from image files, and a file name without
            // "-done" is taken as the not-bought image.
            FileTextureData image = (FileTextureData) shown.getTexture().getTextureData();
            assertFalse(image.getFileHandle().name().contains("-done"));
        }
    }

    @Test
    public void settingsOfferOnlyWhatIsNotOwned() {
        // Only no_ads and extra_levels are saved, yet all three buy calls, premium included, must
        // stay uncalled.
        start(1, "no_ads", "extra_levels");
        SwingingZoo game = run.game;
        run.tap(game.START_MENU.settings_button);
        run.frames(20);
        run.tap(game.SETTINGS.premium_button);
        run.tap(game.SETTINGS.remove_ads_button);
        run.tap(game.SETTINGS.more_levels_button);
        verify(run.device, never()).buy_premium();
        verify(run.device, never()).buy_remove_ads();
        verify(run.device, never()).buy_more_levels();
    }

    @Test
    public void levelSelectStartsAnUnlockedLevelAndGoesBackToTheStartMenu() {
        SwingingZoo game = levelSelect(3);
        // Reaching level 3 gives frame 1; as a scale, 3 × 30 / 80 = 1.125.
        assertEquals("3 of 80 levels fill 1 of the 30 bars", 1, game.MENU.progress_bar_frame);
        // Index 3 is level 4, one past the level reached, so the tap must not start a game.
        tile(3);
        assertFalse("level 4 is locked", game.GAME_ON);

        run.tap(game.MENU.menu_button);
        assertTrue(game.START_MENU.START_MENU_ACTIVE);
        run.tap(game.START_MENU.button_play);
        run.frames(12);

        tile(2);
        assertTrue(game.GAME_ON);
        assertEquals(3, game.MENU.picked_level);
        // The cap is 8 per level plus 210: 234 for level 3 and 218 for level 1.
        assertEquals(8 * 3 + 210, game.MAINGAME.score_cap);
        verify(run.device).analytics_player_just_started_level(3);
        run.frames(30);
    }

    @Test
    public void arrowsPageBySixteenWithinTheLoadedLevels() {
        SwingingZoo game = levelSelect(1);
        // 80 loaded levels in pages of sixteen give multipliers 1 to 5.
        assertEquals(80, game.LOAD_LEVEL.levels_loaded_amount);
        page(game.MENU.button_left);
        // A left tap on the first page leaves the multiplier at 1.
        assertEquals("no page before the first", 1, game.MENU.multiplier);
        for (int i = 2; i <= 5; i++) {
            page(game.MENU.button_right);
            assertEquals(i, game.MENU.multiplier);
        }
        page(game.MENU.button_right);
        // Page 5 covers levels 65 to 80, so another right tap stays on it.
        assertEquals("no page past the last level", 5, game.MENU.multiplier);
        page(game.MENU.button_left);
        assertEquals(4, game.MENU.multiplier);
    }

    @Test
    public void tilesFromLevel65NeedPremiumOrExtraLevels() {
        SwingingZoo game = levelSelect(70);
        // The level select opens on the page holding the reached level; on page 5, tile 0 is level
        // 65 (4 × 16 + 1).
        assertEquals("the page of the level reached", 5, game.MENU.multiplier);
        tile(0);
        assertFalse(game.GAME_ON);
        assertTrue("level 65 leads to the shop", game.SETTINGS.DISPLAY_SETTINGS_SCREEN);
        assertTrue(game.START_MENU.START_MENU_ACTIVE);
        verify(run.device, never()).analytics_player_just_started_level(anyInt());

        for (String bought : new String[] {"premium", "extra_levels"}) {
            // Deletes the saved preferences so each pass starts from only level 70 and the one
            // purchase given.
            prefs.delete();
            game = levelSelect(70, bought);
            tile(0);
            assertTrue(bought + " opens level 65", game.GAME_ON);
            assertEquals(65, game.MENU.picked_level);
        }
    }
}
