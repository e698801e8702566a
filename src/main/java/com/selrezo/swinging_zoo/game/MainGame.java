package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

public class MainGame {


    SwingingZoo game;

    GlyphLayout layout_score = new GlyphLayout();
    GlyphLayout layout_level = new GlyphLayout();
    GlyphLayout layout_score_requirement = new GlyphLayout();


    /**
     * Drawing happens before the state update, so each frame shows the state left by the previous
     * frame. Collected animals are rendered even after game over.
     */
    public void render() {

        all_draw_calls();

        game.COLLECTED_ANIMALS.render();


        if (!GAME_OVER) {

            // Running out of row size ends the level as lost. This check runs before the
            // top-reached check below.
            if (row_size <= 0) {
                GAME_OVER = true;
                GAME_WON = false;
                game.RATE.enable_pup_up();
            }

            // The grid zooms in by 0.05 per frame, so it reaches full size after 20 frames. It is
            // clamped so it never goes past 1.
            if (zoom_in_grid < 1 && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE) {
                zoom_in_grid += 0.05f;

                if (zoom_in_grid >= 1) {
                    zoom_in_grid = 1;
                }
            }
            // The row only moves while no spawn, rotation, goals or super-mode animation is
            // running, and until the last row has reached the top.
            if (!game.EXTRA_STAR.SPAWN_ANIMATION_ACTIVE && !game.SUPER_SPIN_FEATURES.ROTATE_ANIMALS && !TOP_REACHED && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && !game.SUPER_SPIN.SUPER_MODE_ACTIVE) {
                move_row();
            }

            if (!game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && !game.SUPER_SPIN.SUPER_MODE_ACTIVE) {

                game.SUPER_SPIN_FEATURES.render();
                snap_animals_to_grid();
                game.FALLING_ANIMALS.movement();
                calculate_points_up();


                game.STARGAINER.update_stars_gained();
                game.DIAMONDS.scale_active_diamonds();
                game.EXTRA_STAR.render();
                game.CAMERA_EFFECT.render_camera_effect();

            }
            // animate camera in

            focus_camera();
            fade_in_new_row();
            background_matched_effect();
            game.LEVEL_GOALS.render();
            //roatation of row
            rotate_row_of_animals();
            game.SUPER_SPIN.render();
            //progress
            game.PROGRESS.progress_effect();


            if (game.LIGHTNING.DISPLAY_LIGHT_MATCHED) {
                game.LIGHTNING.set_light_distance();
            }

            // The bomb animation clock advances only while the game is not over.
            game.ALL_ANIMATIONS.update_bomb_animation += Gdx.graphics.getDeltaTime();

            // level finished: decide between won and lost once the score has counted up
            if (TOP_REACHED && score_temp == score_final) {
                if (game.COLLECTED_ANIMALS.collected_animals_rect_array.size == 0) {
                    boolean _SNAPPED = check_animals_snapped_last_row();

                    // A win needs at least one animal snapped in the last row, at least one star,
                    // and all three animal bars at or above their caps. Anything else plays the
                    // fail sound and counts as lost.
                    if (_SNAPPED && stars_collected > 0) {
                        if (game.ANIMAL_BAR.matched_animals_amount >= game.ANIMAL_BAR.matched_animals_cap_bar_1 && game.ANIMAL_BAR.matched_animals_amount_2 >= game.ANIMAL_BAR.matched_animals_cap_bar_2 && game.ANIMAL_BAR.matched_animals_amount_3 >= game.ANIMAL_BAR.matched_animals_cap_bar_3) {
                            GAME_WON = true;
                            GAME_OVER = true;
                            game.RATE.enable_pup_up();
                            update_stats_level_completed();

                        } else {
                            game.ALL_SOUNDS.fail_sound.play(game.ALL_SOUNDS.VOLUME);
                            GAME_WON = false;
                            GAME_OVER = true;
                            game.RATE.enable_pup_up();
                        }
                    } else {
                        game.ALL_SOUNDS.fail_sound.play(game.ALL_SOUNDS.VOLUME);
                        GAME_WON = false;
                        GAME_OVER = true;
                        game.RATE.enable_pup_up();
                    }


                    game.EXTERNAL_FUNCTIONS.analytics_player_just_completed_level(game.MENU.picked_level, score_final);
                }
            }


            // the last row of animals has reached the top of the grid
            if (!TOP_REACHED && game.CREATE_LEVEL.last_grid_y == Animals_array_rect.get(Animals_array_rect.size - 1).y) {
                TOP_REACHED = true;
            }
        } else {
            game.GAMEOVER_SCREEN.render();
        }

    }

    /**
     * Returns true when at least one animal snapped in the last row.
     */
    boolean check_animals_snapped_last_row() {
        boolean _SNAPPED = false;
        if (animals_snapped_last_row > 0) {
            _SNAPPED = true;
            Gdx.app.log("_SNAPPED", "" + animals_snapped_last_row);
        }

        return _SNAPPED;
    }


    float updater = 0;

    /**
     * Batches are begun and ended once per camera, and the call order is the layer order, so later
     * calls draw on top. The layers go: global background, lightning, particles, background
     * effect, game grid and animals, static UI, then roulette particles.
     */
    void all_draw_calls() {

        updater += Gdx.graphics.getDeltaTime();

        game.GameBatchStatic.begin();
        game.GameBatchStatic.setProjectionMatrix(game.CameraGlobal.combined);
        draw_bg_game();
        game.GameBatchStatic.end();
        // ligtning
        if (game.LIGHTNING.DISPLAY_LIGHT_MATCHED) {
            game.GameBatchStatic.begin();
            game.GameBatchStatic.setProjectionMatrix(game.viewport_game_statiic.getCamera().combined);
            draw_ligtning();
            game.GameBatchStatic.end();
        }


        //enchantment effects
        game.GameBatch.begin();
        // The projection is set after begin; the batch applies it to everything drawn in this
        // pass.
        game.GameBatch.setProjectionMatrix(game.viewport_game.getCamera().combined);
        if (!GAME_OVER) {
            draw_all_particle_effects();
            game.ALL_PARTICLE_EFFECTS.scale_score();
        }
        game.GameBatch.end();


        game.GameBatchStatic.begin();
        game.GameBatchStatic.setProjectionMatrix(game.CameraGlobal.combined);
        draw_bg_effect_game();
        game.GameBatchStatic.end();

        game.GameBatch.begin();
        game.GameBatch.setProjectionMatrix(game.viewport_game.getCamera().combined);
        if (!GAME_OVER) {

            game.HELP_MATCH.draw_help();
            draw_grid();
            draw_animation_matched();
            // Animals stay hidden while level goals are shown and until their slide-in value is
            // back at 0.
            if (!game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && game.LEVEL_GOALS.slide_in == 0) {
                draw_animals();
            }
            draw_animation_bomb_explosion();
            draw_collected_animals();

        }
        game.GameBatch.end();
        if (!GAME_OVER) {
            game.GameBatchStatic.begin();
            game.GameBatchStatic.setProjectionMatrix(game.viewport_game_statiic.getCamera().combined);
            draw_objects_to_static_camera();


            if (!GAME_OVER && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE) {
                draw_score();
            }


            // roulette text up top;
            if (game.SUPER_SPIN.SUPER_MODE_ACTIVE) {
                draw_roulette();
                draw_roulette_effects();
            }


            game.GameBatchStatic.end();

            // Roulette particles use the global camera, so they need their own pass after the
            // static UI batch has ended.
            if (game.SUPER_SPIN.SUPER_MODE_ACTIVE) {
                game.GameBatchStatic.begin();
                game.GameBatchStatic.setProjectionMatrix(game.CameraGlobal.combined);
                draw_roulette_pe();
                game.GameBatchStatic.end();
            }
        }
    }

    boolean PLAY_COLLECTED_SOUND;

    float first_snapped_val_x;
    float last_snapped_val_x;
    float smooth_camera_pos_y_start;
    Rectangle temp_bomb_1;
    Rectangle temp_bomb_2;
    Rectangle temp_bomb_3;
    Rectangle temp_bomb_4;
    Rectangle temp_bomb_5;


    boolean ROW_MOVES_LEFT = true;
    int rows_of_animals_added = 0;
    int row_size = 5;
    int animals_snapped_last_row = 0;
    boolean FIRST_VAL_X = false;
    float row_of_distance = 0;
    float smooth_camera_pos_y_destination = 0;


    int available_types;
    int score_temp;
    int score_final;
    int score_cap;

    boolean GAME_OVER;
    boolean GAME_WON;
    boolean TIMES_UP;


    float row_speed;
    float row_speed_increase;
    int diamonds_collected;
    int stars_collected;


    float update_matched_effect_animation;
    float update_matched_collected_effect_animation;
    boolean BG_MATCHED_EFFECT;
    boolean BG_MATCHED_EFFECT_REVERSE;
    float bg_matched_fade;


    boolean PAUSE_GAME;
    boolean TOP_REACHED;
    boolean ANIMAL_GROUP_IS_SET;
    int which_group;
    Boolean ROTATE_ANIMALS_REVERSE;
    float rotate_animals_amount;
    boolean PREVENT_BOOM;
    boolean _NEW_TOP_SCORE;
    boolean COLIiDED_HEART;


    Array<Rectangle> Animals_array_rect = new Array<>();
    Array<Integer> Animals_type = new Array<>();
    Array<Integer> Animals_state = new Array<>();
    Array<Boolean> IS_ANIMAL_SNAPPED = new Array<>();
    Array<Boolean> IS_ANIMALS_MOVING_LEFT = new Array<>();
    Array<Boolean> IS_ANIMAL_MARKED_FOR_ZOOM = new Array<>();
    Array<Float> ZOOM_MATCHED_ANIMAL_AMOUNT = new Array<>();
    Array<Float> ZOOM_OUT_ANIMAL = new Array<>();
    Array<Float> ZOOM_OUT_GRID = new Array<>();
    Array<Boolean> IS_ANIMAL_DEAD = new Array<>();
    Array<Rectangle> Animals_background_matched_array_rect = new Array<>();
    Array<Rectangle> Animals_match_collected_animals_array_rect = new Array<>();

    Array<Integer> WHICH_ANIMAL_IS_REMOVED = new Array<>();
    Array<Integer> WHICH_ANIMAL_NUMBER = new Array<Integer>();

    Rectangle Player_input_rectangle = new Rectangle(0, 0, 2, 2);
    Array<Integer> Animal_multiplier = new Array<>();

    private ShapeRenderer shapeRenderer;
    Vector3 cords = new Vector3();
    Array<Boolean> SPIN_ITEM_ARRAY = new Array<>();
    boolean ANIMAL_IS_UNDER;
    boolean PLAY_MATCHED_EFFECT;
    int animals_under_amount;

    Rectangle ANIMAL_IDETIFIER_RECT = new Rectangle(0, 0, 20, 20);

    MainGame(SwingingZoo GAME) {

        game = GAME;

        shapeRenderer = new ShapeRenderer();
        // The projection is taken from the static camera once, at construction.
        shapeRenderer.setProjectionMatrix(game.viewport_game_statiic.getCamera().combined);

        // A level starts with one animal type and a row speed of 10.
        available_types = 1;
        row_speed = 10.0F;
        ROTATE_ANIMALS_REVERSE = false;

    }


    float add_animals_x = 35.0F;
    float add_animals_y = 200.0F;

    float zoom_in_grid = 0;
    float _zoom = 0;
    boolean _ZOOM_REVERSE = false;

}
