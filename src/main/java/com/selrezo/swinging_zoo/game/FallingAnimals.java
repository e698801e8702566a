/*
 * Animates copies of animal rectangles: each one rises, then falls while drifting sideways, and is
 * discarded once it is far below the camera target. State lives in seven parallel arrays indexed
 * alike. create_falling_animal appends one entry to each, movement advances and prunes them, and
 * reset_falling_animals empties them all.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

public class FallingAnimals
{
   SwingingZoo game;
   
   Array<Rectangle> FALLING_ANIMALS_ARRAY;
   Array<Integer> falling_animal_type;
   Array<Boolean> IS_GOING_UP;
   Array<Boolean> IS_GOING_LEFT;
   Array<Float> zoom_falling_animal;
   Array<Float> falling_animals_speed;
   Array<Float> first_val_y; //we find the very first y of the animal falling animal and then we make it go up a bit and then fall down
   
   FallingAnimals(SwingingZoo GAME)
   {
      game = GAME;
      FALLING_ANIMALS_ARRAY = new Array<Rectangle>();
      falling_animal_type = new Array<Integer>();
      IS_GOING_UP = new Array<Boolean>();
      IS_GOING_LEFT = new Array<Boolean>();
      zoom_falling_animal = new Array<Float>();
      falling_animals_speed = new Array<Float>();
      
      first_val_y = new Array<Float>();
   }
   
   /**
    * Copies only the position of the given rectangle; the size is fixed at 65, speed starts at 1,
    * and the direction is left or right with equal odds.
    */
   public void create_falling_animal(Rectangle Animal_to_copy_rect,int type)
   {
      Rectangle falling_animal_rect = new Rectangle();
            
      falling_animal_rect.width = 65;
      falling_animal_rect.height = 65;
      
      falling_animal_rect.x = Animal_to_copy_rect.x;
      falling_animal_rect.y = Animal_to_copy_rect.y;
      
      FALLING_ANIMALS_ARRAY.add(falling_animal_rect);
      falling_animal_type.add(type);
      IS_GOING_UP.add(true);
      zoom_falling_animal.add(1.f);
      
      falling_animals_speed.add(1.0f);
      
      first_val_y.add(falling_animal_rect.y);
      
      int direction = 1 + new Random().nextInt(2);
      
      if(direction == 1)
      {
         IS_GOING_LEFT.add(true);
      }
      else
      {
         IS_GOING_LEFT.add(false);
      }
   }
   
   public void reset_falling_animals()
   {
      FALLING_ANIMALS_ARRAY.clear();
      falling_animal_type.clear();
      zoom_falling_animal.clear();
      IS_GOING_UP.clear();
      IS_GOING_LEFT.clear();
      
      falling_animals_speed.clear();
      first_val_y.clear();
   }
     
   public void movement()
   {
      int i = 0;
      for (Rectangle animal_falling: FALLING_ANIMALS_ARRAY)
      {
         // Speed grows by 0.5 on every call and is added to the base step, so a rising copy moves
         // 11.5, 12, 12.5 and so on. It passes 100 above its start on the eighth call, with zoom
         // at 1.4.
         float temp_speed = falling_animals_speed.get(i);
         temp_speed += 0.50f;
         falling_animals_speed.set(i, temp_speed);
         
         if(IS_GOING_UP.get(i))
         {
            animal_falling.y += 10.0f + temp_speed;
            float temp_zoom = zoom_falling_animal.get(i);
            temp_zoom += 0.05f;
            zoom_falling_animal.set(i, temp_zoom);
         }
         else
         {
            // Falling uses a smaller base of 5 but the same growing speed, so the drop keeps
            // accelerating while zoom shrinks by 0.025 per call.
            animal_falling.y -= 5.0f + temp_speed;
            float temp_zoom = zoom_falling_animal.get(i);
            temp_zoom -= 0.025f;
            zoom_falling_animal.set(i, temp_zoom);
         }
         
         if(IS_GOING_UP.get(i) && animal_falling.y > first_val_y.get(i) + 100)
         {
            IS_GOING_UP.set(i, false);
         }
         
         
         if(IS_GOING_LEFT.get(i))
         {
            animal_falling.x -= 2.0f;
         }
         else
         {
            animal_falling.x += 2.0f;
         }
         
         // Removal takes the same index out of all seven arrays so the remaining entries stay
         // aligned.
         if(animal_falling.y < game.MAINGAME.smooth_camera_pos_y_destination - 1200)
         {
            FALLING_ANIMALS_ARRAY.removeIndex(i);
            falling_animal_type.removeIndex(i);
            IS_GOING_UP.removeIndex(i);
            IS_GOING_LEFT.removeIndex(i);
            zoom_falling_animal.removeIndex(i);
            
            falling_animals_speed.removeIndex(i);
            first_val_y.removeIndex(i);
         }
         
         i++;
      }
   }
   
}
