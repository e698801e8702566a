/*
 * Turns the round's score into earned stars and a progress-bar step. update_stars_gained divides
 * score_temp by score_cap and lets updater pick the bar step for that fraction. It then awards
 * each of three stars once, when the fraction first reaches 44%, 68% and 100%, adding to
 * stars_collected and playing the star sound. The STAR flags stop a star from being counted twice
 * until reset_all clears them.
 */
package com.selrezo.swinging_zoo.game;

public class StarGain {
	
	SwingingZoo game;
	float star_gain_updater;
	
	boolean STAR_1;
	boolean STAR_2;
	boolean STAR_3;
	
	/**
	 * Index of the star-bar image to show, from 0 to 24.
	 */
	int update_star_bar_to_array;
	
	StarGain(SwingingZoo GAME){
		game = GAME;
		
		star_gain_updater = 0;
		STAR_1 = false;
		STAR_2 = false;
		STAR_3 = false;
		//star bar progress step
		update_star_bar_to_array = 0;
	}
	
	public void update_stars_gained(){
		
		
		
		// The cast makes this a float division, so scores below the cap give a fraction instead of
		// an integer quotient.
		float percentage = ((float)game.MAINGAME.score_temp) / game.MAINGAME.score_cap;
		updater(percentage);
		// If the score passes several thresholds in one call, each unearned star is awarded in
		// that call and the last one's step wins; for example, a jump from 0 to 100% gives three
		// stars, three sounds and step 24.
		if(!STAR_1){
			if(percentage >= (44 / 100.0f)){
				STAR_1 = true;
				game.MAINGAME.stars_collected++;
				// On the frame a star is earned, its step overrides updater's value. At 45%,
				// updater gives 9 and star one raises it to 10; on the next call updater sets it
				// back to 9.
				update_star_bar_to_array = 10;
				game.ALL_SOUNDS.star_sound.play(game.ALL_SOUNDS.VOLUME);
			}
		}
		if(!STAR_2){
			if(percentage >= (68 / 100.0f)){
				STAR_2 = true;
				game.MAINGAME.stars_collected++;
				update_star_bar_to_array = 17;
				game.ALL_SOUNDS.star_sound.play(game.ALL_SOUNDS.VOLUME);
			}
		}
		if(!STAR_3){
			if(percentage >= (100 / 100.0f)){
				STAR_3 = true;
				game.MAINGAME.stars_collected++;
				update_star_bar_to_array = 24;
				game.ALL_SOUNDS.star_sound.play(game.ALL_SOUNDS.VOLUME);
			}
		}
		
		
	}
	
	public void updater(float percentage){
		// Later tests overwrite earlier ones, so the highest threshold reached wins. Below 8% the
		// value is left unchanged, and step 23 is never assigned.
		if(percentage >= .08){
			update_star_bar_to_array = 1;
		}
		if(percentage >= .12){
			update_star_bar_to_array = 2;
		}
		if(percentage >= .16){
			update_star_bar_to_array = 3;
		}
		if(percentage >= .24){
			update_star_bar_to_array = 4;
		}
		if(percentage >= .28){
			update_star_bar_to_array = 5;
		}
		if(percentage >= .32){
			update_star_bar_to_array = 6;
		}
		if(percentage >= .36){
			update_star_bar_to_array = 7;
		}
		if(percentage >= .40){
			update_star_bar_to_array = 8;
		}
		if(percentage >= .44){
			update_star_bar_to_array = 9;
		}
		if(percentage >= .48){
			update_star_bar_to_array = 10;
		}
		if(percentage >= .52){
			update_star_bar_to_array = 11;
		}
		if(percentage >= .56){
			update_star_bar_to_array = 12;
		}
		if(percentage >= .60){
			update_star_bar_to_array = 13;
		}
		if(percentage >= .64){
			update_star_bar_to_array = 14;
		}
		if(percentage >= .68){
			update_star_bar_to_array = 15;
		}
		if(percentage >= .72){
			update_star_bar_to_array = 16;
		}
		if(percentage >= .76){
			update_star_bar_to_array = 17;
		}
		if(percentage >= .80){
			update_star_bar_to_array = 18;
		}
		if(percentage >= .84){
			update_star_bar_to_array = 19;
		}
		if(percentage >= .88){
			update_star_bar_to_array = 20;
		}
		if(percentage >= .92){
			update_star_bar_to_array = 21;
		}
		if(percentage >= .96){
			update_star_bar_to_array = 22;
		}
		if(percentage >= 1){
			update_star_bar_to_array = 24;
		}
	}
	
	
	public void reset_all(){
		star_gain_updater = 0;
		STAR_1 = false;
		STAR_2 = false;
		STAR_3 = false;
		update_star_bar_to_array = 0;
	}

}
