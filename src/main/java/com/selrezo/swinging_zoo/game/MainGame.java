/*
 * Runs one level of the game frame by frame: render() first draws everything through
 * all_draw_calls and then advances the game state, so a change made in a frame appears on screen
 * in the next one. The moving row of animals slides across the screen in move_row. A touch handled
 * in snap_animals_to_grid drops that row onto grid cells, uses identify_animal_below and
 * identify_animal_below_amount to find support and matches below, updates score, collection bars
 * and effects, and then builds the next row with add_new_row_of_animals and moves the camera
 * target up. Each animal's data lives in parallel Arrays that share the index of
 * Animals_array_rect, so adding, clearing or removing must touch all of them together. Shared
 * state such as sprites, sounds, the grid and the bars is reached through the SwingingZoo object,
 * and reset_main_game puts the fields back to their starting values before a new level.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

/**
 * Many counters here step by a fixed amount on each call instead of by frame time; for example
 * zoom_in_grid gains 0.05 per frame. The speed of those animations therefore follows the frame
 * rate.
 */
public class MainGame {


    /**
     * The shared game object through which every other component is reached; the constructor sets
     * it, so no other method works before construction.
     */
    SwingingZoo game;

    /**
     * These layouts are reused every frame to measure text width for centering: layout_score in
     * draw_score, and layout_level and layout_score_requirement in draw_mission.
     */
    GlyphLayout layout_score = new GlyphLayout();
    GlyphLayout layout_level = new GlyphLayout();
    GlyphLayout layout_score_requirement = new GlyphLayout();


    /**
     * Called once per frame. Drawing comes first, then the collected-animal update, then the game
     * logic, which runs only while GAME_OVER is false. When GAME_OVER is set, only the game over
     * screen is rendered in the logic part.
     */
    public void render() {

        // Draws with the state left by the previous frame, so anything changed below shows on the
        // next frame.
        all_draw_calls();

        // Runs whether or not the game is over, so collected animals keep flying after the
        // verdict.
        game.COLLECTED_ANIMALS.render();


        // Once GAME_OVER is true this whole block is skipped, which also makes the end-of-level
        // checks below run at most once per level.
        if (!GAME_OVER) {

            // A row size of zero means no animal is left to drop, so the level is lost.
            // snap_animals_to_grid can reach the same end when nothing snapped on a touch.
            if (row_size <= 0) {
                GAME_OVER = true;
                GAME_WON = false;
                game.RATE.enable_pop_up();
            }

            // The grid and HUD zoom grows from 0 to 1 in 20 frames of 0.05 once the goals popup
            // has closed; draw_score waits until it reaches 1.
            if (zoom_in_grid < 1 && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE) {
                zoom_in_grid += 0.05f;

                // Clamped so that later tests of zoom_in_grid >= 1 see exactly 1 even if float
                // steps overshoot.
                if (zoom_in_grid >= 1) {
                    zoom_in_grid = 1;
                }
            }
            // The row slides only when no extra star spawns, no super spin rotation runs, the top
            // is not reached, the goals popup is closed and super mode is off.
            if (!game.EXTRA_STAR.SPAWN_ANIMATION_ACTIVE && !game.SUPER_SPIN_FEATURES.ROTATE_ANIMALS && !TOP_REACHED && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && !game.SUPER_SPIN.SUPER_MODE_ACTIVE) {
                move_row();
            }

            // Touch handling, falling animals, score count-up and star updates pause while the
            // goals popup or super mode is active, so touches during those states do not drop the
            // row.
            if (!game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && !game.SUPER_SPIN.SUPER_MODE_ACTIVE) {

                game.SUPER_SPIN_FEATURES.render();
                // Reads Gdx.input.justTouched, so each touch is handled once, on the frame it
                // lands.
                snap_animals_to_grid();
                game.FALLING_ANIMALS.movement();
                // Runs after the touch handling, so points gained by this frame's touch start
                // counting up in the same frame.
                calculate_points_up();


                game.STARGAINER.update_stars_gained();
                game.DIAMONDS.scale_active_diamonds();
                game.EXTRA_STAR.render();
                game.CAMERA_EFFECT.render_camera_effect();

            }
            // animate camera in

            focus_camera();
            // The camera move, grid fade-in, background flash, goals popup, row swing, super spin
            // and progress updates run even while the popup or super mode is active.
            fade_in_new_row();
            background_matched_effect();
            game.LEVEL_GOALS.render();
            //roatation of row
            rotate_row_of_animals();
            game.SUPER_SPIN.render();
            //progress
            game.PROGRESS.progress_effect();


            // The match light position is recomputed only while the light is shown.
            if (game.LIGHTNING.DISPLAY_LIGHT_MATCHED) {
                game.LIGHTNING.set_light_distance();
            }

            // One bomb animation timer is advanced here for every bomb cell, so all bombs animate
            // in the same phase; draw_grid only reads it.
            game.ALL_ANIMATIONS.update_bomb_animation += Gdx.graphics.getDeltaTime();

            // level finished: decide between won and lost once the score has counted up
            if (TOP_REACHED && score_temp == score_final) {
                // The verdict waits until the score count-up has caught up and no collected-animal
                // entries remain, so the result is shown after those animations end.
                if (game.COLLECTED_ANIMALS.collected_animals_rect_array.size == 0) {
                    // A win needs at least one animal snapped on the last touch, more than zero
                    // stars and every bar amount at or above its cap. For example caps 3, 0, 2
                    // with amounts 3, 0, 2 win, since a cap of 0 is met at once; any other case
                    // plays the fail sound and loses.
                    if (check_animals_snapped_last_row() && stars_collected > 0) {
                        if (game.ANIMAL_BAR.matched_animals_amount >= game.ANIMAL_BAR.matched_animals_cap_bar_1 && game.ANIMAL_BAR.matched_animals_amount_2 >= game.ANIMAL_BAR.matched_animals_cap_bar_2 && game.ANIMAL_BAR.matched_animals_amount_3 >= game.ANIMAL_BAR.matched_animals_cap_bar_3) {
                            GAME_WON = true;
                            GAME_OVER = true;
                            game.RATE.enable_pop_up();
                            // Stars, top score and level unlock are saved only on the winning
                            // path.
                            update_stats_level_completed();

                        } else {
                            game.ALL_SOUNDS.fail_sound.play(game.ALL_SOUNDS.VOLUME);
                            GAME_WON = false;
                            GAME_OVER = true;
                            game.RATE.enable_pop_up();
                        }
                    } else {
                        game.ALL_SOUNDS.fail_sound.play(game.ALL_SOUNDS.VOLUME);
                        GAME_WON = false;
                        GAME_OVER = true;
                        game.RATE.enable_pop_up();
                    }


                    // Sent for both outcomes, once, because GAME_OVER is now true and the outer
                    // block is skipped from the next frame on.
                    game.EXTERNAL_FUNCTIONS.analytics_player_just_completed_level(game.MENU.picked_level, score_final);
                }
            }


            // the last row of animals has reached the top of the grid
            if (!TOP_REACHED && game.CREATE_LEVEL.last_grid_y == Animals_array_rect.get(Animals_array_rect.size - 1).y) {
                // Set when the newest animal sits exactly on last_grid_y. Snapped animals copy
                // their cell's y, so exact float equality works; this needs at least one animal in
                // Animals_array_rect.
                TOP_REACHED = true;
            }
        } else {
            // Game over screen drawing and input take over from here.
            game.GAMEOVER_SCREEN.render();
        }

    }

    /**
     * Returns true when the latest touch snapped at least one animal. snap_animals_to_grid resets
     * the counter to zero on each touch and adds one per snapped animal; the count is logged when
     * positive.
     */
    boolean check_animals_snapped_last_row() {
        boolean _SNAPPED = false;
        if (animals_snapped_last_row > 0) {
            _SNAPPED = true;
            Gdx.app.log("_SNAPPED", "" + animals_snapped_last_row);
        }

        return _SNAPPED;
    }


    /**
     * Frame time accumulated on each all_draw_calls.
     */
    float updater = 0;

    /**
     * Draws the frame in passes from back to front, each with its own begin and end: background on
     * the global camera, match lightning on the static viewport, particle effects on the game
     * viewport, background particles on the global camera, grid and animals on the game viewport,
     * HUD on the static viewport, and super spin particles last. The projection matrix is set
     * again in every pass because the two batches are shared between cameras; moving a pass
     * changes what covers what.
     */
    void all_draw_calls() {

        updater += Gdx.graphics.getDeltaTime();

        game.GameBatchStatic.begin();
        game.GameBatchStatic.setProjectionMatrix(game.CameraGlobal.combined);
        draw_bg_game();
        game.GameBatchStatic.end();
        // lightning
        if (game.LIGHTNING.DISPLAY_LIGHT_MATCHED) {
            // The light layer sits above the background and below all game sprites.
            game.GameBatchStatic.begin();
            game.GameBatchStatic.setProjectionMatrix(game.viewport_game_static.getCamera().combined);
            draw_lightning();
            game.GameBatchStatic.end();
        }


        //enchantment effects
        game.GameBatch.begin();
        game.GameBatch.setProjectionMatrix(game.viewport_game.getCamera().combined);
        // Particle effects and the score pulse stop updating once the game is over.
        if (!GAME_OVER) {
            draw_all_particle_effects();
            game.ALL_PARTICLE_EFFECTS.scale_score();
        }
        game.GameBatch.end();


        // Background particles are drawn after the game particles, so they cover them.
        game.GameBatchStatic.begin();
        game.GameBatchStatic.setProjectionMatrix(game.CameraGlobal.combined);
        draw_bg_effect_game();
        game.GameBatchStatic.end();

        game.GameBatch.begin();
        game.GameBatch.setProjectionMatrix(game.viewport_game.getCamera().combined);
        if (!GAME_OVER) {

            // Hints are drawn first in this pass, so grid, animals and effects cover them.
            game.HELP_MATCH.draw_help();
            draw_grid();
            draw_animation_matched();
            // Animals stay hidden while the goals popup is open or still sliding out, that is
            // while slide_in is not zero.
            if (!game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && game.LEVEL_GOALS.slide_in == 0) {
                draw_animals();
            }
            // Explosions and then collected animals are drawn over the animals.
            draw_animation_bomb_explosion();
            draw_collected_animals();

        }
        game.GameBatch.end();
        // The HUD pass is skipped entirely once the game is over.
        if (!GAME_OVER) {
            game.GameBatchStatic.begin();
            game.GameBatchStatic.setProjectionMatrix(game.viewport_game_static.getCamera().combined);
            draw_objects_to_static_camera();


            // The score stays hidden behind the goals popup.
            if (!GAME_OVER && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE) {
                draw_score();
            }


            // roulette text up top;
            if (game.SUPER_SPIN.SUPER_MODE_ACTIVE) {
                draw_roulette();
                draw_roulette_effects();
            }


            game.GameBatchStatic.end();

            // Super spin particles get a separate pass on the global camera after the HUD, so they
            // appear above it.
            if (game.SUPER_SPIN.SUPER_MODE_ACTIVE) {
                game.GameBatchStatic.begin();
                game.GameBatchStatic.setProjectionMatrix(game.CameraGlobal.combined);
                draw_roulette_pe();
                game.GameBatchStatic.end();
            }
        }
    }

    /**
     * Set by identify_animal_below_amount when a bar reaches its cap, reset at each touch, and
     * checked at the end of that touch to play the bar-completed sound once.
     */
    boolean PLAY_COLLECTED_SOUND;

    //// FLOAT DECLARATIONS
    float first_snapped_val_x;
    /**
     * With first_snapped_val_x, the x range of animals snapped by the latest touch; draw_grid
     * turns plain cells outside the range into X cells. For example snaps at x 165 and 425 keep
     * cells from 165 to 425 open. Both are reset at each touch.
     */
    float last_snapped_val_x;
    /**
     * Current camera height; focus_camera raises it toward smooth_camera_pos_y_destination and
     * reset_main_game puts it back to 510.
     */
    float smooth_camera_pos_y_start;
    /**
     * These five rectangles are copies of a hit bomb cell, moved onto its neighbours in
     * check_collision_bomb_and_chicken to find the cells and animals the blast clears.
     */
    Rectangle temp_bomb_1;
    Rectangle temp_bomb_2;
    Rectangle temp_bomb_3;
    Rectangle temp_bomb_4;
    Rectangle temp_bomb_5;


    /**
     * Mirrors the direction of the moving row: move_row sets it false when the row bounces off the
     * left side and true when it bounces off the right.
     */
    boolean ROW_MOVES_LEFT = true;
    //// INTEGER/ARRAY DECLARATIONS
    /* Number of rows of animals added, and animals per row */
    int rows_of_animals_added = 0;
    /**
     * The last row_size entries of the bubble arrays are drawn even when flagged dead.
     * move_row handles only sizes 1 to 5. Any other size leaves the direction flags unchanged.
     */
    int row_size = 5;
    /**
     * Number of animals snapped by the latest touch; after the touch it becomes the next row_size,
     * so every animal that falls shrinks the following row.
     */
    int animals_snapped_last_row = 0;
    /**
     * Guards first_snapped_val_x so it records the first animal snapped in a touch; reset at each
     * touch.
     */
    boolean FIRST_VAL_X = false;
    /* Horizontal offset of the animals in a row */
    float row_of_distance = 0;
    /**
     * Used as the camera reference. Bubbles more than 500 units below it start zooming out, and
     * falling animals more than 1200 below it are no longer drawn.
     * Set new camera position when new rows of animals are added.
     */
    float smooth_camera_pos_y_destination = 0;


    int available_types;
    // will be the softwares score;
    int score_temp;
    // will be displayed
    int score_final;
    /**
     * draw_mission shows 44% of this as the minimum score; a cap of 1000 shows 440.
     */
    int score_cap;

    /**
     * GAME_OVER switches render to the game over screen and GAME_WON picks the outcome; every end
     * path here sets both together.
     */
    boolean GAME_OVER;
    boolean GAME_WON;
    boolean TIMES_UP;


    /* Determine row speed */
    float row_speed;
    /**
     * Grows by 0.3 for each added row. The horizontal step per frame is (row_speed +
     * row_speed_increase) times 1.05, or times 0.80 in slow mode; row_speed 12 with an increase of
     * 0.9 moves 13.545 per frame.
     */
    float row_speed_increase;
    int diamonds_collected;
    /**
     * Must be above zero for a win; saved as '1', '2' or '3', and values above 3 are saved as '3'.
     */
    int stars_collected;


    // effect on match of animals
    float update_matched_effect_animation;
    /**
     * With update_matched_effect_animation, the timers of the two match effect lists; each
     * advances only while its list has entries and both return to zero at each touch.
     */
    float update_matched_collected_effect_animation;
    /**
     * The background flash: BG_MATCHED_EFFECT starts it with bg_matched_fade at 0,
     * background_matched_effect fades it in by 0.05 per frame to 1, sets
     * BG_MATCHED_EFFECT_REVERSE, fades out by 0.10 per frame and then turns it off.
     */
    boolean BG_MATCHED_EFFECT;
    boolean BG_MATCHED_EFFECT_REVERSE;
    float bg_matched_fade;


    // MAINGAME DECLARATIONS
    //// BOOLEAN DECLARATIONS
    boolean PAUSE_GAME;
    /**
     * Once set, touches no longer drop animals, move_row stops and render waits for the score to
     * finish counting before deciding the level.
     */
    boolean TOP_REACHED;
    /* Determine animal group */
    boolean ANIMAL_GROUP_IS_SET;
    /**
     * The group chosen for the current row, 1 to 5; set_type uses it to pick one of three animal
     * types and the row speed.
     */
    int which_group;
    /**
     * A boxed Boolean, so the constructor gives it a value before rotate_row_of_animals unboxes
     * it.
     */
    Boolean ROTATE_ANIMALS_REVERSE;
    /**
     * Swings between -8 and 8 in steps of 0.3 in rotate_row_of_animals.
     */
    float rotate_animals_amount;
    /**
     * Set when a bomb is hit during a touch, which stops further bomb checks for the rest of that
     * touch; reset at each touch.
     */
    boolean PREVENT_BOOM;
    /**
     * Set when a replayed level beats its saved top score.
     */
    boolean _NEW_TOP_SCORE;
    /* Whenever a heart shape collides, increase amount of animals on the row, max 5 */
    boolean COLLIDED_HEART;


    // each bubble position
    Array<Rectangle> Animals_array_rect = new Array<>();
    // each bubble animal type
    Array<Integer> Animals_type = new Array<>();
    // each bubble animal state for animation
    Array<Integer> Animals_state = new Array<>();
    // if animal is snapped
    Array<Boolean> IS_ANIMAL_SNAPPED = new Array<>();
    /* Is animal moving left or right, true = left */
    Array<Boolean> IS_ANIMALS_MOVING_LEFT = new Array<>();
    /* Check if animal is marked for the match zoom or not */
    Array<Boolean> IS_ANIMAL_MARKED_FOR_ZOOM = new Array<>();
    // zoom of matched animals
    Array<Float> ZOOM_MATCHED_ANIMAL_AMOUNT = new Array<>();
    // zoom out once animal is below the camera
    Array<Float> ZOOM_OUT_ANIMAL = new Array<>();
    /**
     * Zoom-out per grid cell, indexed like CREATE_LEVEL.grid_array rather than like the animal
     * arrays; draw_grid reads one entry per cell, so it needs at least as many entries as the
     * grid.
     */
    Array<Float> ZOOM_OUT_GRID = new Array<>();
    // if animal is dead
    Array<Boolean> IS_ANIMAL_DEAD = new Array<>();
    /**
     * One rectangle per match step, drawn by draw_animation_matched; cleared at each touch.
     */
    Array<Rectangle> Animals_background_matched_array_rect = new Array<>();
    /**
     * Match rectangles for animals that still count toward bar 1 or bar 2, drawn with the
     * collected effect; cleared at each touch.
     */
    Array<Rectangle> Animals_match_collected_animals_array_rect = new Array<>();

    /**
     * Positions within their row, 0 to row_size - 1, of animals that fell; taken from
     * WHICH_ANIMAL_NUMBER.
     */
    Array<Integer> WHICH_ANIMAL_IS_REMOVED = new Array<>();
    /**
     * The position each animal had within its row when it was created.
     */
    Array<Integer> WHICH_ANIMAL_NUMBER = new Array<Integer>();

    /**
     * A 2 x 2 rectangle placed at the touch point in static camera units, used by get_input to hit
     * the popup buttons.
     */
    Rectangle Player_input_rectangle = new Rectangle(0, 0, 2, 2);
    // animal multiplier
    // animal multiplier, set to 0 when the animal is killed
    Array<Integer> Animal_multiplier = new Array<>();

    /**
     * Created in the constructor with the static viewport's projection.
     */
    private ShapeRenderer shapeRenderer;
    // Camera cords
    Vector3 cords = new Vector3();
    // if animal is spin item
    Array<Boolean> SPIN_ITEM_ARRAY = new Array<>();
    // checker to see if animals are under
    boolean ANIMAL_IS_UNDER;
    boolean PLAY_MATCHED_EFFECT;
    /**
     * Number of matches chained in the current touch, counted over every animal of the row. It
     * raises each later match's score, places diamonds at 6 or more, spawns an extra star above 4,
     * and the match effects are drawn only when it is above 1.
     */
    int animals_under_amount;

    /**
     * A small probe rectangle moved to a cell's x and to heights below it to find the cell beneath
     * by overlap; reset_main_game replaces it with a fresh one.
     */
    Rectangle ANIMAL_IDENTIFIER_RECT = new Rectangle(0, 0, 20, 20);

    /**
     * Needs game.viewport_game_static to exist, because the shape renderer takes its projection
     * from it here.
     */
    MainGame(SwingingZoo GAME) {

        game = GAME;

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(game.viewport_game_static.getCamera().combined);

        available_types = 1;
        row_speed = 10.0F;
        ROTATE_ANIMALS_REVERSE = false;

    }


    /* Where to add the animals */
    float add_animals_x = 35.0F;
    /**
     * Spawn position of the next animal: x starts at 35 and advances by 130, twice the 65 width,
     * per animal; y starts at 200 and rises 130 per row, so the third row is built at 460.
     */
    float add_animals_y = 200.0F;

    /**
     * Shared zoom for grid, header and bars; 0 hides them and 1 is full size.
     */
    float zoom_in_grid = 0;
    /**
     * Pulse added to the goals arrow scale; effects_mission moves it between 0 and 0.2 in steps of
     * 0.005, 40 frames each way.
     */
    float _zoom = 0;
    // pulse of the mission arrow
    boolean _ZOOM_REVERSE = false;



    // positions below are laid out for a 720 x 1280 screen
    void draw_objects_to_static_camera() {
        // The HUD appears only after the goals popup zoom has reached 1; header, bars, progress
        // bar and star bar are hidden while the popup is active, and the popup content is drawn at
        // the end instead.
        if(game.LEVEL_GOALS.zoom_in_level_goals >= 1f){

                if(!game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE){
                game.PREV_TOPSCORE.draw_old_top_score();
                // The header is anchored 180 below the top of the screen and scaled slightly past
                // the grid zoom.
                game.SPRITES.header_sprite.setPosition(0, game.scrh - 180f);
                game.SPRITES.header_sprite.setScale(zoom_in_grid + 0.04f);
                game.SPRITES.header_sprite.draw(game.GameBatchStatic);
            }

            //------------------ ANIMAL BAR -----------------------------
            //------------------------------------------------------------
            if(!game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE){
                // Animal_bar_array is indexed by animal type minus one, so types are 1-based here;
                // the same sprite object serves any bar that shares its type.
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).setPosition(game.POSITIONS_FOOTER.collect_pos_1.x, game.POSITIONS_FOOTER.collect_pos_1.y);
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).setScale(zoom_in_grid);

                // A bar with a cap of 0 is unused: its icon is drawn at alpha 0.2 and no number is
                // shown.
                if(game.ANIMAL_BAR.matched_animals_cap_bar_1> 0) {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).draw(game.GameBatchStatic);
                }else{
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).draw(game.GameBatchStatic, 0.2f);
                }
                if(game.ANIMAL_BAR.matched_animals_cap_bar_1 > 0) {
                    // diff_1 is how many animals are still needed. The loop looks for i equal to
                    // it and draws digit sprite i - 1; with a cap of 5 and 2 collected, diff_1 is
                    // 3 and sprite 2 is drawn. A remainder at or above the sprite count draws
                    // nothing.
                    int diff_1 = game.ANIMAL_BAR.matched_animals_cap_bar_1 - game.ANIMAL_BAR.matched_animals_amount;
                    if(diff_1> 0) {
                        for (int i = 0; i < game.SPRITES.collected_numbers_array.size; i++) {
                            if (diff_1 == i) {
                                game.SPRITES.collected_numbers_array.get(i - 1).setPosition(game.POSITIONS_FOOTER.collect_pos_1.x + 18, game.POSITIONS_FOOTER.collect_pos_1.y - 35);
                                game.SPRITES.collected_numbers_array.get(i - 1).setScale(zoom_in_grid);
                                game.SPRITES.collected_numbers_array.get(i - 1).draw(game.GameBatchStatic);
                                break;
                            }
                        }
                    }else{
                        // When the target is met, sprite 9 is drawn in place of a count.
                        game.SPRITES.collected_numbers_array.get(9).setPosition(game.POSITIONS_FOOTER.collect_pos_1.x + 18, game.POSITIONS_FOOTER.collect_pos_1.y - 35);
                        game.SPRITES.collected_numbers_array.get(9).setScale(zoom_in_grid);
                        game.SPRITES.collected_numbers_array.get(9).draw(game.GameBatchStatic);
                    }
                }


                // Bar 2 follows the same rules as bar 1 at collect_pos_2.
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).setPosition(game.POSITIONS_FOOTER.collect_pos_2.x, game.POSITIONS_FOOTER.collect_pos_2.y);
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).setScale(zoom_in_grid);
                if(game.ANIMAL_BAR.matched_animals_cap_bar_2 > 0){
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).draw(game.GameBatchStatic);
                }else{
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).draw(game.GameBatchStatic, 0.2f);
                }
                if(game.ANIMAL_BAR.matched_animals_cap_bar_2 > 0) {
                    // Remaining count for bar 2; the digit and the met-target sprite work as for
                    // bar 1.
                    int diff_2 = game.ANIMAL_BAR.matched_animals_cap_bar_2 - game.ANIMAL_BAR.matched_animals_amount_2;
                    if (diff_2 > 0 && game.ANIMAL_BAR.matched_animals_cap_bar_2 > 0) {
                        for (int i = 0; i < game.SPRITES.collected_numbers_array.size; i++) {
                            if (diff_2 == i) {
                                game.SPRITES.collected_numbers_array.get(i - 1).setPosition(game.POSITIONS_FOOTER.collect_pos_2.x + 18, game.POSITIONS_FOOTER.collect_pos_2.y - 35);
                                game.SPRITES.collected_numbers_array.get(i - 1).setScale(zoom_in_grid);
                                game.SPRITES.collected_numbers_array.get(i - 1).draw(game.GameBatchStatic);
                                break;
                            }
                        }
                    }else{
                        game.SPRITES.collected_numbers_array.get(9).setPosition(game.POSITIONS_FOOTER.collect_pos_2.x + 18, game.POSITIONS_FOOTER.collect_pos_2.y - 35);
                        game.SPRITES.collected_numbers_array.get(9).setScale(zoom_in_grid);
                        game.SPRITES.collected_numbers_array.get(9).draw(game.GameBatchStatic);
                    }
                }


                // Bar 3 follows the same rules as bar 1 at collect_pos_3.
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).setPosition(game.POSITIONS_FOOTER.collect_pos_3.x, game.POSITIONS_FOOTER.collect_pos_3.y);
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).setScale(zoom_in_grid);
                if(game.ANIMAL_BAR.matched_animals_cap_bar_3 > 0) {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).draw(game.GameBatchStatic);
                }else{
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).draw(game.GameBatchStatic, 0.2f);
                }
                if(game.ANIMAL_BAR.matched_animals_cap_bar_3 > 0){
                    // Remaining count for bar 3, shown as for bar 1.
                    int diff_3 = game.ANIMAL_BAR.matched_animals_cap_bar_3 - game.ANIMAL_BAR.matched_animals_amount_3;
                    if (diff_3 > 0) {
                        for (int i = 0; i < game.SPRITES.collected_numbers_array.size; i++) {
                            if (diff_3 == i) {
                                game.SPRITES.collected_numbers_array.get(i - 1).setPosition(game.POSITIONS_FOOTER.collect_pos_3.x + 18, game.POSITIONS_FOOTER.collect_pos_3.y - 35);
                                game.SPRITES.collected_numbers_array.get(i - 1).setScale(zoom_in_grid);
                                game.SPRITES.collected_numbers_array.get(i - 1).draw(game.GameBatchStatic);
                                break;
                            }
                        }
                    }else{
                        game.SPRITES.collected_numbers_array.get(9).setPosition(game.POSITIONS_FOOTER.collect_pos_3.x + 18, game.POSITIONS_FOOTER.collect_pos_3.y - 35);
                        game.SPRITES.collected_numbers_array.get(9).setScale(zoom_in_grid);
                        game.SPRITES.collected_numbers_array.get(9).draw(game.GameBatchStatic);
                    }
                }
            }


                //------------------ PROGRESS BAR -----------------------------
                if(!game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE){
                // During the first two rows the progress bar shows its first sprite whatever
                // PROGRESS chose.
                if(rows_of_animals_added < 2){
                    game.PROGRESS.which_sprite_to_show = 0;
                }
                // Placed 195 left of the screen centre and 10 above the bottom; its scale adds the
                // progress pulse to the grid zoom.
                game.SPRITES.progress_bar_array.get(game.PROGRESS.which_sprite_to_show).setPosition((game.scrw / 2) - 195, 10);
                game.SPRITES.progress_bar_array.get(game.PROGRESS.which_sprite_to_show).setScale(zoom_in_grid + game.PROGRESS.scale_progression_bar);
                game.SPRITES.progress_bar_array.get(game.PROGRESS.which_sprite_to_show).draw(game.GameBatchStatic);



                // The star bar sprite comes from the index STARGAINER keeps, at a fixed scale of
                // 1, near the top left.
                game.SPRITES.star_bar_array.get(game.STARGAINER.update_star_bar_to_array).setPosition((game.scrw / 2) - 325, game.scrh - 95);
                game.SPRITES.star_bar_array.get(game.STARGAINER.update_star_bar_to_array).setScale(1f);
                game.SPRITES.star_bar_array.get(game.STARGAINER.update_star_bar_to_array).draw(game.GameBatchStatic);


            }
        }

        // The goals popup and its arrow pulse are drawn in the same static pass, over the HUD.
        if(game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE){
            draw_mission();

            effects_mission();
        }
    }


    /**
     * The background sprite chosen by selected_bg is drawn at y -360; the match flash is laid over
     * it with alpha bg_matched_fade while the flash runs.
     */
    void draw_bg_game(){
        game.SPRITES.bg_color_game_sprite_array.get(game.selected_bg).setPosition(0,-360);
        game.SPRITES.bg_color_game_sprite_array.get(game.selected_bg).draw(game.GameBatchStatic, 1f);
        if(BG_MATCHED_EFFECT){
            game.SPRITES.bg_matched_effect_sprite.setPosition(0, 0);
            game.SPRITES.bg_matched_effect_sprite.draw(game.GameBatchStatic, bg_matched_fade);
        }
    }


    /**
     * Draws each active background particle at its stored position and scale; entries whose sprite
     * index is 5 or more are skipped.
     */
    void draw_bg_effect_game() {
        for (int i = 0; i < game.BG_EFFECT.IS_PARTICLE_ACTIVE_ARRAY.size; i++) {
            // check if pe is active

                if (game.BG_EFFECT.IS_PARTICLE_ACTIVE_ARRAY.get(i)) {
                    if (game.BG_EFFECT.sprite_marked_array.get(i) < 5) {
                game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).setPosition(game.BG_EFFECT.particle_pos_x.get(i), game.BG_EFFECT.particle_pos_y.get(i));
                game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).setScale(game.BG_EFFECT.scale_particle_Array.get(i));
                game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).draw(game.GameBatchStatic);
                    }
            }
        }
    }



    /**
     * Shown only after both the goals popup zoom and the grid zoom have reached 1. The font turns
     * blue while diamond particles are in flight.
     */
    void draw_score(){
        if(game.LEVEL_GOALS.zoom_in_level_goals >= 1f) {
            if (zoom_in_grid >= 1f) {
                String temp_score;
                temp_score = Integer.toString(score_final);

                if (game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.size == 0) {
                    // Only the horizontal scale pulses; setting scale on the font data persists on
                    // the font for later draws.
                    game.ALL_FONTS.score_font.getData().setScale(game.ALL_PARTICLE_EFFECTS.scale_points_while_active, 1f);
                    this.layout_score.setText(game.ALL_FONTS.score_font, temp_score);
                    // Centred and then shifted 235 to the right; with a screen width of 720 and a
                    // text width of 60, x is 330 + 235 = 565.
                    game.ALL_FONTS.score_font.draw(game.GameBatchStatic, this.layout_score, ((game.scrw - this.layout_score.width) / 2) + 235, game.scrh - 13);
                } else {
                    game.ALL_FONTS.score_font_blue.getData().setScale(game.ALL_PARTICLE_EFFECTS.scale_points_while_active, 1f);
                    this.layout_score.setText(game.ALL_FONTS.score_font_blue, temp_score);
                    game.ALL_FONTS.score_font_blue.draw(game.GameBatchStatic, this.layout_score, ((game.scrw - this.layout_score.width) / 2) + 235, game.scrh - 13);
                }
            }
        }
    }


    /**
     * Draws the animals in index order. For each one it updates the match zoom, draws the sprite
     * for its type from 1 to 15 with the frame in Animals_state, scale 1 + match zoom - zoom-out
     * and alpha 1 - zoom_super, then the multiplier badge, then advances the zoom-out. Falling
     * animals are drawn after that. New animals start flagged dead until they snap, so the moving
     * row is drawn through the exception for the last row_size entries.
     */
    void draw_animals() {
        int i = 0;

        // The spin item timer advances only while spin flags exist.
        if (SPIN_ITEM_ARRAY.size > 0) game.ALL_ANIMATIONS.update_spin_item_animation += Gdx.graphics.getDeltaTime();
        for (Rectangle animal : Animals_array_rect) {

            // Runs before drawing so this frame's scale already includes the match zoom.
            zoom_in_matched_animals(i);
            //draw animal icon
            if (ZOOM_OUT_ANIMAL.get(i) < 1) {

                // The spin item frame is drawn behind the animal, 15 up and left, and is hidden in
                // super mode. A snapped spin item animates and restarts its shared timer when the
                // animation ends; an unsnapped one shows the first frame.
                if (SPIN_ITEM_ARRAY.get(i) && IS_ANIMAL_DEAD.get(i) == false && game.SUPER_SPIN.SUPER_MODE_ACTIVE == false || SPIN_ITEM_ARRAY.get(i) && i >= Animals_array_rect.size - row_size && game.SUPER_SPIN.SUPER_MODE_ACTIVE == false) {
                    if (IS_ANIMAL_SNAPPED.get(i)) {
                        game.GameBatch.draw(game.ALL_ANIMATIONS.spin_item_animation.getKeyFrame(game.ALL_ANIMATIONS.update_spin_item_animation, true), Animals_array_rect.get(i).x - 15, Animals_array_rect.get(i).y - 15);
                        if (game.ALL_ANIMATIONS.spin_item_animation.isAnimationFinished(game.ALL_ANIMATIONS.update_spin_item_animation))
                            game.ALL_ANIMATIONS.update_spin_item_animation = 0;
                    } else game.GameBatch.draw(game.ALL_ANIMATIONS.spin_item_animation.getKeyFrame(0, true), Animals_array_rect.get(i).x - 15, Animals_array_rect.get(i).y - 15);
                }
                // Each type from 1 to 15 has its own sprite list with the same steps. A type
                // outside that range draws no sprite, and the frame index comes from
                // Animals_state, 0 when created and 3 after a match.
                if (Animals_type.get(i) == 1 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 1 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.BearBrown.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    // A match zoom of 0.2 with no zoom-out gives scale 1.2; a full zoom-out of 1
                    // gives scale 0.
                    game.SPRITES.BearBrown.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.BearBrown.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.BearBrown.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 2 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 2 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.BearRed.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.BearRed.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.BearRed.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.BearRed.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 3 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 3 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.BearWhite.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.BearWhite.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.BearWhite.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.BearWhite.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 4 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 4 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Chicken.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Chicken.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Chicken.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Chicken.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 5 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 5 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Cow.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Cow.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Cow.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Cow.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 6 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 6 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Fox.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Fox.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Fox.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Fox.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 7 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 7 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Leopard.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Leopard.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Leopard.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Leopard.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 8 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 8 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Lion.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Lion.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Lion.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Lion.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 9 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 9 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Pig.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Pig.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Pig.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Pig.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 10 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 10 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Tiger.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Tiger.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Tiger.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Tiger.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 11 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 11 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Wolf.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Wolf.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Wolf.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Wolf.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 12 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 12 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Beaver.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Beaver.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Beaver.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Beaver.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 13 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 13 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Donkey.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Donkey.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Donkey.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Donkey.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 14 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 14 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Hippo.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Hippo.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Hippo.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Hippo.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (Animals_type.get(i) == 15 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 15 && i >= Animals_array_rect.size - row_size) {
                    game.SPRITES.Panda.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    game.SPRITES.Panda.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    game.SPRITES.Panda.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    game.SPRITES.Panda.get(Animals_state.get(i)).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                //draw multiplier number icon
                if (IS_ANIMAL_DEAD.get(i) == false && ZOOM_OUT_ANIMAL.get(i) == 0 || i >= Animals_array_rect.size - row_size && ZOOM_OUT_ANIMAL.get(i) == 0) {
                    // The badge is shown only when the animal is not zooming out. Multipliers 1 to
                    // 3 use badge sprites 0 to 2, 72 right and 80 above the animal; a multiplier
                    // of 0 shows none.
                    if (Animal_multiplier.get(i) == 1) {
                        game.SPRITES.animal_icon_numbers_array.get(0).setPosition(72 + Animals_array_rect.get(i).x, Animals_array_rect.get(i).y + 80);
                        game.SPRITES.animal_icon_numbers_array.get(0).setScale(ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) + 1);
                        game.SPRITES.animal_icon_numbers_array.get(0).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                    }
                    if (Animal_multiplier.get(i) == 2) {
                        game.SPRITES.animal_icon_numbers_array.get(1).setPosition(72 + Animals_array_rect.get(i).x, Animals_array_rect.get(i).y + 80);
                        game.SPRITES.animal_icon_numbers_array.get(1).setScale(ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) + 1);
                        game.SPRITES.animal_icon_numbers_array.get(1).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                    }
                    if (Animal_multiplier.get(i) == 3) {
                        game.SPRITES.animal_icon_numbers_array.get(2).setPosition(72 + Animals_array_rect.get(i).x, Animals_array_rect.get(i).y + 80);
                        game.SPRITES.animal_icon_numbers_array.get(2).setScale(ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) + 1);
                        game.SPRITES.animal_icon_numbers_array.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                    }
                }
            }
            //SPRITES end here

            if (ZOOM_OUT_ANIMAL.get(i) < 1) if (animal.y <= smooth_camera_pos_y_destination - 500) {
                // Once the animal is 500 or more below the camera target, it shrinks by 0.05 per
                // frame and disappears after 20 frames, when ZOOM_OUT_ANIMAL reaches 1.
                ZOOM_OUT_ANIMAL.set(i, ZOOM_OUT_ANIMAL.get(i) + 0.05f);
                if (ZOOM_OUT_ANIMAL.get(i) >= 1) ZOOM_OUT_ANIMAL.set(i, 1f);
            }

            // i tracks the index of the enhanced for loop so the parallel arrays can be read.
            i++;
        }

        //draw falling snapped animals
        i = 0;
        // Falling animals share their index with FALLING_ANIMALS.falling_animal_type and
        // zoom_falling_animal.
        for (Rectangle falling : game.FALLING_ANIMALS.FALLING_ANIMALS_ARRAY) {
            // Falling animals are no longer drawn once they are 1200 or more below the camera
            // target.
            if (falling.y > smooth_camera_pos_y_destination - 1200) {
                // Falling animals use frame 2 of their type's sprite list and their own zoom.
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 1) {
                    game.SPRITES.BearBrown.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.BearBrown.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.BearBrown.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 2) {
                    game.SPRITES.BearRed.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.BearRed.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.BearRed.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 3) {
                    game.SPRITES.BearWhite.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.BearWhite.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.BearWhite.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 4) {
                    game.SPRITES.Chicken.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Chicken.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Chicken.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 5) {
                    game.SPRITES.Cow.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Cow.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Cow.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 6) {
                    game.SPRITES.Fox.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Fox.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Fox.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 7) {
                    game.SPRITES.Leopard.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Leopard.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Leopard.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 8) {
                    game.SPRITES.Lion.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Lion.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Lion.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 9) {
                    game.SPRITES.Pig.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Pig.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Pig.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 10) {
                    game.SPRITES.Tiger.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Tiger.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Tiger.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 11) {
                    game.SPRITES.Wolf.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Wolf.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Wolf.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 12) {
                    game.SPRITES.Beaver.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Beaver.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Beaver.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 13) {
                    game.SPRITES.Donkey.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Donkey.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Donkey.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 14) {
                    game.SPRITES.Hippo.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Hippo.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Hippo.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 15) {
                    game.SPRITES.Panda.get(2).setPosition(falling.x, falling.y);
                    game.SPRITES.Panda.get(2).setScale(game.FALLING_ANIMALS.zoom_falling_animal.get(i));
                    game.SPRITES.Panda.get(2).draw(game.GameBatch, 1 - game.SUPER_SPIN.zoom_super);
                }

                // Type 20 marks a falling spin item, drawn with the first spin frame 25 up and
                // left.
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 20) {
                    game.GameBatch.draw(game.ALL_ANIMATIONS.spin_item_animation.getKeyFrame(0, true), falling.x - 25, falling.y - 25);
                }

            }
            i++;
        }
    }



/**
 * Draws each animal flagged as collected, with frame 3 of its type and the position, rotation and
 * zoom kept in COLLECTED_ANIMALS.
 */
void draw_collected_animals() {
		// The loop starts at index 1, so entry 0 of the collected arrays is not drawn here.
		for (int i = 1; i < game.COLLECTED_ANIMALS.IS_ANIMAL_COLLECTED.size; i++) {
			if (game.COLLECTED_ANIMALS.IS_ANIMAL_COLLECTED.get(i)) {					
			
				//1
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 1) {
					// One branch per type from 1 to 15; any other type draws nothing.
					game.SPRITES.BearBrown.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.BearBrown.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.BearBrown.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.BearBrown.get(3).draw(game.GameBatch);
				}
				//2
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 2) {
					game.SPRITES.BearRed.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.BearRed.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.BearRed.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.BearRed.get(3).draw(game.GameBatch);
				}
				//3
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 3) {
					game.SPRITES.BearWhite.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.BearWhite.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.BearWhite.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.BearWhite.get(3).draw(game.GameBatch);
				}
				//4
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 4) {
					game.SPRITES.Chicken.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Chicken.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Chicken.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Chicken.get(3).draw(game.GameBatch);
				}
				//5
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 5) {
					game.SPRITES.Cow.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Cow.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Cow.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Cow.get(3).draw(game.GameBatch);
				}
				//6
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 6) {
					game.SPRITES.Fox.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Fox.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Fox.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Fox.get(3).draw(game.GameBatch);
				}
				//7
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 7) {
					game.SPRITES.Leopard.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Leopard.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Leopard.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Leopard.get(3).draw(game.GameBatch);
				}
				//8
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 8) {
					game.SPRITES.Lion.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Lion.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Lion.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Lion.get(3).draw(game.GameBatch);
				}
				//9
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 9) {
					game.SPRITES.Pig.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Pig.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Pig.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Pig.get(3).draw(game.GameBatch);
				}
				//10
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 10) {
					game.SPRITES.Tiger.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Tiger.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Tiger.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Tiger.get(3).draw(game.GameBatch);
				}
				//11
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 11) {
					game.SPRITES.Wolf.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Wolf.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Wolf.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Wolf.get(3).draw(game.GameBatch);
				}	
				//12
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 12) {
					game.SPRITES.Beaver.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Beaver.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Beaver.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Beaver.get(3).draw(game.GameBatch);
				}
				//13
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 13) {
					game.SPRITES.Donkey.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Donkey.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Donkey.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Donkey.get(3).draw(game.GameBatch);
				}	
				//14
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 14) {
					game.SPRITES.Hippo.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Hippo.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Hippo.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Hippo.get(3).draw(game.GameBatch);
				}	
				//15
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 15) {
					game.SPRITES.Panda.get(3).setPosition(game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).x, game.COLLECTED_ANIMALS.collected_animals_rect_array.get(i).y);
					game.SPRITES.Panda.get(3).setRotation(game.COLLECTED_ANIMALS.collected_animals_rotation.get(i));
					game.SPRITES.Panda.get(3).setScale(game.COLLECTED_ANIMALS.collected_animals_zoom.get(i));
					game.SPRITES.Panda.get(3).draw(game.GameBatch);
				}	
					}
			}
		}

	
	/**
	 * Match effects are hidden in super mode.
	 */
	void draw_animation_matched() {
		if (
				
			   	game.SUPER_SPIN.SUPER_MODE_ACTIVE == false
				
				) {
			// Timers move only while the lists have entries; snap_animals_to_grid clears the lists
			// and zeroes the timers at each touch.
			if (Animals_background_matched_array_rect.size > 0) {
				update_matched_effect_animation += Gdx.graphics.getDeltaTime();
			}
			for (Rectangle matched_effect_rect: Animals_background_matched_array_rect) {

				// Drawn only when at least two matches are chained in the touch; the 63 offset
				// centres the larger frame on the 65 cell.
				if (animals_under_amount > 1) {
					game.GameBatch.draw(game.ALL_ANIMATIONS.matched_effect_animation.getKeyFrame(update_matched_effect_animation,true), matched_effect_rect.x-63, matched_effect_rect.y-63);
				}
			}
			if (Animals_match_collected_animals_array_rect.size > 0) {
				update_matched_collected_effect_animation += Gdx.graphics.getDeltaTime();
			}
			for (Rectangle matched_effect_collected_rect: Animals_match_collected_animals_array_rect) {

				if (animals_under_amount > 1) {
					// The collected effect frame is larger, so its offset of 180 and 185 is
					// bigger.
					game.GameBatch.draw(game.ALL_ANIMATIONS.matched_effect_collected_animation.getKeyFrame(update_matched_collected_effect_animation,true), matched_effect_collected_rect.x-180, matched_effect_collected_rect.y-185);
				}
			}
		}
	}

	
	/**
	 * Each explosion has its own timer in bomb_blow_up_updater_array. A finished one is removed
	 * from all three parallel arrays at once and i steps back, so the element moved into slot i is
	 * not skipped.
	 */
	void draw_animation_bomb_explosion() {

	for (int i=0;i<game.BOMB_EXPLOSION.bomb_blow_up_array_rect.size;i++) {
			// Inactive entries stay in the arrays and are passed over.
			if (game.BOMB_EXPLOSION.BOMB_BLOW_UP_ACTIVE_ARRAY.get(i)) {
				float temp_updater = game.BOMB_EXPLOSION.bomb_blow_up_updater_array.get(i);
				// The timer is read, used to draw and then stored back advanced by this frame's
				// time.
				if (game.ALL_ANIMATIONS.bomb_explode_animation.isAnimationFinished(temp_updater) == false) {
					game.GameBatch.draw(game.ALL_ANIMATIONS.bomb_explode_animation.getKeyFrame(temp_updater,true), game.BOMB_EXPLOSION.bomb_blow_up_array_rect.get(i).x, game.BOMB_EXPLOSION.bomb_blow_up_array_rect.get(i).y);
					temp_updater+= Gdx.graphics.getDeltaTime();
					game.BOMB_EXPLOSION.bomb_blow_up_updater_array.set(i, temp_updater);
				} else {
					game.BOMB_EXPLOSION.bomb_blow_up_array_rect.removeIndex(i);
					game.BOMB_EXPLOSION.bomb_blow_up_updater_array.removeIndex(i);
					game.BOMB_EXPLOSION.BOMB_BLOW_UP_ACTIVE_ARRAY.removeIndex(i);	
					i--;
				
				}
			}
		}	
		
	
	}


	 
/**
 * Walks every grid cell with index i. Type 1 cells draw as plain grid, type 2 as X and block
 * snapping, type 5 holds a bomb and type 25 an extra star. Timer, heart and diamond flags from
 * CREATE_LEVEL refine type 1. Several branches change the stored type here, so drawing also
 * updates the grid state.
 */
void draw_grid()
	{
		//Advance the animation timer for the last rows of the grid
		game.ALL_ANIMATIONS.update_last_row_animation += Gdx.graphics.getDeltaTime();
		
		//GRIDS ARRAY
		int i = 0;
		// i follows the enhanced for loop, so the ZOOM_OUT_GRID and CREATE_LEVEL arrays are read
		// at the same index as the cell.
		for(Rectangle grid : game.CREATE_LEVEL.grid_array)
		{
			//END OF LEVEL SPRITE
			if(i == game.LOAD_LEVEL.grid_size && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && ZOOM_OUT_GRID.get(i) < 1)
			{
				// The end-of-level marker sits on the first cell past the level grid, at index
				// grid_size, 150 left of the screen centre.
				game.SPRITES.end_of_level_sprite.setPosition((game.scrw / 2) - 150, game.CREATE_LEVEL.grid_array.get(i).y);
				game.SPRITES.end_of_level_sprite.draw(game.GameBatch);
			}
			
			//ANIMATIONS FOR LAST 5 ROWS OF GRID
			if(i>= (game.LOAD_LEVEL.grid_size - 5) && i < game.LOAD_LEVEL.grid_size  && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE)
			{
				//////BOX ANIMATIONS
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 1)
				{
			// The five cells just before grid_size with type 1 get the last-row animation, drawn
			// 15 up and left of the cell.
			game.GameBatch.draw(game.ALL_ANIMATIONS.last_row_animation.getKeyFrame(game.ALL_ANIMATIONS.update_last_row_animation, true), game.CREATE_LEVEL.grid_array.get(i).x - 15,game.CREATE_LEVEL.grid_array.get(i).y - 15);	
				}
			}

			//RELEASE ITEMS FROM GRID
			if(ZOOM_OUT_GRID.get(i) < 1)
			{
				//CLASSIC BOX - NOTHING IN THE GRID
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 1 && !game.CREATE_LEVEL.TIMER_GRID_NORMAL_ACTIVE_ARRAY.get(i) && !game.CREATE_LEVEL.TIMER_GRID_HEART_ACTIVE_ARRAY.get(i) && !game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(i))
				{
					//DRAW GRID X OR GRID SQUARE
					if((game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x || rows_of_animals_added == 1))
					{
					// A plain cell stays open only inside the snapped x range of the latest touch,
					// or during the first row.
					game.SPRITES.grid_sprite.setPosition(grid.x,grid.y);
					game.SPRITES.grid_sprite.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
					game.SPRITES.grid_sprite.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);
					}
					else
					{
					// A plain cell outside that range is drawn as X.
					game.SPRITES.grid_x_sprite.setPosition(grid.x,grid.y);
					game.SPRITES.grid_x_sprite.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
					game.SPRITES.grid_x_sprite.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);		
					// Switching it to type 2 keeps it an X on later frames, and
					// snap_animals_to_grid will not snap onto it.
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}	
				}
				
				// Normal timer cells count down and then close.
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 1 && game.CREATE_LEVEL.TIMER_GRID_NORMAL_ACTIVE_ARRAY.get(i) && !game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(i))
				{
					// The timer does not run while the goals popup or super mode is active.
					if(game.CREATE_LEVEL.TIMER_GRID_NORMAL_ACTIVE_ARRAY.get(i) && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && !game.SUPER_SPIN.SUPER_MODE_ACTIVE )
					{
						//animation for normal timer grid
						if(game.CREATE_LEVEL.grid_array.get(i).y <= smooth_camera_pos_y_destination + 230 && !PAUSE_GAME && !game.SUPER_SPIN.SUPER_MODE_ACTIVE)
						{
							// It advances by a fixed 0.031 per frame once the cell is within 230
							// above the camera target and the game is not paused.
							float get_current_value = game.CREATE_LEVEL.update_timer_grid_normal_array.get(i);
							get_current_value += .031f;
							game.CREATE_LEVEL.update_timer_grid_normal_array.set(i, get_current_value);
						}
					// A new Sprite is made from the current key frame on each frame so it can take
					// position, scale and alpha.
					game.SPRITES.temp_sprite_grid_timer = new Sprite(game.ALL_ANIMATIONS.grid_timer_normal_animation.getKeyFrame(game.CREATE_LEVEL.update_timer_grid_normal_array.get(i)));
					game.SPRITES.temp_sprite_grid_timer.setPosition(game.CREATE_LEVEL.grid_array.get(i).x,  game.CREATE_LEVEL.grid_array.get(i).y);
					game.SPRITES.temp_sprite_grid_timer.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
					game.SPRITES.temp_sprite_grid_timer.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);
						
					// When the timer animation ends the flag is cleared and the cell closes.
					if(game.ALL_ANIMATIONS.grid_timer_normal_animation.isAnimationFinished(game.CREATE_LEVEL.update_timer_grid_normal_array.get(i)))
					{
					game.CREATE_LEVEL.TIMER_GRID_NORMAL_ACTIVE_ARRAY.set(i, false);
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
					}
					
					// A timer cell outside the snapped range closes at once, as a plain cell does.
					if((!(game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x) && rows_of_animals_added != 1))
					{
						game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
				}
				
				// Heart timer cells work like timer cells but advance by frame time.
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 1 && game.CREATE_LEVEL.TIMER_GRID_HEART_ACTIVE_ARRAY.get(i) && !game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(i))
				{
					if(game.CREATE_LEVEL.TIMER_GRID_HEART_ACTIVE_ARRAY.get(i) && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE)
					{
						//animation for heart timer grid
						if(game.CREATE_LEVEL.grid_array.get(i).y <= smooth_camera_pos_y_destination + 230 && !PAUSE_GAME && !game.SUPER_SPIN.SUPER_MODE_ACTIVE)
						{
							// Advances only when the cell is near the camera target and the game
							// runs.
							float get_current_value = game.CREATE_LEVEL.update_timer_grid_heart_array.get(i);
							get_current_value += Gdx.graphics.getDeltaTime();
							game.CREATE_LEVEL.update_timer_grid_heart_array.set(i, get_current_value);
						}
					// Drawn from the heart timer frame at the current time.
					game.SPRITES.temp_sprite_grid_timer = new Sprite(game.ALL_ANIMATIONS.grid_timer_heart_animation.getKeyFrame(game.CREATE_LEVEL.update_timer_grid_heart_array.get(i)));
					game.SPRITES.temp_sprite_grid_timer.setPosition(game.CREATE_LEVEL.grid_array.get(i).x,  game.CREATE_LEVEL.grid_array.get(i).y);
					game.SPRITES.temp_sprite_grid_timer.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
					game.SPRITES.temp_sprite_grid_timer.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);
					// When the heart timer finishes the cell turns back into a plain type 1 cell
					// instead of closing, and its heart flag is cleared.
					if(game.ALL_ANIMATIONS.grid_timer_heart_animation.isAnimationFinished(game.CREATE_LEVEL.update_timer_grid_heart_array.get(i)))
					{
					game.CREATE_LEVEL.TIMER_GRID_HEART_ACTIVE_ARRAY.set(i, false);
					// With the heart flag cleared, snapping here no longer sets COLLIDED_HEART.
					game.CREATE_LEVEL.grid_array_type.set(i, 1);
					}
					}
					
					// A heart cell outside the snapped range closes.
					if((!(game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x) && rows_of_animals_added != 1))
					{
						game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
				}
				
				// Both branches draw the same X sprite.
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 2)
				{
					//DRAW GRID X
					if((game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x || rows_of_animals_added == 1))
					{
				game.SPRITES.grid_x_sprite.setPosition(grid.x,grid.y);
				game.SPRITES.grid_x_sprite.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
				game.SPRITES.grid_x_sprite.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);	
					}
					else
					{
					game.SPRITES.grid_x_sprite.setPosition(grid.x,grid.y);
					game.SPRITES.grid_x_sprite.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
					game.SPRITES.grid_x_sprite.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);		
					}	
				}

				
				
				// Diamond cells inside the snapped range show the diamond; outside it the diamond
				// is lost and the cell closes.
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 1 && game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(i))
				{

					//Diamond Item Sprite
					if((game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x || rows_of_animals_added == 1))
					{
						
						// The sparkle plays only when the cell is at or above the newest animal
						// and super mode is off.
						if(game.CREATE_LEVEL.grid_array.get(i).y >= game.MAINGAME.Animals_array_rect.get(game.MAINGAME.Animals_array_rect.size-1).y  && !game.SUPER_SPIN.SUPER_MODE_ACTIVE)
						{
							
							game.ALL_PARTICLE_EFFECTS.diamond_particle.update(Gdx.graphics.getDeltaTime());
							game.ALL_PARTICLE_EFFECTS.diamond_particle.setPosition(67 + game.CREATE_LEVEL.grid_array.get(i).x, game.CREATE_LEVEL.grid_array.get(i).y + 67);
							game.ALL_PARTICLE_EFFECTS.diamond_particle.draw(game.GameBatch);
						}
						
						// Scale and alpha both follow the cell's diamond scale.
						game.SPRITES.diamond_item_sprite.setPosition(grid.x,grid.y);
						game.SPRITES.diamond_item_sprite.setScale( game.CREATE_LEVEL.scale_diamonds_array.get(i));
						game.SPRITES.diamond_item_sprite.draw(game.GameBatch,game.CREATE_LEVEL.scale_diamonds_array.get(i) - game.SUPER_SPIN.zoom_super);	
					}
					else
					{
					// The diamond flag is cleared before the cell closes, so it cannot be
					// collected later.
					game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.set(i, false);
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
					
					//Diamond Particle
					if(game.ALL_PARTICLE_EFFECTS.diamond_particle.isComplete())
					{
						// The shared sparkle restarts when complete, so it loops.
						game.ALL_PARTICLE_EFFECTS.diamond_particle.reset();
						game.ALL_PARTICLE_EFFECTS.diamond_particle.start();
					}
					
				}
				
				

				
				
				// Bomb cells are hidden while the goals popup is active.
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 5 && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE)
				{
					//SLIDE BOMB INTO PLACE
					if((game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x || rows_of_animals_added == 1))
					{
						// The bomb appears once the cell has faded in to 0.1.
						if(game.CREATE_LEVEL.fade_in_grid_array.get(i) >= 0.1f)
						{
							// The bomb slides right by 20 per frame while its slide position is
							// left of the cell x and then stays where it stopped.
							if(game.CREATE_LEVEL.slide_in_item_array.get(i) < game.CREATE_LEVEL.grid_array.get(i).x)
							{
								float temp_movement = game.CREATE_LEVEL.slide_in_item_array.get(i);
								if(game.CREATE_LEVEL.slide_in_item_array.get(i) >= game.CREATE_LEVEL.grid_array.get(i).x)
								{
									temp_movement = game.CREATE_LEVEL.grid_array.get(i).x;
									game.CREATE_LEVEL.slide_in_item_array.set(i, temp_movement);
								}
								else
								{
								// Adds 20 to the stored slide position.
								temp_movement += 20f;
								game.CREATE_LEVEL.slide_in_item_array.set(i, temp_movement);
								}
							}
						// Drawn 13 left of the slide position with the shared bomb timer.
						game.GameBatch.draw(game.ALL_ANIMATIONS.bomb_animation.getKeyFrame(game.ALL_ANIMATIONS.update_bomb_animation, true), game.CREATE_LEVEL.slide_in_item_array.get(i) - 13,game.CREATE_LEVEL.grid_array.get(i).y);	
						}
					}
					else
					{
						// A bomb cell outside the snapped range closes and its bomb disappears.
						if(game.CREATE_LEVEL.grid_array_type.get(i) == 5)
						game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
				}
				
				if(game.EXTRA_STAR.SPAWN_ANIMATION_ACTIVE)
				{
				game.SPRITES.extra_star_sprite.setPosition(game.EXTRA_STAR.star_x,game.EXTRA_STAR.star_y);
				game.SPRITES.extra_star_sprite.setScale(game.EXTRA_STAR.scale_star);
				game.SPRITES.extra_star_sprite.setRotation(game.EXTRA_STAR.scale_star * .2f);
				game.SPRITES.extra_star_sprite.draw(game.GameBatch);
				}
				
				
				// Extra star cells animate while inside the snapped range and close outside it.
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 25 && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE)
				{
					// The shared star timer advances once per star cell per frame.
					game.ALL_ANIMATIONS.update_extra_star_animation += Gdx.graphics.getDeltaTime();
					if((game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x || rows_of_animals_added == 1))
					{
						// Drawn at the cell's corner with no scale.
						game.GameBatch.draw(game.ALL_ANIMATIONS.extra_star_animation.getKeyFrame(game.ALL_ANIMATIONS.update_extra_star_animation,true),game.CREATE_LEVEL.grid_array.get(i).x, game.CREATE_LEVEL.grid_array.get(i).y);
					}
					else
					{
						// Closing removes the star.
						if(game.CREATE_LEVEL.grid_array_type.get(i) == 25)
							game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
				}

			}
			
			//ZOOM OUT GRID Effect once the grid is well below the camera
			if(ZOOM_OUT_GRID.get(i) < 1 && game.CREATE_LEVEL.grid_array.get(i).y <= smooth_camera_pos_y_destination - 500)
			{
				// Cells 500 or more below the camera target shrink by 0.05 per frame and stop
				// being drawn after 20 frames.
				float _get_current_zoom = ZOOM_OUT_GRID.get(i);
				_get_current_zoom += .05f;
				ZOOM_OUT_GRID.set(i, _get_current_zoom);
				if(ZOOM_OUT_GRID.get(i) >= 1)
				{
				ZOOM_OUT_GRID.set(i, 1f);
				}
			}
			
			i++;
		}			
	}


    /**
     * Updates, draws and moves three lists of particle effects. Matched-animal and diamond effects
     * rise 12 per frame from 65 above their stored corner; between 700 and 150 below the top grid
     * row they also drift 10 per frame toward x 530, which is 720 - 190. An effect is removed from
     * all its parallel arrays with i stepping back once it reaches 150 below the top row; copied
     * effects are removed when complete.
     */
    void draw_all_particle_effects() {

        /*********************************************************************************************************************************
         * ****************************************               MATCHED ANIMALS                  **************************************
         *********************************************************************************************************************************/

        for (int i = 0; i < game.ALL_PARTICLE_EFFECTS.particle_effect_matched_animals.size; i++) {

            // Each effect advances by this frame's time before it is drawn.
            game.ALL_PARTICLE_EFFECTS.particle_effect_matched_animals.get(i).update(Gdx.graphics.getDeltaTime());

            // The 65 offset centres the effect on a 65-wide cell from its corner.
            game.ALL_PARTICLE_EFFECTS.particle_effect_matched_animals.get(i).setPosition(
                    game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.get(i) + 65f,
                    game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.get(i) + 65f);
            // Drawn at the position from the previous move; the move below shows next frame.
            game.ALL_PARTICLE_EFFECTS.particle_effect_matched_animals.get(i).draw(game.GameBatch);

            // the effect keeps rising until it passes the top row of the grid, then it is removed
            if (game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.get(i) < game.CREATE_LEVEL.grid_array.get(game.CREATE_LEVEL.grid_array.size - 1).y - 150 && rows_of_animals_added > 2) {

                // Example with the top row at y 1500: an effect at y 700 only rises, since 700 is
                // not above 800; from 812 it also drifts, and at 1350 or higher it is removed.
                if (game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.get(i) > game.CREATE_LEVEL.grid_array.get(game.CREATE_LEVEL.grid_array.size - 1).y - 700) {
                    // Left of x 530 it moves right by 10, otherwise left by 10, so it settles
                    // around x 530.
                    if (game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.get(i) < 720f - 190) {
                        float temp_x = game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.get(i);
                        temp_x = temp_x + 10;
                        game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.set(i, temp_x);
                    } else {
                        float temp_x = game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.get(i);
                        temp_x = temp_x - 10;
                        game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.set(i, temp_x);
                    }


                } else {
                    // Below the drift band x keeps its value.
                    float temp_x = game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.get(i);
                    game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.set(i, temp_x);
                }

                // Rises 12 per frame.
                float temp_y_upwards = game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.get(i);
                temp_y_upwards = temp_y_upwards + 12;
                game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.set(i, temp_y_upwards);


            } else {
                // While two rows or fewer have been added, the test above fails and the effect is
                // removed after its first frame.
                game.ALL_PARTICLE_EFFECTS.particle_effect_matched_animals.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.IS_PARTICLE_ACTIVE_ARRAY_MATCHED_ANIMALS.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_matched_animals_updater.removeIndex(i);
                i--;
            }
        }

        /*********************************************************************************************************************************
         * ****************************************               MATCHED DIAMONDS                    ************************************
         *********************************************************************************************************************************/

        for (int i = 0; i < game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.size; i++) {

            // Diamond effects follow the same rules as matched-animal effects, without the row
            // count condition.
            game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.get(i).update(Gdx.graphics.getDeltaTime());

            game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.get(i).setPosition(
                    game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.get(i) + 65f,
                    game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_y.get(i) + 65f);
            game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.get(i).draw(game.GameBatch);

            // the effect keeps rising until it passes the top row of the grid, then it is removed
            if (game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_y.get(i) < game.CREATE_LEVEL.grid_array.get(game.CREATE_LEVEL.grid_array.size - 1).y - 150) {

                // Same drift band as for matched animals.
                if (game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_y.get(i) > game.CREATE_LEVEL.grid_array.get(game.CREATE_LEVEL.grid_array.size - 1).y - 700) {
                    if (game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.get(i) < 720f - 190) {
                        float temp_x = game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.get(i);
                        temp_x = temp_x + 10;
                        game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.set(i, temp_x);
                    } else {
                        float temp_x = game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.get(i);
                        temp_x = temp_x - 10;
                        game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.set(i, temp_x);
                    }


                } else {
                    float temp_x = game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.get(i);
                    game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.set(i, temp_x);
                }

                float temp_y_upwards = game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_y.get(i);
                temp_y_upwards = temp_y_upwards + 12;
                game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_y.set(i, temp_y_upwards);


            } else {

                // The five diamond arrays are removed together so their indexes stay in line.
                game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_y.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.IS_PARTICLE_ACTIVE_ARRAY_DIAMONDS.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_matched_diamonds_updater.removeIndex(i);
                i--;

            }
        }

        /*********************************************************************************************************************************
         * ****************************************               MY COPIES OF PARTICLE EFFECTS                  ***********************
         *********************************************************************************************************************************/

        if (game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.size > 0) {
            // Copied effects have no stored position; they play where they already are.
            for (int i = 0; i < game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.size; i++) {

                game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.get(i).update(Gdx.graphics.getDeltaTime());
                game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.get(i).draw(game.GameBatch);


                // Removed once complete, with i stepping back.
                if (game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.get(i).isComplete()) {
                    game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.removeIndex(i);
                    i--;
                }

            }
        }

    }


    /**
     * Draws the goals popup: the panel slides in from the left by slide_in and scales with
     * zoom_in_level_goals. The three bars sit at 1.5 times scale at 170 left of centre, 40 left
     * and 90 right, with their remaining counts below. The level number, the labels and the
     * minimum score appear only once slide_in is 0.
     */
    void draw_mission() {

        if (game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE) {

            game.LEVEL_GOALS.effects();

            // Moves left as slide_in grows and sits 500 below the centre.
            game.SPRITES.mission_pop_up_sprite.setPosition(0 - game.LEVEL_GOALS.slide_in, game.scrh / 2 - 500);
            game.SPRITES.mission_pop_up_sprite.setScale(game.LEVEL_GOALS.zoom_in_level_goals);
            game.SPRITES.mission_pop_up_sprite.draw(game.GameBatchStatic);

            // Animal Bars
            if (game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE) {

                // BAR 1 - Matched_animals_cap_bar_1
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).setPosition(game.scrw / 2 - 80 - 40 - 50, game.scrh / 2 - 195 - 40);
                // Bar icons grow with the popup zoom at 1.5 times.
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);

                if (game.ANIMAL_BAR.matched_animals_cap_bar_1 > 0) {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).draw(game.GameBatchStatic);
                } else {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).draw(game.GameBatchStatic, 0.2f);
                }

                // The remaining count uses the same digit rule as the HUD: diff i draws sprite i -
                // 1. Unlike the HUD, no sprite is drawn when the target is already met.
                int diff_1 = game.ANIMAL_BAR.matched_animals_cap_bar_1 - game.ANIMAL_BAR.matched_animals_amount;

                if (diff_1 > 0) {
                    if (game.ANIMAL_BAR.matched_animals_cap_bar_1 > 0) {

                        for (int i = 0; i < game.SPRITES.collected_numbers_array.size; i++) {
                            if (diff_1 == i) {
                                game.SPRITES.collected_numbers_array.get(i - 1).setPosition(game.scrw / 2 - 80 + 20 - 40 - 50, game.scrh / 2 - 235 - 40 - 30);
                                game.SPRITES.collected_numbers_array.get(i - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);
                                game.SPRITES.collected_numbers_array.get(i - 1).draw(game.GameBatchStatic);
                                break;
                            }
                        }

                    }
                }

                // BAR 2 Animal bar 2 - Matched_animals_cap_bar_2
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).setPosition(game.scrw / 2 - 40, game.scrh / 2 - 195 - 40);
                // Bar 2 sits 40 left of centre.
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);

                if (game.ANIMAL_BAR.matched_animals_cap_bar_2 > 0) {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).draw(game.GameBatchStatic);
                } else {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).draw(game.GameBatchStatic, 0.2f);
                }

                // Remaining count for bar 2.
                int diff_2 = game.ANIMAL_BAR.matched_animals_cap_bar_2 - game.ANIMAL_BAR.matched_animals_amount_2;

                if (diff_2 > 0 && game.ANIMAL_BAR.matched_animals_cap_bar_2 > 0) {
                    for (int i = 0; i < game.SPRITES.collected_numbers_array.size; i++) {
                        if (diff_2 == i) {
                            game.SPRITES.collected_numbers_array.get(i - 1).setPosition(game.scrw / 2 + 20 - 40, game.scrh / 2 - 235 - 40 - 30);
                            game.SPRITES.collected_numbers_array.get(i - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);
                            game.SPRITES.collected_numbers_array.get(i - 1).draw(game.GameBatchStatic);
                            break;
                        }
                    }

                }

                // BAR 3 Animal bar 3 - Matched_animals_cap_bar_3
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).setPosition(game.scrw / 2 + 80 - 40 + 50, game.scrh / 2 - 195 - 40);
                // Bar 3 sits 90 right of centre.
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);

                if (game.ANIMAL_BAR.matched_animals_cap_bar_3 > 0) {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).draw(game.GameBatchStatic);
                } else {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).draw(game.GameBatchStatic, 0.2f);
                }

                // Remaining count for bar 3.
                int diff_3 = game.ANIMAL_BAR.matched_animals_cap_bar_3 - game.ANIMAL_BAR.matched_animals_amount_3;

                if (diff_3 > 0 && game.ANIMAL_BAR.matched_animals_cap_bar_3 > 0) {
                    for (int i = 0; i < game.SPRITES.collected_numbers_array.size; i++) {
                        if (diff_3 == i) {
                            game.SPRITES.collected_numbers_array.get(i - 1).setPosition(game.scrw / 2 + 20 + 80 - 40 + 50, game.scrh / 2 - 235 - 40 - 30);
                            game.SPRITES.collected_numbers_array.get(i - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);
                            game.SPRITES.collected_numbers_array.get(i - 1).draw(game.GameBatchStatic);
                            break;
                        }
                    }
                }


            }

            // The menu button follows the slide.
            game.SPRITES.menu_button_from_select_levels_sprite.setPosition(game.LEVEL_GOALS.menu_button.x - game.LEVEL_GOALS.slide_in, game.LEVEL_GOALS.menu_button.y);
            game.SPRITES.menu_button_from_select_levels_sprite.setScale(game.LEVEL_GOALS.zoom_in_level_goals);
            game.SPRITES.menu_button_from_select_levels_sprite.draw(game.GameBatchStatic);

            game.SPRITES.arrow_right_sprite.setPosition(game.LEVEL_GOALS.button_right.x - game.LEVEL_GOALS.slide_in, game.LEVEL_GOALS.button_right.y);
            // The arrow pulses by _zoom from effects_mission.
            game.SPRITES.arrow_right_sprite.setScale(game.LEVEL_GOALS.zoom_in_level_goals + _zoom);
            game.SPRITES.arrow_right_sprite.draw(game.GameBatchStatic, 1.0f);

            // The level number is measured so it can be centred and then shifted 150 right.
            layout_level.setText(game.ALL_FONTS.mission_score_font, Integer.toString(game.MENU.picked_level));
            float level_width = layout_level.width;

            // Text appears only once the panel has fully slid in.
            if (game.LEVEL_GOALS.slide_in == 0) {
                game.ALL_FONTS.mission_score_font.draw(game.GameBatchStatic, layout_level, (game.scrw - level_width) / 2 + 150, game.scrh / 2 + 140 - 40);
            }
            if (game.LEVEL_GOALS.slide_in == 0) {
                game.ALL_FONTS.mission_text_font.draw(game.GameBatchStatic, "LEVEL", game.scrw / 2 + 100, game.scrh / 2 + 185 - 40);
            }


            // Example: a cap of 1000 gives 440 as the shown minimum.
            int score_required = (int) (score_cap * 0.44f);
            layout_score_requirement.setText(game.ALL_FONTS.mission_score_font, Integer.toString(score_required));
            float score_width = layout_score_requirement.width;

            // Centred 140 left of the middle with its label below.
            if (game.LEVEL_GOALS.slide_in == 0) {
                game.ALL_FONTS.mission_score_font.draw(game.GameBatchStatic, layout_score_requirement, (game.scrw - score_width) / 2 - 140, game.scrh / 2 + 200 - 40);
                game.ALL_FONTS.mission_text_font.draw(game.GameBatchStatic, "MIN SCORE", game.scrw / 2 - 242, game.scrh / 2 + 110 - 52);
            }

        }

    }


    /**
     * Draws the full-screen super spin panel scaled by zoom_super and faded by
     * fade_everything_out, then each roulette entry.
     */
    void draw_roulette() {
        game.SPRITES.popup_super_sprite.setPosition(0, 0);
        game.SPRITES.popup_super_sprite.setScale(game.SUPER_SPIN.zoom_super);

        // Alpha 1 - fade_everything_out, so 0.3 fades to 70%.
        game.SPRITES.popup_super_sprite.draw(game.GameBatchStatic, 1 - game.SUPER_SPIN.fade_everything_out);

        // Entries of type 0 to 3 use super spin sprites 0 to 3 at 0.7 times their fading value,
        // offset 260 left and 100 down; other types draw nothing.
        for (int i = 0; i < game.SUPER_SPIN.animals_array.size; i++) {

            // Each type has the same branch with its own sprite.
            if (game.SUPER_SPIN.animal_roulette_type_array.get(i) == 0) {
                game.SPRITES.super_spin_array.get(0).setPosition(game.SUPER_SPIN.animals_array.get(i).x - 260, game.SUPER_SPIN.animals_array.get(i).y - 100);
                game.SPRITES.super_spin_array.get(0).setScale(game.SUPER_SPIN.animals_fading_array.get(i) * 0.7f);
                game.SPRITES.super_spin_array.get(0).draw(game.GameBatchStatic, 1 - game.SUPER_SPIN.fade_everything_out);
            }

            if (game.SUPER_SPIN.animal_roulette_type_array.get(i) == 1) {
                game.SPRITES.super_spin_array.get(1).setPosition(game.SUPER_SPIN.animals_array.get(i).x - 260, game.SUPER_SPIN.animals_array.get(i).y - 100);
                game.SPRITES.super_spin_array.get(1).setScale(game.SUPER_SPIN.animals_fading_array.get(i) * 0.7f);
                game.SPRITES.super_spin_array.get(1).draw(game.GameBatchStatic, 1 - game.SUPER_SPIN.fade_everything_out);
            }
            if (game.SUPER_SPIN.animal_roulette_type_array.get(i) == 2) {
                game.SPRITES.super_spin_array.get(2).setPosition(game.SUPER_SPIN.animals_array.get(i).x - 260, game.SUPER_SPIN.animals_array.get(i).y - 100);
                game.SPRITES.super_spin_array.get(2).setScale(game.SUPER_SPIN.animals_fading_array.get(i) * 0.7f);
                game.SPRITES.super_spin_array.get(2).draw(game.GameBatchStatic, 1 - game.SUPER_SPIN.fade_everything_out);
            }
            if (game.SUPER_SPIN.animal_roulette_type_array.get(i) == 3) {
                game.SPRITES.super_spin_array.get(3).setPosition(game.SUPER_SPIN.animals_array.get(i).x - 260, game.SUPER_SPIN.animals_array.get(i).y - 100);
                game.SPRITES.super_spin_array.get(3).setScale(game.SUPER_SPIN.animals_fading_array.get(i) * 0.7f);
                game.SPRITES.super_spin_array.get(3).draw(game.GameBatchStatic, 1 - game.SUPER_SPIN.fade_everything_out);
            }
        }

    }


    /**
     * Draws the super spin particle effects that are still running; finished ones stay in the list
     * and are passed over.
     */
    void draw_roulette_pe() {

        for (int i = 0; i < game.ALL_PARTICLE_EFFECTS.particle_effect_super_spin_pe.size; i++) {
            // Complete effects are not updated or drawn.
            if (!game.ALL_PARTICLE_EFFECTS.particle_effect_super_spin_pe.get(i).isComplete()) {
                game.ALL_PARTICLE_EFFECTS.particle_effect_super_spin_pe.get(i).update(Gdx.graphics.getDeltaTime());
                // Placed 360 left of the global viewport centre, at the bottom.
                game.ALL_PARTICLE_EFFECTS.particle_effect_super_spin_pe.get(i).setPosition(game.CameraGlobal.viewportWidth / 2 - 360, 0);
                game.ALL_PARTICLE_EFFECTS.particle_effect_super_spin_pe.get(i).draw(game.GameBatchStatic);
            }

        }


    }


    /**
     * Shows the roulette result: the selected type from 0 to 4 uses its super spin sprite at 0.4
     * times zoom_selected, rotated by rotate_selected, at 340 left and 170 below centre.
     */
    void draw_roulette_effects() {

        /* Positions are relative to the centre of the 720x1280 game screen */
        if (game.SUPER_SPIN.START_SELECTED_EFFECTS) {

            // Each type from 0 to 4 has the same branch; any other type draws nothing.
            if (game.SUPER_SPIN.last_selected_animal_type == 0) {
                game.SPRITES.super_spin_array.get(0).setPosition(game.scrw / 2 - 340, game.scrh / 2 - 170);
                game.SPRITES.super_spin_array.get(0).setScale(game.SUPER_SPIN.zoom_selected * 0.4f);
                game.SPRITES.super_spin_array.get(0).setRotation(game.SUPER_SPIN.rotate_selected);
                game.SPRITES.super_spin_array.get(0).draw(game.GameBatchStatic);
            }

            if (game.SUPER_SPIN.last_selected_animal_type == 1) {
                game.SPRITES.super_spin_array.get(1).setPosition(game.scrw / 2 - 340, game.scrh / 2 - 170);
                game.SPRITES.super_spin_array.get(1).setScale(game.SUPER_SPIN.zoom_selected * 0.4f);
                game.SPRITES.super_spin_array.get(1).setRotation(game.SUPER_SPIN.rotate_selected);
                game.SPRITES.super_spin_array.get(1).draw(game.GameBatchStatic);
            }
            if (game.SUPER_SPIN.last_selected_animal_type == 2) {
                game.SPRITES.super_spin_array.get(2).setPosition(game.scrw / 2 - 340, game.scrh / 2 - 170);
                game.SPRITES.super_spin_array.get(2).setScale(game.SUPER_SPIN.zoom_selected * 0.4f);
                game.SPRITES.super_spin_array.get(2).setRotation(game.SUPER_SPIN.rotate_selected);
                game.SPRITES.super_spin_array.get(2).draw(game.GameBatchStatic);
            }
            if (game.SUPER_SPIN.last_selected_animal_type == 3) {
                game.SPRITES.super_spin_array.get(3).setPosition(game.scrw / 2 - 340, game.scrh / 2 - 170);
                game.SPRITES.super_spin_array.get(3).setScale(game.SUPER_SPIN.zoom_selected * 0.4f);
                game.SPRITES.super_spin_array.get(3).setRotation(game.SUPER_SPIN.rotate_selected);
                game.SPRITES.super_spin_array.get(3).draw(game.GameBatchStatic);
            }
            if (game.SUPER_SPIN.last_selected_animal_type == 4) {
                game.SPRITES.super_spin_array.get(4).setPosition(game.scrw / 2 - 340, game.scrh / 2 - 170);
                game.SPRITES.super_spin_array.get(4).setScale(game.SUPER_SPIN.zoom_selected * 0.4f);
                game.SPRITES.super_spin_array.get(4).setRotation(game.SUPER_SPIN.rotate_selected);
                game.SPRITES.super_spin_array.get(4).draw(game.GameBatchStatic);
            }

        }

    }


    /**
     * Lights the match area; the ray handler uses the game viewport camera even though the batch
     * pass set the static one.
     */
    void draw_lightning () {
        // Keeps the light in the same space as the animals.
        game.LIGHTNING.rayHandler_game.setCombinedMatrix(game.viewport_game.getCamera().combined);
        // The light follows its horizontal motion value and sits 200 below the camera target.
        game.LIGHTNING.Light_matched_animals.setPosition(0 + game.LIGHTNING.light_movement_game_x, smooth_camera_pos_y_destination - 200);
        game.LIGHTNING.rayHandler_game.updateAndRender();
    }



    /**
     * Appends row_size animals to every parallel array, so the new row holds the indexes from size
     * - row_size to size - 1. Before calling, add_animals_x must be back at 35 and row_of_distance
     * set to a start beyond a screen edge. Afterwards the row count and the preloaded-group cursor
     * advance, the spawn height rises 130 and the progress bar animation restarts.
     */
    void add_new_row_of_animals() {

        /* Let set_type pick a new random group for this row */
        ANIMAL_GROUP_IS_SET = false;

        /* Recalculate the amount of animals being generated on the row */
        int recalculated_animals = game.CHECK_ROW.recalculate_amount_of_animals_on_last_snapped_row();
        // The first row keeps the starting size of 5; later rows take the recalculated count.
        if (Animals_array_rect.size > 1) {
            row_size = recalculated_animals;
        }

        /* If the player has collided into heart shape, add 1 animal more, if < 5 */
        if (COLLIDED_HEART && row_size < 5) {
            // A heart adds one animal up to 5; 3 becomes 4. At 5 nothing is added and
            // COLLIDED_HEART stays set.
            row_size = row_size + 1;
            COLLIDED_HEART = false;
        }

        /* Create the animals of the row */
        for (int i = 0; i < row_size; i++) {
            Rectangle animal_rect = new Rectangle();
            animal_rect.width = 65;
            animal_rect.height = 65;
            // A new Rectangle starts at x 0, so x is add_animals_x + row_of_distance; with a
            // distance of 720 the row starts at 755, 885, 1015 and so on.
            animal_rect.x = animal_rect.x + add_animals_x + row_of_distance;
            animal_rect.y = add_animals_y;

            // The spin flag is added before set_multiplier runs, because set_multiplier reads the
            // last entry of SPIN_ITEM_ARRAY.
            SPIN_ITEM_ARRAY.add(false);

            Animals_array_rect.add(animal_rect);

            // set_type may also change row_speed and which_group.
            int the_type = set_type(i);
            Animals_type.add(the_type);

            // Every new animal starts in state 0.
            Animals_state.add(set_state());

            Animal_multiplier.add(set_multiplier(the_type));

            // Records the animal's place in its row, used if it falls.
            WHICH_ANIMAL_NUMBER.add(i);

            // The next animal goes 130 to the right.
            add_animals_x = add_animals_x + animal_rect.width * 2;


            IS_ANIMAL_SNAPPED.add(false);


            IS_ANIMALS_MOVING_LEFT.add(true);


            // New animals count as dead until they snap; snap_animals_to_grid treats dead and
            // unsnapped as not yet placed.
            IS_ANIMAL_DEAD.add(true);


            IS_ANIMAL_MARKED_FOR_ZOOM.add(false);
            ZOOM_MATCHED_ANIMAL_AMOUNT.add(0f);
            ZOOM_OUT_ANIMAL.add(0f);
        }

        /* Mark a random animal of the new row as super spin item */
        if (game.SUPER_SPIN.ADD_SUPER_SPIN_ITEM) {
            // The cast truncates, so the offset from the end is 1..row_size and lands in the new
            // row. For example, with row_size 5 and size 20 it picks one of indices 15..19.
            SPIN_ITEM_ARRAY.set(SPIN_ITEM_ARRAY.size - (int) (Math.random() * row_size + 1), true);
        }

        // Each row speeds up by 0.3.
        row_speed_increase += 0.3f;


        // The first row of a level is silent.
        if (game.GAME_ON && rows_of_animals_added > 0) {
            /* Play */
            game.ALL_SOUNDS.wee_sound.play(game.ALL_SOUNDS.VOLUME);
        }

        /* Count the rows added */
        rows_of_animals_added++;
        /* Count the animals so we can keep track for what to spawn next */
        game.ANIMAL_ROWS_LOADED.next_animal_to_add++;

        /* Increase it so the next row is higher */
        add_animals_y = add_animals_y + 130;


        /* For progression bar */
        game.PROGRESS.ANIMATION_EFFECT_ACTIVE = true;
        game.PROGRESS.ANIMATION_EFFECT_REVERSE = false;
        game.PROGRESS.scale_progression_bar = 0;
        game.PROGRESS.update_progress_bar();


    }


    /**
     * Picks a type for one animal of the new row. While the preloaded list has an entry at
     * next_animal_to_add, that entry is the group; after that a random group from 1 to 5 is drawn
     * once per row. Each group sets row_speed to 12, 13, 14, 15 or 18 and returns one of its three
     * types at random; group 4, for example, gives 6, 11 or 14 at speed 15.
     */
    int set_type(int passed_index) {

        /* Use the preloaded group for this row while there is one, else pick a random group once per row */
        if (game.ANIMAL_ROWS_LOADED.next_animal_to_add < game.ANIMAL_ROWS_LOADED.next_animal_to_spawn_array_int.size) {
            // next_animal_to_add moves on only after the whole row is built, so all animals of a
            // row read the same entry.
            which_group = game.ANIMAL_ROWS_LOADED.next_animal_to_spawn_array_int.get(game.ANIMAL_ROWS_LOADED.next_animal_to_add);
        } else if (!ANIMAL_GROUP_IS_SET) {

            // Math.random() is below 1, so the truncated value is 1 to 5.
            which_group = (int) (Math.random() * 5 + 1);

            ANIMAL_GROUP_IS_SET = true;
        }

        /* We have 3 different type of animals in the first group. Select 1 of the 3 of the animals from the 3 */

        if (which_group == 1) {
            // The truncated value is 1 to 3, each about equally likely.
            int random = (int) (Math.random() * 3 + 1);
            // The row speed is set on every call for the group.
            row_speed = 12f;
            if (random == 1) {
                return 5;
            } else if (random == 2) {
                return 9;
            } else if (random == 3) {
                return 15;
            }
        }

        /* We have 3 different type of animals in the second group. Select 1 of the 3 of the animals from the 3 */
        if (which_group == 2) {
            row_speed = 13f;
            int random = (int) (Math.random() * 3 + 1);
            if (random == 1) {
                return 12;
            } else if (random == 2) {
                return 4;
            } else if (random == 3) {
                return 13;
            }
        }

        /* We have 3 different type of animals in the third group. Select 1 of the 3 of the animals from the 3 */
        if (which_group == 3) {
            int random = (int) (Math.random() * 3 + 1);
            row_speed = 14f;
            if (random == 1) {
                return 1;
            } else if (random == 2) {
                return 2;
            } else if (random == 3) {
                return 3;
            }
        }

        /* We have 3 different type of animals in the Fourth group. Select 1 of the 3 of the animals from the 3 */
        if (which_group == 4) {
            int random = (int) (Math.random() * 3 + 1);
            row_speed = 15f;
            if (random == 1) {
                return 6;
            } else if (random == 2) {
                return 11;
            } else if (random == 3) {
                return 14;
            }

        }

        /* We have 3 different type of animals in the fifth group. Select 1 of the 3 of the animals from the 3 */
        if (which_group == 5) {
            int random = (int) (Math.random() * 3 + 1);
            row_speed = 18f;
            if (random == 1) {
                return 7;
            } else if (random == 2) {
                return 10;
            } else if (random == 3) {
                return 8;
            }

        }

        // Reached when the group is not 1 to 5, for example a preloaded 0; the animal is type 1
        // and row_speed keeps its value.
        return 1;
    }


    /* Every animal starts in state 0 */
    int set_state() {
        // Frame 0 of the type's sprite list is used until the animal matches.
        return 0;
    }


    /* Is the animal going to have multiplier */
    int set_multiplier(int the_type) {
        // Type 2 gets no multiplier. Otherwise a draw of 1 in 10 gives a multiplier of 1, 2 or 3,
        // each with a chance of 1 in 30; every other case returns 0.
        int multiplier = 0;


        // Type 2 returns 0.
        if (the_type == 2) {
            return multiplier;
        } else if (SPIN_ITEM_ARRAY.get(SPIN_ITEM_ARRAY.size - 1)) {
            return multiplier;
        } else {
            Random multi = new Random();
            // nextInt(10) + 1 gives 1 to 10; only 1 leads on.
            int chance_value = new Random().nextInt(10) + 1;
            if (chance_value == 1) {
                // nextInt(3) + 1 gives 1 to 3.
                int multiplier_value = multi.nextInt(3) + 1;
                if (multiplier_value == 1) {
                    return 1;
                } else if (multiplier_value == 2) {
                    return 2;
                } else if (multiplier_value == 3) {
                    return 3;
                }
            }
        }

        return multiplier;
    }


    /**
     * Moves the unsnapped animals of the newest row. The first loop flips direction for the whole
     * row: to right when its last animal reaches x -130 or less, to left when its first animal
     * reaches the screen width. The second loop moves each unsnapped animal by the scaled speed.
     * Only row sizes 1 to 5 have flip branches.
     */
    void move_row() {

        // Only the last row_size entries, the newest row, are moved.
        for (int i = Animals_array_rect.size - row_size; i < Animals_array_rect.size; i++) {

            // The test is made per animal, but a hit flips the flags of the whole row.
            if ((IS_ANIMALS_MOVING_LEFT.get(i)) && Animals_array_rect.get((Animals_array_rect.size - 1)).x <= -130.0f && !IS_ANIMAL_SNAPPED.get(i)) {
                if (row_size == 5) {
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 1), false);
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 2), false);
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 3), false);
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 4), false);
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 5), false);
                }
                if (row_size == 4) {
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 1), false);
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 2), false);
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 3), false);
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 4), false);
                }
                if (row_size == 3) {
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 1), false);
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 2), false);
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 3), false);
                }
                if (row_size == 2) {
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 1), false);
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 2), false);
                }
                if (row_size == 1) {
                    IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 1), false);
                }
                // Kept in line with the row flags.
                ROW_MOVES_LEFT = false;
            }
            if (!IS_ANIMALS_MOVING_LEFT.get(i)) {
                // The first animal of the row is the leftmost, so the row turns back once it has
                // fully left on the right.
                if (Animals_array_rect.get((Animals_array_rect.size - row_size)).x >= game.scrw) {
                    if (!IS_ANIMALS_MOVING_LEFT.get(i) && !IS_ANIMAL_SNAPPED.get(i)) {
                        if (row_size == 5) {
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 1), true);
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 2), true);
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 3), true);
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 4), true);
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 5), true);
                        }
                        if (row_size == 4) {
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 1), true);
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 2), true);
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 3), true);
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 4), true);
                        }
                        if (row_size == 3) {
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 1), true);
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 2), true);
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 3), true);
                        }
                        if (row_size == 2) {
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 1), true);
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 2), true);
                        }
                        if (row_size == 1) {
                            IS_ANIMALS_MOVING_LEFT.set((Animals_array_rect.size - 1), true);
                        }
                        ROW_MOVES_LEFT = true;
                    }
                }
            }
        }
        // While PAUSE_GAME is set the row stays still, though the flip checks above still run.
        if (!PAUSE_GAME) {
            for (int i = Animals_array_rect.size - row_size; i < Animals_array_rect.size; i++) {
                // Normal speed is 1.05 times the sum and slow mode 0.80 times; with a sum of 12.3
                // that is about 12.9 or 9.8 per frame.
                if (!game.SUPER_SPIN.SUPER_SLOW_ACTIVE) {
                    if (!IS_ANIMAL_SNAPPED.get(i) && !IS_ANIMALS_MOVING_LEFT.get(i)) {
                        // Snapped animals keep their place.
                        Animals_array_rect.get(i).x = Animals_array_rect.get(i).x + ((row_speed + row_speed_increase) * 1.05f);
                    }
                    if (!IS_ANIMAL_SNAPPED.get(i) && IS_ANIMALS_MOVING_LEFT.get(i)) {
                        Animals_array_rect.get(i).x = Animals_array_rect.get(i).x - ((row_speed + row_speed_increase) * 1.05f);
                    }
                } else {
                    if (!IS_ANIMAL_SNAPPED.get(i) && !IS_ANIMALS_MOVING_LEFT.get(i)) {
                        Animals_array_rect.get(i).x = Animals_array_rect.get(i).x + ((row_speed + row_speed_increase) * 0.80f);
                    }
                    if (!IS_ANIMAL_SNAPPED.get(i) && IS_ANIMALS_MOVING_LEFT.get(i)) {
                        Animals_array_rect.get(i).x = Animals_array_rect.get(i).x - ((row_speed + row_speed_increase) * 0.80f);
                    }

                }
            }
        }
    }


    // animtes to score up
    void calculate_points_up() {
        // Counts the shown score up by 1 per frame, plus 3 more while the gap is still above 50.
        // From 100 toward 200 it goes to 101, sees a gap of 99 and jumps to 104.
        if (score_temp > score_final) {
            score_final++;
            // The gap is measured after the first step.
            if (score_temp - score_final > 50) {
                score_final += 3;
            }
        } else {
            // An equal or lower target sets the shown score directly.
            score_final = score_temp;
        }
    }



    /**
     * Marked animals grow by 0.025 per frame until 0.20, which takes 8 frames, then are clamped
     * and unmarked. Unmarked animals shrink by 0.10 per frame back to 0.
     */
    void zoom_in_matched_animals(int index) {

        float get_zoom = ZOOM_MATCHED_ANIMAL_AMOUNT.get(index);

        if (IS_ANIMAL_MARKED_FOR_ZOOM.get(index)) {
            // The zoom grows while below 0.20.
            if (get_zoom < 0.20f) {
                get_zoom = (float) (get_zoom + 0.025);
                ZOOM_MATCHED_ANIMAL_AMOUNT.set(index, get_zoom);
            } else {
                // Clearing the mark starts the shrink on the next call.
                ZOOM_MATCHED_ANIMAL_AMOUNT.set(index, 0.20f);
                IS_ANIMAL_MARKED_FOR_ZOOM.set(index, false);
            }

        } else {
            if (get_zoom > 0) {
                // 0.2 drops to 0 in about two frames.
                get_zoom = get_zoom - 0.10f;
                ZOOM_MATCHED_ANIMAL_AMOUNT.set(index, get_zoom);
            } else {
                ZOOM_MATCHED_ANIMAL_AMOUNT.set(index, 0.0f);
            }
        }
    }


    /**
     * Runs the background flash started by a match: about 20 frames in at 0.05 and 10 frames out
     * at 0.10, then the flash turns itself off.
     */
    void background_matched_effect() {
        if (BG_MATCHED_EFFECT) {
            if (!BG_MATCHED_EFFECT_REVERSE) {
                if (bg_matched_fade < 1) {
                    // Fade in.
                    bg_matched_fade = bg_matched_fade + 0.05f;
                } else {
                    bg_matched_fade = 1;
                    BG_MATCHED_EFFECT_REVERSE = true;
                }
            } else {
                if (bg_matched_fade > 0) {
                    // Fade out at twice the speed.
                    bg_matched_fade = bg_matched_fade - 0.10f;
                } else {
                    bg_matched_fade = 0;
                    BG_MATCHED_EFFECT_REVERSE = false;
                    BG_MATCHED_EFFECT = false;
                }
            }
        }
    }


    /**
     * Swings the rotation between -8 and 8 at 0.3 per frame; a full swing of 16 takes about 54
     * frames.
     */
    void rotate_row_of_animals() {

        if (!ROTATE_ANIMALS_REVERSE) {
            rotate_animals_amount = rotate_animals_amount + 0.3f;
            // At 8 it is clamped and turns back.
            if (rotate_animals_amount >= 8) {
                rotate_animals_amount = 8;
                ROTATE_ANIMALS_REVERSE = true;
            }
        } else {
            rotate_animals_amount = rotate_animals_amount - 0.3f;
            if (rotate_animals_amount <= -8) {
                rotate_animals_amount = -8;
                ROTATE_ANIMALS_REVERSE = false;
            }
        }
    }


    /**
     * Pulses _zoom from 0 to 0.2 and back at 0.005 per frame, 40 frames each way, for the goals
     * arrow.
     */
    void effects_mission() {

        // camera zoom in on the animals
        if (!_ZOOM_REVERSE) {
            // Grows until 0.2.
            _zoom = _zoom + 0.005f;
            if (_zoom >= 0.20f) {
                _zoom = 0.2f;
                _ZOOM_REVERSE = true;
            }
        } else {
            if (_zoom > 0) {
                _zoom = _zoom - 0.005f;
            } else {
                _zoom = 0;
                _ZOOM_REVERSE = false;
            }
        }
    }




    /**
     * Handles a touch while the top is not reached. It resets the state kept for each touch, then
     * for each animal of the moving row checks bombs and scans the grid cells of the previous and
     * current rows. An animal over a plain or star cell snaps when something is below it, or
     * during the first row, and gets counted and scored; otherwise it falls. Then it sets the next
     * row size, places diamonds for long chains, ends the game when nothing snapped, builds the
     * next row from a random side and moves the camera target.
     */
    void snap_animals_to_grid() {
        // justTouched is true only on the frame a touch starts, so a held finger drops the row
        // once.
        if (Gdx.input.justTouched()) {
            // After the top is reached touches do nothing here.
            if (!TOP_REACHED) {
                // Looping sounds from the previous touch stop before new ones start.
                stop_sounds();

                // Camera effects, hints and lights from the previous touch are cleared.
                game.CAMERA_EFFECT.reset_all();


                PLAY_COLLECTED_SOUND = false;
                boolean PLAY_DIAMOND_SOUND = false;
                game.HELP_MATCH.reset_all();

                // reset all
                game.LIGHTNING.reset_light_game();
                game.LIGHTNING.remove_bodies_from_main_game();
                // Match effects, timers, snap counts and the snapped x range start fresh for this
                // touch.
                Animals_background_matched_array_rect.clear();
                Animals_match_collected_animals_array_rect.clear();
                update_matched_effect_animation = 0;
                update_matched_collected_effect_animation = 0;
                // Becomes the next row_size below, so it must start from zero.
                animals_snapped_last_row = 0;
                last_snapped_val_x = 0;
                FIRST_VAL_X = false;
                animals_under_amount = 0;
                // The spin item request is cleared; a three-deep match in this touch can set it
                // again for the new row.
                game.SUPER_SPIN.ADD_SUPER_SPIN_ITEM = false;
                game.SUPER_SPIN.SUPER_SPIN_ITEM_ALREADY_ADDED = false;

                boolean SNAP_SOUND_PLAYED = false;
                ANIMAL_IS_UNDER = false;
                // Lets check_collision_bomb_and_chicken run until a bomb is hit.
                PREVENT_BOOM = false;

                // notice when you lose only the ones active are done
                for (int i = Animals_array_rect.size - row_size; i < Animals_array_rect.size; i++) { // <- this is the active row the player can move

                    // The bomb check looks at the whole row, so it runs on each animal until a
                    // bomb is found.
                    if (!PREVENT_BOOM) {
                        // notice here we check if we should boom bomb, we are always passing the row that we can control that is the main one we just added
                        // this means that we have to circle many times, and when we do add just this row of animals This is thed only way
                        check_collision_bomb_and_chicken();
                    }


                    // grid spots of the previous and the current row
                    for (int j = (rows_of_animals_added * 5) - 5; j < (rows_of_animals_added * 5) + 5; j++) {

                        // Requires overlap, an animal not yet placed, and a cell of type 1 or 25;
                        // the type 2 and 5 tests are implied by that. The grid needs at least
                        // rows_of_animals_added * 5 + 5 cells, since this scans the ten cells from
                        // rows_of_animals_added * 5 - 5.
                        if (Animals_array_rect.get(i).overlaps(game.CREATE_LEVEL.grid_array.get(j)) && !IS_ANIMAL_SNAPPED.get(i) && IS_ANIMAL_DEAD.get(i) && game.CREATE_LEVEL.grid_array_type.get(j) != 2 && game.CREATE_LEVEL.grid_array_type.get(j) != 5 && game.CREATE_LEVEL.grid_array_type.get(j) == 1 ||
                                Animals_array_rect.get(i).overlaps(game.CREATE_LEVEL.grid_array.get(j)) && !IS_ANIMAL_SNAPPED.get(i) && IS_ANIMAL_DEAD.get(i) && game.CREATE_LEVEL.grid_array_type.get(j) != 2 && game.CREATE_LEVEL.grid_array_type.get(j) != 5 && game.CREATE_LEVEL.grid_array_type.get(j) == 25) {

                            // Each snap shakes the camera.
                            game.CAMERA_EFFECT.CAMERA_SHAKE_EFFECT_ACTIVE = true;

                            // Landing on a star cell hands the star over.
                            if (game.CREATE_LEVEL.grid_array_type.get(j) == 25) {
                                game.EXTRA_STAR.replace_extra_star(j, i);
                            }
                            // The animal takes the cell's exact position, which the exact y tests
                            // for the top rely on.
                            Animals_array_rect.get(i).x = game.CREATE_LEVEL.grid_array.get(j).x;
                            Animals_array_rect.get(i).y = game.CREATE_LEVEL.grid_array.get(j).y;

                            // A heart cell makes the next row one animal larger.
                            if (game.CREATE_LEVEL.TIMER_GRID_HEART_ACTIVE_ARRAY.get(j)) {
                                COLLIDED_HEART = true;
                                game.ALL_SOUNDS.heart.play(game.ALL_SOUNDS.VOLUME);
                            }
                            // A diamond plays its sound once per touch, starts its particle, is
                            // removed from the cell and adds 20 points.
                            if (game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(j)) {
                                if (!PLAY_DIAMOND_SOUND) {
                                    game.ALL_SOUNDS.diamond.play(game.ALL_SOUNDS.VOLUME);
                                    PLAY_DIAMOND_SOUND = true;
                                }
                                game.ALL_PARTICLE_EFFECTS.create_new_particle_effect_diamonds_collected(game.CREATE_LEVEL.grid_array.get(j).x, game.CREATE_LEVEL.grid_array.get(j).y);
                                game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.set(j, false);
                                // 20 points per diamond, counted up later by calculate_points_up.
                                score_temp = score_temp + 20;
                            }
                            // this scans below to see if it should drop animal or if the animal under is the same as you
                            boolean IS_EQUAL;
                            // identify_animal_below also sets ANIMAL_IS_UNDER, which is read next.
                            // If the probe overlaps no cell, ANIMAL_IS_UNDER keeps the value set
                            // for the previous animal of this touch.
                            IS_EQUAL = identify_animal_below(j, i);

                            // The first row snaps with nothing below it.
                            if (ANIMAL_IS_UNDER || rows_of_animals_added == 1) {
                                // Records the type on the cell so later rows can match against it.
                                game.CREATE_LEVEL.grid_type_of_animal_on_spot.set(j, Animals_type.get(i));
                                IS_ANIMAL_SNAPPED.set(i, true);
                                IS_ANIMAL_DEAD.set(i, false);
                                // Updated per snapped animal, so it ends at the last one in index
                                // order, the rightmost.
                                last_snapped_val_x = Animals_array_rect.get(i).x;
                                // A matching animal below starts the chain count and turns the
                                // light on.
                                if (IS_EQUAL) {
                                    identify_animal_below_amount(j, i);
                                    game.LIGHTNING.DISPLAY_LIGHT_MATCHED = true;
                                }

                                // count the amount of animals snapped
                                animals_snapped_last_row++; // counts animals snapped
                                // The first snapped animal of the touch sets the left edge of the
                                // range.
                                if (!FIRST_VAL_X) {
                                    first_snapped_val_x = Animals_array_rect.get(i).x;
                                    FIRST_VAL_X = true;
                                }
                                if (!SNAP_SOUND_PLAYED) {
                                    game.ALL_SOUNDS.SnapToGridSound.play(game.ALL_SOUNDS.VOLUME);
                                    SNAP_SOUND_PLAYED = true;
                                }

                                // One point for each snapped animal.
                                score_temp++;
                            } else { // this makes the animal fall if there are no animals under it
                                // Nothing below: the animal falls and loses its multiplier; it
                                // stays dead and unsnapped, and is not listed in
                                // WHICH_ANIMAL_IS_REMOVED.
                                game.FALLING_ANIMALS.create_falling_animal(Animals_array_rect.get(i), Animals_type.get(i));

                                Animal_multiplier.set(i, 0); // reset multiplier
                            }
                            // The first matching cell ends the scan for this animal.
                            break;

                        } else if (Animals_array_rect.get(i).overlaps(game.CREATE_LEVEL.grid_array.get(j)) && !IS_ANIMAL_SNAPPED.get(i) && IS_ANIMAL_DEAD.get(i)) {
                            // Overlapping a cell of any other type makes the animal fall.
                            game.ALL_SOUNDS.fall_sound.play(game.ALL_SOUNDS.VOLUME);
                            game.FALLING_ANIMALS.create_falling_animal(Animals_array_rect.get(i), Animals_type.get(i));
                            WHICH_ANIMAL_IS_REMOVED.add(WHICH_ANIMAL_NUMBER.get(i));
                            IS_ANIMAL_DEAD.set(i, true);
                            IS_ANIMAL_SNAPPED.set(i, false);
                            Animal_multiplier.set(i, 0); // reset multiplier
                            break;
                        } else if (Animals_array_rect.get(i).x < 35 || Animals_array_rect.get(i).x > 630) {
                            // Outside x 35 to 630 the animal falls. This runs on the first cell
                            // that neither of the tests above matched.
                            game.ALL_SOUNDS.fall_sound.play(game.ALL_SOUNDS.VOLUME);
                            game.FALLING_ANIMALS.create_falling_animal(Animals_array_rect.get(i), Animals_type.get(i));
                            WHICH_ANIMAL_IS_REMOVED.add(WHICH_ANIMAL_NUMBER.get(i));
                            IS_ANIMAL_DEAD.set(i, true);
                            IS_ANIMAL_SNAPPED.set(i, false);
                            Animal_multiplier.set(i, 0); // reset multiplier
                            break;
                        }
                    }
                }
                // the top of the grid is reached
                if ((game.CREATE_LEVEL.last_grid_y - 130.0f) == Animals_array_rect.get(Animals_array_rect.size - 1).y) {
                    // The top is reached when the newest animal sits one row, 130, below
                    // last_grid_y.
                    TOP_REACHED = true;
                }
                // ADD NEW ROW ANIMALS
                if (!TOP_REACHED) {
                    // Example: 5 dropped and 2 fell gives a next row of 3.
                    row_size = animals_snapped_last_row;
                    // The spawn x restarts at the left.
                    add_animals_x = 35.0f;
                    // A chain of 6 or more places animals_under_amount - 3 diamonds; a chain of 7
                    // places 4.
                    if (animals_under_amount >= 6f) {
                        for (int i = 0; i < animals_under_amount - 3; i++) {
                            game.DIAMONDS.set_diamond_to_spot();
                        }
                    }

                    // With at least one animal snapped, the row speeds up by 0.1 and the next grid
                    // row is built.
                    if (row_size > 0) {
                        // A small step on top of row_speed_increase.
                        row_speed = row_speed + 0.1f;
                        game.CREATE_LEVEL.create_row_grid();
                    } else {
                        // Nothing snapped: the level is lost at once, though a row with zero
                        // animals is still added below.
                        GAME_OVER = true;
                        GAME_WON = false;
                        game.RATE.enable_pop_up(); // enable rate
                        game.ALL_SOUNDS.fail_sound.play(game.ALL_SOUNDS.VOLUME);
                        // The big banner shows only when ads are on.
                        if (!game.NO_ADS) {
                            game.EXTERNAL_FUNCTIONS.showBannerAd_big();
                        }
                    }

                    // randomly selects the side the new row starts from
                    Random random = new Random();
                    // nextInt(2) + 1 gives 1 or 2, each about half the time.
                    int random_value = random.nextInt(2) + 1;
                    if (random_value == 1) {
                        // The row starts just past the right edge; with a width of 720 the first
                        // animal is at 755.
                        row_of_distance = game.scrw;
                    } else {
                        // The row starts past the left edge: with 3 animals the distance is -415
                        // and the animals sit at -380, -250 and -120. New animals move left, so
                        // the last one passes -130 after about one step and the row turns right.
                        row_of_distance = -(row_size * 130) - 25;
                    }
                    // Uses the row_size, add_animals_x and row_of_distance set above.
                    add_new_row_of_animals();
                }
                // Runs on every handled touch, after the new row, so the target follows the newest
                // animal.
                set_new_camera_position();

                // Plays once, after all matches of the touch have been counted.
                if (PLAY_COLLECTED_SOUND) {
                    game.ALL_SOUNDS.bar_completed_sound.play(game.ALL_SOUNDS.VOLUME);
                }
            }
        }
    }


	/**
	 * Checks the cell 130 below check_spot. On each overlapping cell it sets ANIMAL_IS_UNDER to
	 * true when the cell holds an animal or is type 1 or 25, and to false otherwise. It returns
	 * true at the first overlapping cell that holds a nonzero type equal to the dropped animal's;
	 * on that match it starts super spin for a spin item, adds a light body and plays the match
	 * sound.
	 */
	boolean identify_animal_below(int check_spot, int animal_identity){
		boolean is_animal_there = false;
        int scan_start_offset;
		// The probe keeps its 20 x 20 size and takes the cell's corner.
		ANIMAL_IDENTIFIER_RECT.x = game.CREATE_LEVEL.grid_array.get(check_spot).x;
		// One row is 130 high.
		ANIMAL_IDENTIFIER_RECT.y = game.CREATE_LEVEL.grid_array.get(check_spot).y - 130;

		// Later rows start scanning two rows of cells further back.
		if(rows_of_animals_added >1){
			scan_start_offset = 10;
		}else{
			scan_start_offset =0;
		}

		// The scan starts at 5 * rows - 10, or 5 * rows for the first row; with 4 rows it starts
		// at 10. It runs to the end of the grid.
		for(int i = (5 * rows_of_animals_added)-scan_start_offset; i<game.CREATE_LEVEL.grid_array.size; i++){
			// Every overlapping cell is tested, so a later overlap can overwrite ANIMAL_IS_UNDER.
			if(ANIMAL_IDENTIFIER_RECT.overlaps(game.CREATE_LEVEL.grid_array.get(i))){


			// An empty plain cell also counts as support here.
			if(game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i)>0 || game.CREATE_LEVEL.grid_array_type.get(i)==1 || game.CREATE_LEVEL.grid_array_type.get(i)==25){
				ANIMAL_IS_UNDER = true;
			}else{
				ANIMAL_IS_UNDER = false;
			}

			// Type 0 means no animal, so it never counts as a match.
			if(Animals_type.get(animal_identity)==game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i)){
				if(game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i)!=0){

					// A spin item that matches starts super spin at the animal's position.
					if(SPIN_ITEM_ARRAY.get(animal_identity)) {
						game.SUPER_SPIN.enable_super_spin(game.MAINGAME.Animals_array_rect.get(animal_identity));
					}

                    game.LIGHTNING.add_bodies_matched_animal(game.CREATE_LEVEL.grid_array.get(i).x, game.CREATE_LEVEL.grid_array.get(i).y);

                    game.ALL_SOUNDS.match_sound.play(game.ALL_SOUNDS.VOLUME);

					// The first match ends the scan.
					is_animal_there=true;
					break;
					}
				}
			}
		}

		// false when no overlapping cell held a matching animal.
		return is_animal_there;

	}


	/**
	 * Walks down from check_spot one row at a time, up to 390 below. It stops at the first row
	 * whose overlapping cell does not match. It adds effects, collection progress and score, and
	 * sets animal state 3 for each matched row.
	 */
	void identify_animal_below_amount(int check_spot, int animal_identity) {
		// Reused for each effect rectangle; a new one is made for each add, so the lists hold
		// separate objects.
		Rectangle background_effect;
        // Record matches two and three rows deep, used at the end to pick the hint.
        boolean MATCHED_2 = false;
        boolean MATCHED_3 = false;

        // j is the depth: 0 is the first row below, 1 the second, 2 the third. Setting j to 3 in
        // the scoring loop ends the walk.
        for (int j = 0; j < 3; j++) {

            ANIMAL_IDENTIFIER_RECT.x = game.CREATE_LEVEL.grid_array.get(check_spot).x;

            // Depth 0 adds the first effects at the dropped animal itself, before the scoring pass
            // below.
            if (j == 0) {

                ANIMAL_IDENTIFIER_RECT.y = game.CREATE_LEVEL.grid_array.get(check_spot).y - 130;


                // Every overlapping cell below is checked; bomb cells are passed over.
                for (int i = 0; i < game.CREATE_LEVEL.grid_array.size; i++) {
                    if (ANIMAL_IDENTIFIER_RECT.overlaps(game.CREATE_LEVEL.grid_array.get(i))) {
                        if (game.CREATE_LEVEL.grid_array_type.get(i) != 5) {
                            // A star cell below counts here too, whatever its animal type.
                            if (Animals_type.get(animal_identity) == game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i) && game.CREATE_LEVEL.grid_array_type.get(i) != 2 || game.CREATE_LEVEL.grid_array_type.get(i) == 25) {

                                background_effect = new Rectangle();
                                background_effect.width = 65;
                                background_effect.height = 65;
                                background_effect.x = game.CREATE_LEVEL.grid_array.get(check_spot).x;
                                background_effect.y = game.CREATE_LEVEL.grid_array.get(check_spot).y;

                                Animals_background_matched_array_rect.add(background_effect);

                                // Only bars 1 and 2 add the collected effect rectangle.
                                if ((Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type && game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) || (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_2 && game.ANIMAL_BAR.matched_animals_amount_2 < game.ANIMAL_BAR.matched_animals_cap_bar_2)) {

                                    Animals_match_collected_animals_array_rect.add(background_effect);
                                }

                                // For a bar still below its cap, after the first row: the
                                // background flash starts, the row pauses and a collected animal
                                // flies from the dropped animal's cell.
                                if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) {

                                    bg_matched_fade = 0;
                                    BG_MATCHED_EFFECT_REVERSE = false;

                                    BG_MATCHED_EFFECT = true;
                                    PAUSE_GAME = true;
                                    // The collected animal takes the type recorded on check_spot.
                                    game.COLLECTED_ANIMALS.create_collected_animal(background_effect.x, background_effect.y, game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(check_spot));
                                }

                                if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_2 && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount_2 < game.ANIMAL_BAR.matched_animals_cap_bar_2) {

                                    bg_matched_fade = 0;
                                    BG_MATCHED_EFFECT_REVERSE = false;

                                    BG_MATCHED_EFFECT = true;
                                    PAUSE_GAME = true;
                                    game.COLLECTED_ANIMALS.create_collected_animal(background_effect.x, background_effect.y, game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(check_spot));

                                }

                                if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_3 && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount_3 < game.ANIMAL_BAR.matched_animals_cap_bar_3) {

                                    bg_matched_fade = 0;
                                    BG_MATCHED_EFFECT_REVERSE = false;

                                    BG_MATCHED_EFFECT = true;
                                    PAUSE_GAME = true;
                                    game.COLLECTED_ANIMALS.create_collected_animal(background_effect.x, background_effect.y, game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(check_spot));

                                }


                                // The dropped animal switches to its matched frame.
                                Animals_state.set(animal_identity, 3);
                            }
                        }
                    }
                }
            } else{

                // j=0 probed 130 below, so j=1 probes the second row down (260) and j=2 the third
                // (390).
                ANIMAL_IDENTIFIER_RECT.y = game.CREATE_LEVEL.grid_array.get(check_spot).y - (j + 1) * 130;


                // Reaching depth 1 or 2 means the row above matched, so this effect at the dropped
                // animal's cell is added before this depth is tested.
                background_effect = new Rectangle();
                background_effect.width = 65;
                background_effect.height = 65;
                background_effect.x = game.CREATE_LEVEL.grid_array.get(check_spot).x;
                background_effect.y = game.CREATE_LEVEL.grid_array.get(check_spot).y;

                // Counted in draw_animation_matched like the others.
                Animals_background_matched_array_rect.add(background_effect);

                // Same bar 1 and 2 rule as at depth 0.
                if ((Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type && game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) || (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_2 && game.ANIMAL_BAR.matched_animals_amount_2 < game.ANIMAL_BAR.matched_animals_cap_bar_2)) {

                    Animals_match_collected_animals_array_rect.add(background_effect);
                }

                if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) {

                    bg_matched_fade = 0;
                    BG_MATCHED_EFFECT_REVERSE = false;

                    BG_MATCHED_EFFECT = true;
                    PAUSE_GAME = true;
                    game.COLLECTED_ANIMALS.create_collected_animal(background_effect.x, background_effect.y, game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(check_spot));
                }

                if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_2 && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount_2 < game.ANIMAL_BAR.matched_animals_cap_bar_2) {

                    bg_matched_fade = 0;
                    BG_MATCHED_EFFECT_REVERSE = false;

                    BG_MATCHED_EFFECT = true;
                    PAUSE_GAME = true;
                    game.COLLECTED_ANIMALS.create_collected_animal(background_effect.x, background_effect.y, game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(check_spot));

                }

                if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_3 && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount_3 < game.ANIMAL_BAR.matched_animals_cap_bar_3) {

                    bg_matched_fade = 0;
                    BG_MATCHED_EFFECT_REVERSE = false;

                    BG_MATCHED_EFFECT = true;
                    PAUSE_GAME = true;
                    game.COLLECTED_ANIMALS.create_collected_animal(background_effect.x, background_effect.y, game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(check_spot));

                }

                // A particle rises from the dropped animal's cell for each extra depth reached.
                game.ALL_PARTICLE_EFFECTS.create_new_particle_effect_matching_animals(background_effect.x, background_effect.y);

            }

            // The scoring pass for this depth. The first overlapping cell decides: a matching,
            // non-X cell counts, and any other cell stops the walk.
            for (int i = 0; i < game.CREATE_LEVEL.grid_array.size; i++) {
                if (ANIMAL_IDENTIFIER_RECT.overlaps(game.CREATE_LEVEL.grid_array.get(i))) {
                    // An X cell with an old type on it does not match.
                    if (Animals_type.get(animal_identity) == game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i) && game.CREATE_LEVEL.grid_array_type.get(i) != 2) {
                        background_effect = new Rectangle();
                        background_effect.width = 65;
                        background_effect.height = 65;
                        background_effect.x = game.CREATE_LEVEL.grid_array.get(i).x;
                        background_effect.y = game.CREATE_LEVEL.grid_array.get(i).y;

                        Animals_background_matched_array_rect.add(background_effect);

                        // A match three rows down (j=2) queues a super spin item.
                        if (j >= 2) {
                            game.SUPER_SPIN.ADD_SUPER_SPIN_ITEM = true;

                        }

                        // The match effect sits on the matched cell below.
                        if ((Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type && game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) || (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_2 && game.ANIMAL_BAR.matched_animals_amount_2 < game.ANIMAL_BAR.matched_animals_cap_bar_2)) {


                            Animals_match_collected_animals_array_rect.add(background_effect);
                        }

                        // Bar 1 counts up only after the first row and below its cap; reaching the
                        // cap flags the bar-completed sound.
                        if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) {

                            bg_matched_fade = 0;
                            BG_MATCHED_EFFECT_REVERSE = false;

                            BG_MATCHED_EFFECT = true;
                            PAUSE_GAME = true;

                            game.COLLECTED_ANIMALS.create_collected_animal(background_effect.x, background_effect.y, game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i));

                            // Caps the count so it never passes the target.
                            if (game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) {
                                game.ANIMAL_BAR.matched_animals_amount++;
                                if (game.ANIMAL_BAR.matched_animals_amount >= game.ANIMAL_BAR.matched_animals_cap_bar_1) {
                                    PLAY_COLLECTED_SOUND = true;
                                }
                            }
                        }

                        if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_2 && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount_2 < game.ANIMAL_BAR.matched_animals_cap_bar_2) {

                            bg_matched_fade = 0;
                            BG_MATCHED_EFFECT_REVERSE = false;

                            BG_MATCHED_EFFECT = true;
                            PAUSE_GAME = true;

                            game.COLLECTED_ANIMALS.create_collected_animal(background_effect.x, background_effect.y, game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i));

                            if (game.ANIMAL_BAR.matched_animals_amount_2 < game.ANIMAL_BAR.matched_animals_cap_bar_2) {
                                game.ANIMAL_BAR.matched_animals_amount_2++;
                                if (game.ANIMAL_BAR.matched_animals_amount_2 >= game.ANIMAL_BAR.matched_animals_cap_bar_2) {
                                    PLAY_COLLECTED_SOUND = true;
                                }
                            }
                        }

                        if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_3 && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount_3 < game.ANIMAL_BAR.matched_animals_cap_bar_3) {

                            bg_matched_fade = 0;
                            BG_MATCHED_EFFECT_REVERSE = false;

                            BG_MATCHED_EFFECT = true;
                            PAUSE_GAME = true;

                            game.COLLECTED_ANIMALS.create_collected_animal(background_effect.x, background_effect.y, game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i));

                            if (game.ANIMAL_BAR.matched_animals_amount_3 < game.ANIMAL_BAR.matched_animals_cap_bar_3) {
                                game.ANIMAL_BAR.matched_animals_amount_3++;
                                if (game.ANIMAL_BAR.matched_animals_amount_3 >= game.ANIMAL_BAR.matched_animals_cap_bar_3) {
                                    PLAY_COLLECTED_SOUND = true;
                                }
                            }
                        }

                        // The first animal under the probe switches to its matched frame.
                        for (int k = 0; k < Animals_array_rect.size; k++) {
                            if (ANIMAL_IDENTIFIER_RECT.overlaps(Animals_array_rect.get(k))) {
                                Animals_state.set(k, 3);
                                break;
                            }
                        }

                        // Depth 1 sets MATCHED_2 and depth 2 sets MATCHED_3.
                        if(j==1){
                            MATCHED_2 = true;
                        }else if(j>=2){
                            MATCHED_3= true;
                        }




                        // An extra star spawns when the chain passes 4 while more grid rows exist
                        // than animal rows.
                        if(animals_under_amount >4 && game.CREATE_LEVEL.rows_of_grid_spawned > rows_of_animals_added){
                            game.EXTRA_STAR.spawn_extra_star_animation();
                            game.ALL_SOUNDS.star_spawn.play(game.ALL_SOUNDS.VOLUME);
                        }

                        // The grid and animal row counts go to the log on each match.
                        Gdx.app.log("Rows of grid ", ""+game.CREATE_LEVEL.rows_of_grid_spawned);
                        Gdx.app.log("Rows of animals ", ""+rows_of_animals_added);

                        game.ALL_PARTICLE_EFFECTS.create_new_particle_effect_matching_animals(background_effect.x, background_effect.y);



                        // The dropped animal zooms on each match.
                        IS_ANIMAL_MARKED_FOR_ZOOM.set(animal_identity, true);

                        // The chain count is shared by all animals of the touch, so later matches
                        // score more.
                        animals_under_amount++;

                        // The dropped animal's multiplier, 0 to 3.
                        int extra_points_from_multiplier = Animal_multiplier.get(animal_identity);

                        // Each match scores 1 + chain count + multiplier. Example: a first touch
                        // with two matches and a multiplier of 2 scores (1 + 1 + 2) + (1 + 2 + 2)
                        // = 9.
                        score_temp++;

                        // Uses the chain count after the increment above.
                        score_temp += animals_under_amount;

                        score_temp += extra_points_from_multiplier;

                        break;

                    }else {
                        // no match on this row: stop checking the rows further below
                        j = 3;
                        break;
                    }
                }
            }
        }

        // Two deep without a third adds the 2-match hint at the dropped animal's cell.
        if(MATCHED_2 && !MATCHED_3){
            game.HELP_MATCH.add_new_help_2_matches(game.CREATE_LEVEL.grid_array.get(check_spot).x, game.CREATE_LEVEL.grid_array.get(check_spot).y);
        }

        // Three deep adds the 3-match hint.
        if(MATCHED_2 && MATCHED_3){
            game.HELP_MATCH.add_new_help_3_matches(game.CREATE_LEVEL.grid_array.get(check_spot).x, game.CREATE_LEVEL.grid_array.get(check_spot).y);
        }

        // The light colour follows the chain length.
        game.LIGHT_COLORS.set_color_light(animals_under_amount);

	}

	
	/**
	 * Looks for an animal of the moving row on a bomb cell in the current cell window. A hit kills
	 * the animal, closes the bomb cell, starts the explosion and sound, and copies the cell into
	 * the five blast rectangles. After the loop, the blast rectangles move onto the neighbours,
	 * close every cell they touch and kill every animal they overlap.
	 */
	void check_collision_bomb_and_chicken(){
		
		// boolean - if true then the squares around the bomb are cleared too
		boolean BOMB_EXPLODED = false;
				
		// MUST be LAST added animals
		for (int i = Animals_array_rect.size - row_size; i < Animals_array_rect.size; i++) {			
			// The same ten-cell window as snap_animals_to_grid.
			for (int j = rows_of_animals_added * 5 - 5; j < rows_of_animals_added * 5 + 5; j++) {
				
				// if the animal overlaps a grid rect of type 5 (bomb)
				if ((Animals_array_rect.get(i).overlaps(game.CREATE_LEVEL.grid_array.get(j)))
						&& (game.CREATE_LEVEL.grid_array_type.get(j) == 5)) {			
											
						// Kill chicken and set dead chicken
						IS_ANIMAL_SNAPPED.set(i, false);
						// The animal is unsnapped and dead, so snap_animals_to_grid will not place
						// it.
						IS_ANIMAL_DEAD.set(i, true);

						// set the grid square to type 2
						game.CREATE_LEVEL.grid_array_type.set(j, 2);
						
						// Stops the caller from repeating this check for the rest of the touch.
						PREVENT_BOOM = true;
						
						// Enables the blast step after the loop.
						BOMB_EXPLODED = true;
						
						// Set multiplier to 0
						Animal_multiplier.set(i, 0);
						
						// play the explosion animation at the bomb position
						game.BOMB_EXPLOSION.add_new_bomb_explode_animation(game.CREATE_LEVEL.grid_array.get(j).x,
								game.CREATE_LEVEL.grid_array.get(j).y);
						
						// place rectangles
						temp_bomb_1 = new Rectangle(game.CREATE_LEVEL.grid_array.get(j));
						// Each hit copies its cell again, so the blast uses the last bomb found.
						temp_bomb_2 = new Rectangle(game.CREATE_LEVEL.grid_array.get(j));
						temp_bomb_3 = new Rectangle(game.CREATE_LEVEL.grid_array.get(j));
						temp_bomb_4 = new Rectangle(game.CREATE_LEVEL.grid_array.get(j));
						temp_bomb_5 = new Rectangle(game.CREATE_LEVEL.grid_array.get(j));
						
						// play sound
						game.ALL_SOUNDS.splash_sound.play(game.ALL_SOUNDS.VOLUME);					
				}
			}
		} 
		
		// Runs only after a hit, so the blast rectangles are set here.
		if (BOMB_EXPLODED){

			// move copies of the bomb square onto its neighbours: left, right,
			// and the three squares 130 lower on y
			
			// Position temp making rect
			temp_bomb_1.x = temp_bomb_1.x - 130;
			
			// Position temp making rect
			temp_bomb_2.x = temp_bomb_2.x - 130;
			temp_bomb_2.y = temp_bomb_2.y - 130;
			
			// Position temp making rect			
			temp_bomb_3.y = temp_bomb_3.y - 130;
			
			// Position temp making rect
			temp_bomb_4.x = temp_bomb_4.x + 130;
			
			// Position temp making rect
			temp_bomb_5.x = temp_bomb_5.x + 130;
			temp_bomb_5.y = temp_bomb_5.y - 130;
			
			// check each grid rect hit by the explosion and set it to type 2
			for (int i = 0; i < game.CREATE_LEVEL.grid_array.size; i++) {
				// Every grid cell is checked against all five blast rectangles.
				if (temp_bomb_1.overlaps(game.CREATE_LEVEL.grid_array.get(i))){
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
				}				
				if (temp_bomb_2.overlaps(game.CREATE_LEVEL.grid_array.get(i)))
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
				if (temp_bomb_3.overlaps(game.CREATE_LEVEL.grid_array.get(i)))
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
				if (temp_bomb_4.overlaps(game.CREATE_LEVEL.grid_array.get(i)))
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
				if (temp_bomb_5.overlaps(game.CREATE_LEVEL.grid_array.get(i))){
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
				}	
			}
			
			// Also for each added animal kill chicken and make them as not snapped in order droop from screen
			for (int i = 0; i < Animals_array_rect.size; i++) {
				// All animals are checked, including animals from earlier rows, and any hit loses
				// its snap, life and multiplier.
				if (Animals_array_rect.get(i).overlaps(temp_bomb_1)) {
					
						IS_ANIMAL_SNAPPED.set(i, false);
						IS_ANIMAL_DEAD.set(i, true);
						Animal_multiplier.set(i, 0);
				}
				
				if (Animals_array_rect.get(i).overlaps(temp_bomb_2)) {			
						
						IS_ANIMAL_SNAPPED.set(i, false);
						IS_ANIMAL_DEAD.set(i, true);
						Animal_multiplier.set(i, 0);

				}	 	
				
				if (Animals_array_rect.get(i).overlaps(temp_bomb_3)) {				
					
						IS_ANIMAL_SNAPPED.set(i, false);
						IS_ANIMAL_DEAD.set(i, true);
						Animal_multiplier.set(i, 0);

				}
				
				if (Animals_array_rect.get(i).overlaps(temp_bomb_4)) {			
					
						IS_ANIMAL_SNAPPED.set(i, false);
						IS_ANIMAL_DEAD.set(i, true);
						Animal_multiplier.set(i, 0);

				}
				
				if (Animals_array_rect.get(i).overlaps(temp_bomb_5)) {			
					
						IS_ANIMAL_SNAPPED.set(i, false);
						IS_ANIMAL_DEAD.set(i, true);
						Animal_multiplier.set(i, 0);

				}	
			}		
		}
	}


	
	/**
	 * Targets 50 above the newest animal: a row at y 200 gives 250. It needs at least one animal.
	 */
	void set_new_camera_position() {
		// focus camera on the last added animal - set target camera position

		smooth_camera_pos_y_destination = (Animals_array_rect.get(Animals_array_rect.size - 1).y) + 50;
	}


	/**
	 * Raises the camera 10 per frame toward its target and stops on it; it never moves down. From
	 * 510 to 760 it takes 25 frames.
	 */
	void focus_camera() {
		// move the camera up towards the destination position

		if (smooth_camera_pos_y_start < smooth_camera_pos_y_destination) {
			// The step is clamped so it does not overshoot the target.
			smooth_camera_pos_y_start = smooth_camera_pos_y_start + 10;

			if (smooth_camera_pos_y_start > smooth_camera_pos_y_destination)
				smooth_camera_pos_y_start = smooth_camera_pos_y_destination;
		}
	}


	/**
	 * Fades grid cells in by 0.05 per frame up to 1, leaving the last 15 cells as they are; with
	 * fewer than 15 cells the loop does nothing.
	 */
	void fade_in_new_row() {

		// Fade in grid squares, except the last 15
		for (int i = 0; i < game.CREATE_LEVEL.fade_in_grid_array.size - 15; i++) {
			// Cells already at 1 are left alone.
			if (game.CREATE_LEVEL.fade_in_grid_array.get(i) < 1) {				
				float temp = game.CREATE_LEVEL.fade_in_grid_array.get(i) + 0.05f;
				game.CREATE_LEVEL.fade_in_grid_array.set(i, temp);
				if (game.CREATE_LEVEL.fade_in_grid_array.get(i) >= 1) {
					temp = 1;
					game.CREATE_LEVEL.fade_in_grid_array.set(i, temp);
				}
			}
		}
	}


	// When level is completed and win add new top scores , stars and save
	// status
	void update_stats_level_completed() {
		// The order matters: both helpers compare SAVE_LOAD.level with picked_level, so they run
		// before the level is raised.
		if (GAME_WON) {
			// fix stars to String and save it
			update_collected_stars_to_string();
			
			// update it if new highscores are here or set it to String and save it
		    update_top_scores();						
		
			// UPDATE LEVEL TO NEXT LEVEL (INCREASE IT)
			if (game.SAVE_LOAD.level == game.MENU.picked_level) {
				// The next level unlocks only when the newest unlocked level was played; replays
				// leave it.
				game.SAVE_LOAD.level++;
				game.SAVE_LOAD.save_level();
			}
		}
	}


	/* In case we finished first time or higher than first time
	*  then add new score to string or change at position that level
	*/
	void update_collected_stars_to_string(){
		// The newest level appends one star character. Zero stars append nothing, and 3 or more
		// append '3'.
		if (game.SAVE_LOAD.level == game.MENU.picked_level) {		
			// The string holds one character per finished level, in level order.
			if (stars_collected == 1)
				game.SAVE_LOAD.stars_each_level += "1";
			if (stars_collected == 2)
				game.SAVE_LOAD.stars_each_level += "2";
			// Values above 3 are saved as 3.
			if (stars_collected == 3 || stars_collected > 3)
				game.SAVE_LOAD.stars_each_level += "3";
		} 
		else //exist
		if ((game.SAVE_LOAD.stars_each_level.length() > 0)) {
			// A replayed level reads its saved character at picked_level - 1; the string must be
			// at least that long.
			int earlier_score = 0;
			
			// String builder - then replace old score with new score
			StringBuilder newstring = new StringBuilder(game.SAVE_LOAD.stars_each_level);
			
			// get saved score
			if (game.SAVE_LOAD.stars_each_level.charAt(game.MENU.picked_level - 1) == '1')
				earlier_score = 1;
			if (game.SAVE_LOAD.stars_each_level.charAt(game.MENU.picked_level - 1) == '2')
				earlier_score = 2;
			if (game.SAVE_LOAD.stars_each_level.charAt(game.MENU.picked_level - 1) == '3')
				earlier_score = 3;
						
			// If collected current stars higher than old then replace them
			if (stars_collected > earlier_score) {
				// A better result replaces the character: saved "211" with 3 stars on level 2
				// becomes "231".
				char temp_new_score = '0';
				if (stars_collected == 1)
					temp_new_score = '1';
				if (stars_collected == 2)
					temp_new_score = '2';
				if (stars_collected == 3 || stars_collected > 3)
					temp_new_score = '3';

				// Replaces only this level's character.
				newstring.setCharAt(game.MENU.picked_level - 1, temp_new_score);
				game.SAVE_LOAD.stars_each_level = newstring.toString();
			}
		}
		// Saves whether or not anything changed.
		game.SAVE_LOAD.save_stars_to_string();
	}

	
	// update new top_score
	void update_top_scores(){
				
		// Uses score_temp, the full score, not the shown count.
		int saved_top_score = 0;
		
		// update highscores
		if (game.SAVE_LOAD.level == game.MENU.picked_level) {
			// The newest level stores its score and reloads the saved list.
			game.SAVE_LOAD.save_new_top_score(score_temp);		
			game.SAVE_LOAD.load_top_score();
		}			
		
		// else if score already exist we need to update this specific highscore for each level
		else {
			// saved top score of the picked level
			if (game.SAVE_LOAD.top_score_each_level_array.size > 0) {
				// The saved top score of the replayed level, parsed from the stored list at
				// picked_level - 1.
				saved_top_score = Integer.valueOf(game.SAVE_LOAD.top_score_each_level_array
						.get(game.MENU.picked_level - 1));
			}
			
			// if the current score is higher, save it as the new top score
			if ((game.SAVE_LOAD.top_score_each_level.length() > 0)
					&& (game.MENU.picked_level < game.SAVE_LOAD.level)
					&& (saved_top_score < game.MAINGAME.score_temp)) {
				// Set now new highscore
				_NEW_TOP_SCORE = true;
				// Saving happens only when the replayed level's new score is higher.
				game.SAVE_LOAD.overwrite_top_score_and_save();
			}			
		}
	}

		
	
	/**
	 * Handles taps on the goals popup. The touch is converted from screen pixels to the static
	 * camera, where the buttons live.
	 */
	void get_input() {
		if (Gdx.input.justTouched()) {
			// Screen coordinates put y at the top; unproject flips them into world units.
			cords.x = Gdx.input.getX();
			cords.y = Gdx.input.getY();
			// Converts to the static camera's world units.
			game.GameCameraStatic.unproject(cords);

			// Only x and y move; the probe keeps its 2 x 2 size.
			Player_input_rectangle.x = cords.x;
			Player_input_rectangle.y = cords.y;

			// Exit
			if (Player_input_rectangle.overlaps(game.LEVEL_GOALS.button_right) && (game.MAINGAME.GAME_WON == false)) {
				// The right arrow closes the popup unless the level is already won.
				game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE = false;
				game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
			}

			// Menu button
			if (Player_input_rectangle.overlaps(game.LEVEL_GOALS.menu_button)) {
				// The menu button resets the whole game and switches back to the menu music.
				game.reset_all();
				// render and set_new_camera_position read the newest animal, so the arrays need a
				// row again after the reset.
				game.MAINGAME.add_new_row_of_animals();
				game.GAME_ON = false;
				// Game music stops before menu music starts; menu music plays looped at 0.4 only
				// when not muted.
				game.ALL_SOUNDS.music_game.stop();
				if (!game.ALL_SOUNDS.IS_MUTED) {
					game.ALL_SOUNDS.music_menu.setLooping(true);
					game.ALL_SOUNDS.music_menu.setVolume(0.4f);
					game.ALL_SOUNDS.music_menu.play();
				}
				game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
			}
		}
	}


	
	/**
	 * Puts the level state back to its start: counters, flags, speeds, spawn position and camera.
	 * Every per-animal array is cleared together so their indexes stay in line. A new row is
	 * needed after this before render can run.
	 */
	void reset_main_game() {
		
		available_types = 1;
		rows_of_animals_added = 0;
		row_size = 5;
		animals_snapped_last_row = 0;

		update_matched_effect_animation = 0;
		update_matched_collected_effect_animation = 0;
		// Both score values return to zero so the count-up starts fresh.
		score_temp = 0;
		score_final = 0;
		score_cap = 0;

		// Game variables
		GAME_OVER = false;
		// The verdict flags clear together.
		GAME_WON = false;
		TIMES_UP = false;

		// level variables
		row_speed = 10;
		// Speed returns to the 10 the constructor sets.
		row_speed_increase = 0;
		diamonds_collected = 0;
		stars_collected = 0;

		BG_MATCHED_EFFECT = false;
		BG_MATCHED_EFFECT_REVERSE = false;
		bg_matched_fade = 0;

		PAUSE_GAME = false;
		TOP_REACHED = false;
		ANIMAL_GROUP_IS_SET = false;
		which_group = 0;
		
		_NEW_TOP_SCORE = false;
		
		COLLIDED_HEART = false;
		

		// The per-animal arrays are cleared together.
		Animals_array_rect.clear();

		Animals_type.clear();
		Animals_state.clear();
		IS_ANIMAL_SNAPPED.clear();
		IS_ANIMALS_MOVING_LEFT.clear();
		IS_ANIMAL_DEAD.clear();

		IS_ANIMAL_MARKED_FOR_ZOOM.clear();
		ZOOM_MATCHED_ANIMAL_AMOUNT.clear();
		ZOOM_OUT_ANIMAL.clear();

		Animals_match_collected_animals_array_rect.clear();
		Animals_background_matched_array_rect.clear();

		WHICH_ANIMAL_IS_REMOVED.clear();
		WHICH_ANIMAL_NUMBER.clear();

		Animal_multiplier.clear();
		
		SPIN_ITEM_ARRAY.clear();

		ANIMAL_IS_UNDER = false;
		
		PLAY_MATCHED_EFFECT = false;

		animals_under_amount = 0;
		
		// A fresh probe replaces the old one.
		ANIMAL_IDENTIFIER_RECT = new Rectangle(0, 0, 20, 20);

		// The spawn point returns to 35 by 200.
		add_animals_x = 35;
		add_animals_y = 200;
		
		FIRST_VAL_X = false;
		
		row_of_distance = 0;
				
		// Camera cord , position
		smooth_camera_pos_y_start = 510;

		// destination position
		smooth_camera_pos_y_destination = 0;
		
		// With the camera start at 510 and target at 0, the camera does not move until a target
		// passes 510; a first row at 200 gives 250, so it stays put.
		zoom_in_grid = 0;	
	}

	
	// Stop loops sounds which might be still play while transfer in other menus and levels
	void stop_sounds(){
		// Called at each touch before new sounds play, so each of these sound effects stops first.
		game.ALL_SOUNDS.diamond.stop();
		game.ALL_SOUNDS.heart.stop();
		game.ALL_SOUNDS.zoom.stop();
		game.ALL_SOUNDS.fire.stop();
		game.ALL_SOUNDS.slot_sound.stop();
		game.ALL_SOUNDS.SnapToGridSound.stop();
		game.ALL_SOUNDS.star_sound.stop();
		game.ALL_SOUNDS.splash_sound.stop();
		game.ALL_SOUNDS.match_sound.stop();
		game.ALL_SOUNDS.pop_sound.stop();
		game.ALL_SOUNDS.fall_sound.stop();
		game.ALL_SOUNDS.star_spawn.stop();	
		game.ALL_SOUNDS.slow.stop();
	}
}
