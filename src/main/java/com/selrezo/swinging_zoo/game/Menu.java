/*
 * Runs the level-select screen: it draws a background, a board with a progress bar, paging arrows
 * and a four-by-four grid of level tiles. It also turns taps into starting a level, returning to
 * the start menu or turning the page. render is meant to run once per frame: it draws in three
 * batch passes, then reads input, advances the pulse animation and advances any page slide.
 * multiplier is the one-based page, with sixteen levels per page, so tile i on page m maps to
 * zero-based level index (m-1)*16+i. The toggle fields and _zoom carry animation state from frame
 * to frame, and the drawing code reads them.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

public class Menu {

    private ShapeRenderer shapeRenderer;
    SwingingZoo game;

    /**
     * Tiny 2x2 hit box that is moved to each unprojected tap point and tested with overlaps
     * against the tiles and buttons.
     */
    Rectangle player_input_rectangle = new Rectangle(0, 0, 2, 2);
    /**
     * Button boxes in menu world units, each 180 wide: left spans x 110–290, menu 270–450 and
     * right 430–610, so neighbouring boxes share a 20-unit strip.
     */
    Rectangle menu_button = new Rectangle(270, 150, 180, 180);
    Rectangle button_left = new Rectangle(110, 150, 180, 180);
    Rectangle button_right = new Rectangle(430, 150, 180, 180);

    /**
     * Current page, starting at 1; page m shows zero-based level indices (m-1)*16 through
     * (m-1)*16+15.
     */
    int multiplier;
    /**
     * One-based number of the level most recently started from a tile, for example 19 for the
     * third tile on page 2.
     */
    int picked_level;
    /**
     * The sixteen tile boxes built once by create_levels; level_transparency holds one alpha per
     * tile at the same index.
     */
    Array<Rectangle> level_array;
    Array<Float> level_transparency;
    /**
     * Reused for every tap as the input and output of unproject.
     */
    Vector3 cords;

    /**
     * Index into progress_bar_array, from 0 to 30 as set by update_progress_bar; it also moves the
     * star particle 9.5 units per step.
     */
    int progress_bar_frame;

    //toggle
    boolean TOGGLE_LEFT;
    /**
     * TOGGLE_LEFT and TOGGLE_RIGHT mark a page slide in progress, and TOGGLE_MOVE_OUT_COMPLETE
     * splits that slide into its slide-out and slide-in phases.
     */
    boolean TOGGLE_RIGHT;
    boolean TOGGLE_MOVE_OUT_COMPLETE;
    /**
     * Horizontal offsets added to every tile's x while a slide runs; both are 0 when idle.
     */
    float toggle_x_left_touch;
    float toggle_x_right_touch;
    /**
     * Subtracted from tile scale during slide-out, so tiles shrink to nothing by the time it
     * reaches 1.
     */
    float toggle_scale;


    /**
     * Pulse value that rises and falls between 0 and 0.2; effects drives it and the drawing code
     * uses it for scale and rotation.
     */
    float _zoom;
    boolean _ZOOM_REVERSE;

    /**
     * The game's viewport, sprites and particle effects must already exist. create_levels must run
     * before the first render, and set_level_multiplier opens the menu on the page that holds the
     * saved level.
     */
    Menu(SwingingZoo GAME) {

        game = GAME;

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(game.viewport_menu_static.getCamera().combined);

        multiplier = 1;
        picked_level = 1;

        level_array = new Array<Rectangle>();
        level_transparency = new Array<Float>();
        cords = new Vector3();

        create_levels();

        progress_bar_frame = 0;

        TOGGLE_LEFT = false;
        TOGGLE_RIGHT = false;
        TOGGLE_MOVE_OUT_COMPLETE = false;
        toggle_x_left_touch = 0;
        toggle_x_right_touch = 0;
        toggle_scale = 0;

        _zoom = 0;
        _ZOOM_REVERSE = false;

        // Starting position only; draw_static_objects moves the effect every frame to follow the
        // progress bar.
        game.ALL_PARTICLE_EFFECTS.star_bar_effect_pe_menu.setPosition(game.scrw / 2, game.scrh / 2 + 400);
        set_level_multiplier();
    }


    /**
     * Each pass sets its own projection: the background and particles use the global camera and
     * the board uses the static menu viewport. Logic runs after drawing, so a tap or page change
     * shows from the next frame.
     */
    public void render() { //static
        game.MenuBatchStatic.begin();
        game.MenuBatchStatic.setProjectionMatrix(game.CameraGlobal.combined);
        game.SPRITES.bg_color_game_sprite_array.get(game.selected_bg).setPosition(0, -360);
        game.SPRITES.bg_color_game_sprite_array.get(game.selected_bg).draw(game.MenuBatchStatic, 1);
        game.MenuBatchStatic.end();

        game.MenuBatchStatic.begin();
        game.MenuBatchStatic.setProjectionMatrix(game.viewport_menu_static.getCamera().combined);
        draw_static_objects();
        game.MenuBatchStatic.end();

        game.MenuBatchStatic.begin();
        game.MenuBatchStatic.setProjectionMatrix(game.CameraGlobal.combined);
        draw_bg_effect_game();
        game.MenuBatchStatic.end();

        // Input is read before toggle_levels, and get_input ignores taps while a slide flag is
        // set, so a page cannot be turned twice at once.
        get_input();
        effects();
        toggle_levels();
    }


    void draw_static_objects() {

        game.SPRITES.level_board_sprite.setPosition(0, game.scrh / 2 - 500);
        // Rotation follows the pulse: at most 0.2*5 = 1 degree.
        game.SPRITES.level_board_sprite.setRotation(_zoom * 5);
        game.SPRITES.level_board_sprite.draw(game.MenuBatchStatic);
        // When the effect finishes it is restarted instead of drawn, so it is skipped for that one
        // frame.
        if (!game.ALL_PARTICLE_EFFECTS.star_bar_effect_pe_menu.isComplete()) {
            game.ALL_PARTICLE_EFFECTS.star_bar_effect_pe_menu.update(Gdx.graphics.getDeltaTime());
            // The particle tracks the end of the bar; at frame 10 it sits at scrw/2 - 145 + 95 =
            // scrw/2 - 50.
            game.ALL_PARTICLE_EFFECTS.star_bar_effect_pe_menu.setPosition(game.scrw / 2 - 145 + progress_bar_frame * 9.5f, game.scrh / 2 + 415);
            game.ALL_PARTICLE_EFFECTS.star_bar_effect_pe_menu.draw(game.MenuBatchStatic);
        } else {
            game.ALL_PARTICLE_EFFECTS.star_bar_effect_pe_menu.start();
        }
        game.SPRITES.progress_bar_array.get(progress_bar_frame).setPosition(game.scrw / 2 - 195, game.scrh / 2 + 365);
        game.SPRITES.progress_bar_array.get(progress_bar_frame).setRotation(_zoom * 5);
        game.SPRITES.progress_bar_array.get(progress_bar_frame).draw(game.MenuBatchStatic);

        game.SPRITES.menu_button_from_select_levels_sprite.setPosition(menu_button.x, menu_button.y);
        game.SPRITES.menu_button_from_select_levels_sprite.draw(game.MenuBatchStatic);
        // On page 1 there is no earlier page, so the left arrow is drawn locked.
        if (multiplier != 1) {
            game.SPRITES.arrow_left_sprite.setPosition(button_left.x, button_left.y);
            game.SPRITES.arrow_left_sprite.draw(game.MenuBatchStatic, 1.0f);
        } else {
            game.SPRITES.arrow_left_locked_sprite.setPosition(button_left.x, button_left.y);
            game.SPRITES.arrow_left_locked_sprite.draw(game.MenuBatchStatic, 1.0f);
        }

        // Locked when no level exists past this page. With 32 loaded levels, page 2 gives 31 < 32
        // and is locked, while page 1 gives 31 < 16, false, and is unlocked. This matches the
        // levels_loaded_amount > multiplier*16 test in collision_other_buttons.
        if ((game.LOAD_LEVEL.levels_loaded_amount - 1) < multiplier * 16) {
            game.SPRITES.arrow_right_locked_sprite.setPosition(button_right.x, button_right.y);
            game.SPRITES.arrow_right_locked_sprite.setScale(1.0f);
            game.SPRITES.arrow_right_locked_sprite.draw(game.MenuBatchStatic, 1.0f);
        } else {
            game.SPRITES.arrow_right_sprite.setPosition(button_right.x, button_right.y);
            // Only the unlocked right arrow pulses, with scale between 1.0 and 1.2.
            game.SPRITES.arrow_right_sprite.setScale(_zoom + 1.0f);
            game.SPRITES.arrow_right_sprite.draw(game.MenuBatchStatic, 1.0f);
        }
        draw_levels();
    }


    void draw_levels() {
        // The first pass picks a sprite per tile using the one-based counter, so the zero-based
        // level index is (multiplier*16 - 16) + counter - 1. The counter only advances for loaded
        // levels, but once a level fails that check all later ones do too.
        int temp_LEVELS_TOTAL_IN_MENU = 1;
        for (Rectangle level_rect : level_array) {
            if (((multiplier * 16) - 16) + temp_LEVELS_TOTAL_IN_MENU - 1 < game.LOAD_LEVEL.levels_loaded_amount) {
                // Index below the saved level means the level has been reached, so a star sprite
                // chosen by the saved star count is drawn.
                if (((multiplier * 16) - 16) + temp_LEVELS_TOTAL_IN_MENU - 1 < game.SAVE_LOAD.level) {
                    if (game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[(multiplier * 16) - 16 + temp_LEVELS_TOTAL_IN_MENU - 1] == 0) {

                        // Without PREMIUM or EXTRA_LEVELS, a reached level at or past
                        // LEVEL_LOCKED_AT - 1 with zero stars shows the pay sprite. Only this
                        // zero-star case pulses with _zoom.
                        if (!game.PREMIUM && !game.EXTRA_LEVELS && (((multiplier * 16) - 16) + temp_LEVELS_TOTAL_IN_MENU - 1 >= game.LEVEL_LOCKED_AT - 1)) {
                            game.SPRITES.level_pay_sprite.setPosition(level_rect.x + toggle_x_right_touch + toggle_x_left_touch, level_rect.y);
                            game.SPRITES.level_pay_sprite.setScale((_zoom * 0.8f) + 1 - toggle_scale);
                            game.SPRITES.level_pay_sprite.draw(game.MenuBatchStatic, level_transparency.get(temp_LEVELS_TOTAL_IN_MENU - 1));
                        } else {
                            game.SPRITES.level_0_star_sprite.setPosition(level_rect.x + toggle_x_right_touch + toggle_x_left_touch, level_rect.y);
                            game.SPRITES.level_0_star_sprite.setScale((_zoom * 0.8f) + 1 - toggle_scale);
                            game.SPRITES.level_0_star_sprite.draw(game.MenuBatchStatic, level_transparency.get(temp_LEVELS_TOTAL_IN_MENU - 1));
                        }

                    }

                    // One to three stars are drawn at scale 1 - toggle_scale with no pulse; counts
                    // outside 0–3 draw nothing.
                    if (game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[(multiplier * 16) - 16 + temp_LEVELS_TOTAL_IN_MENU - 1] == 1) {
                        game.SPRITES.level_1_star_sprite.setPosition(level_rect.x + toggle_x_right_touch + toggle_x_left_touch, level_rect.y);
                        game.SPRITES.level_1_star_sprite.setScale(1 - toggle_scale);
                        game.SPRITES.level_1_star_sprite.draw(game.MenuBatchStatic, level_transparency.get(temp_LEVELS_TOTAL_IN_MENU - 1));
                    }

                    if (game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[(multiplier * 16) - 16 + temp_LEVELS_TOTAL_IN_MENU - 1] == 2) {

                        game.SPRITES.level_2_star_sprite.setPosition(level_rect.x + toggle_x_right_touch + toggle_x_left_touch, level_rect.y);
                        game.SPRITES.level_2_star_sprite.setScale(1 - toggle_scale);
                        game.SPRITES.level_2_star_sprite.draw(game.MenuBatchStatic, level_transparency.get(temp_LEVELS_TOTAL_IN_MENU - 1));
                    }

                    if (game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[(multiplier * 16) - 16 + temp_LEVELS_TOTAL_IN_MENU - 1] == 3) {

                        game.SPRITES.level_3_star_sprite.setPosition(level_rect.x + toggle_x_right_touch + toggle_x_left_touch, level_rect.y);
                        game.SPRITES.level_3_star_sprite.setScale(1 - toggle_scale);
                        game.SPRITES.level_3_star_sprite.draw(game.MenuBatchStatic, level_transparency.get(temp_LEVELS_TOTAL_IN_MENU - 1));
                    }
                } else {
                    // Level not yet reached. Without PREMIUM or EXTRA_LEVELS, it shows the locked
                    // sprite below LEVEL_LOCKED_AT - 1 and the pay sprite from there on; otherwise
                    // it always shows the locked sprite.
                    if (!game.PREMIUM && !game.EXTRA_LEVELS) {

                        if (((multiplier * 16) - 16) + temp_LEVELS_TOTAL_IN_MENU - 1 < game.LEVEL_LOCKED_AT - 1) {
                            game.SPRITES.level_locked_star_sprite.setPosition(level_rect.x + toggle_x_right_touch + toggle_x_left_touch, level_rect.y);
                            game.SPRITES.level_locked_star_sprite.setScale(1 - toggle_scale);
                            game.SPRITES.level_locked_star_sprite.draw(game.MenuBatchStatic, level_transparency.get(temp_LEVELS_TOTAL_IN_MENU - 1));

                        } else {
                            game.SPRITES.level_pay_sprite.setPosition(level_rect.x + toggle_x_right_touch + toggle_x_left_touch, level_rect.y);
                            game.SPRITES.level_pay_sprite.setScale(1 - toggle_scale);
                            game.SPRITES.level_pay_sprite.draw(game.MenuBatchStatic, level_transparency.get(temp_LEVELS_TOTAL_IN_MENU - 1));

                        }
                    } else {
                        game.SPRITES.level_locked_star_sprite.setPosition(level_rect.x + toggle_x_right_touch + toggle_x_left_touch, level_rect.y);
                        game.SPRITES.level_locked_star_sprite.setScale(1 - toggle_scale);
                        game.SPRITES.level_locked_star_sprite.draw(game.MenuBatchStatic, level_transparency.get(temp_LEVELS_TOTAL_IN_MENU - 1));
                    }
                }
                temp_LEVELS_TOTAL_IN_MENU++;

            }
        }
        // The second pass draws the numbers and counts in one-based level numbers: page 2 starts
        // at 17.
        temp_LEVELS_TOTAL_IN_MENU = 1;
        if (multiplier > 1) {
            temp_LEVELS_TOTAL_IN_MENU = ((multiplier * 16) - 16) + 1;
        }
        // Numbers are drawn only while no slide runs.
        if (!TOGGLE_RIGHT && !TOGGLE_LEFT) {
            for (Rectangle level_rect : level_array) {

                // A number appears only when the level has been reached, is loaded and is below
                // LEVEL_LOCKED_AT.
                if (temp_LEVELS_TOTAL_IN_MENU <= game.SAVE_LOAD.level && temp_LEVELS_TOTAL_IN_MENU <= game.LOAD_LEVEL.levels_loaded_amount && temp_LEVELS_TOTAL_IN_MENU < game.LEVEL_LOCKED_AT) {
                    // The star entry is read at the tile's one-based number, and only values 0 to
                    // 3 let the number be drawn.
                    if (game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[temp_LEVELS_TOTAL_IN_MENU] == 0 || game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[temp_LEVELS_TOTAL_IN_MENU] == 1 || game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[temp_LEVELS_TOTAL_IN_MENU] == 2 || game.SAVE_LOAD.STARS_EACH_LEVEL_ARRAY[temp_LEVELS_TOTAL_IN_MENU] == 3) {
                        // Only the current-level font is scaled, so only the highlighted number
                        // pulses.
                        game.ALL_FONTS.level_font_current_level.getData().setScale((_zoom * 0.8f) + 1 - toggle_scale);
                        // The saved current level uses the highlight font; every other level uses
                        // the plain font.
                        if (game.SAVE_LOAD.level != temp_LEVELS_TOTAL_IN_MENU) {
                            // The x inset shrinks as the number gets wider: 50 for one digit, 40
                            // for 10–19, 35 for 20–99, 22 for 100 and 28 above 100.
                            if (temp_LEVELS_TOTAL_IN_MENU <= 9) {
                                game.ALL_FONTS.level_font.draw(game.MenuBatchStatic, "" + temp_LEVELS_TOTAL_IN_MENU, level_rect.x + 50 + toggle_x_right_touch + toggle_x_left_touch, level_rect.y + 100);
                            }
                            if (temp_LEVELS_TOTAL_IN_MENU >= 10 && temp_LEVELS_TOTAL_IN_MENU < 20) {
                                game.ALL_FONTS.level_font.draw(game.MenuBatchStatic, "" + temp_LEVELS_TOTAL_IN_MENU, level_rect.x + 40 + toggle_x_right_touch + toggle_x_left_touch, level_rect.y + 100);
                            }
                            if (temp_LEVELS_TOTAL_IN_MENU >= 20 && temp_LEVELS_TOTAL_IN_MENU < 100) {
                                game.ALL_FONTS.level_font.draw(game.MenuBatchStatic, "" + temp_LEVELS_TOTAL_IN_MENU, level_rect.x + 35 + toggle_x_right_touch + toggle_x_left_touch, level_rect.y + 100);
                            }
                            if (temp_LEVELS_TOTAL_IN_MENU == 100) {
                                game.ALL_FONTS.level_font.draw(game.MenuBatchStatic, "" + temp_LEVELS_TOTAL_IN_MENU, level_rect.x + 22 + toggle_x_right_touch + toggle_x_left_touch, level_rect.y + 100);
                            }
                            if (temp_LEVELS_TOTAL_IN_MENU >= 101) {
                                game.ALL_FONTS.level_font.draw(game.MenuBatchStatic, "" + temp_LEVELS_TOTAL_IN_MENU, level_rect.x + 28 + toggle_x_right_touch + toggle_x_left_touch, level_rect.y + 100);
                            }
                        } else {
                            if (temp_LEVELS_TOTAL_IN_MENU <= 9) {
                                game.ALL_FONTS.level_font_current_level.draw(game.MenuBatchStatic, "" + temp_LEVELS_TOTAL_IN_MENU, level_rect.x + 50 + toggle_x_right_touch + toggle_x_left_touch, level_rect.y + 100);
                            }
                            if (temp_LEVELS_TOTAL_IN_MENU >= 10 && temp_LEVELS_TOTAL_IN_MENU < 20) {
                                game.ALL_FONTS.level_font_current_level.draw(game.MenuBatchStatic, "" + temp_LEVELS_TOTAL_IN_MENU, level_rect.x + 40 + toggle_x_right_touch + toggle_x_left_touch, level_rect.y + 100);
                            }
                            if (temp_LEVELS_TOTAL_IN_MENU >= 20 && temp_LEVELS_TOTAL_IN_MENU < 100) {
                                game.ALL_FONTS.level_font_current_level.draw(game.MenuBatchStatic, "" + temp_LEVELS_TOTAL_IN_MENU, level_rect.x + 35 + toggle_x_right_touch + toggle_x_left_touch, level_rect.y + 100);
                            }
                            if (temp_LEVELS_TOTAL_IN_MENU == 100) {
                                game.ALL_FONTS.level_font_current_level.draw(game.MenuBatchStatic, "" + temp_LEVELS_TOTAL_IN_MENU, level_rect.x + 22 + toggle_x_right_touch + toggle_x_left_touch, level_rect.y + 100);
                            }
                            if (temp_LEVELS_TOTAL_IN_MENU >= 101) {
                                game.ALL_FONTS.level_font_current_level.draw(game.MenuBatchStatic, "" + temp_LEVELS_TOTAL_IN_MENU, level_rect.x + 28 + toggle_x_right_touch + toggle_x_left_touch, level_rect.y + 100);
                            }
                        }
                    }

                }
                // Advances for every tile, drawn or not, so the number stays tied to the tile's
                // slot.
                temp_LEVELS_TOTAL_IN_MENU++;
            }
        }
    }




    /**
     * Lays out four columns 140 apart from x=80 and four rows 175 apart from y=840, top row first.
     * Tile 4 lands at (80, 665) and tile 15 at (500, 315). Tiles are 180 tall but rows are 175
     * apart, so vertically adjacent tiles share a 5-unit strip.
     */
    void create_levels() {
        float temp_x = 80; //80
        float temp_y = 840; //840
        int counter = 0;

        for (int i = 0; i < 16; i++) {
            Rectangle level_rect = new Rectangle();

            level_rect.width = 140; //level width and height
            level_rect.height = 180;
            level_rect.x = temp_x;
            level_rect.y = temp_y;
            level_array.add(level_rect);

            // Every tile starts fully opaque.
            level_transparency.add(1.0f);

            counter++;
            temp_x += 140;
            if (counter >= 4) {
                temp_y -= 175; //subtract vertical space for y axis
                temp_x = 80; //80
                counter = 0;
            }
        }
    }


    void get_input() {
        // Taps are ignored while either slide flag is set.
        if (Gdx.input.justTouched() && !TOGGLE_LEFT && !TOGGLE_RIGHT) {
            cords.x = Gdx.input.getX();
            cords.y = Gdx.input.getY();

            //convert cords to world size
            game.MenuCameraStatic.unproject(cords);

            // cords now holds menu world coordinates after unproject, which are the same units as
            // the tile and button boxes.
            player_input_rectangle.x = cords.x;
            player_input_rectangle.y = cords.y;

            // Level tiles are tested first. After a level starts, the hit box is parked at the
            // origin, so the buttons, which begin at x 110 and y 150, cannot match that same tap.
            collision_buttons_levels();
            collision_other_buttons();
        }
    }


    /**
     * The counter here is zero-based, so the level index is (multiplier*16 - 16) + counter. A tile
     * responds only when that index is below both the saved level and the loaded level count.
     */
    void collision_buttons_levels() {
        int temp_LEVELS_TOTAL_IN_MENU = 0;
        for (Rectangle level_rect : level_array) {
            if (player_input_rectangle.overlaps(level_rect) && ((multiplier * 16) - 16) + temp_LEVELS_TOTAL_IN_MENU < game.SAVE_LOAD.level && ((multiplier * 16) - 16) + temp_LEVELS_TOTAL_IN_MENU < game.LOAD_LEVEL.levels_loaded_amount) {
                // Below LEVEL_LOCKED_AT - 1 the level starts, and picked_level is the one-based
                // number: on page 2 with counter 2 it is 16 + 2 + 1 = 19.
                if (((multiplier * 16) - 16) + temp_LEVELS_TOTAL_IN_MENU < game.LEVEL_LOCKED_AT - 1) {
                    picked_level = (multiplier * 16) - 16 + temp_LEVELS_TOTAL_IN_MENU + 1;
                    // The game is reset, then the level is prepared and its first animal row
                    // added, before GAME_ON lets play begin.
                    game.reset_all();
                    game.SUPER_SPIN.reset_features();
                    game.optimize_level();
                    game.MAINGAME.add_new_row_of_animals();
                    game.GAME_ON = true;
                    game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
                    game.EXTERNAL_FUNCTIONS.analytics_player_just_started_level(picked_level);
                    player_input_rectangle.x = 0;
                    player_input_rectangle.y = 0;
                    // Stops at the first matching tile, so one tap starts at most one level.
                    return;
                } else {
                    // Tiles past the lock limit leave for the start menu with the settings screen
                    // shown and its zoom started.
                    game.START_MENU.reset();
                    game.START_MENU.START_MENU_ACTIVE = true;
                    game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
                    TOGGLE_RIGHT = false;
                    TOGGLE_LEFT = false;
                    game.set_bg_sprite();
                    game.SETTINGS.DISPLAY_SETTINGS_SCREEN = true;
                    game.SETTINGS.ZOOM_1_START = true;
                }
            }
            temp_LEVELS_TOTAL_IN_MENU++;
        }
    }


    /**
     * The menu button returns to the start menu. The arrows only raise a slide flag and play a
     * sound; multiplier itself changes later, in toggle_levels, halfway through the slide.
     */
    void collision_other_buttons() {
        if (player_input_rectangle.overlaps(menu_button)) {
            game.START_MENU.reset();
            game.START_MENU.START_MENU_ACTIVE = true;
            game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
            TOGGLE_RIGHT = false;
            TOGGLE_LEFT = false;
            game.set_bg_sprite();
        }

        if (player_input_rectangle.overlaps(button_right)) {
            // Turns right only when some loaded level lies past this page.
            if (game.LOAD_LEVEL.levels_loaded_amount > multiplier * 16) {
                TOGGLE_RIGHT = true;
                game.ALL_SOUNDS.SnapToGridSound.play(game.ALL_SOUNDS.VOLUME);
            }
        }

        if (player_input_rectangle.overlaps(button_left)) {
            if (multiplier > 1) {
                TOGGLE_LEFT = true;
                game.ALL_SOUNDS.SnapToGridSound.play(game.ALL_SOUNDS.VOLUME);
            }
        }
    }


    /**
     * Triangle-wave pulse: _zoom climbs 0.005 per call to the 0.2 cap, then falls by the same
     * step. Once it is no longer above zero it is set to 0 and climbs again.
     */
    void effects() {
        if (!_ZOOM_REVERSE) {
            _zoom += 0.005f;
            if (_zoom >= 0.2f) {
                _zoom = 0.2f;
                _ZOOM_REVERSE = true;
            }
        } else if (_ZOOM_REVERSE) {
            if (_zoom > 0.0f) {
                _zoom -= 0.005f;
            } else {
                _zoom = 0.0f;
                _ZOOM_REVERSE = false;
            }
        }
    }

    /**
     * A right slide moves tiles 120 units per frame until the offset reaches -1000; after 9 frames
     * it is at -1080. The offset then jumps to +1500 and the page increments. The slide-in block
     * below runs in the same call, so the new page first appears at 1380 and is pulled back 120
     * per frame until it is clamped to 0.
     */
    void toggle_levels() {
        if (TOGGLE_RIGHT && !TOGGLE_MOVE_OUT_COMPLETE) {
            toggle_x_right_touch -= 120;

            if (toggle_x_right_touch <= -1000) {
                TOGGLE_MOVE_OUT_COMPLETE = true;
                toggle_x_right_touch = 1500;
                multiplier += 1;
            }
        }

        // The slide-in phase ends by clearing both flags, which lets taps and level numbers
        // return.
        if (TOGGLE_MOVE_OUT_COMPLETE && TOGGLE_RIGHT && toggle_x_right_touch > 0) {
            toggle_x_right_touch -= 120;

            if (toggle_x_right_touch <= 0) {
                toggle_x_right_touch = 0;
                TOGGLE_MOVE_OUT_COMPLETE = false;
                TOGGLE_RIGHT = false;
            }
        }

        // Mirror image of the right slide: the offset grows by 120 to at least 1000, jumps to
        // -1500 and the page decrements, then the tiles return to 0 from the left.
        if (TOGGLE_LEFT && !TOGGLE_MOVE_OUT_COMPLETE) {
            toggle_x_left_touch += 120;

            if (toggle_x_left_touch >= 1000) {
                TOGGLE_MOVE_OUT_COMPLETE = true;
                toggle_x_left_touch = -1500;
                multiplier -= 1;
            }
        }

        if (TOGGLE_MOVE_OUT_COMPLETE && TOGGLE_LEFT && toggle_x_left_touch < 0) {
            toggle_x_left_touch += 120;

            if (toggle_x_left_touch >= 0) {
                toggle_x_left_touch = 0;
                TOGGLE_MOVE_OUT_COMPLETE = false;
                TOGGLE_LEFT = false;
            }
        }

        // During slide-out the scale rises 0.15 per frame and is capped at 1.0 after 7 frames, so
        // tiles vanish before the jump. In every other state it is 0, which restores full size for
        // the incoming page.
        if ((TOGGLE_LEFT && !TOGGLE_MOVE_OUT_COMPLETE) || (TOGGLE_RIGHT && !TOGGLE_MOVE_OUT_COMPLETE)) {
            toggle_scale += 0.15f;

            if (toggle_scale >= 1.0f) {
                toggle_scale = 1.0f;
            }
        } else {
            toggle_scale = 0.0f;
        }
    }

    /**
     * The frame is floor(30 * saved level / loaded levels), capped at 30: level 25 of 100 gives
     * 7.5, so frame 7. The division is in float, so zero loaded levels gives Infinity, which casts
     * to Integer.MAX_VALUE and is capped to 30, or NaN, which casts to 0. progress_bar_array must
     * hold index 30.
     */
    void update_progress_bar() {

        int temp_loaded_levels = game.LOAD_LEVEL.levels_loaded_amount;
        int temp_current_level = game.SAVE_LOAD.level;
        int temp_total_progress_bars = 30;
        float temp_converted_calc = 0;

        temp_converted_calc = (float) temp_current_level / temp_loaded_levels;
        progress_bar_frame = (int) (temp_total_progress_bars * temp_converted_calc);
        if (progress_bar_frame >= temp_total_progress_bars) {
            progress_bar_frame = temp_total_progress_bars;
        }
        Gdx.app.log("Progress", " " + progress_bar_frame);
    }

    void set_level_multiplier() {

        // Saved levels of 16 or less, including 0 or negative values, stay on page 1, so
        // multiplier never drops below 1 here.
        if (game.SAVE_LOAD.level > 16) {
            // Integer division of (level + 15) by 16; for example, level 17 gives 32 / 16 = 2, the
            // page whose first tile is labelled 17.
            multiplier = ((16 - 1) + game.SAVE_LOAD.level) / 16;
        } else {
            multiplier = 1;
        }
    }

    /**
     * Draws each active background particle at its stored position and scale, using the sprite
     * index stored for it. Indices of 5 or more are skipped. The parallel BG_EFFECT arrays must be
     * at least as long as IS_PARTICLE_ACTIVE_ARRAY.
     */
    public void draw_bg_effect_game() {

        for (int i = 0; i < game.BG_EFFECT.IS_PARTICLE_ACTIVE_ARRAY.size; i++) {
            if (game.BG_EFFECT.IS_PARTICLE_ACTIVE_ARRAY.get(i) && game.BG_EFFECT.sprite_marked_array.get(i) < 5) {
                game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).setPosition(game.BG_EFFECT.particle_pos_x.get(i), game.BG_EFFECT.particle_pos_y.get(i));
                game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).setScale(game.BG_EFFECT.scale_particle_Array.get(i));
                game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).draw(game.MenuBatchStatic);
            }
        }
    }
}
