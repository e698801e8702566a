package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

public class MainGame {
	
	// Array rectangle
	Array<Rectangle> Animals_array_rect;

	// Array with integer types of animals
	Array<Integer> Animals_type;
	Array<Integer> Animals_state;

	// Animal is snapped
	Array<Boolean> IS_ANIMAL_SNAPPED;
	Array<Boolean> IS_ANIMALS_MOVING_LEFT;
	Array<Boolean> IS_ANIMAL_MARKED_FOR_ZOOM;
	Array<Float> ZOOM_MATCHED_ANIMAL_AMOUNT;
	Array<Float> ZOOM_OUT_ANIMAL;
	Array<Boolean> IS_ANIMAL_DEAD;
	Array<Rectangle> Animals_background_matched_array_rect;
	Array<Rectangle> Animals_match_collected_animals_array_rect;
	Array<Integer> WHICH_ANIMAL_IS_REMOVED;
	Array<Integer> WHICH_ANIMAL_NUMBER;
	Array<Boolean> SPIN_ITEM_ARRAY;

	// animal multiplier, set to 0 when the animal is killed
	Array<Integer> Animal_multiplier;

	Rectangle Player_input_rectangle, ANIMAL_IDETIFIER_RECT;
		
	// effect on match of animals
	float update_matched_effect_animation, update_matched_collected_effect_animation,
			smooth_camera_pos_y_start, smooth_camera_pos_y_destination = 0f;

	int rows_of_animals_added = 0;
	int row_size = 5;
	int animals_snapped_last_row = 0;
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
	boolean BG_MATCHED_EFFECT;
	boolean BG_MATCHED_EFFECT_REVERSE;
	float bg_matched_fade;
	boolean PAUSE_GAME;
	boolean TOP_REACHED;
	boolean ANIMAL_GROUP_IS_SET;
	int which_group;
	boolean PREVENT_BOOM;
	boolean _NEW_TOP_SCORE;
	boolean COLIiDED_HEART;
	
	boolean ANIMAL_IS_UNDER;
	boolean PLAY_MATCHED_EFFECT;
	int animals_under_amount;
	float add_animals_x;
	float add_animals_y;
	float zoom_in_grid;
	
	float row_of_distance=0;
	
	
	// Camera cords
	Vector3 cords;
	SwingingZoo game;
	
	boolean FIRST_VAL_X = false;	
	
	Rectangle temp_bomb_1, temp_bomb_2, temp_bomb_3, temp_bomb_4, temp_bomb_5;
	
	void check_collision_bomb_and_chicken(){
		
		// boolean - if true then the squares around the bomb are cleared too
		boolean BOMB_EXPLOADED = false;
				
		// MUST be LAST added animals
		int Animals_size = Animals_array_rect.size + 0-row_size;
		
		for (int i = Animals_size; i < Animals_array_rect.size; i++) {			
			// This scans ten grid squares, the row before the current count and the current one,
			// at a fixed five squares per row. With rows_of_animals_added = 3, j runs from 10 to
			// 19.
			for (int j = rows_of_animals_added * 5 - 5; j < rows_of_animals_added * 5 + 5; j++) {
				
				// if the animal overlaps a grid rect of type 5 (bomb)
				if ((Animals_array_rect.get(i).overlaps(game.CREATE_LEVEL.grid_array.get(j)))
						&& (game.CREATE_LEVEL.grid_array_type.get(j) == 5)) {			
											
						// Kill chicken and set dead chicken
						IS_ANIMAL_SNAPPED.set(i, false);
						IS_ANIMAL_DEAD.set(i, true);

						// set the grid square to type 2
						game.CREATE_LEVEL.grid_array_type.set((int) (j), 2);
						
						PREVENT_BOOM = true;
						
						BOMB_EXPLOADED = true;
						
						// Set multiplier to 0
						Animal_multiplier.set(i, 0);
						
						// play the explosion animation at the bomb position
						game.BOMB_EXPLOSION.add_new_bomb_explode_animation(game.CREATE_LEVEL.grid_array.get(j).x,
								game.CREATE_LEVEL.grid_array.get(j).y);
						
						// place rectangles
						temp_bomb_1 = new Rectangle(game.CREATE_LEVEL.grid_array.get(j));
						temp_bomb_2 = new Rectangle(game.CREATE_LEVEL.grid_array.get(j));
						temp_bomb_3 = new Rectangle(game.CREATE_LEVEL.grid_array.get(j));
						temp_bomb_4 = new Rectangle(game.CREATE_LEVEL.grid_array.get(j));
						temp_bomb_5 = new Rectangle(game.CREATE_LEVEL.grid_array.get(j));
						
						// play sound
						game.ALL_SOUNDS.splash_sound.play(game.ALL_SOUNDS.VOLUME);					
				}
			}
		} 
		
		// The copies are set only in a call that found a bomb, so they are read only behind this
		// flag.
		if (BOMB_EXPLOADED){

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
	 * There must be at least one animal, since the last entry is read.
	 */
	void set_new_camera_position() {
		// focus camera on the last added animal - set target camera position

		smooth_camera_pos_y_destination = (Animals_array_rect.get(Animals_array_rect.size - 1).y) + 50;
	}

	/**
	 * The camera only moves up, by 10 per call, and stops at the destination. From 510 towards 535
	 * it goes 520, 530, 535. A lower destination is never followed.
	 */
	void focus_camera() {
		// move the camera up towards the destination position

		if (smooth_camera_pos_y_start < smooth_camera_pos_y_destination) {
			smooth_camera_pos_y_start = smooth_camera_pos_y_start + 10;

			if (smooth_camera_pos_y_start > smooth_camera_pos_y_destination)
				smooth_camera_pos_y_start = smooth_camera_pos_y_destination;
		}
	}

	void fade_in_new_row() {

		// Fade in grid squares, except the last 15
		for (int i = 0; i < game.CREATE_LEVEL.fade_in_grid_array.size - 15; i++) {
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
		if (GAME_WON) {
			// fix stars to String and save it
			update_colllected_stars_to_string();
			
			// update it if new highscores are here or set it to String and save it
		    update_top_scores();						
		
			// UPDATE LEVEL TO NEXT LEVEL (INCREASE IT)
			if (game.SAVE_LOAD.level == game.MENU.picked_level) {
				game.SAVE_LOAD.level++;
				game.SAVE_LOAD.save_level();
			}
		}
	}

	/* In case we finished first time or higher than first time
	*  then add new score to string or change at position that level
	*/
	void update_colllected_stars_to_string(){
		// On a first completion, one character is appended per level, so index picked_level - 1
		// holds that level's stars. Counts above 3 are stored as '3'.
		if (game.SAVE_LOAD.level == game.MENU.picked_level) {		
			if (stars_collected == 1)
				game.SAVE_LOAD.stars_each_level += "1";
			if (stars_collected == 2)
				game.SAVE_LOAD.stars_each_level += "2";
			if (stars_collected == 3 || stars_collected > 3)
				game.SAVE_LOAD.stars_each_level += "3";
		} 
		else //exist
		if ((game.SAVE_LOAD.stars_each_level.length() > 0)) {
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
				char temp_new_score = '0';
				if (stars_collected == 1)
					temp_new_score = '1';
				if (stars_collected == 2)
					temp_new_score = '2';
				if (stars_collected == 3 || stars_collected > 3)
					temp_new_score = '3';

				newstring.setCharAt(game.MENU.picked_level - 1, temp_new_score);
				game.SAVE_LOAD.stars_each_level = newstring.toString();
			}
		}
		// Stars are saved on every call, even when nothing changed.
		game.SAVE_LOAD.save_stars_to_string();
	}
	
	// update new top_score
	void update_top_scores(){
				
		int current_score = 0;
		
		// update highscores
		if (game.SAVE_LOAD.level == game.MENU.picked_level) {
			game.SAVE_LOAD.save_new_top_score(score_temp);		
			game.SAVE_LOAD.load_top_score();
		}			
		
		// else if score already exist we need to update this specific highscore for each level
		else {
			// saved top score of the picked level
			if (game.SAVE_LOAD.top_score_each_level_array.size > 0) {
				current_score = Integer.valueOf(game.SAVE_LOAD.top_score_each_level_array
						.get(game.MENU.picked_level - 1));
			}
			
			// if the current score is higher, save it as the new top score
			if ((game.SAVE_LOAD.top_score_each_level.length() > 0)
					&& (game.MENU.picked_level < game.SAVE_LOAD.level)
					&& (current_score < game.MAINGAME.score_temp)) {
				// Set now new highscore
				_NEW_TOP_SCORE = true;
				game.SAVE_LOAD.overwrite_top_score_and_save();
			}			
		}
	}
		
	
	void get_input() {
		// Acts once per new touch. The screen position is turned into world coordinates before
		// testing the buttons.
		if (Gdx.input.justTouched()) {
			cords.x = Gdx.input.getX();
			cords.y = Gdx.input.getY();
			game.GameCameraStatic.unproject(cords);

			Player_input_rectangle.x = cords.x;
			Player_input_rectangle.y = cords.y;

			// Exit
			if (Player_input_rectangle.overlaps(game.LEVEL_GOALS.button_right) && (game.MAINGAME.GAME_WON == false)) {
				game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE = false;
				game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
			}

			// Menu button
			if (Player_input_rectangle.overlaps(game.LEVEL_GOALS.menu_button)) {
				game.reset_all();
				game.MAINGAME.add_new_row_of_animals();
				game.GAME_ON = false;
				game.ALL_SOUNDS.music_game.stop();
				// Menu music starts only when sound is not muted.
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
	 * The animal arrays are read with one shared index, so they are all cleared together to keep
	 * the same length.
	 */
	void reset_main_game() {
		
		available_types = 1;
		rows_of_animals_added = 0;
		row_size = 5;
		animals_snapped_last_row = 0;

		update_matched_effect_animation = 0;
		update_matched_collected_effect_animation = 0;
		score_temp = 0;
		score_final = 0;
		score_cap = 0;

		// Game variables
		GAME_OVER = false;
		GAME_WON = false;
		TIMES_UP = false;

		// level variables
		row_speed = 10;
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
		
		COLIiDED_HEART = false;
		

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
		
		ANIMAL_IDETIFIER_RECT = new Rectangle(0, 0, 20, 20);

		add_animals_x = 35;
		add_animals_y = 200;
		
		FIRST_VAL_X = false;
		
		row_of_distance = 0;
				
		// Camera cord , position
		smooth_camera_pos_y_start = 510;

		// destination position
		smooth_camera_pos_y_destination = 0;
		
		zoom_in_grid = 0;	
	}
	
	// Stop loops sounds which might be still play while transfer in other menus and levels
	void stop_sounds(){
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
