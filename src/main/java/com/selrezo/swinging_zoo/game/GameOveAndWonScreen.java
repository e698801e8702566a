/*
 * Draws and runs the end-of-level popup that appears after a level is won or lost, one frame per
 * render call. render counts the shown score up, draws through draw_Screen, advances the animation
 * counters in effects, and then checks taps in get_input. While the rate popup flag is set, only
 * the rate screen renders. The drawing methods and effects share the fields zoom_in_popup,
 * move_in_buttons and zoom_button. reset_game_over_won_screen puts them back to their start values
 * so the popup zooms in again and the win sound can play again.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class GameOveAndWonScreen {

	/**
	 * Button hit areas in static-camera world units; draw_buttons places each sprite at its
	 * rectangle's corner, shifted down by move_in_buttons while the buttons slide in.
	 */
	Rectangle menu_button = new Rectangle(110,150,160,160);
	Rectangle button_retry = new Rectangle(270,150,160,160);
	Rectangle button_right = new Rectangle(430,150,160,160);
	/**
	 * A 2x2 touch probe: get_input moves its corner to the unprojected tap point and tests it
	 * against each button rectangle.
	 */
	Rectangle Player_input_rectangle = new Rectangle(0,0,2,2);
	GlyphLayout layout_score = new GlyphLayout();
	GlyphLayout layout_topscore = new GlyphLayout();
	SwingingZoo game;
	Vector3 cords;
	float fade_in_bg;
	float zoom_in_popup;
	float move_in_buttons;
	float rotation;
	/**
	 * The score currently shown while it counts up toward score_final; render only advances it
	 * once the popup is fully zoomed.
	 */
	int points_count_up;
	/**
	 * Direction flag for the zoom_button pulse. It is a boxed Boolean that effects unboxes, so it
	 * must never be null; the constructor and reset both set it.
	 */
	Boolean ZOOM_BUTTON_REVERSE;
	float zoom_button;

	
	
	boolean WIN_SOUND_PLAYED;
	boolean LOST_SOUND_PLAYED;
	
	
	GameOveAndWonScreen(SwingingZoo GAME){
		
		game=GAME;
		cords = new Vector3();
		fade_in_bg = 0;
		zoom_in_popup =0;
		// The buttons start 400 units below their place; effects subtracts 25 per frame, so they
		// arrive after 16 frames.
		move_in_buttons = 400;
        rotation = 0;
        points_count_up=0;
        ZOOM_BUTTON_REVERSE = false;
        zoom_button = 0;
        
        WIN_SOUND_PLAYED = false;
    	LOST_SOUND_PLAYED = false;
	}
	
	
	
	public void render(){
		
		// While the rate popup is open, this screen neither draws, animates nor takes input, so
		// all its counters stay frozen.
		if(!game.RATE.POP_UP_RATE){
			// Accumulates particle time as a fraction of frame delta; draw_particle_stars passes
			// this running total to the effect's update.
			game.ALL_PARTICLE_EFFECTS.update_particle_star += Gdx.graphics.getDeltaTime() * 0.035f;
			
			// Step per frame: 2, plus 8 if more than 50 remain after that, plus 5 more if over 100
			// still remain. For score_final 300 from 0: 2, then 298>50 gives 10, then 290>100
			// gives 15. Near the end it moves 2 per frame and is clamped to score_final.
			if(points_count_up < game.MAINGAME.score_final  && zoom_in_popup==1){
				points_count_up += 2;
				if(game.MAINGAME.score_final-points_count_up > 50 ){
			        points_count_up += 8;
			    }
			    if(game.MAINGAME.score_final-points_count_up > 100 ){
			        points_count_up += 5;
			    }
			    if(points_count_up >= game.MAINGAME.score_final){
			        points_count_up = game.MAINGAME.score_final;
			    }
			}
			
			// Drawing comes before effects, so each frame shows the animation values from the
			// previous frame's effects call; input is read last.
			draw_Screen();
			effects();
			get_input();
			

        	// The flags limit the win sound to once per showing, even though render runs every
        	// frame.
        	if(game.MAINGAME.GAME_WON && !WIN_SOUND_PLAYED){
        		WIN_SOUND_PLAYED = true;
        		game.ALL_SOUNDS.win_sound.play(game.ALL_SOUNDS.VOLUME);
    		

        	}
        	else if(!game.MAINGAME.GAME_WON && !LOST_SOUND_PLAYED){
        		LOST_SOUND_PLAYED = true;
        	}
		}else{
			game.RATE.render();
		}
		
	}

	public void draw_Screen(){
		// All of this screen's drawing happens between this begin and the end below. The methods
		// called here must not begin or end the batch themselves, because SpriteBatch throws on a
		// nested begin.
		game.GameBatchStatic.begin();
		game.GameBatchStatic.setProjectionMatrix(game.viewport_game_static.getCamera().combined);
		draw_bg();
		// Stars are drawn after the background and before the popup, so the popup covers them.
		if(game.MAINGAME.GAME_WON){
			draw_particle_stars();
		}
		draw_popup();
		draw_buttons();
		draw_fonts();
		
		game.GameBatchStatic.end();
	}

	
	public void draw_bg(){
		game.SPRITES.game_over_bg_sprite.setPosition(0, 0);
		
		// The background's alpha follows zoom_in_popup, so it fades in as the popup grows.
		game.SPRITES.game_over_bg_sprite.draw(game.GameBatchStatic, zoom_in_popup);
	}
	
	public void draw_popup(){
		
		
		
		if(game.MAINGAME.GAME_WON){
			
			// Only stars_collected values 1 to 3 pick a popup sprite; any other value on a win
			// draws no popup.
			switch(game.MAINGAME.stars_collected){
			case 1: game.SPRITES.pop_up_1_star_sprite.setPosition(0, game.scrh/2-500);
					game.SPRITES.pop_up_1_star_sprite.setScale(zoom_in_popup);
					game.SPRITES.pop_up_1_star_sprite.draw(game.GameBatchStatic, zoom_in_popup);
			
			
			
			break;
			case 2: game.SPRITES.pop_up_2_star_sprite.setPosition(0, game.scrh/2-500);
					game.SPRITES.pop_up_2_star_sprite.setScale(zoom_in_popup);
					game.SPRITES.pop_up_2_star_sprite.draw(game.GameBatchStatic, zoom_in_popup);
			

			
			break;			
			case 3: game.SPRITES.pop_up_3_star_sprite.setPosition(0, game.scrh/2-500);
					game.SPRITES.pop_up_3_star_sprite.setScale(zoom_in_popup);
					game.SPRITES.pop_up_3_star_sprite.draw(game.GameBatchStatic, zoom_in_popup);
			
			
			
			break;
	
			}
			
			// The badge rotates with zoom_button, swinging between 0 and 2.25 degrees (0.15 times
			// 15).
			if(game.MAINGAME._NEW_TOP_SCORE){

				game.SPRITES.new_top_score_sprite.setPosition(game.scrw/2-150, game.scrh/2+140);
				game.SPRITES.new_top_score_sprite.setScale(zoom_in_popup);
				
				
				game.SPRITES.new_top_score_sprite.setRotation(zoom_button*15);
				game.SPRITES.new_top_score_sprite.draw(game.GameBatchStatic, zoom_in_popup);
			}
		}
		else{

			game.SPRITES.pop_up_0_star_sprite.setPosition(0, game.scrh/2-500);
			
			
			game.SPRITES.pop_up_0_star_sprite.setScale(zoom_in_popup);
			game.SPRITES.pop_up_0_star_sprite.draw(game.GameBatchStatic, zoom_in_popup);
		}
		
		// The first of three goal slots. The animal type is 1-based, hence the -1. A slot is drawn
		// at full alpha when its cap is above 0, otherwise at 0.2 alpha.
		game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type-1).setPosition(game.scrw/2-80-40-50, game.scrh/2-195-40);
		game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type-1).setScale(zoom_in_popup*1.5f);
		
		if(game.ANIMAL_BAR.matched_animals_cap_bar_1>0){
			game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type-1).draw(game.GameBatchStatic);
		}else{
			game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type-1).draw(game.GameBatchStatic,0.2f);
		}
		
		if(game.ANIMAL_BAR.matched_animals_cap_bar_1 > 0){
			// This is the count still needed, cap minus matched. The loop finds i equal to diff
			// and draws sprite i-1, so 3 remaining uses sprite index 2. A diff at or above the
			// array size matches no i, and nothing is drawn.
			int diff_1 = game.ANIMAL_BAR.matched_animals_cap_bar_1 - game.ANIMAL_BAR.matched_animals_amount;
			
			// number sprite for the remaining count, index 9 when none remain
			if(diff_1 > 0){
	            for(int i=0;i < game.SPRITES.collected_numbers_array.size;i++){
	                if(diff_1 == i){
	                	game.SPRITES.collected_numbers_array.get(i-1).setPosition(game.scrw/2-80+20-40-50, game.scrh/2-235-40-30);
	                	game.SPRITES.collected_numbers_array.get(i-1).setScale(zoom_in_popup*1.5f);
	                	game.SPRITES.collected_numbers_array.get(i-1).draw(game.GameBatchStatic);
	                    break;                        
	                }
	            }
	        }else{
	            game.SPRITES.collected_numbers_array.get(9).setPosition(game.scrw/2-80+15-35-50, game.scrh/2-235-40-30);
	            game.SPRITES.collected_numbers_array.get(9).setScale(zoom_in_popup*1.5f);
	            game.SPRITES.collected_numbers_array.get(9).draw(game.GameBatchStatic);
	        }
		}

		
		
		// Second goal slot, centred; same rules as the first slot, but using the _2 fields.
		game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2-1).setPosition(game.scrw/2-40 , game.scrh/2-195-40);
		game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2-1).setScale(zoom_in_popup*1.5f);
		
		if(game.ANIMAL_BAR.matched_animals_cap_bar_2>0){
			game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2-1).draw(game.GameBatchStatic);
		}else{
			game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_2-1).draw(game.GameBatchStatic,0.2f);
		}
		
		if(game.ANIMAL_BAR.matched_animals_cap_bar_2 > 0){
			// Same remaining-count lookup as slot one, at slot two's x position.
			int diff_2 = game.ANIMAL_BAR.matched_animals_cap_bar_2 - game.ANIMAL_BAR.matched_animals_amount_2;
			
	        if(diff_2 > 0){
	            for(int i=0;i < game.SPRITES.collected_numbers_array.size;i++){
	                if(diff_2 == i){
	                	game.SPRITES.collected_numbers_array.get(i-1).setPosition(game.scrw/2+20-40, game.scrh/2-235-40-30);
	                	game.SPRITES.collected_numbers_array.get(i-1).setScale(zoom_in_popup*1.5f);
	                	game.SPRITES.collected_numbers_array.get(i-1).draw(game.GameBatchStatic);
	                    break;                        
	                }
	            }
	        }else{
	            game.SPRITES.collected_numbers_array.get(9).setPosition(game.scrw/2+15-35, game.scrh/2-235-40-30);
	            game.SPRITES.collected_numbers_array.get(9).setScale(zoom_in_popup*1.5f);
	            game.SPRITES.collected_numbers_array.get(9).draw(game.GameBatchStatic);
	        }
		}
		
		// Third goal slot, right of centre; same rules, using the _3 fields.
		game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3-1).setPosition(game.scrw/2+80-40+50, game.scrh/2-195-40);
		game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3-1).setScale(zoom_in_popup*1.5f);
		
		if(game.ANIMAL_BAR.matched_animals_cap_bar_3>0){
			game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3-1).draw(game.GameBatchStatic);
		}else{
			game.SPRITES.Animal_bar_array.get(game.ANIMAL_BAR.animal_to_collect_type_3-1).draw(game.GameBatchStatic,0.2f);
		}
		
		if(game.ANIMAL_BAR.matched_animals_cap_bar_3 > 0){
			// Same remaining-count lookup, at slot three's x position.
			int diff_3 = game.ANIMAL_BAR.matched_animals_cap_bar_3 - game.ANIMAL_BAR.matched_animals_amount_3;
			
	        if(diff_3 > 0){
	            for(int i=0;i < game.SPRITES.collected_numbers_array.size;i++){
	                if(diff_3 == i){
	                	game.SPRITES.collected_numbers_array.get(i-1).setPosition(game.scrw/2+20+80-40+50, game.scrh/2-235-40-30);
	                	game.SPRITES.collected_numbers_array.get(i-1).setScale(zoom_in_popup*1.5f);
	                	game.SPRITES.collected_numbers_array.get(i-1).draw(game.GameBatchStatic);
	                    break;                        
	                }
	            }
	        }else{
	            game.SPRITES.collected_numbers_array.get(9).setPosition(game.scrw/2+15+80-35+50, game.scrh/2-235-40-30);
	            game.SPRITES.collected_numbers_array.get(9).setScale(zoom_in_popup*1.5f);
	            game.SPRITES.collected_numbers_array.get(9).draw(game.GameBatchStatic);
	        }
		}
		
		
	}
	
	/**
	 * The menu button always shows. On a win the next arrow pulses and retry is static; on a loss
	 * the next arrow is faded and retry pulses, matching get_input, which only accepts next on a
	 * win.
	 */
	public void draw_buttons(){
		game.SPRITES.menu_button_from_select_levels_sprite.setPosition(menu_button.x, menu_button.y-move_in_buttons);
		game.SPRITES.menu_button_from_select_levels_sprite.draw(game.GameBatchStatic);
		
		if(game.MAINGAME.GAME_WON){
			game.SPRITES.arrow_right_sprite.setPosition(button_right.x, button_right.y-move_in_buttons);
			// The scale pulses from 1 to 1.12, that is zoom_button's maximum 0.15 times 0.8, plus
			// 1.
			game.SPRITES.arrow_right_sprite.setScale(zoom_button*0.8f+1);
			game.SPRITES.arrow_right_sprite.draw(game.GameBatchStatic);

	
			game.SPRITES.retry_sprite.setPosition(button_retry.x, button_retry.y-move_in_buttons);
			game.SPRITES.retry_sprite.setScale(1);
			game.SPRITES.retry_sprite.draw(game.GameBatchStatic);
		}else{

			game.SPRITES.arrow_right_sprite.setPosition(button_right.x, button_right.y-move_in_buttons);
			game.SPRITES.arrow_right_sprite.setScale(1);
			game.SPRITES.arrow_right_sprite.draw(game.GameBatchStatic,0.2f);
			

			game.SPRITES.retry_sprite.setPosition(button_retry.x, button_retry.y-move_in_buttons);
			game.SPRITES.retry_sprite.setScale(zoom_button*0.8f+1);
			game.SPRITES.retry_sprite.draw(game.GameBatchStatic);
			
		}
	}

	
	public void draw_fonts(){
		//FONTS*****************************************************************************
		if(zoom_in_popup >= 0.5f){
			String temp_best_score;
			
			try{
				
				// The stored best score per level, indexed by the 1-based picked_level; any
				// exception from this lookup falls back to the current score.
				temp_best_score = game.SAVE_LOAD.top_score_each_level_array.get(game.MENU.picked_level-1);
				
				
			}catch(Exception e){
				temp_best_score =Integer.toString(game.MAINGAME.score_temp);
			}
	
			// The best score shows on a win or for a level already passed (picked_level below
			// SAVE_LOAD.level); otherwise a dash is shown.
			if(game.MAINGAME.GAME_WON || game.MENU.picked_level < game.SAVE_LOAD.level){
				
				layout_topscore.setText(game.ALL_FONTS.mission_score_font, temp_best_score);
			}else{
			layout_topscore.setText(game.ALL_FONTS.mission_score_font, "-");
			}
				// The width lets the text be centred: x = centre - w/2 + 130.
				float w = layout_topscore.width;// contains the width of the current set text
				// Score values and the SCORE label are drawn only while LEVEL_GOALS.slide_in is 0;
				// the BEST label is drawn regardless.
				if(game.LEVEL_GOALS.slide_in==0) {
					game.ALL_FONTS.mission_score_font.draw(game.GameBatchStatic, layout_topscore, game.scrw/2-w/2+130, game.scrh/2+140-40);
				}
				
				game.ALL_FONTS.mission_text_font.draw(game.GameBatchStatic,"BEST", game.scrw/2+85 , game.scrh/2+140);

				layout_score.setText(game.ALL_FONTS.mission_score_font, Integer.toString(game.MAINGAME.score_temp));
				float w2 = layout_score.width;// contains the width of the current set text
				if(game.LEVEL_GOALS.slide_in==0) {
					game.ALL_FONTS.mission_score_font.draw(game.GameBatchStatic, layout_score, game.scrw/2-w2/2-150, game.scrh/2+168);
					game.ALL_FONTS.mission_text_font.draw(game.GameBatchStatic,"SCORE", game.scrw/2-214 , game.scrh/2+130-68);
					
				}

				
		}
		
	}
	public void draw_particle_stars(){
		
		
		// Particles run only after the popup is fully zoomed, and stop once the effect reports
		// complete.
		if(zoom_in_popup >= 1 && !game.ALL_PARTICLE_EFFECTS.stars_particle.isComplete()){

			game.ALL_PARTICLE_EFFECTS.stars_particle.update(game.ALL_PARTICLE_EFFECTS.update_particle_star);
			game.ALL_PARTICLE_EFFECTS.stars_particle.draw(game.GameBatchStatic);
		}
	}

	public void effects(){
		// The popup zooms from 0 to 1 in steps of 0.1, about 10 frames. Clamping to exactly 1
		// matters because summed 0.1 steps may not land on 1, and render's count-up tests
		// zoom_in_popup == 1.
		if(zoom_in_popup<1){
			zoom_in_popup += 0.1f;
			
			if(zoom_in_popup >= 1){
				zoom_in_popup = 1;
			}
		}
	
		// Increases each frame, but none of the shown drawing reads rotation.
		rotation+=0.5f;
		
		if(move_in_buttons>0){
			move_in_buttons-=25;
			if(move_in_buttons <= 0){
				move_in_buttons=0;
			}
		}
		

			// zoom_button runs as a triangle wave between 0 and 0.15 in steps of 0.0025, taking 60
			// frames each way.
			if(!ZOOM_BUTTON_REVERSE){
		
				if(zoom_button < 0.15f){
	
					zoom_button+=0.0025f;
					
					if(zoom_button >= 0.15f){
						zoom_button = 0.15f;
						ZOOM_BUTTON_REVERSE = true;
					}
				}
			}else{
				zoom_button-=0.0025f;
				
				
				if(zoom_button <= 0.f){
					zoom_button = 0;
					ZOOM_BUTTON_REVERSE = false;
				}
			}
		
	}

	public void get_input(){
	
		if(Gdx.input.justTouched()){

			// Screen touch coordinates are unprojected through the static camera, which also flips
			// y, so they compare with the button rectangles in world units.
			cords.x=Gdx.input.getX();
			cords.y=Gdx.input.getY();
			game.GameCameraStatic.unproject(cords);
			Player_input_rectangle.x=cords.x;
			Player_input_rectangle.y=cords.y;
				
					
			// Retry replays the same picked_level: it resets game state, builds a fresh row of
			// animals and returns to play.
			if(Player_input_rectangle.overlaps(button_retry)){

				game.reset_all();
			    game.optimize_level();
			    game.MAINGAME.add_new_row_of_animals();

				game.GAME_ON = true;
				game.MAINGAME.GAME_OVER = false;
				game.MAINGAME.GAME_WON = false;
				game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
			}
			
			// Menu leaves play with GAME_ON false and swaps game music for looping menu music,
			// unless muted; the select sound plays either way.
			if(Player_input_rectangle.overlaps(menu_button)){
				

				game.reset_all();
				game.SUPER_SPIN.reset_features();
				game.MAINGAME.add_new_row_of_animals();
				
				game.GAME_ON = false;

				game.ALL_SOUNDS.music_game.stop();
				if(!game.ALL_SOUNDS.IS_MUTED){
					game.ALL_SOUNDS.music_menu.setLooping(true);
					game.ALL_SOUNDS.music_menu.play();
				}
				game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);			
            }
			
			// Next is accepted only on a win. picked_level advances only while it is below both
			// the loaded level count and LEVEL_LOCKED_AT-1; otherwise the same level restarts.
			if(Player_input_rectangle.overlaps(button_right) && game.MAINGAME.GAME_WON){

				if(game.MENU.picked_level < game.LOAD_LEVEL.levels_loaded_amount && game.MENU.picked_level < game.LEVEL_LOCKED_AT-1){
					
					game.MENU.picked_level++;
				}
				
				game.reset_all();
				game.SUPER_SPIN.reset_features();
			    game.optimize_level();
			    game.MAINGAME.add_new_row_of_animals();
				game.CREATE_LEVEL.reset_grid();
				
				game.GAME_ON = true;
				game.MAINGAME.GAME_OVER = false;
				game.MAINGAME.GAME_WON = false;
				game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
			}

		}
	}

	
	/**
	 * Returns every animation counter and sound flag to its constructor value, so the next showing
	 * zooms, slides and plays its sound from the start.
	 */
	public void reset_game_over_won_screen(){
		fade_in_bg = 0;
		zoom_in_popup =0;
		move_in_buttons = 400;
        rotation = 0;
        ZOOM_BUTTON_REVERSE = false;
        zoom_button = 0;
        points_count_up=0;
        
        WIN_SOUND_PLAYED = false;
        LOST_SOUND_PLAYED = false;
	}

}
