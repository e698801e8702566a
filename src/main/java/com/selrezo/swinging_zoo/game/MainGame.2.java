package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public class MainGame {

    SwingingZoo game;

    GlyphLayout layout_score = new GlyphLayout();

    int
    rows_of_animals_added = 0,
    score_final;

    boolean
    BG_MATCHED_EFFECT = false;

    float
    bg_matched_fade = 0,
    zoom_in_grid = 0;

    // positions below are laid out for a 720 x 1280 screen
    void draw_objects_to_static_camera() {
        // Nothing in this block is drawn until the level-goals zoom has reached 1; the mission
        // overlay further down does not wait for it.
        if(game.LEVEL_GOALS.zoom_in_level_goals >= 1f){

                if(!game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE){
                game.PREV_TOPSCORE.draw_old_top_score();
                // The header is placed at y = 1280 - 180 = 1100, in the top band of the screen.
                game.SPRITES.header_sprite.setPosition(0, 1280f - 180f);
                // The header scale runs 0.04 ahead of zoom_in_grid, so it ends at 1.04 when the
                // grid is fully zoomed in.
                game.SPRITES.header_sprite.setScale(zoom_in_grid + 0.04f);
                game.SPRITES.header_sprite.draw(game.GameBatchStatic);
            }

            //------------------ ANIMAL BAR -----------------------------
            //------------------------------------------------------------
            if(!game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE){
                // animal_to_collect_type is 1-based, so type 1 uses sprite index 0.
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).setPosition(game.POSITIONS_FOOTER.collect_pos_1.x, game.POSITIONS_FOOTER.collect_pos_1.y);
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).setScale(zoom_in_grid);

                if(game.ANIMAL_BAR.matched_animals_cap_bar_1> 0) {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).draw(game.GameBatchStatic);
                }else{
                    // A slot with a cap of 0 still shows its animal, dimmed to alpha 0.2.
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type - 1).draw(game.GameBatchStatic, 0.2f);
                }
                if(game.ANIMAL_BAR.matched_animals_cap_bar_1 > 0) {
                    // diff_1 is how many animals are still needed. A count of n shows digit sprite
                    // n - 1. For example, cap 5 and amount 2 give diff 3, which draws index 2.
                    int diff_1 = game.ANIMAL_BAR.matched_animals_cap_bar_1 - game.ANIMAL_BAR.matched_animals_amount;
                    if(diff_1> 0) {
                        // A sprite is drawn only when diff_1 is below the array size. A larger
                        // remaining count draws no number at all.
                        for (int i = 0; i < game.SPRITES.collected_numbers_array.size; i++) {
                            if (diff_1 == i) {
                                game.SPRITES.collected_numbers_array.get(i - 1).setPosition(game.POSITIONS_FOOTER.collect_pos_1.x + 18, game.POSITIONS_FOOTER.collect_pos_1.y - 35);
                                game.SPRITES.collected_numbers_array.get(i - 1).setScale(zoom_in_grid);
                                game.SPRITES.collected_numbers_array.get(i - 1).draw(game.GameBatchStatic);
                                break;
                            }
                        }
                    }else{
                        // When nothing is still needed (diff 0 or less), sprite 9 is drawn in
                        // place of a digit.
                        game.SPRITES.collected_numbers_array.get(9).setPosition(game.POSITIONS_FOOTER.collect_pos_1.x + 18, game.POSITIONS_FOOTER.collect_pos_1.y - 35);
                        game.SPRITES.collected_numbers_array.get(9).setScale(zoom_in_grid);
                        game.SPRITES.collected_numbers_array.get(9).draw(game.GameBatchStatic);
                    }
                }


                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).setPosition(game.POSITIONS_FOOTER.collect_pos_2.x, game.POSITIONS_FOOTER.collect_pos_2.y);
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).setScale(zoom_in_grid);
                if(game.ANIMAL_BAR.matched_animals_cap_bar_2 > 0){
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).draw(game.GameBatchStatic);
                }else{
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2 - 1).draw(game.GameBatchStatic, 0.2f);
                }
                if(game.ANIMAL_BAR.matched_animals_cap_bar_2 > 0) {
                    // Slot 2 follows the same counting rule as slot 1, using
                    // matched_animals_amount_2.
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


                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).setPosition(game.POSITIONS_FOOTER.collect_pos_3.x, game.POSITIONS_FOOTER.collect_pos_3.y);
                game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).setScale(zoom_in_grid);
                if(game.ANIMAL_BAR.matched_animals_cap_bar_3 > 0) {
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).draw(game.GameBatchStatic);
                }else{
                    game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3 - 1).draw(game.GameBatchStatic, 0.2f);
                }
                if(game.ANIMAL_BAR.matched_animals_cap_bar_3 > 0){
                    // Slot 3 follows the same counting rule, using matched_animals_amount_3.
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
                // Until at least two rows have been added, the progress bar is held at its first
                // sprite, whatever PROGRESS had set.
                if(rows_of_animals_added < 2){
                    game.PROGRESS.which_sprite_to_show = 0;
                }
                // x = 360 - 195 = 165, and y = 10 keeps the bar at the bottom edge.
                game.SPRITES.progress_bar_array.get(game.PROGRESS.which_sprite_to_show).setPosition((720f / 2f) - 195, 10);
                // The bar grows with both the grid zoom and its own progression scale.
                game.SPRITES.progress_bar_array.get(game.PROGRESS.which_sprite_to_show).setScale(zoom_in_grid + game.PROGRESS.scale_progression_bar);
                game.SPRITES.progress_bar_array.get(game.PROGRESS.which_sprite_to_show).draw(game.GameBatchStatic);



                // The star bar sits at x = 35, y = 1185. It is kept at scale 1, so it does not
                // zoom in with the grid.
                game.SPRITES.star_bar_array.get(game.STARGAINER.update_star_bar_to_array).setPosition((720f / 2f) - 325, 1280f - 95);
                game.SPRITES.star_bar_array.get(game.STARGAINER.update_star_bar_to_array).setScale(1f);
                game.SPRITES.star_bar_array.get(game.STARGAINER.update_star_bar_to_array).draw(game.GameBatchStatic);


            }
        }

        if(game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE){
            draw_mission();

            effects_mission();
        }
    }

    void draw_bg_game(){
        // The background is shifted 360 down from the origin.
        game.SPRITES.bg_color_game_sprite_array.get(game.selected_bg).setPosition(0,-360);
        game.SPRITES.bg_color_game_sprite_array.get(game.selected_bg).draw(game.GameBatchStatic, 1f);
        if(BG_MATCHED_EFFECT){
            game.SPRITES.bg_matched_effect_sprite.setPosition(0, 0);
            // bg_matched_fade is used directly as the alpha of the match flash.
            game.SPRITES.bg_matched_effect_sprite.draw(game.GameBatchStatic, bg_matched_fade);
        }
    }

    void draw_bg_effect_game() {
        for (int i = 0; i < game.BG_EFFECT.IS_PARTICLE_ACTTVE_ARRAY.size; i++) {
            // check if pe is active

                if (game.BG_EFFECT.IS_PARTICLE_ACTTVE_ARRAY.get(i)) {
                    // Only sprite marks below 5 are drawn; active particles with a higher mark are
                    // skipped. All BG_EFFECT arrays are read in parallel by index i.
                    if (game.BG_EFFECT.sprite_marked_array.get(i) < 5) {
                game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).setPosition(game.BG_EFFECT.particle_pos_x.get(i), game.BG_EFFECT.particle_pos_y.get(i));
                game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).setScale(game.BG_EFFECT.scale_particle_Array.get(i));
                game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).draw(game.GameBatchStatic);
                    }
            }
        }
    }


    void draw_score(){
        if(game.LEVEL_GOALS.zoom_in_level_goals >= 1f) {
            if (zoom_in_grid >= 1f) {
                String temp_score;
                temp_score = Integer.toString(score_final);

                // The blue font is used while any diamond particle effect is alive.
                if (game.ALL_PARTICLE_EFFECTS.particle_effect_diamonds.size == 0) {
                    // Only the horizontal scale is changed; the vertical scale stays at 1.
                    game.ALL_FONTS.score_font.getData().setScale(game.ALL_PARTICLE_EFFECTS.scale_points_while_active, 1f);
                    this.layout_score.setText(game.ALL_FONTS.score_font, temp_score);
                    // The width is measured after scaling, so centring takes the stretch into
                    // account. For example, a width of 100 puts x at (720 - 100) / 2 + 235 = 545.
                    float pen_width = this.layout_score.width;
                    game.ALL_FONTS.score_font.draw(game.GameBatchStatic, this.layout_score, ((720f - pen_width) / 2) + 235, 1280f - 13);
                } else {
                    game.ALL_FONTS.score_font_blue.getData().setScale(game.ALL_PARTICLE_EFFECTS.scale_points_while_active, 1f);
                    this.layout_score.setText(game.ALL_FONTS.score_font_blue, temp_score);
                    float pen_width = this.layout_score.width;
                    game.ALL_FONTS.score_font_blue.draw(game.GameBatchStatic, this.layout_score, ((720f - pen_width) / 2) + 235, 1280f - 13);
                }
            }
        }
    }

}
