package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

public class MainGame {

    SwingingZoo game;


    int score_temp; // will be the softwares score;
    int score_final; // will be displayed
    boolean GAME_OVER;
    boolean GAME_WON;
    float row_speed;
    float row_speed_increase;
    float row_of_distance; // row distance
    float first_snapped_val_x;
    float last_snapped_val_x;
    float update_matched_effect_animation;
    float update_matched_collected_effect_animation;
    boolean BG_MATCHED_EFFECT;
    boolean BG_MATCHED_EFFECT_REVERSE;
    float bg_matched_fade;
    boolean PAUSE_GAME;
    boolean PLAY_COLLECTED_SOUND;
    boolean TOP_REACHED;
    Boolean ROTATE_ANIMALS_REVERSE;
    float rotate_animals_amount;
    boolean PREVENT_BOOM;
    boolean COLIiDED_HEART;

    Array<Rectangle> Animals_array_rect;
    Array<Integer> Animals_type;



    Array<Boolean> IS_ANIMAL_SNAPPED;
    Array<Boolean> IS_ANIMALS_MOVING_LEFT;
    Array<Boolean> IS_ANIMAL_MARKED_FOR_ZOOM;
    Array<Float> ZOOM_MATCHED_ANIMAL_AMOUNT;
    Array<Boolean> IS_ANIMAL_DEAD;
    Array<Rectangle> Animals_background_matched_array_rect;
    Array<Rectangle> Animals_match_collected_animals_array_rect;
    Array<Integer> WHICH_ANIMAL_IS_REMOVED;
    Array<Integer> WHICH_ANIMAL_NUMBER;
    Array<Integer> Animal_multiplier;

    /**
     * The active row is the last row_size entries. The row turns right once its last entry reaches
     * x -130 or less, and turns left once its first entry reaches x 720 or more. Snapped animals
     * never move.
     */
    void move_row() {

        for (int i = Animals_array_rect.size + 0 - row_size; i < Animals_array_rect.size; i++) {

            // All unsnapped entries flip together, so the row keeps its spacing.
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
                ROW_MOVES_LEFT = false;
            }
            if (!IS_ANIMALS_MOVING_LEFT.get(i)) {
                if (Animals_array_rect.get((Animals_array_rect.size - row_size)).x >= 720.0f) {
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
        if (!PAUSE_GAME) {
            for (int i = Animals_array_rect.size - row_size; i < Animals_array_rect.size; i++) {
                if (!game.SUPER_SPIN.SUPER_SLOW_ACTIVE) {
                    if (!IS_ANIMAL_SNAPPED.get(i) && !IS_ANIMALS_MOVING_LEFT.get(i)) {
                        // The normal step is (row_speed + row_speed_increase) * 1.05, and super
                        // slow uses * 0.80. For example, a speed of 2 moves 2.1 or 1.6 per call.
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
        // The displayed score counts up 1 per call, plus 3 more while the gap stays above 50, so
        // it never passes score_temp. For example, from 0 toward 100 the first call gives 4. A
        // lower score_temp is copied at once.
        if (score_temp > score_final) {
            score_final++;
            if (score_temp - score_final > 50) {
                score_final += 3;
            }
        } else {
            score_final = score_temp;
        }
    }

    boolean ROW_MOVES_LEFT = true;
    int rows_of_animals_added = 0;
    /**
     * move_row handles only sizes 1 to 5. Any other size leaves the direction flags unchanged.
     */
    int row_size = 5;
    int animals_snapped_last_row = 0;
    float add_animals_x;
    boolean FIRST_VAL_X = false;


    void zoom_in_matched_animals(int index) {

        float get_zoom = ZOOM_MATCHED_ANIMAL_AMOUNT.get(index);

        if (IS_ANIMAL_MARKED_FOR_ZOOM.get(index)) {
            if (get_zoom < 0.20f) {
                // The zoom grows 0.025 per call. It can exceed 0.20 for one call before the next
                // call clamps it and clears the mark.
                get_zoom = (float) (get_zoom + 0.025);
                ZOOM_MATCHED_ANIMAL_AMOUNT.set(index, get_zoom);
            } else {
                ZOOM_MATCHED_ANIMAL_AMOUNT.set(index, 0.20f);
                IS_ANIMAL_MARKED_FOR_ZOOM.set(index, false);
            }

        } else {
            if (get_zoom > 0) {
                // The zoom shrinks 0.10 per call and can dip just below 0 for one call before
                // being set to 0.
                get_zoom = get_zoom - 0.10f;
                ZOOM_MATCHED_ANIMAL_AMOUNT.set(index, get_zoom);
            } else {
                ZOOM_MATCHED_ANIMAL_AMOUNT.set(index, 0.0f);
            }
        }
    }

    void background_matched_effect() {
        if (BG_MATCHED_EFFECT) {
            if (!BG_MATCHED_EFFECT_REVERSE) {
                // The fade rises 0.05 per call, about 20 calls, and falls 0.10, about 10 calls,
                // then the effect ends. It may pass 1 for one call.
                if (bg_matched_fade < 1) {
                    bg_matched_fade = bg_matched_fade + 0.05f;
                } else {
                    bg_matched_fade = 1;
                    BG_MATCHED_EFFECT_REVERSE = true;
                }
            } else {
                if (bg_matched_fade > 0) {
                    bg_matched_fade = bg_matched_fade - 0.10f;
                } else {
                    bg_matched_fade = 0;
                    BG_MATCHED_EFFECT_REVERSE = false;
                    BG_MATCHED_EFFECT = false;
                }
            }
        }
    }

    void rotate_row_of_animals() {

        // ROTATE_ANIMALS_REVERSE is a boxed Boolean, so it must be assigned before the first call
        // or unboxing throws. The value swings between -8 and 8 in steps of 0.3, about 54 calls
        // per sweep.
        if (!ROTATE_ANIMALS_REVERSE) {
            rotate_animals_amount = (float) (rotate_animals_amount + 0.3f);
            if (rotate_animals_amount >= 8) {
                rotate_animals_amount = 8;
                ROTATE_ANIMALS_REVERSE = true;
            }
        } else {
            rotate_animals_amount = (float) (rotate_animals_amount - 0.3f);
            if (rotate_animals_amount <= -8) {
                rotate_animals_amount = -8;
                ROTATE_ANIMALS_REVERSE = false;
            }
        }
    }

    // Camera zoom effect
    boolean _ZOOM_REVERSE;
    float _zoom;

    void effects_mission() {

        // camera zoom in on the animals
        if (!_ZOOM_REVERSE) {
            // The zoom goes from 0 to 0.2 in steps of 0.005, 40 calls, then back.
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


    boolean ANIMAL_IS_UNDER; // checker to see if animals are under
    int animals_under_amount;



    /**
     * A tap settles the active row, then builds the next row or ends the game. Nothing happens
     * once TOP_REACHED is set.
     */
    void snap_animals_to_grid() {
        if (Gdx.input.justTouched()) {
            if (!TOP_REACHED) {
                stop_sounds();

                game.CAMERA_EFFECT.reset_all();


                // Per-tap state is cleared before the row loop, because the loop only adds to it.
                PLAY_COLLECTED_SOUND = false;
                boolean PLAY_DIAMOND_SOUND = false;
                game.HELP_MATCH.reset_all();

                // reset all
                game.LIGHTNING.reset_light_game();
                game.LIGHTNING.remove_bodies_from_main_game();
                Animals_background_matched_array_rect.clear();
                Animals_match_collected_animals_array_rect.clear();
                update_matched_effect_animation = 0;
                update_matched_collected_effect_animation = 0;
                animals_snapped_last_row = 0;
                last_snapped_val_x = 0;
                FIRST_VAL_X = false;
                animals_under_amount = 0;
                game.SUPER_SPIN.ADD_SUPER_SPIN_ITEM = false;
                game.SUPER_SPIN.SUPER_SPIN_ITEM_ALLREADY_ADDED = false;

                boolean SNAP_SOUND_PLAYED = false;
                ANIMAL_IS_UNDER = false;
                PREVENT_BOOM = false;

                // notice when you lose only the ones active are done
                for (int i = Animals_array_rect.size + 0 - row_size; i < Animals_array_rect.size; i++) { // <- this is the active row the player can move

                    // PREVENT_BOOM is cleared once per tap, so once set it skips the bomb check
                    // for the rest of the row.
                    if (!PREVENT_BOOM) {
                        // notice here we check if we should boom bomb, we are always passing the row that we can control that is the main one we just added
                        // this means that we have to circle many times, and when we do add just this row of animals This is thed only way
                        check_collision_bomb_and_chicken();
                    }


                    // grid spots of the previous and the current row
                    for (int j = (rows_of_animals_added * 5) - 5; j < (rows_of_animals_added * 5) + 5; j++) {

                        // The two clauses reduce to grid type 1 or 25, because the != 2 and != 5
                        // tests never change the result. Snapping also requires IS_ANIMAL_DEAD to
                        // be true and IS_ANIMAL_SNAPPED to be false. The slot loop covers ten
                        // slots, from (rows_of_animals_added * 5) - 5 up to but not including
                        // (rows_of_animals_added * 5) + 5. For example, 3 rows added gives slots
                        // 10 to 19. This means rows_of_animals_added must be at least 1, or the
                        // first index is negative.
                        if (Animals_array_rect.get(i).overlaps(game.CREATE_LEVEL.grid_array.get(j)) && !IS_ANIMAL_SNAPPED.get(i) && IS_ANIMAL_DEAD.get(i) && game.CREATE_LEVEL.grid_array_type.get(j) != 2 && game.CREATE_LEVEL.grid_array_type.get(j) != 5 && game.CREATE_LEVEL.grid_array_type.get(j) == 1 ||
                                Animals_array_rect.get(i).overlaps(game.CREATE_LEVEL.grid_array.get(j)) && !IS_ANIMAL_SNAPPED.get(i) && IS_ANIMAL_DEAD.get(i) && game.CREATE_LEVEL.grid_array_type.get(j) != 2 && game.CREATE_LEVEL.grid_array_type.get(j) != 5 && game.CREATE_LEVEL.grid_array_type.get(j) == 25) {

                            game.CAMERA_EFFECT.CAMERA_SHAKE_EFFECT_ACTIVE = true;

                            if (game.CREATE_LEVEL.grid_array_type.get(j) == 25) {
                                game.EXTRA_STAR.replace_extra_star(j, i);
                            }
                            // The snapped position is copied straight from the grid rectangle.
                            Animals_array_rect.get(i).x = game.CREATE_LEVEL.grid_array.get(j).x;
                            Animals_array_rect.get(i).y = game.CREATE_LEVEL.grid_array.get(j).y;

                            if (game.CREATE_LEVEL.TIMER_GRID_HEART_ACTIVE_ARRAY.get(j)) {
                                COLIiDED_HEART = true;
                                game.ALL_SOUNDS.heart.play(game.ALL_SOUNDS.VOLUME);
                            }
                            if (game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(j)) {
                                // The diamond sound plays once per tap, while each diamond slot
                                // still adds 20 points and its particles.
                                if (!PLAY_DIAMOND_SOUND) {
                                    game.ALL_SOUNDS.diamond.play(game.ALL_SOUNDS.VOLUME);
                                    PLAY_DIAMOND_SOUND = true;
                                }
                                game.ALL_PARTICLE_EFFECTS.create_new_particle_effect_diamonds_collected(game.CREATE_LEVEL.grid_array.get(j).x, game.CREATE_LEVEL.grid_array.get(j).y);
                                game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.set(j, false);
                                score_temp = score_temp + 20;
                            }
                            // this scans below to see if it should drop animal or if the animal under is the same as you
                            boolean IS_EQUAL;
                            IS_EQUAL = identify_animal_below(j, i);

                            // ANIMAL_IS_UNDER is read right after identify_animal_below, so that
                            // call must come first. It is reset only once per tap, not once per
                            // animal. The first row snaps without support.
                            if (ANIMAL_IS_UNDER || rows_of_animals_added == 1) {
                                game.CREATE_LEVEL.grid_type_of_animal_on_spot.set(j, Animals_type.get(i));
                                IS_ANIMAL_SNAPPED.set(i, true);
                                IS_ANIMAL_DEAD.set(i, false);
                                last_snapped_val_x = Animals_array_rect.get(i).x;
                                if (IS_EQUAL) {
                                    identify_animal_below_amount(j, i);
                                    game.LIGHTNING.DISPLAY_LIGHT_MATCHED = true;
                                }

                                // count the amount of animals snapped
                                animals_snapped_last_row++; // counts animals snapped
                                if (!FIRST_VAL_X) {
                                    first_snapped_val_x = Animals_array_rect.get(i).x;
                                    FIRST_VAL_X = true;
                                }
                                // The snap sound plays once per tap, however many animals snap.
                                if (!SNAP_SOUND_PLAYED) {
                                    game.ALL_SOUNDS.SnapToGridSound.play(game.ALL_SOUNDS.VOLUME);
                                    SNAP_SOUND_PLAYED = true;
                                }

                                score_temp++;
                            } else { // this makes the animal fall if there are no animals under it
                                // An unsupported animal falls and loses its multiplier. It is not
                                // added to WHICH_ANIMAL_IS_REMOVED.
                                game.FALLING_ANIMALS.create_falling_animal(Animals_array_rect.get(i), Animals_type.get(i));

                                Animal_multiplier.set(i, 0); // reset multiplier
                            }
                            // Each animal settles at most one slot per tap. Without the break, a
                            // later slot could snap or drop the same animal again.
                            break;

                        } else if (Animals_array_rect.get(i).overlaps(game.CREATE_LEVEL.grid_array.get(j)) && !IS_ANIMAL_SNAPPED.get(i) && IS_ANIMAL_DEAD.get(i)) {
                            game.ALL_SOUNDS.fall_sound.play(game.ALL_SOUNDS.VOLUME);
                            game.FALLING_ANIMALS.create_falling_animal(Animals_array_rect.get(i), Animals_type.get(i));
                            WHICH_ANIMAL_IS_REMOVED.add(WHICH_ANIMAL_NUMBER.get(i));
                            IS_ANIMAL_DEAD.set(i, true);
                            IS_ANIMAL_SNAPPED.set(i, false);
                            Animal_multiplier.set(i, 0); // reset multiplier
                            break;
                        } else if (Animals_array_rect.get(i).x < 35 || Animals_array_rect.get(i).x > 630) {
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
                    // This is an exact float equality, so the last animal's y must equal
                    // last_grid_y - 130 exactly.
                    TOP_REACHED = true;
                }
                // ADD NEW ROW ANIMALS
                if (!TOP_REACHED) {
                    // The next row has as many animals as snapped in this one. Zero snapped ends
                    // the game below.
                    row_size = animals_snapped_last_row;
                    add_animals_x = 35.0f;
                    // The bonus gives animals_under_amount - 3 diamonds once the count reaches 6.
                    // For example, 6 gives 3 and 8 gives 5.
                    if (animals_under_amount >= 6f) {
                        for (int i = 0; i < animals_under_amount - 3; i++) {
                            game.DIAMONDS.set_diamond_to_spot();
                        }
                    }

                    if (row_size > 0) {
                        // Each new row is 0.1 faster, and row_speed is never lowered here.
                        row_speed = row_speed + 0.1f;
                        game.CREATE_LEVEL.create_row_grid();
                    } else {
                        GAME_OVER = true;
                        GAME_WON = false;
                        game.RATE.enable_pup_up(); // enable rate
                        game.ALL_SOUNDS.fail_sound.play(game.ALL_SOUNDS.VOLUME);
                        if (!game.NO_ADS) {
                            game.EXTERNAL_FUNCTIONS.showBannerAd_big();
                        }
                    }

                    // randomly selects the side the new row starts from
                    Random random = new Random();
                    // The value is 1 or 2 with equal chance, which picks the right or left start.
                    int random_value = random.nextInt(2) + 1;
                    if (random_value == 1) {
                        row_of_distance = 720.0f;
                    } else {
                        // The row starts fully left of x 0, with 130 per animal plus 25. For
                        // example, row_size 3 gives -415. This still runs when row_size is 0 and
                        // GAME_OVER has just been set, giving -25.
                        row_of_distance = -(row_size * 130) - 25;
                    }
                    add_new_row_of_animals();
                }
                // The camera is repositioned even when the top was reached on this tap.
                set_new_camera_position();

                // PLAY_COLLECTED_SOUND is cleared at the start of the tap, so this only plays if
                // it is set during this tap.
                if (PLAY_COLLECTED_SOUND) {
                    game.ALL_SOUNDS.bar_completed_sound.play(game.ALL_SOUNDS.VOLUME);
                }
            }
        }
    }

}
