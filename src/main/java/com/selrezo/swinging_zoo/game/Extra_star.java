package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class Extra_star
{
   SwingingZoo game;
   
   //we use this rectangle to find overlapping with any other animal
   //so we can change star to another animal
   Rectangle ANIMAL_IDENTIFIER_RECTANGLE;
   
   //we spawn an animation everytime we spawn an extra star with scaling the star first up and down
   boolean SPAWN_ANIMATION_ACTIVE = false;
   boolean SCALE_EXTRA_STAR_REVERSE = false;
   //star x and y
   //so we know where the star has to spawn again after the animation is finished
   float scale_star = 0.0f;
   float star_x = 0.0f;
   float star_y = 0.0f;
   
   //when spawn animal animation starts we save the index of grid array that we are going to spawn an extra star
   //so at the end of animation we spawn the star at that index
   int spawn_star_at_index = 0;
   
   
   
   Extra_star(SwingingZoo GAME)
   {
      game = GAME;
      
      // 130 square, one full cell spacing, so the probe reaches the animal one row below.
      ANIMAL_IDENTIFIER_RECTANGLE = new Rectangle(0, 0, 130, 130);
      
      SPAWN_ANIMATION_ACTIVE = false;
      SCALE_EXTRA_STAR_REVERSE = false;
      scale_star = 0.0f;
      star_x = 0.0f;
      star_y = 0.0f;
      spawn_star_at_index = 0;
   }
   
   void render()
   {
      if(SPAWN_ANIMATION_ACTIVE)
      {
         calculations_while_star_animation_is_active();
      }
   }
   
   void spawn_extra_star_animation()
   {
      SPAWN_ANIMATION_ACTIVE = true;
      SCALE_EXTRA_STAR_REVERSE = false;
      scale_star = 0.0f;
      spawn_star_at_index = 0;
      
      boolean STAR_ADDED = false;
      Random random = new Random();
      
      //grid type 2 is ignored when we add the extra star
      //25 is the extra star
      while(!STAR_ADDED)
      {
         // Picks column 1 to 4 of the current row; column 0 is never chosen. It redraws until the
         // cell is not type 2.
         int _rValue = 1 + random.nextInt(4);
         //pick a random grid in the row whose type is not 2
         if(game.CREATE_LEVEL.grid_array_type.get(game.MAINGAME.rows_of_animals_added * 5 + _rValue) != 2)
         {
            star_x = game.CREATE_LEVEL.grid_array.get(game.MAINGAME.rows_of_animals_added * 5 + _rValue).x;
            star_y = game.CREATE_LEVEL.grid_array.get(game.MAINGAME.rows_of_animals_added * 5 + _rValue).y;
            //we save the index add spawn the extra star at this index in the animations
            spawn_star_at_index = game.MAINGAME.rows_of_animals_added * 5 + _rValue;
            STAR_ADDED = true;
         }
      }
   }
   
   void calculations_while_star_animation_is_active()
   {
      if(!SCALE_EXTRA_STAR_REVERSE)
      {
         // Grows by 0.1 per call up to 2.2, about 22 calls. It then shrinks by 0.15 per call, so
         // 15 calls take it to about -0.05, and the call after that places the star.
         if(scale_star < 2.2f)
         {
            scale_star += 0.1f;
         }

         if(scale_star >= 2.2f)
         {
            scale_star = 2.2f;
            SCALE_EXTRA_STAR_REVERSE = true;
         }
      }
      else
      {
         if(scale_star > 0.0f)
         {
            scale_star -= 0.15f;
         }
         else if(scale_star <= 0.0f)
         {
            set_extra_star_to_grid();
         }
      }
   }
   
   void set_extra_star_to_grid()
   {
      // Clears any diamond on the target cell, then marks the cell and its animal slot as star
      // type 25. reset_all stops render from driving the animation.
      game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.set(spawn_star_at_index, false);
      game.CREATE_LEVEL.grid_array_type.set(spawn_star_at_index, 25);
      game.CREATE_LEVEL.grid_type_of_animal_on_spot.set(spawn_star_at_index,25);
      reset_all();
   }
   
   void replace_extra_star(int current_grid_index,int animal_start_index)
   {
      ANIMAL_IDENTIFIER_RECTANGLE.x = game.CREATE_LEVEL.grid_array.get(current_grid_index).x;
      // Subtracting 130 moves the probe one row below the cell.
      ANIMAL_IDENTIFIER_RECTANGLE.y = game.CREATE_LEVEL.grid_array.get(current_grid_index).y - 130;
      
      int i = 0;
      while (i < game.MAINGAME.Animals_array_rect.size)
      {
            // libGDX overlaps uses strict comparisons, so rectangles that only touch edges don't
            // match. Only the first match is used.
            if(ANIMAL_IDENTIFIER_RECTANGLE.overlaps(game.MAINGAME.Animals_array_rect.get(i)))
            {
               int type_of_animal_below = game.MAINGAME.Animals_type.get(i);
               
               game.MAINGAME.Animals_type.set(animal_start_index,type_of_animal_below);
               // Stores animal_start_index, an index into the animal arrays, not a type.
               game.CREATE_LEVEL.grid_type_of_animal_on_spot.set(current_grid_index, animal_start_index);
               game.CREATE_LEVEL.grid_array_type.set(current_grid_index, 0);
               
               // With no overlap, nothing changes. On a match, reset_all also cancels any running
               // spawn animation.
               reset_all();
               break;
            }
         
         i++;
      }
   }
   
   
   void reset_all()
   {
      SPAWN_ANIMATION_ACTIVE = false;
      SCALE_EXTRA_STAR_REVERSE = false;
      scale_star = 0.0f;
      star_x = 0.0f;
      star_y = 0.0f;
      spawn_star_at_index = 0;
   }
   
}
