package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

/**
 * The Animals_* arrays, Animal_multiplier, IS_ANIMAL_MARKED_FOR_ZOOM and SPIN_ITEM_ARRAY are all
 * read with the same animal_identity index. They must stay the same length and in the same order.
 */
public class MainGame {

    SwingingZoo game;

	Array<Rectangle> Animals_array_rect;
	Array<Integer> Animals_type;

	Array<Integer> Animals_state;
	Array<Boolean> IS_ANIMAL_MARKED_FOR_ZOOM;

	Array<Rectangle> Animals_background_matched_array_rect;

	Array<Rectangle> Animals_match_collected_animals_array_rect;

	Array<Integer> Animal_multiplier;

	Array<Boolean> SPIN_ITEM_ARRAY;

	/**
	 * Shared probe rectangle that both methods move. Only x and y are set here, and each call
	 * leaves it at its last probed position.
	 */
	Rectangle ANIMAL_IDETIFIER_RECT;
	boolean ANIMAL_IS_UNDER;

    int rows_of_animals_added = 0;
	int animals_under_amount;
    int score_temp;

	boolean BG_MATCHED_EFFECT;
	boolean BG_MATCHED_EFFECT_REVERSE;
	float bg_matched_fade;
	boolean PAUSE_GAME;
	boolean PLAY_COLLECTED_SOUND;

	/**
	 * Returns true only when a cell one row (130) below check_spot holds the same nonzero animal
	 * type as animal_identity. On that first match it also starts super spin for spin items, adds
	 * lightning and plays the match sound.
	 */
	boolean identify_animal_below(int check_spot, int animal_identity){
		boolean is_animal_there = false;
        int _temp;
		ANIMAL_IDETIFIER_RECT.x = game.CREATE_LEVEL.grid_array.get(check_spot).x;
		ANIMAL_IDETIFIER_RECT.y = game.CREATE_LEVEL.grid_array.get(check_spot).y - 130;

		if(rows_of_animals_added >1){
			_temp = 10;
		}else{
			_temp =0;
		}

		// Start of the scan in grid_array. Rows added 0 gives 0, 1 gives 5, 2 gives 0 and 3 gives
		// 5, since 10 is taken off once more than one row is added. Cells before the start are
		// never tested.
		for(int i = (5 * rows_of_animals_added)-_temp; i<game.CREATE_LEVEL.grid_array.size; i++){
			if(ANIMAL_IDETIFIER_RECT.overlaps(game.CREATE_LEVEL.grid_array.get(i))){


			if(game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i)>0 || game.CREATE_LEVEL.grid_array_type.get(i)==1 || game.CREATE_LEVEL.grid_array_type.get(i)==25){
				// ANIMAL_IS_UNDER is rewritten for every overlapping cell until the loop breaks,
				// so the last overlapping cell checked sets it.
				ANIMAL_IS_UNDER = true;
			}else{
				ANIMAL_IS_UNDER = false;
			}

			if(Animals_type.get(animal_identity)==game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i)){
				if(game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i)!=0){

					if(SPIN_ITEM_ARRAY.get(animal_identity)) {
						game.SUPER_SPIN.enable_super_spin(game.MAINGAME.Animals_array_rect.get(animal_identity));
					}

                    game.LIGHTNING.add_boides_matched_animal(game.CREATE_LEVEL.grid_array.get(i).x, game.CREATE_LEVEL.grid_array.get(i).y);

                    game.ALL_SOUNDS.match_sound.play(game.ALL_SOUNDS.VOLUME);

					is_animal_there=true;
					break;
					}
				}
			}
		}

		return is_animal_there;

	}

	/**
	 * Walks down from check_spot one row at a time, up to 260 below. It stops at the first row
	 * whose overlapping cell does not match. It adds effects, collection progress and score, and
	 * sets animal state 3 for each matched row.
	 */
	void identify_animal_below_amount(int check_spot, int animal_identity) {
		Rectangle background_effect;
        boolean MATCHED_2 = false;
        boolean MATCHED_3 = false;

        for (int j = 0; j < 3; j++) {

            ANIMAL_IDETIFIER_RECT.x = game.CREATE_LEVEL.grid_array.get(check_spot).x;

            if (j == 0) {

                ANIMAL_IDETIFIER_RECT.y = game.CREATE_LEVEL.grid_array.get(check_spot).y - 130;


                for (int i = 0; i < game.CREATE_LEVEL.grid_array.size; i++) {
                    if (ANIMAL_IDETIFIER_RECT.overlaps(game.CREATE_LEVEL.grid_array.get(i))) {
                        if (game.CREATE_LEVEL.grid_array_type.get(i) != 5) {
                            // Java binds && tighter than ||, so this reads (same type and grid
                            // type not 2) or grid type 25: a type-25 cell passes whatever animal
                            // sits on it. Grid type 5 never reaches here.
                            if (Animals_type.get(animal_identity) == game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i) && game.CREATE_LEVEL.grid_array_type.get(i) != 2 || game.CREATE_LEVEL.grid_array_type.get(i) == 25) {

                                // A new Rectangle is needed each time because it is stored in the
                                // lists. The same object goes into both lists, so changing one
                                // entry moves the other.
                                background_effect = new Rectangle();
                                background_effect.width = 65;
                                background_effect.height = 65;
                                background_effect.x = game.CREATE_LEVEL.grid_array.get(check_spot).x;
                                background_effect.y = game.CREATE_LEVEL.grid_array.get(check_spot).y;

                                Animals_background_matched_array_rect.add(background_effect);

                                if ((Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type && game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) || (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_2 && game.ANIMAL_BAR.matched_animals_amount_2 < game.ANIMAL_BAR.matched_animals_cap_bar_2)) {

                                    Animals_match_collected_animals_array_rect.add(background_effect);
                                }

                                // These three bar checks are not exclusive, so an animal type
                                // equal to several collect types fires each of them. Nothing is
                                // collected while rows_of_animals_added is 1 or less.
                                if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) {

                                    bg_matched_fade = 0;
                                    BG_MATCHED_EFFECT_REVERSE = false;

                                    BG_MATCHED_EFFECT = true;
                                    PAUSE_GAME = true;
                                    // In this pass the collected animal takes the type at
                                    // check_spot. The row passes below use the matched cell's
                                    // type.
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


                                Animals_state.set(animal_identity, 3);
                            }
                        }
                    }
                }
            } else{

                // For j=1 this is the same 130 offset that j=0 probed, and j=2 goes to 260. A
                // match directly below is therefore found and scored in both the j=0 and j=1
                // passes.
                ANIMAL_IDETIFIER_RECT.y = game.CREATE_LEVEL.grid_array.get(check_spot).y - j * 130;


                background_effect = new Rectangle();
                background_effect.width = 65;
                background_effect.height = 65;
                background_effect.x = game.CREATE_LEVEL.grid_array.get(check_spot).x;
                background_effect.y = game.CREATE_LEVEL.grid_array.get(check_spot).y;

                Animals_background_matched_array_rect.add(background_effect);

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

                game.ALL_PARTICLE_EFFECTS.create_new_particle_effect_matching_animals(background_effect.x, background_effect.y);

            }

            for (int i = 0; i < game.CREATE_LEVEL.grid_array.size; i++) {
                if (ANIMAL_IDETIFIER_RECT.overlaps(game.CREATE_LEVEL.grid_array.get(i))) {
                    if (Animals_type.get(animal_identity) == game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i) && game.CREATE_LEVEL.grid_array_type.get(i) != 2) {
                        background_effect = new Rectangle();
                        background_effect.width = 65;
                        background_effect.height = 65;
                        background_effect.x = game.CREATE_LEVEL.grid_array.get(i).x;
                        background_effect.y = game.CREATE_LEVEL.grid_array.get(i).y;

                        Animals_background_matched_array_rect.add(background_effect);

                        // A match two rows down (j=2) queues a super spin item.
                        if (j >= 2) {
                            game.SUPER_SPIN.ADD_SUPER_SPIN_ITEM = true;

                        }

                        if ((Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type && game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) || (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type_2 && game.ANIMAL_BAR.matched_animals_amount_2 < game.ANIMAL_BAR.matched_animals_cap_bar_2)) {


                            Animals_match_collected_animals_array_rect.add(background_effect);
                        }

                        if (Animals_type.get(animal_identity) == game.ANIMAL_BAR.animal_to_collect_type && rows_of_animals_added > 1 && game.ANIMAL_BAR.matched_animals_amount < game.ANIMAL_BAR.matched_animals_cap_bar_1) {

                            bg_matched_fade = 0;
                            BG_MATCHED_EFFECT_REVERSE = false;

                            BG_MATCHED_EFFECT = true;
                            PAUSE_GAME = true;

                            game.COLLECTED_ANIMALS.create_collected_animal(background_effect.x, background_effect.y, game.CREATE_LEVEL.grid_type_of_animal_on_spot.get(i));

                            // A counter is only raised here, one step per matched row, and never
                            // past its cap. Reaching the cap sets PLAY_COLLECTED_SOUND, and after
                            // that the outer check stops further collection for that bar.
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

                        for (int k = 0; k < Animals_array_rect.size; k++) {
                            if (ANIMAL_IDETIFIER_RECT.overlaps(Animals_array_rect.get(k))) {
                                // Only the first animal rectangle overlapping the probe is set to
                                // state 3.
                                Animals_state.set(k, 3);
                                break;
                            }
                        }

                        if(j==1){
                            MATCHED_2 = true;
                        }else if(j>=2){
                            MATCHED_3= true;
                        }




                        // This runs before animals_under_amount is incremented, so the star first
                        // appears on the sixth match counted. The count is never reset in this
                        // method and carries over from earlier calls.
                        if(animals_under_amount >4 && game.CREATE_LEVEL.rows_of_grid_spawned > rows_of_animals_added){
                            game.EXTRA_STAR.spawn_extra_star_animation();
                            game.ALL_SOUNDS.star_spawn.play(game.ALL_SOUNDS.VOLUME);
                        }

                        Gdx.app.log("Rows of grid ", ""+game.CREATE_LEVEL.rows_of_grid_spawned);
                        Gdx.app.log("Rows of animals ", ""+rows_of_animals_added);

                        game.ALL_PARTICLE_EFFECTS.create_new_particle_effect_matching_animals(background_effect.x, background_effect.y);



                        IS_ANIMAL_MARKED_FOR_ZOOM.set(animal_identity, true);

                        animals_under_amount++;

                        int extra_points_from_multiplier = (Animal_multiplier.get(animal_identity) * 1);

                        score_temp++;

                        // animals_under_amount is read after its increment, so each match adds 1
                        // plus the running count plus the multiplier. With a count of 0 and a
                        // multiplier of 2, the first match adds 1+1+2=4 and the next adds 1+2+2=5.
                        score_temp += (animals_under_amount*1);

                        score_temp += extra_points_from_multiplier;

                        // Only the first grid cell overlapping the probe decides each row. A match
                        // stops this scan, and a miss ends all rows through the j=3 below.
                        break;

                    }else {
                        // no match on this row: stop checking the rows further below
                        j = 3;
                        break;
                    }
                }
            }
        }

        // Both help calls need MATCHED_2. A match only at j=2, with no overlap at j=1, adds
        // neither help.
        if(MATCHED_2 && !MATCHED_3){
            game.HELP_MATCH.add_new_help_2_matches(game.CREATE_LEVEL.grid_array.get(check_spot).x, game.CREATE_LEVEL.grid_array.get(check_spot).y);
        }

        if(MATCHED_2 && MATCHED_3){
            game.HELP_MATCH.add_new_help_3_matches(game.CREATE_LEVEL.grid_array.get(check_spot).x, game.CREATE_LEVEL.grid_array.get(check_spot).y);
        }

        // Receives the running count, including matches from earlier calls.
        game.LIGHT_COLORS.set_color_light(animals_under_amount);

	}

}
