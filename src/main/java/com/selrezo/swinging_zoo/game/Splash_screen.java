package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Shows a splash image for a fixed number of frames, then hands over to the game.
 */
public class Splash_screen {
	
	SpriteBatch splash_batch;
	SwingingZoo game;
	OrthographicCamera camera;
	boolean SPLASH_ACTIVE;
	
	Texture splash_texture;
	Sprite splash_sprite;
	
	Texture splash_logo_texture;
	Sprite splash_logo_sprite;
	
	float scrw = 720;
	float scrh = 1280;
	
	int counter = 0;
	
	Splash_screen(SwingingZoo GAME){
		game = GAME;
		
		SPLASH_ACTIVE = true;
		
		splash_batch = new SpriteBatch();
		
		//camera
		camera = new OrthographicCamera();
		camera.viewportWidth = scrw;
		camera.viewportHeight = scrh;
		
		
		splash_texture = new Texture("sprites/splash/Splash-BG.png");
		splash_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		splash_sprite = new Sprite(splash_texture);
		
		splash_logo_texture = new Texture("sprites/splash/Splash-logo.png");
		splash_logo_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		splash_logo_sprite = new Sprite(splash_logo_texture);
	}
	
	void render(){
		// A new OrthographicCamera is centred on 0,0. Moving it to half the viewport puts world
		// 0,0 at the bottom-left of the 720x1280 area.
		camera.position.set(camera.viewportWidth * .5f, camera.viewportHeight * .5f, 0f);
		camera.update();
		splash_batch.setProjectionMatrix(camera.combined);
		splash_batch.begin();
			splash_sprite.setPosition(0, -360);
			splash_sprite.draw(splash_batch);
		splash_batch.end();
		//after 20 frames hand over to the game
		if(counter >= 20){
			// The check runs after drawing and counter starts at 0, so hand-over follows the 21st
			// call. The batch and textures are disposed here, so render must not be called again
			// once SPLASH_ACTIVE is false.
			SPLASH_ACTIVE = false;
			splash_batch.dispose();
			splash_texture.dispose();
			splash_logo_texture.dispose();
			game.constructor_game();
		}
		counter++;
	}

}
