package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class MainGame
{
	SwingingZoo game;
	
	// MAINGAME DECLARATIONS
	//// BOOLEAN DECLARATIONS
	boolean PAUSE_GAME;
	
	//// FLOAT DECLARATIONS
	float 
	first_snapped_val_x,
	last_snapped_val_x,
	smooth_camera_pos_y_destination = 0;
	
	float zoom_in_grid;
	
	//// INTEGER/ARRAY DECLARATIONS
	int rows_of_animals_added = 0;
	/**
	 * Holds one zoom-out value per grid cell. A cell below 1 is still drawn, and a cell at 1 is
	 * done.
	 */
	Array<Float> ZOOM_OUT_GRID;

	 
/**
 * Draws every grid cell for one frame and also changes cell types, timers and zoom-out values.
 * GameBatch must already be drawing.
 */
void draw_grid()
	{
		//Advance the animation timer for the last rows of the grid
		game.ALL_ANIMATIONS.update_last_row_animation += Gdx.graphics.getDeltaTime();
		
		//GRIDS ARRAY
		int i = 0;
		// i runs alongside the loop, so every per-cell array read with i must follow grid_array's
		// order and be at least as long.
		for(Rectangle grid : game.CREATE_LEVEL.grid_array)
		{
			//END OF LEVEL SPRITE
			if(i == game.LOAD_LEVEL.grid_size && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && ZOOM_OUT_GRID.get(i) < 1)
			{
				// The x position works out to 720/2 - 150 = 210.
				game.SPRITES.end_of_level_sprite.setPosition((720f / 2f) - 150, game.CREATE_LEVEL.grid_array.get(i).y);
				game.SPRITES.end_of_level_sprite.draw(game.GameBatch);
			}
			
			//ANIMATIONS FOR LAST 5 ROWS OF GRID
			if(i>= (game.LOAD_LEVEL.grid_size - 5) && i < game.LOAD_LEVEL.grid_size  && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE)
			{
				//////BOX ANIMATIONS
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 1)
				{
			game.GameBatch.draw(game.ALL_ANIMATIONS.last_row_animation.getKeyFrame(game.ALL_ANIMATIONS.update_last_row_animation, true), game.CREATE_LEVEL.grid_array.get(i).x - 15,game.CREATE_LEVEL.grid_array.get(i).y - 15);	
				}
			}

			//RELEASE ITEMS FROM GRID
			if(ZOOM_OUT_GRID.get(i) < 1)
			{
				//CLASSIC BOX - NOTHING IN THE GRID
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 1 && !game.CREATE_LEVEL.TIMER_GRID_NORMAL_ACTIVE_ARRAY.get(i) && !game.CREATE_LEVEL.TIMER_GRID_HEART_ACTIVE_ARRAY.get(i) && !game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(i))
				{
					//DRAW GRID X OR GRID SQUARE
					if((game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x || rows_of_animals_added == 1))
					{
					game.SPRITES.grid_sprite.setPosition(grid.x,grid.y);
					// Scale is zoom_in_grid minus the zoom-out value. For example, 1 - 0.25 gives
					// 0.75. Alpha is the fade-in value minus zoom_super.
					game.SPRITES.grid_sprite.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
					game.SPRITES.grid_sprite.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);
					}
					else
					{
					game.SPRITES.grid_x_sprite.setPosition(grid.x,grid.y);
					game.SPRITES.grid_x_sprite.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
					game.SPRITES.grid_x_sprite.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);		
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}	
				}
				
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 1 && game.CREATE_LEVEL.TIMER_GRID_NORMAL_ACTIVE_ARRAY.get(i) && !game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(i))
				{
					if(game.CREATE_LEVEL.TIMER_GRID_NORMAL_ACTIVE_ARRAY.get(i) && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE && !game.SUPER_SPIN.SUPER_MODE_ACTIVE )
					{
						//animation for normal timer grid
						if(game.CREATE_LEVEL.grid_array.get(i).y <= smooth_camera_pos_y_destination + 230 && !PAUSE_GAME && !game.SUPER_SPIN.SUPER_MODE_ACTIVE)
						{
							// The normal timer moves a fixed 0.031 per frame, not by delta time.
							// At 60 fps that is 1.86 seconds of animation per second. It only
							// advances while the cell is no more than 230 above the camera
							// destination, the game is not paused and super mode is off.
							float get_current_value = game.CREATE_LEVEL.update_timer_grid_normal_array.get(i);
							get_current_value += .031f;
							game.CREATE_LEVEL.update_timer_grid_normal_array.set(i, get_current_value);
						}
					game.SPRITES.temp_sprite_grid_timer = new Sprite(game.ALL_ANIMATIONS.grid_timer_normal_animation.getKeyFrame(game.CREATE_LEVEL.update_timer_grid_normal_array.get(i)));
					game.SPRITES.temp_sprite_grid_timer.setPosition(game.CREATE_LEVEL.grid_array.get(i).x,  game.CREATE_LEVEL.grid_array.get(i).y);
					game.SPRITES.temp_sprite_grid_timer.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
					game.SPRITES.temp_sprite_grid_timer.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);
						
					// When the normal timer finishes, the cell becomes an X (type 2).
					if(game.ALL_ANIMATIONS.grid_timer_normal_animation.isAnimationFinished(game.CREATE_LEVEL.update_timer_grid_normal_array.get(i)))
					{
					game.CREATE_LEVEL.TIMER_GRID_NORMAL_ACTIVE_ARRAY.set(i, false);
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
					}
					
					if((!(game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x) && rows_of_animals_added != 1))
					{
						game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
				}
				
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 1 && game.CREATE_LEVEL.TIMER_GRID_HEART_ACTIVE_ARRAY.get(i) && !game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(i))
				{
					if(game.CREATE_LEVEL.TIMER_GRID_HEART_ACTIVE_ARRAY.get(i) && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE)
					{
						//animation for heart timer grid
						if(game.CREATE_LEVEL.grid_array.get(i).y <= smooth_camera_pos_y_destination + 230 && !PAUSE_GAME && !game.SUPER_SPIN.SUPER_MODE_ACTIVE)
						{
							float get_current_value = game.CREATE_LEVEL.update_timer_grid_heart_array.get(i);
							get_current_value += Gdx.graphics.getDeltaTime();
							game.CREATE_LEVEL.update_timer_grid_heart_array.set(i, get_current_value);
						}
					game.SPRITES.temp_sprite_grid_timer = new Sprite(game.ALL_ANIMATIONS.grid_timer_heart_animation.getKeyFrame(game.CREATE_LEVEL.update_timer_grid_heart_array.get(i)));
					game.SPRITES.temp_sprite_grid_timer.setPosition(game.CREATE_LEVEL.grid_array.get(i).x,  game.CREATE_LEVEL.grid_array.get(i).y);
					game.SPRITES.temp_sprite_grid_timer.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
					game.SPRITES.temp_sprite_grid_timer.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);
					// When the heart timer finishes, the cell goes back to type 1 with its timer
					// off, so from the next frame on it is drawn as a plain box.
					if(game.ALL_ANIMATIONS.grid_timer_heart_animation.isAnimationFinished(game.CREATE_LEVEL.update_timer_grid_heart_array.get(i)))
					{
					game.CREATE_LEVEL.TIMER_GRID_HEART_ACTIVE_ARRAY.set(i, false);
					game.CREATE_LEVEL.grid_array_type.set(i, 1);
					}
					}
					
					if((!(game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x) && rows_of_animals_added != 1))
					{
						game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
				}
				
				// The type checks are separate ifs, so a type set earlier in this pass is seen
				// here. A cell that just turned into 2 draws its X in the same frame.
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 2)
				{
					//DRAW GRID X
					if((game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x || rows_of_animals_added == 1))
					{
				game.SPRITES.grid_x_sprite.setPosition(grid.x,grid.y);
				game.SPRITES.grid_x_sprite.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
				game.SPRITES.grid_x_sprite.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);	
					}
					else
					{
					game.SPRITES.grid_x_sprite.setPosition(grid.x,grid.y);
					game.SPRITES.grid_x_sprite.setScale((zoom_in_grid - ZOOM_OUT_GRID.get(i)));
					game.SPRITES.grid_x_sprite.draw(game.GameBatch, game.CREATE_LEVEL.fade_in_grid_array.get(i) - game.SUPER_SPIN.zoom_super);		
					}	
				}

				
				
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 1 && game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(i))
				{

					//Diamond Item Sprite
					if((game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x || rows_of_animals_added == 1))
					{
						
						// This needs Animals_array_rect to be non-empty, since it reads the last
						// element.
						if(game.CREATE_LEVEL.grid_array.get(i).y >= game.MAINGAME.Animals_array_rect.get(game.MAINGAME.Animals_array_rect.size-1).y  && !game.SUPER_SPIN.SUPER_MODE_ACTIVE)
						{
							
							// There is a single shared particle effect, so every visible diamond
							// cell advances it once per frame.
							game.ALL_PARTICLE_EFFECTS.diamond_particle.update(Gdx.graphics.getDeltaTime());
							game.ALL_PARTICLE_EFFECTS.diamond_particle.setPosition(67 + game.CREATE_LEVEL.grid_array.get(i).x, game.CREATE_LEVEL.grid_array.get(i).y + 67);
							game.ALL_PARTICLE_EFFECTS.diamond_particle.draw(game.GameBatch);
						}
						
						game.SPRITES.diamond_item_sprite.setPosition(grid.x,grid.y);
						game.SPRITES.diamond_item_sprite.setScale( game.CREATE_LEVEL.scale_diamonds_array.get(i));
						// The diamond scale value is also used as its alpha.
						game.SPRITES.diamond_item_sprite.draw(game.GameBatch,game.CREATE_LEVEL.scale_diamonds_array.get(i) - game.SUPER_SPIN.zoom_super);	
					}
					else
					{
					// A diamond outside the snapped range is dropped and the cell becomes an X.
					game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.set(i, false);
					game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
					
					//Diamond Particle
					if(game.ALL_PARTICLE_EFFECTS.diamond_particle.isComplete())
					{
						game.ALL_PARTICLE_EFFECTS.diamond_particle.reset();
						game.ALL_PARTICLE_EFFECTS.diamond_particle.start();
					}
					
				}
				
				

				
				
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 5 && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE)
				{
					//SLIDE BOMB INTO PLACE
					if((game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x || rows_of_animals_added == 1))
					{
						if(game.CREATE_LEVEL.fade_in_grid_array.get(i) >= 0.1f)
						{
							// The bomb moves 20 per frame while it is left of the cell, and the
							// last step can pass x. For example, starting at x-30 it goes to x-10,
							// then x+10, and stops.
							if(game.CREATE_LEVEL.slide_in_item_array.get(i) < game.CREATE_LEVEL.grid_array.get(i).x)
							{
								float temp_movement = game.CREATE_LEVEL.slide_in_item_array.get(i);
								if(game.CREATE_LEVEL.slide_in_item_array.get(i) >= game.CREATE_LEVEL.grid_array.get(i).x)
								{
									temp_movement = game.CREATE_LEVEL.grid_array.get(i).x;
									game.CREATE_LEVEL.slide_in_item_array.set(i, temp_movement);
								}
								else
								{
								temp_movement += 20f;
								game.CREATE_LEVEL.slide_in_item_array.set(i, temp_movement);
								}
							}
						game.GameBatch.draw(game.ALL_ANIMATIONS.bomb_animation.getKeyFrame(game.ALL_ANIMATIONS.update_bomb_animation, true), game.CREATE_LEVEL.slide_in_item_array.get(i) - 13,game.CREATE_LEVEL.grid_array.get(i).y);	
						}
					}
					else
					{
						if(game.CREATE_LEVEL.grid_array_type.get(i) == 5)
						game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
				}
				
				if(game.EXTRA_STAR.SPAWN_ANIMATION_ACTIVE)
				{
				game.SPRITES.extra_star_sprite.setPosition(game.EXTRA_STAR.star_x,game.EXTRA_STAR.star_y);
				game.SPRITES.extra_star_sprite.setScale(game.EXTRA_STAR.scale_star);
				// Rotation follows the scale. A scale of 2 gives 0.4 degrees.
				game.SPRITES.extra_star_sprite.setRotation(game.EXTRA_STAR.scale_star * .2f);
				game.SPRITES.extra_star_sprite.draw(game.GameBatch);
				}
				
				
				if(game.CREATE_LEVEL.grid_array_type.get(i) == 25 && !game.LEVEL_GOALS.LEVEL_GOALS_ACTIVE)
				{
					// The shared star timer advances once per type-25 cell per frame.
					game.ALL_ANIMATIONS.update_extra_star_animation += Gdx.graphics.getDeltaTime();
					if((game.CREATE_LEVEL.grid_array.get(i).x >= first_snapped_val_x && game.CREATE_LEVEL.grid_array.get(i).x <= last_snapped_val_x || rows_of_animals_added == 1))
					{
						game.GameBatch.draw(game.ALL_ANIMATIONS.extra_star_animation.getKeyFrame(game.ALL_ANIMATIONS.update_extra_star_animation,true),game.CREATE_LEVEL.grid_array.get(i).x, game.CREATE_LEVEL.grid_array.get(i).y);
					}
					else
					{
						if(game.CREATE_LEVEL.grid_array_type.get(i) == 25)
							game.CREATE_LEVEL.grid_array_type.set(i, 2);
					}
				}

			}
			
			//ZOOM OUT GRID Effect once the grid is well below the camera
			if(ZOOM_OUT_GRID.get(i) < 1 && game.CREATE_LEVEL.grid_array.get(i).y <= smooth_camera_pos_y_destination - 500)
			{
				float _get_current_zoom = ZOOM_OUT_GRID.get(i);
				_get_current_zoom += .05f;
				ZOOM_OUT_GRID.set(i, _get_current_zoom);
				if(ZOOM_OUT_GRID.get(i) >= 1)
				{
				ZOOM_OUT_GRID.set(i, 1f);
				}
			}
			
			i++;
		}			
	}
}
