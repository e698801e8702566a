package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

/**
 * Renders the bubble grid from parallel arrays. Every Array field below is read with the same
 * index i as Animals_array_rect, so all of them must hold at least as many entries as it, or
 * get(i) throws.
 */
public class MainGame {
    SwingingZoo game;

    /**
     * The last row_size entries of the bubble arrays are drawn even when flagged dead.
     */
    int row_size = 5;
    /**
     * Used as the camera reference. Bubbles more than 500 units below it start zooming out, and
     * falling animals more than 1200 below it are no longer drawn.
     */
    float smooth_camera_pos_y_destination = 0f;

    Array<Rectangle> Animals_array_rect; // each bubble position
    Array<Integer> Animals_type; // each bubble animal type
    Array<Integer> Animals_state; // each bubble animal state for animation
    Array<Boolean> IS_ANIMAL_SNAPPED; // if animal is snapped
    Array<Float> ZOOM_MATCHED_ANIMAL_AMOUNT; // zoom of matched animals
    Array<Float> ZOOM_OUT_ANIMAL; // zoom out once animal is below the camera
    Array<Boolean> IS_ANIMAL_DEAD; // if animal is dead
    Array<Integer> Animal_multiplier; // animal multiplier
    Array<Boolean> SPIN_ITEM_ARRAY; // if animal is spin item

    /**
     * Draws the live bubbles first, then the falling snapped animals, so falling ones appear on
     * top. It also advances per-frame state (spin timer, zoom-out), so calling it more than once
     * per frame speeds those up.
     */
    void draw_animals() {
        int i = 0;

        // The spin timer advances once per frame whenever the array has any entries, even if none
        // of them is a spin item. It must advance before the loop so that every spin item this
        // frame shows the same frame.
        if (SPIN_ITEM_ARRAY.size > 0) game.ALL_ANIMATIONS.update_spin_item_animation += Gdx.graphics.getDeltaTime();
        for (Rectangle animal : Animals_array_rect) {

            // This is called for every index before anything is drawn, including entries that have
            // already fully zoomed out.
            zoom_in_matched_animals(i);
            //draw animal icon
            if (ZOOM_OUT_ANIMAL.get(i) < 1) {

                // && binds before ||, so this reads (spin item, alive, super mode off) or (spin
                // item, among the last row_size entries, super mode off). The last row_size
                // entries are drawn even when dead. For example, with 20 entries and row_size 5,
                // indices 15 to 19 always qualify.
                if (SPIN_ITEM_ARRAY.get(i) && IS_ANIMAL_DEAD.get(i) == false && game.SUPER_SPIN.SUPER_MODE_ACTIVE == false || SPIN_ITEM_ARRAY.get(i) && i >= Animals_array_rect.size - row_size && game.SUPER_SPIN.SUPER_MODE_ACTIVE == false) {
                    // A snapped spin item plays the animation; an unsnapped one stays on frame 0.
                    // Both are drawn offset by 15 to the left and 15 down from the bubble
                    // rectangle.
                    if (IS_ANIMAL_SNAPPED.get(i)) {
                        game.GameBatch.draw(game.ALL_ANIMATIONS.spin_item_animation.getKeyFrame(game.ALL_ANIMATIONS.update_spin_item_animation, true), Animals_array_rect.get(i).x - 15, Animals_array_rect.get(i).y - 15);
                        // update_spin_item_animation is one timer shared by every spin item.
                        // Resetting it here restarts the animation for all of them, not just this
                        // one.
                        if (game.ALL_ANIMATIONS.spin_item_animation.isAnimationFinished(game.ALL_ANIMATIONS.update_spin_item_animation))
                            game.ALL_ANIMATIONS.update_spin_item_animation = 0;
                    } else game.GameBatch.draw(game.ALL_ANIMATIONS.spin_item_animation.getKeyFrame(0, true), Animals_array_rect.get(i).x - 15, Animals_array_rect.get(i).y - 15);
                }
                // Type codes 1 to 15 each pick one sprite set. Any other code draws no animal,
                // although a spin item at the same index can still be drawn.
                if (Animals_type.get(i) == 1 && IS_ANIMAL_DEAD.get(i) == false || Animals_type.get(i) == 1 && i >= Animals_array_rect.size - row_size) {
                    // Animals_state selects the animation frame and must be a valid index into
                    // every animal sprite array used below.
                    game.SPRITES.BearBrown.get(Animals_state.get(i)).setPosition(Animals_array_rect.get(i).x, Animals_array_rect.get(i).y);
                    // The scale adds the match zoom and subtracts the zoom-out. For example, a
                    // match zoom of 0.2 with a zoom-out of 0.5 gives 1 + 0.2 - 0.5 = 0.7. At a
                    // zoom-out of 1 the scale would reach the match zoom alone, but the "< 1"
                    // guard stops drawing before then.
                    game.SPRITES.BearBrown.get(Animals_state.get(i)).setScale(1 + ZOOM_MATCHED_ANIMAL_AMOUNT.get(i) - ZOOM_OUT_ANIMAL.get(i));
                    // All animals share one rotation amount. The sprite is reused for each bubble
                    // of the same type and state, so position, scale and rotation must all be set
                    // again before every draw.
                    game.SPRITES.BearBrown.get(Animals_state.get(i)).setRotation(0 + game.SUPER_SPIN_FEATURES.rotate_animals_amount);
                    // The alpha is 1 - zoom_super, so every animal fades together as zoom_super
                    // moves toward 1.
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
                    // Multiplier values 1 to 3 map to icon indices 0 to 2. Any other value draws
                    // no icon.
                    if (Animal_multiplier.get(i) == 1) {
                        game.SPRITES.animal_icon_numbers_array.get(0).setPosition(72 + Animals_array_rect.get(i).x, Animals_array_rect.get(i).y + 80);
                        // The icon follows the match zoom but not the zoom-out, because the
                        // zoom-out amount is 0 whenever this runs.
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
                // This steps by frame, not by delta time, so 0.05 per frame takes 20 frames to go
                // from 0 to 1. It runs after this frame's draw, so the new scale shows on the next
                // frame.
                ZOOM_OUT_ANIMAL.set(i, ZOOM_OUT_ANIMAL.get(i) + 0.05f);
                // The value is clamped to exactly 1 so the "< 1" checks above and below stay false
                // from then on. The entry is then never drawn or stepped again, but it stays in
                // the arrays.
                if (ZOOM_OUT_ANIMAL.get(i) >= 1) ZOOM_OUT_ANIMAL.set(i, 1f);
            }

            // i is advanced by hand to stay in step with the for-each over Animals_array_rect.
            // Adding a continue before this line would put every parallel array out of step.
            i++;
        }

        //draw falling snapped animals
        i = 0;
        for (Rectangle falling : game.FALLING_ANIMALS.FALLING_ANIMALS_ARRAY) {
            // Animals that fall more than 1200 below the camera are skipped but kept in the array,
            // so the loop still visits them each frame.
            if (falling.y > smooth_camera_pos_y_destination - 1200) {
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 1) {
                    // Falling animals always use animation state 2 and take their scale from
                    // zoom_falling_animal rather than from the bubble zoom values.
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

                // Type 20 draws frame 0 of the spin item animation, offset by 25 to the left and
                // 25 down, with no scale or alpha applied.
                if (game.FALLING_ANIMALS.falling_animal_type.get(i) == 20) {
                    game.GameBatch.draw(game.ALL_ANIMATIONS.spin_item_animation.getKeyFrame(0, true), falling.x - 25, falling.y - 25);
                }

            }
            // i must advance even when the draw is skipped, so that it stays aligned with the
            // falling arrays.
            i++;
        }
    }
}
