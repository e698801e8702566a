package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;

/**
 * Draws the in-game particle effects and the level-goals pop-up. All state is read and changed
 * through game, in a 720 by 1280 layout.
 */
public class MainGame {


    GlyphLayout layout_level = new GlyphLayout();
    GlyphLayout layout_score_requirement = new GlyphLayout();
    int rows_of_animals_added = 0;
    SwingingZoo game;
    int score_cap;


    float _zoom;

    /**
     * Matched-animal and diamond effects are stored as parallel arrays that share one index:
     * effect, x, y, active flag and updater. Every removal must hit all of them at the same index,
     * or later effects get drawn at another effect's position.
     */
    void draw_all_particle_effects() {

        /*********************************************************************************************************************************
         * ****************************************               MATCHED ANIMALS                  **************************************
         *********************************************************************************************************************************/

        for (int i = 0; i < game.ALL_PARTICLE_EFFECTS.particle_effect_matched_animals.size; i++) {

            game.ALL_PARTICLE_EFFECTS.game.ALL_PARTICLE_EFFECTS.particle_effect_matched_animals.get(i).update(Gdx.graphics.getDeltaTime());

            // The +65 offset on both axes is applied only when drawing. The stored position stays
            // unchanged.
            game.ALL_PARTICLE_EFFECTS.particle_effect_matched_animals.get(i).setPosition(
                    game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.get(i) + 65f,
                    game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.get(i) + 65f);
            game.ALL_PARTICLE_EFFECTS.particle_effect_matched_animals.get(i).draw(game.GameBatch);

            // the effect keeps rising until it passes the top row of the grid, then it is removed
            if (game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.get(i) < game.CREATE_LEVEL.grid_array.get(game.CREATE_LEVEL.grid_array.size - 1).y - 150 && rows_of_animals_added > 2) {

                // This branch is reached only once rows_of_animals_added is above 2. Before that,
                // each matched-animal effect is drawn once and then removed. Between 700 and 150
                // below the top row's y, the effect moves 10 per frame toward x = 530. Below that
                // band only y changes. Steps are per frame, not scaled by delta time, so the speed
                // follows the frame rate.
                if (game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.get(i) > game.CREATE_LEVEL.grid_array.get(game.CREATE_LEVEL.grid_array.size - 1).y - 700) {
                    // 720 - 190 = 530. Example: x 400 steps to 410, 420 and so on up to 530, then
                    // swings by 10 around it.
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
                    float temp_x = game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.get(i);
                    game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.set(i, temp_x);
                }

                float temp_y_upwards = game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.get(i);
                temp_y_upwards = temp_y_upwards + 12;
                game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.set(i, temp_y_upwards);


            } else {
                // These five removals keep the parallel arrays aligned. Removing from only some of
                // them would shift indexes apart.
                game.ALL_PARTICLE_EFFECTS.particle_effect_matched_animals.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_y.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_matched_animals_pos_x.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.IS_PARTICLE_ACTIVE_ARRAY_MATCHED_ANIMALS.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_matched_animals_updater.removeIndex(i);
            }
        }

        /*********************************************************************************************************************************
         * ****************************************               MATCHED DIAMONDS                    ************************************
         *********************************************************************************************************************************/

        for (int i = 0; i < game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.size; i++) {

            game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.get(i).update(Gdx.graphics.getDeltaTime());

            game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.get(i).setPosition(
                    game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.get(i) + 65f,
                    game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_y.get(i) + 65f);
            game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.get(i).draw(game.GameBatch);

            // the effect keeps rising until it passes the top row of the grid, then it is removed
            if (game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_y.get(i) < game.CREATE_LEVEL.grid_array.get(game.CREATE_LEVEL.grid_array.size - 1).y - 150) {

                // Same drift rule as the animals, but without the row-count condition, so diamonds
                // animate from the start.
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

                game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_y.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_diamonds_pos_x.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.IS_PARTICLE_ACTIVE_ARRAY_DIAMONDS.removeIndex(i);
                game.ALL_PARTICLE_EFFECTS.particles_matched_diamonds_updater.removeIndex(i);

            }
        }

        /*********************************************************************************************************************************
         * ****************************************               MY COPIES OF PARTICLE EFFECTS                  ***********************
         *********************************************************************************************************************************/

        if (game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.size > 0) {
            // Copies are never repositioned. Each one is dropped once isComplete reports it has
            // finished.
            for (int i = 0; i < game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.size; i++) {

                game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.get(i).update(Gdx.graphics.getDeltaTime());
                game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.get(i).draw(game.GameBatch);


                if (game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.get(i).isComplete()) {
                    game.ALL_PARTICLE_EFFECTS.particle_effect_copy_array.removeIndex(i);
                }

            }
        }

    }

    /**
     * Draws nothing unless LEVEL_GOALS_ACTIVE is set. Sprites are shifted left by slide_in, while
     * the text is drawn only when slide_in is exactly 0, so it appears after the slide ends.
     */
    void draw_mission() {

        if (game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE) {

            game.LEVEL_GOALS.effects();

            // y = 1280 / 2 - 500 = 140.
            game.SPRITES.mission_pop_up_sprite.setPosition(0 - game.LEVEL_GOALS.slide_in, 1280f / 2 - 500);
            game.SPRITES.mission_pop_up_sprite.setScale(game.LEVEL_GOALS.zoom_in_level_goals);
            game.SPRITES.mission_pop_up_sprite.draw(game.GameBatchStatic);

            // Animal Bars
            if (game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE) {

                // BAR 1 - Matched_animals_cap_bar_1
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).setPosition(720f / 2 - 80 - 40 - 50, 1280f / 2 - 195 - 40);
                // animal_to_collect_type counts from 1, so type 1 uses Animal_bar_array index 0. A
                // type of 0 would give index -1.
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);

                // A cap of 0 or less means this bar is not part of the goal, so it is drawn faded
                // at alpha 0.2.
                if (game.ANIMAL_BAR.matched_animals_cap_bar_1 > 0) {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).draw(game.GameBatchStatic);
                } else {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).draw(game.GameBatchStatic, 0.2f);
                }

                // diff_1 is the number of animals still needed for this bar.
                // collected_numbers_array index k shows the value k + 1. Example: cap 10 and 7
                // matched gives diff 3, drawn from index 2. diff > 0 keeps i - 1 from going
                // negative. No number is drawn when diff is not below the array size.
                int diff_1 = game.ANIMAL_BAR.matched_animals_cap_bar_1 - game.ANIMAL_BAR.matched_animals_amount;

                if (diff_1 > 0) {
                    if (game.ANIMAL_BAR.matched_animals_cap_bar_1 > 0) {

                        for (int i = 0; i < game.SPRITES.collected_numbers_array.size; i++) {
                            if (diff_1 == i) {
                                game.SPRITES.collected_numbers_array.get(i - 1).setPosition(720f / 2 - 80 + 20 - 40 - 50, 1280f / 2 - 235 - 40 - 30);
                                game.SPRITES.collected_numbers_array.get(i - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);
                                game.SPRITES.collected_numbers_array.get(i - 1).draw(game.GameBatchStatic);
                                break;
                            }
                        }

                    }
                }

                // BAR 2 Animal bar 2 - Matched_animals_cap_bar_2
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).setPosition(720f / 2 - 40, 1280f / 2 - 195 - 40);
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);

                if (game.ANIMAL_BAR.matched_animals_cap_bar_2 > 0) {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).draw(game.GameBatchStatic);
                } else {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).draw(game.GameBatchStatic, 0.2f);
                }

                // Same count for the second bar. The sprite offsets below differ only in x.
                int diff_2 = game.ANIMAL_BAR.matched_animals_cap_bar_2 - game.ANIMAL_BAR.matched_animals_amount_2;

                if (diff_2 > 0 && game.ANIMAL_BAR.matched_animals_cap_bar_2 > 0) {
                    for (int i = 0; i < game.SPRITES.collected_numbers_array.size; i++) {
                        if (diff_2 == i) {
                            game.SPRITES.collected_numbers_array.get(i - 1).setPosition(720f / 2 + 20 - 40, 1280f / 2 - 235 - 40 - 30);
                            game.SPRITES.collected_numbers_array.get(i - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);
                            game.SPRITES.collected_numbers_array.get(i - 1).draw(game.GameBatchStatic);
                            break;
                        }
                    }

                }

                // BAR 3 Animal bar 3 - Matched_animals_cap_bar_3
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).setPosition(720f / 2 + 80 - 40 + 50, 1280f / 2 - 195 - 40);
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);

                if (game.ANIMAL_BAR.matched_animals_cap_bar_3 > 0) {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).draw(game.GameBatchStatic);
                } else {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).draw(game.GameBatchStatic, 0.2f);
                }

                // Same count for the third bar.
                int diff_3 = game.ANIMAL_BAR.matched_animals_cap_bar_3 - game.ANIMAL_BAR.matched_animals_amount_3;

                if (diff_3 > 0 && game.ANIMAL_BAR.matched_animals_cap_bar_3 > 0) {
                    for (int i = 0; i < game.SPRITES.collected_numbers_array.size; i++) {
                        if (diff_3 == i) {
                            game.SPRITES.collected_numbers_array.get(i - 1).setPosition(720f / 2 + 20 + 80 - 40 + 50, 1280f / 2 - 235 - 40 - 30);
                            game.SPRITES.collected_numbers_array.get(i - 1).setScale(game.LEVEL_GOALS.zoom_in_level_goals * 1.5f);
                            game.SPRITES.collected_numbers_array.get(i - 1).draw(game.GameBatchStatic);
                            break;
                        }
                    }
                }


            }

            game.SPRITES.menu_button_from_select_levels_sprite.setPosition(game.LEVEL_GOALS.menu_button.x - game.LEVEL_GOALS.slide_in, game.LEVEL_GOALS.menu_button.y);
            game.SPRITES.menu_button_from_select_levels_sprite.setScale(game.LEVEL_GOALS.zoom_in_level_goals);
            game.SPRITES.menu_button_from_select_levels_sprite.draw(game.GameBatchStatic);

            game.SPRITES.arrow_right_sprite.setPosition(game.LEVEL_GOALS.button_right.x - game.LEVEL_GOALS.slide_in, game.LEVEL_GOALS.button_right.y);
            // The arrow's scale adds _zoom to the goal zoom, so it can grow beyond the other
            // pop-up parts.
            game.SPRITES.arrow_right_sprite.setScale(game.LEVEL_GOALS.zoom_in_level_goals + _zoom);
            game.SPRITES.arrow_right_sprite.draw(game.GameBatchStatic, 1.0f);

            int temp_level = game.MENU.picked_level;
            String temp_level_string = Integer.toString(temp_level);
            layout_level.setText(game.ALL_FONTS.mission_score_font, temp_level_string);
            float level_width = layout_level.width;

            // The level number is centred on x = (720 - width) / 2 + 150. Example: width 40 gives
            // 490.
            if (game.LEVEL_GOALS.slide_in == 0) {
                game.ALL_FONTS.mission_score_font.draw(game.GameBatchStatic, layout_level, (720f - level_width) / 2 + 150, 1280f / 2 + 140 - 40);
            }
            if (game.LEVEL_GOALS.slide_in == 0) {
                game.ALL_FONTS.mission_text_font.draw(game.GameBatchStatic, "LEVEL", 720f / 2 + 100, 1280f / 2 + 185 - 40);
            }


            // The minimum score is 44% of score_cap, truncated toward zero. Example: 1000 gives
            // 440, and 999 gives 439 (from 439.56).
            int score_required = (int) (score_cap * 0.44f);
            String temp_obtained_score_string = Integer.toString(score_required);
            layout_score_requirement.setText(game.ALL_FONTS.mission_score_font, temp_obtained_score_string);
            float score_width = layout_score_requirement.width;

            if (game.LEVEL_GOALS.slide_in == 0) {
                game.ALL_FONTS.mission_score_font.draw(game.GameBatchStatic, layout_score_requirement, (720f - score_width) / 2 - 140, 1280f / 2 + 200 - 40);
                game.ALL_FONTS.mission_text_font.draw(game.GameBatchStatic, "MIN SCORE", 720f / 2 - 242, 1280f / 2 + 110 - 52);
            }

        }

    }

}
