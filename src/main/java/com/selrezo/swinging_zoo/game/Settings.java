/*
 * Runs the settings pop-up each frame. render draws the panel and its buttons, then advances the
 * entry animations, then reads a tap and acts on the button under it. The panel slides down and
 * grows in first. Only after it has settled do the zoom values grow in a chain, with each finished
 * step starting the next, and taps are ignored until then. Buttons toggle music and sound effects
 * through the shared sound holder, pass like and purchase requests to the external functions, or
 * open the store rating page. The menu button clears DISPLAY_SETTINGS_SCREEN and rewinds the
 * animations through reset_all.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Settings {
	
	/**
	 * Reused for every tap: it holds the raw screen position, then the world position after
	 * unprojecting.
	 */
	Vector3 cords;
	
	/**
	 * A 2x2 box moved to each tap point, so the button test can use Rectangle.overlaps.
	 */
	Rectangle player_input_rectangle;
	
	Rectangle menu_button;	
	Rectangle like_button;
	Rectangle rate_button;
	
	//speaker for music
	Rectangle music_button;
	
	//speaker for sound effects
	Rectangle sound_effects_button;
	
	Rectangle premium_button;
	Rectangle remove_ads_button;
	Rectangle more_levels_button;
	
	//visual effects//
	float move_in_y;
	float move_out_x;
	float scale_global;

	/**
	 * Direction of the shop pulse: false while scale_button_extra grows, true while it shrinks.
	 */
	boolean SCALE_BUTTON_REVERSE;
	float scale_button_extra;
	
	boolean DISPLAY_SETTINGS_SCREEN;
	/**
	 * Both are cleared here and in reset_all; effect_calculations sets
	 * DISABLE_START_MENU_DRAW_CALLS once the slide-in ends.
	 */
	boolean DISABLE_START_MENU_DRAW_CALLS;
	
	/**
	 * Each zoom_button value is a sprite scale from 0 to 1, and its ZOOM_n_START flag lets it
	 * grow. effect_calculations sets flags 2 to 5 itself, so the chain begins only when
	 * ZOOM_1_START is set true.
	 */
	float zoom_button_1;
	boolean ZOOM_1_START;
	float zoom_button_2;
	boolean ZOOM_2_START;
	float zoom_button_3;
	boolean ZOOM_3_START;
	float zoom_button_4;
	boolean ZOOM_4_START;
	float zoom_button_5;
	boolean ZOOM_5_START;
	
	SwingingZoo game;
	///////////////
	//CONSTRUCTOR//
	///////////////
	Settings(SwingingZoo GAME){
		game = GAME;			
			//for reading user input
			cords = new Vector3();
			
			player_input_rectangle = new Rectangle(0,0,2,2);
			
			//menu
			menu_button = new Rectangle((game.scrw-180)/2, 150, 180, 180);
			// The four small buttons share one row at y=820, each 140 wide and placed edge to edge
			// from x=80: like at 80, rate at 220, music at 360, sound effects at 500.
			like_button = new Rectangle(80, 820, 140, 180);
			music_button = new Rectangle(like_button.x+140+140, like_button.y, 140, 180);
			rate_button = new Rectangle(like_button.x+140, like_button.y, 140, 180);
			sound_effects_button = new Rectangle(like_button.x+140+140+140, like_button.y, 140, 180);
			
			
			//begin shop stuff
			premium_button = new Rectangle((game.scrw-580)/2, 620, 580, 140);
			// Shop buttons are 580 wide and centred horizontally, and their y positions step down
			// by 130 from the premium button at 620.
			remove_ads_button = new Rectangle((game.scrw-580)/2, 490, 580, 140);
			more_levels_button = new Rectangle((game.scrw-580)/2, 360, 580, 140);
			
			//movement
			DISPLAY_SETTINGS_SCREEN = false;
			DISABLE_START_MENU_DRAW_CALLS = false;
			
			//pop up pos
			move_in_y = 		1200; //pop up sprite y offset
			move_out_x = 		0;
			
			scale_global = 0;
			//scale shop buttons//
			scale_button_extra = 0;
			SCALE_BUTTON_REVERSE = false;
			
			zoom_button_1 = 	0;
			ZOOM_1_START = false;
			
			zoom_button_2 = 	0;
			ZOOM_2_START = false;
			
			zoom_button_3 = 	0;
			ZOOM_3_START = false;
			
			zoom_button_4 = 	0;
			ZOOM_4_START = false;
			
			zoom_button_5 = 	0;
			ZOOM_5_START = false;
	}
	//////////
	//RENDER//
	//////////
	void render(){
		//draw
		draw_static_sprites();
		
		//takes care of all effects and transitions
		effect_calculations();
		
		//get input and check collision with buttons
		get_input();
	}
	//Draw
	void draw_static_sprites(){
		//draw //////////////////////
		game.MenuBatchStatic.begin();
			// SpriteBatch accepts a new projection after begin(); it flushes anything pending
			// before switching.
			game.MenuBatchStatic.setProjectionMatrix(game.viewport_menu_static.getCamera().combined);
			
			//pop up
			game.SPRITES.settings_pop_up_sprite.setPosition(0, (game.scrh/2-500+move_in_y));
			// Placed at y = 640-500+move_in_y, which is 140 once settled and 1340 at the start.
			// scale_global grows the pop-up from 0 at the same time.
			game.SPRITES.settings_pop_up_sprite.setScale(scale_global);
			game.SPRITES.settings_pop_up_sprite.draw(game.MenuBatchStatic, 1);
			
			//buttons
			game.SPRITES.like_button_sprite.setPosition(like_button.x, like_button.y);
			// zoom_button_1 also scales all three shop buttons below, so they appear together with
			// the like button.
			game.SPRITES.like_button_sprite.setScale(zoom_button_1);
			game.SPRITES.like_button_sprite.draw(game.MenuBatchStatic, 1.0f);
			
			game.SPRITES.rate_sprite.setPosition(rate_button.x, rate_button.y);
			game.SPRITES.rate_sprite.setScale(zoom_button_2);
			game.SPRITES.rate_sprite.draw(game.MenuBatchStatic, 1.0f);
			
			//music
			if(game.ALL_SOUNDS.IS_MUTED){
				// Which speaker is drawn follows IS_MUTED, which collision_buttons flips.
				game.SPRITES.music_off_sprite.setPosition(music_button.x, music_button.y);
				game.SPRITES.music_off_sprite.setScale(zoom_button_3);
				game.SPRITES.music_off_sprite.draw(game.MenuBatchStatic, 1);
			}else{
				game.SPRITES.music_on_sprite.setPosition(music_button.x, music_button.y);
				game.SPRITES.music_on_sprite.setScale(zoom_button_3);
				game.SPRITES.music_on_sprite.draw(game.MenuBatchStatic, 1);
			}
			
			//sound effects
			if(game.ALL_SOUNDS.SOUND_EFFECTS_MUTED){
				game.SPRITES.sounds_effect_off_sprite.setPosition(sound_effects_button.x, sound_effects_button.y);
				game.SPRITES.sounds_effect_off_sprite.setScale(zoom_button_4);
				game.SPRITES.sounds_effect_off_sprite.draw(game.MenuBatchStatic, 1);
			}else{
				game.SPRITES.sounds_effect_on_sprite.setPosition(sound_effects_button.x, sound_effects_button.y);
				game.SPRITES.sounds_effect_on_sprite.setScale(zoom_button_4);
				game.SPRITES.sounds_effect_on_sprite.draw(game.MenuBatchStatic, 1);
			}	
			
			
			
			//shop
			if(!game.PREMIUM){
				//PREMIUM
				if(!game.NO_ADS && !game.EXTRA_LEVELS){
					// The premium offer pulses at full opacity only while neither single item is
					// bought. Once either is bought, it is drawn at 40% opacity with no pulse,
					// which matches collision_buttons accepting a premium tap only in that same
					// case.
					game.SPRITES.premium_not_active_sprite.setPosition(premium_button.x, premium_button.y);
					game.SPRITES.premium_not_active_sprite.setScale(zoom_button_1+scale_button_extra);
					game.SPRITES.premium_not_active_sprite.draw(game.MenuBatchStatic, 1);
				}else{
					game.SPRITES.premium_not_active_sprite.setPosition(premium_button.x, premium_button.y);
					game.SPRITES.premium_not_active_sprite.setScale(zoom_button_1);
					game.SPRITES.premium_not_active_sprite.draw(game.MenuBatchStatic, 0.4f);
				}
				
				//NOADS
				if(!game.NO_ADS){
					// Unbought items add scale_button_extra (0 to 0.15) so they pulse; bought ones
					// keep plain zoom_button_1.
					game.SPRITES.remove_ads_sprite.setPosition(remove_ads_button.x, remove_ads_button.y);
					game.SPRITES.remove_ads_sprite.setScale(zoom_button_1+scale_button_extra);
					game.SPRITES.remove_ads_sprite.draw(game.MenuBatchStatic, 1);
				}else{
					game.SPRITES.ads_removed_sprite.setPosition(remove_ads_button.x, remove_ads_button.y);
					game.SPRITES.ads_removed_sprite.setScale(zoom_button_1);
					game.SPRITES.ads_removed_sprite.draw(game.MenuBatchStatic, 1);
				}
				
				//EXTRA LEVELS
				if(!game.EXTRA_LEVELS){
					game.SPRITES.extra_levels_not_bought_sprite.setPosition(more_levels_button.x, more_levels_button.y);
					game.SPRITES.extra_levels_not_bought_sprite.setScale(zoom_button_1+scale_button_extra);
					game.SPRITES.extra_levels_not_bought_sprite.draw(game.MenuBatchStatic, 1);
				}else{
					game.SPRITES.extra_levels_bought_sprite.setPosition(more_levels_button.x, more_levels_button.y);
					game.SPRITES.extra_levels_bought_sprite.setScale(zoom_button_1);
					game.SPRITES.extra_levels_bought_sprite.draw(game.MenuBatchStatic, 1);
				}
				
			}else{
				// With premium, every shop button shows its bought state.
				game.SPRITES.premium_active_sprite.setPosition(premium_button.x, premium_button.y);
				game.SPRITES.premium_active_sprite.setScale(zoom_button_1);
				game.SPRITES.premium_active_sprite.draw(game.MenuBatchStatic, 1);
				
				game.SPRITES.ads_removed_sprite.setPosition(remove_ads_button.x, remove_ads_button.y);
				game.SPRITES.ads_removed_sprite.setScale(zoom_button_1);
				game.SPRITES.ads_removed_sprite.draw(game.MenuBatchStatic, 1);
				
				game.SPRITES.extra_levels_bought_sprite.setPosition(more_levels_button.x, more_levels_button.y);
				game.SPRITES.extra_levels_bought_sprite.setScale(zoom_button_1);
				game.SPRITES.extra_levels_bought_sprite.draw(game.MenuBatchStatic, 1);
			}
			
			
			
			//menu button
			game.SPRITES.menu_button_settings_sprite.setPosition(menu_button.x, menu_button.y);
			// No setScale call here, so the menu button keeps whatever scale the sprite already
			// has and takes no part in the zoom chain.
			game.SPRITES.menu_button_settings_sprite.draw(game.MenuBatchStatic, 1);
			
		game.MenuBatchStatic.end();
		///////////////////////////////
	}
	
	/**
	 * Advances every animation by one fixed step per call, so speed follows the frame rate, not
	 * elapsed time.
	 */
	void effect_calculations(){
		//pop up slides in
		if(move_in_y > 0){
			// 1200 is a multiple of 75, so move_in_y reaches exactly 0 after 16 frames; the == 0
			// tests below and in get_input rely on that exact value.
			move_in_y -= 75;
			move_out_x += 75;
			if(move_in_y <= 0){
				move_in_y = 0;
				DISABLE_START_MENU_DRAW_CALLS = true;
			}
		}
		
		//buttons zoom in one after another
		if(move_in_y == 0.0f){
			// Steps of 0.15 reach 1 on the seventh frame (about 1.05, clamped to 1). That frame
			// starts the next button and plays the pop sound at the effects volume.
			if(ZOOM_1_START && zoom_button_1 < 1){
				zoom_button_1 += (0.15f);
				if(zoom_button_1 >= 1){
					zoom_button_1 = 1;
					ZOOM_2_START = true;
					game.ALL_SOUNDS.pop_sound.play(game.ALL_SOUNDS.VOLUME);
				}
			}
			if(ZOOM_2_START && zoom_button_2 < 1){
				zoom_button_2+=0.15f;
				if(zoom_button_2 >= 1){
					zoom_button_2 = 1;
					ZOOM_3_START = true;
					game.ALL_SOUNDS.pop_sound.play(game.ALL_SOUNDS.VOLUME);
				}
			}
			if(ZOOM_3_START && zoom_button_3 < 1){
				zoom_button_3+=0.15f;
				if(zoom_button_3 >= 1){
					zoom_button_3 = 1;
					ZOOM_4_START = true;
					game.ALL_SOUNDS.pop_sound.play(game.ALL_SOUNDS.VOLUME);
				}
			}
			if(ZOOM_4_START && zoom_button_4 < 1){
				zoom_button_4+=0.15f;
				if(zoom_button_4 >= 1){
					zoom_button_4 = 1;
					ZOOM_5_START = true;
					game.ALL_SOUNDS.pop_sound.play(game.ALL_SOUNDS.VOLUME);
				}
			}
			// The last link starts nothing and plays no sound.
			if(ZOOM_5_START && zoom_button_5 < 1){
				zoom_button_5+=0.15f;
				if(zoom_button_5 >= 1){
					zoom_button_5 = 1;
				}
			}
		}
		
		//pop up zoom in
		if(scale_global < 1){
			// Grows the pop-up to full size in about 20 frames, running during the slide rather
			// than after it.
			scale_global+=0.05f;
			if(scale_global >= 1){
				scale_global = 1;
			}
		}
		
		//shop buttons pulsate///////
		if(!SCALE_BUTTON_REVERSE){
			// At 0.0025 per frame it takes 60 frames to reach 0.15 and 60 to fall back, so one
			// full pulse lasts 120 frames.
			scale_button_extra += (0.25f/100);
			if(scale_button_extra >= 0.15f){
				scale_button_extra = 0.15f;
				SCALE_BUTTON_REVERSE = true;
			}
		}else{
			scale_button_extra -= 0.25f/100;
			if(scale_button_extra <= 0){
				scale_button_extra = 0;
				SCALE_BUTTON_REVERSE = false;
			}
		}
		//////////////////////
	}
	//Get input
	void get_input(){
		// justTouched fires once per touch-down, and taps are ignored until the slide-in has
		// ended.
		if(Gdx.input.justTouched() && move_in_y == 0){
			cords.x = Gdx.input.getX();
			cords.y = Gdx.input.getY();
			
			// Converts the screen position, whose y runs downward, into the static menu's world
			// coordinates used by the button rectangles.
			game.MenuCameraStatic.unproject(cords);
			//player
			player_input_rectangle.x = cords.x;
			player_input_rectangle.y = cords.y;
			
			collision_buttons();
		}
	}
	//Collision with buttons
	void collision_buttons(){
		
		//MENU BUTTON
		if(player_input_rectangle.overlaps(menu_button)){
			// Each button is tested on its own with no early return, so a tap lying on two
			// rectangles acts on both.
			game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
			// reset_all leaves the shop pulse values untouched, so the pulse resumes from where it
			// stopped the next time.
			reset_all();
		}
		
		//LIKE
		if(player_input_rectangle.overlaps(like_button)){
			//like facebook
			game.EXTERNAL_FUNCTIONS.like_facebook();
		}
		
		//BUY
		if(!game.PREMIUM){
			// Each purchase call is guarded by its ownership flag, so a bought item's button does
			// nothing.
			if(player_input_rectangle.overlaps(remove_ads_button) && !game.NO_ADS){
				game.EXTERNAL_FUNCTIONS.buy_remove_ads();
			}
			if(player_input_rectangle.overlaps(more_levels_button) && !game.EXTRA_LEVELS){
				game.EXTERNAL_FUNCTIONS.buy_more_levels();
			}
			if(player_input_rectangle.overlaps(premium_button) && !game.NO_ADS && !game.EXTRA_LEVELS){
				game.EXTERNAL_FUNCTIONS.buy_premium();
			}
		}
		
		//Sound on/off
		if(player_input_rectangle.overlaps(music_button)){
			if(!game.ALL_SOUNDS.IS_MUTED){
				game.ALL_SOUNDS.IS_MUTED = true;
				// Muting pauses the menu music rather than stopping it, so play() on unmute
				// continues from the same spot.
				game.ALL_SOUNDS.music_menu.pause();
			}else if(game.ALL_SOUNDS.IS_MUTED){
				game.ALL_SOUNDS.IS_MUTED = false;
				game.ALL_SOUNDS.music_menu.play();
			}
		}
		
		//Rate
		if(player_input_rectangle.overlaps(rate_button)){
			//rate link
			Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.selrezo.swinging_zoo.game.android");
		}
		
		//Sound effects on/off
		if(player_input_rectangle.overlaps(sound_effects_button)){
			if(!game.ALL_SOUNDS.SOUND_EFFECTS_MUTED){
				game.ALL_SOUNDS.SOUND_EFFECTS_MUTED = true;
				// Sound effects are muted by volume: every effect call in this class passes
				// VOLUME, so 0 silences them while the flag selects the speaker sprite.
				game.ALL_SOUNDS.VOLUME = 0;
			}else if(game.ALL_SOUNDS.SOUND_EFFECTS_MUTED){
				game.ALL_SOUNDS.SOUND_EFFECTS_MUTED = false;
				game.ALL_SOUNDS.VOLUME = 1;
			}
		}
	}
	
	
	//RESET ALL//////////
	void reset_all(){
		//movement
		DISPLAY_SETTINGS_SCREEN = false;
		// Returns the pop-up to its pre-entry state: 1200 above its resting place, scale 0, and
		// every zoom stopped at 0.
		DISABLE_START_MENU_DRAW_CALLS = false;
		
		//pop up pos
		move_in_y = 		1200; //pop up sprite y offset
		move_out_x = 		0;
		
		scale_global = 0;
		
		zoom_button_1 = 	0;
		ZOOM_1_START = false;
		
		zoom_button_2 = 	0;
		ZOOM_2_START = false;
		
		zoom_button_3 = 	0;
		ZOOM_3_START = false;
		
		zoom_button_4 = 	0;
		ZOOM_4_START = false;
		
		zoom_button_5 = 	0;
		ZOOM_5_START = false;
	}
	
}
