package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

/**
 * Holds every spawned animal in parallel arrays, one entry per animal. Every array must gain
 * exactly one entry per animal in the same order, so index i refers to the same animal in all of
 * them.
 */
public class MainGame {

    SwingingZoo game;

    /* Number of rows of animals added, and animals per row */
    int rows_of_animals_added = 0;
    int row_size = 5;
    /* Horizontal offset of the animals in a row */
    float row_of_distance = 0;

    /* Set new camera position when new rows of animals are added */
    float smooth_camera_pos_y_destination = 0;

    /* Determine row speed */
    float row_speed;
    float row_speed_increase;
    /* Determine animal group */
    boolean ANIMAL_GROUP_IS_SET;
    int which_group;

    /* Whenever a heart shape collides, increase amount of animals on the row, max 5 */
    boolean COLIiDED_HEART;

    /* Create array of all generated animals */
    Array<Rectangle> Animals_array_rect;
    Array<Integer> Animals_type;
    Array<Integer> Animals_state;

    /* Array to check if animal is snapped on position or not */
    Array<Boolean> IS_ANIMAL_SNAPPED;

    /* Is animal moving left or right, true = left */
    Array<Boolean> IS_ANIMALS_MOVING_LEFT;

    /* Check if animal is marked for zoom-out or not */
    Array<Boolean> IS_ANIMAL_MARKED_FOR_ZOOM;

    /* Values used for the amount of zoom-out animation before being zoomed out */
    Array<Float> ZOOM_MATCHED_ANIMAL_AMOUNT;

    /* Values used for the amount of zoom-out animation before being zoomed out */
    Array<Float> ZOOM_OUT_ANIMAL;

    Array<Boolean> IS_ANIMAL_DEAD;

    Array<Integer> WHICH_ANIMAL_NUMBER;

    Array<Integer> Animal_multiplier;

    Array<Boolean> SPIN_ITEM_ARRAY;

    /* Where to add the animals */
    float add_animals_x;
    float add_animals_y;

    void draw_roulette() {
        game.SPRITES.popup_super_sprite.setPosition(0, 0);
        game.SPRITES.popup_super_sprite.setScale(game.SUPER_SPIN.zoom_super);

        // Alpha goes from 1 to 0 as fade_everything_out goes from 0 to 1.
        game.SPRITES.popup_super_sprite.draw(game.GameBatchStatic, 1 - game.SUPER_SPIN.fade_everything_out);

        for (int i = 0; i < game.SUPER_SPIN.animals_array.size; i++) {

            // Roulette types 0..3 use the sprite of the same index, and any other type draws
            // nothing. The scale is 0.7 of the fading value, and alpha follows the global
            // fade-out.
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

    void draw_roulette_pe() {

        for (int i = 0; i < game.ALL_PARTICLE_EFFECTS.particle_effect_super_spin_pe.size; i++) {
            // Only unfinished effects are advanced and drawn. Finished ones stay in the array but
            // are skipped.
            if (!game.ALL_PARTICLE_EFFECTS.game.ALL_PARTICLE_EFFECTS.particle_effect_super_spin_pe.get(i).isComplete()) {
                game.ALL_PARTICLE_EFFECTS.game.ALL_PARTICLE_EFFECTS.particle_effect_super_spin_pe.get(i).update(Gdx.graphics.getDeltaTime());
                game.ALL_PARTICLE_EFFECTS.particle_effect_super_spin_pe.get(i).setPosition(game.CameraGlobal.viewportWidth / 2 - 360, 0);
                game.ALL_PARTICLE_EFFECTS.particle_effect_super_spin_pe.get(i).draw(game.GameBatchStatic);
            }

        }


    }

    void draw_roulette_effects() {

        /* Positions are relative to the centre of the 720x1280 game screen */
        if (game.SUPER_SPIN.START_SELECTED_EFFECTS) {

            if (game.SUPER_SPIN.last_selected_animal_type == 0) {
                // This works out to x = 720/2 - 340 = 20 and y = 1280/2 - 170 = 470.
                game.SPRITES.super_spin_array.get(0).setPosition(720f / 2 - 340, 1280f / 2 - 170);
                game.SPRITES.super_spin_array.get(0).setScale(game.SUPER_SPIN.zoom_selected * 0.4f);
                game.SPRITES.super_spin_array.get(0).setRotation(game.SUPER_SPIN.rotate_selected);
                game.SPRITES.super_spin_array.get(0).draw(game.GameBatchStatic);
            }

            if (game.SUPER_SPIN.last_selected_animal_type == 1) {
                game.SPRITES.super_spin_array.get(1).setPosition(720f / 2 - 340, 1280f / 2 - 170);
                game.SPRITES.super_spin_array.get(1).setScale(game.SUPER_SPIN.zoom_selected * 0.4f);
                game.SPRITES.super_spin_array.get(1).setRotation(game.SUPER_SPIN.rotate_selected);
                game.SPRITES.super_spin_array.get(1).draw(game.GameBatchStatic);
            }
            if (game.SUPER_SPIN.last_selected_animal_type == 2) {
                game.SPRITES.super_spin_array.get(2).setPosition(720f / 2 - 340, 1280f / 2 - 170);
                game.SPRITES.super_spin_array.get(2).setScale(game.SUPER_SPIN.zoom_selected * 0.4f);
                game.SPRITES.super_spin_array.get(2).setRotation(game.SUPER_SPIN.rotate_selected);
                game.SPRITES.super_spin_array.get(2).draw(game.GameBatchStatic);
            }
            if (game.SUPER_SPIN.last_selected_animal_type == 3) {
                game.SPRITES.super_spin_array.get(3).setPosition(720f / 2 - 340, 1280f / 2 - 170);
                game.SPRITES.super_spin_array.get(3).setScale(game.SUPER_SPIN.zoom_selected * 0.4f);
                game.SPRITES.super_spin_array.get(3).setRotation(game.SUPER_SPIN.rotate_selected);
                game.SPRITES.super_spin_array.get(3).draw(game.GameBatchStatic);
            }
            if (game.SUPER_SPIN.last_selected_animal_type == 4) {
                game.SPRITES.super_spin_array.get(4).setPosition(720f / 2 - 340, 1280f / 2 - 170);
                game.SPRITES.super_spin_array.get(4).setScale(game.SUPER_SPIN.zoom_selected * 0.4f);
                game.SPRITES.super_spin_array.get(4).setRotation(game.SUPER_SPIN.rotate_selected);
                game.SPRITES.super_spin_array.get(4).draw(game.GameBatchStatic);
            }

        }

    }

    void draw_ligtning () {
        // The game camera matrix must be set before updateAndRender so the lights line up with the
        // game view.
        game.LIGHTNING.rayHandler_game.setCombinedMatrix(game.viewport_game.getCamera().combined);
        // The light's height follows the camera destination, 200 units below it.
        game.LIGHTNING.Light_matched_animals.setPosition(0 + game.LIGHTNING.light_movement_game_x, smooth_camera_pos_y_destination - 200);
        game.LIGHTNING.rayHandler_game.updateAndRender();
    }


    void add_new_row_of_animals() {

        /* Let set_type pick a new random group for this row */
        ANIMAL_GROUP_IS_SET = false;

        /* Recalculate the amount of animals being generated on the row */
        int recalculated_animals = game.CHECK_ROW.recalculate_amount_of_animals_on_last_snapped_row();
        // The recalculated count only replaces row_size once more than one animal exists, so the
        // first row keeps the default of 5.
        if (Animals_array_rect.size > 1) {
            row_size = recalculated_animals;
        }

        /* If the player has collided into heart shape, add 1 animal more, if < 5 */
        if (COLIiDED_HEART && row_size < 5) {
            row_size = row_size + 1;
            COLIiDED_HEART = false;
        }

        /* Create the animals of the row */
        for (int i = 0; i < row_size; i++) {
            Rectangle animal_rect = new Rectangle();
            animal_rect.width = 65;
            animal_rect.height = 65;
            // A new Rectangle starts at x = 0, so x is just add_animals_x plus row_of_distance.
            animal_rect.x = animal_rect.x + add_animals_x + row_of_distance;
            animal_rect.y = add_animals_y;

            // This must be added before set_multiplier runs, because set_multiplier reads the last
            // entry of this array as the current animal's spin flag.
            SPIN_ITEM_ARRAY.add(false);

            Animals_array_rect.add(animal_rect);

            int the_type = set_type(i);
            Animals_type.add(the_type);

            int the_state = set_state();
            Animals_state.add(the_state);

            int the_multiplier = set_multiplier(the_type);
            Animal_multiplier.add(the_multiplier);

            // This stores the animal's position within its row, 0..row_size-1.
            WHICH_ANIMAL_NUMBER.add(i);

            // Animals are spaced two widths apart, 130 units, so a row of 5 moves add_animals_x by
            // 650. This method never resets it.
            add_animals_x = add_animals_x + animal_rect.width * 2;


            IS_ANIMAL_SNAPPED.add(false);


            IS_ANIMALS_MOVING_LEFT.add(true);


            IS_ANIMAL_DEAD.add(true);


            IS_ANIMAL_MARKED_FOR_ZOOM.add(false);
            ZOOM_MATCHED_ANIMAL_AMOUNT.add(0f);
            ZOOM_OUT_ANIMAL.add(0f);
        }

        /* Mark a random animal of the new row as super spin item */
        if (game.SUPER_SPIN.ADD_SUPER_SPIN_ITEM) {
            // The cast truncates, so _tempR is 1..row_size and size - _tempR lands in the new row.
            // For example, with row_size 5 and size 20 it picks one of indices 15..19.
            int _tempR = (int) (Math.random() * row_size + 1);
            SPIN_ITEM_ARRAY.set(SPIN_ITEM_ARRAY.size - _tempR, true);
        }

        // The increase adds up over rows, reaching 3.0 after 10 rows.
        row_speed_increase += 0.3f;


        // The check uses the count before the increment below, so the first row added plays no
        // sound.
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
        // The bar scale is reset to 0 before the update so the bar animation restarts for each new
        // row.
        game.PROGRESS.scale_progression_bar = 0;
        game.PROGRESS.update_progress_bar();


    }

    /**
     * A preloaded group wins whenever one exists for next_animal_to_add. That index only moves
     * after the whole row is built, so all animals of a row share one group. As a side effect,
     * this also sets row_speed for the group.
     */
    int set_type(int passed_index) {

        /* Use the preloaded group for this row while there is one, else pick a random group once per row */
        if (game.ANIMAL_ROWS_LOADED.next_animal_to_add < game.ANIMAL_ROWS_LOADED.next_animal_to_spawn_array_int.size) {
            which_group = game.ANIMAL_ROWS_LOADED.next_animal_to_spawn_array_int.get(game.ANIMAL_ROWS_LOADED.next_animal_to_add);
        } else if (!ANIMAL_GROUP_IS_SET) {

            // The value ranges over 1..5, and it is picked only once per row because
            // add_new_row_of_animals clears ANIMAL_GROUP_IS_SET first.
            which_group = (int) (Math.random() * 5 + 1);

            ANIMAL_GROUP_IS_SET = true;
        }

        /* We have 3 different type of animals in the first group. Select 1 of the 3 of the animals from the 3 */

        if (which_group == 1) {
            // The value ranges over 1..3, so one of the three returns below is always taken.
            int random = (int) (Math.random() * 3 + 1);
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

        // This is reached only when which_group is outside 1..5.
        return 1;
    }

    /* Every animal starts in state 0 */
    int set_state() {
        int state = 0;

        return state;
    }

    /* Is the animal going to have multiplier */
    int set_multiplier(int the_type) {
        int multiplier = 0;


        // Type 2 never gets a multiplier.
        if (the_type == 2) {
            return multiplier;
        } else if (SPIN_ITEM_ARRAY.get(SPIN_ITEM_ARRAY.size - 1)) {
            return multiplier;
        } else {
            Random mullti = new Random();
            // There is a 1 in 10 chance of any multiplier, then 1, 2 or 3 with equal odds, so each
            // value has a 1 in 30 chance.
            int chance_value = new Random().nextInt(10) + 1;
            if (chance_value == 1) {
                int multiplier_value = mullti.nextInt(3) + 1;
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

}
