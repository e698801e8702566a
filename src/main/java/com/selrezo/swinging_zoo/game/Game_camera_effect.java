/*
 * Gives the game camera a short zoom pulse. Once CAMERA_SHAKE_EFFECT_ACTIVE is set, each
 * render_camera_effect call brings zoom from 1 to 0.93 in two frames (0.04, then clamped to 0.07),
 * then back over five frames in 0.015 steps. reset_all then restores zoom 1 and clears both flags.
 */
package com.selrezo.swinging_zoo.game;

public class Game_camera_effect {

	SwingingZoo game;
	
	Boolean SHAKE_CAMERA_REVERSE;
	boolean CAMERA_SHAKE_EFFECT_ACTIVE;
	
    float scale_amount;
	
	Game_camera_effect(SwingingZoo GAME){
		game=GAME;
		SHAKE_CAMERA_REVERSE = false;
		CAMERA_SHAKE_EFFECT_ACTIVE = false;
		
		scale_amount = 0;
	}

	void render_camera_effect(){
		if(CAMERA_SHAKE_EFFECT_ACTIVE){
			
			if(!SHAKE_CAMERA_REVERSE){
				scale_amount += 0.04f;
				if(scale_amount >= 0.07f){
					scale_amount = 0.07f;
					SHAKE_CAMERA_REVERSE = true;
				}
			}
			else{
				scale_amount -= 0.015f;
				if(scale_amount <= 0){
					reset_all();
				}
			}
				
			game.GameCamera.zoom = 1-scale_amount;

		}
	}

	void reset_all(){
		SHAKE_CAMERA_REVERSE = false;
		CAMERA_SHAKE_EFFECT_ACTIVE = false;
		
		scale_amount = 0;
		
		game.GameCamera.zoom = 1;
	}

}
