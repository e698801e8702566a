package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

/**
 * Draws collected animals, match highlight effects and bomb explosions through game.GameBatch,
 * using per-frame delta time for every animation clock.
 */
public class MainGame {


	SwingingZoo game;
/**
 * Seconds of state time for the matched effect. It is only ever increased here, so the animation
 * continues from where it stopped instead of restarting.
 */
float update_matched_effect_animation = 0;
	float update_matched_collected_effect_animation = 0;
	Array<Rectangle> Animals_background_matched_array_rect;
	Array<Rectangle> Animals_match_collected_animals_array_rect;
	/**
	 * Match effects are drawn only while this is above 1.
	 */
	int animals_under_amount;


void draw_collected_animals() {
		// The loop starts at 1, so slot 0 is never drawn. The type, rect, rotation and zoom arrays
		// are read at the same index and must be at least this long.
		for (int i = 1; i < game.COLLECTED_ANIMALS.IS_ANIMAL_COLLECTED.size; i++) {
			if (game.COLLECTED_ANIMALS.IS_ANIMAL_COLLECTED.get(i)) {					
			
				//1
				if (game.COLLECTED_ANIMALS.collected_animals_type.get(i) == 1) {
					// One Sprite instance is shared by every slot of the same type. Position,
					// rotation and scale must all be set before draw(), and the sprite keeps the
					// last slot's values afterwards.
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
	
	void draw_animation_matched() {
		// While super mode is active, nothing is drawn and both effect clocks stop.
		if (
				
			   	game.SUPER_SPIN.SUPER_MODE_ACTIVE == false
				
				) {
			// The clock advances once per frame, not once per rect, so every highlight shows the
			// same frame. At 60 fps it gains about 0.0167 s per frame however many rects are
			// listed.
			if (Animals_background_matched_array_rect.size > 0) {
				update_matched_effect_animation += Gdx.graphics.getDeltaTime();
			}
			for (Rectangle matched_effect_rect: Animals_background_matched_array_rect) {

				// The clock above keeps advancing even when this check hides the effect.
				if (animals_under_amount > 1) {
					// The frame is drawn 63 units left of and below the rect origin.
					game.GameBatch.draw(game.ALL_ANIMATIONS.matched_effect_animation.getKeyFrame(update_matched_effect_animation,true), matched_effect_rect.x-63, matched_effect_rect.y-63);
				}
			}
			if (Animals_match_collected_animals_array_rect.size > 0) {
				update_matched_collected_effect_animation += Gdx.graphics.getDeltaTime();
			}
			for (Rectangle matched_effect_collected_rect: Animals_match_collected_animals_array_rect) {

				if (animals_under_amount > 1) {
					// The collected effect uses its own offsets (180, 185) and its own clock.
					game.GameBatch.draw(game.ALL_ANIMATIONS.matched_effect_collected_animation.getKeyFrame(update_matched_collected_effect_animation,true), matched_effect_collected_rect.x-180, matched_effect_collected_rect.y-185);
				}
			}
		}
	}
	
	void draw_animation_bomb_explosion() {

	// The bound is re-read on each pass, so removals below shorten the loop. The rect, updater and
	// active-flag arrays are parallel and must stay the same length and order.
	for (int i=0;i<game.BOMB_EXPLOSION.bomb_blow_up_array_rect.size;i++) {
			// Entries whose flag is false are neither drawn nor removed.
			if (game.BOMB_EXPLOSION.BOMB_BLOW_UP_ACTIVE_ARRAY.get(i)) {
				float temp_updater = game.BOMB_EXPLOSION.bomb_blow_up_updater_array.get(i);
				// The frame for the stored time is drawn first, then time is added. Looping key
				// frames never wrap here, because a finished animation is removed instead of
				// drawn.
				if (game.ALL_ANIMATIONS.bomb_explode_animation.isAnimationFinished(temp_updater) == false) {
					game.GameBatch.draw(game.ALL_ANIMATIONS.bomb_explode_animation.getKeyFrame(temp_updater,true), game.BOMB_EXPLOSION.bomb_blow_up_array_rect.get(i).x, game.BOMB_EXPLOSION.bomb_blow_up_array_rect.get(i).y);
					temp_updater+= Gdx.graphics.getDeltaTime();
					game.BOMB_EXPLOSION.bomb_blow_up_updater_array.set(i, temp_updater);
				} else {
					// This removes the entry at the same index from all three arrays so they stay
					// aligned. Removal happens on the frame after the last one drawn, and nothing
					// is drawn for that entry on that frame.
					game.BOMB_EXPLOSION.bomb_blow_up_array_rect.removeIndex(i);
					game.BOMB_EXPLOSION.bomb_blow_up_updater_array.removeIndex(i);
					game.BOMB_EXPLOSION.BOMB_BLOW_UP_ACTIVE_ARRAY.removeIndex(i);	
				
				}
			}
		}	
		
	
	}
}
