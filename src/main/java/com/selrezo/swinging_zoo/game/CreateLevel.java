/*
 * Builds the level's playfield as rows of five 65-by-65 cells and keeps per-cell state in parallel
 * arrays that share one index per cell. Each cell's type comes from the next character of
 * LOAD_LEVEL.level_string, read through a cursor by set_grid_type. Timer markers set a flag that
 * create_row_grid applies to that same cell and then clears. The constructor and reset_grid each
 * build seven rows; reset_grid first empties every array and rewinds the cursor.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

//create rows and columns for the grid
public class CreateLevel
{
   int grid_counter = 0;
   
   SwingingZoo game;
   
   float separate_grid_x = 0.0f;
   float separate_grid_y = 0.0f;
   
   /**
    * Each array here, plus game.MAINGAME.ZOOM_OUT_GRID, gets exactly one entry per cell in
    * create_row_grid, so index n refers to the same cell in all of them.
    */
   Array<Rectangle> grid_array;
   Array<Float> fade_in_grid_array;
   Array<Float> slide_in_item_array;
   Array<Integer> grid_array_type;
   Array<Integer> grid_number_of_spot;
   Array<Integer> grid_type_of_animal_on_spot;
   
   Array<Boolean> TIMER_GRID_NORMAL_ACTIVE_ARRAY;
   Array<Float> update_timer_grid_normal_array;
   
   Array<Boolean> TIMER_GRID_HEART_ACTIVE_ARRAY;
   Array<Float> update_timer_grid_heart_array;
   
   Array<Boolean> DIAMOND_GRID_ACTIVE_ARRAY;
   Array<Float> scale_diamonds_array;

   
   boolean GRID_NORMAL_WITH_TIMER = false;
   boolean GRID_HEART_WITH_TIMER = false;
   
   //index of the next character to read from the level string
   int add_next_grid_type = 0;
   
   boolean LAST_GRID_ADDED = false;
   
   /**
    * Y of the first cell created after the level string ran out; it stays 0 until then.
    */
   float last_grid_y = 0.0f;
   
   int rows_of_grid_spawned = 0;
   
   CreateLevel(SwingingZoo GAME)
   {
      game = GAME;
      
      separate_grid_x = 35;
      separate_grid_y = 200;
      
      grid_array = new Array<Rectangle>();
      
      fade_in_grid_array = new Array<Float>();
      
      slide_in_item_array = new Array<Float>();
      
      grid_array_type = new Array<Integer>();
      
      grid_number_of_spot = new Array<Integer>();
      
      grid_type_of_animal_on_spot = new Array<Integer>();
      
      TIMER_GRID_NORMAL_ACTIVE_ARRAY = new Array<Boolean>();
      
      update_timer_grid_normal_array = new Array<Float>();
      
      TIMER_GRID_HEART_ACTIVE_ARRAY = new Array<Boolean>();
      
      update_timer_grid_heart_array = new Array<Float>();
      
      DIAMOND_GRID_ACTIVE_ARRAY = new Array<Boolean>();
      
      scale_diamonds_array = new Array<Float>();
      
      for(int i = 0; i < 7; i++)
      {
         create_row_grid();
      }
      
   }
   
   public void create_row_grid()
   {
      for(int i = 0; i < 5; i++)
      {
         Rectangle grid_rect = new Rectangle();
            
         grid_rect.width = 65;
         grid_rect.height = 65;
         
         // A new Rectangle starts at 0, 0, so these additions place it at the current offsets: x
         // runs 35, 165, 295, 425, 555 across a row, and y starts at 200 and rises 130 per row.
         grid_rect.x += separate_grid_x;
         grid_rect.y += separate_grid_y;
         
         grid_array.add(grid_rect);
         
         separate_grid_x += 130;
         
         grid_number_of_spot.add(i);
         
         //grid type is read from the next character of the level string
         grid_array_type.add(set_grid_type());
         
         // set_grid_type has just run for this cell, so a 't' or 'h' read for it turns on the
         // matching timer here. The flags are cleared below so the next cell starts without one.
         if(GRID_NORMAL_WITH_TIMER)
         {
            TIMER_GRID_NORMAL_ACTIVE_ARRAY.add(true);
            update_timer_grid_normal_array.add(0.0f);
         }
         else
         {
            TIMER_GRID_NORMAL_ACTIVE_ARRAY.add(false);
            update_timer_grid_normal_array.add(0.0f);
         }
         
         if(GRID_HEART_WITH_TIMER)
         {
            TIMER_GRID_HEART_ACTIVE_ARRAY.add(true);
            update_timer_grid_heart_array.add(0.0f);
         }
         else
         {
            TIMER_GRID_HEART_ACTIVE_ARRAY.add(false);
            update_timer_grid_heart_array.add(0.0f);
         }
         
         GRID_NORMAL_WITH_TIMER = false;
         GRID_HEART_WITH_TIMER = false;
         
         //we give each grid 0 at first
         grid_type_of_animal_on_spot.add(0);
         
         slide_in_item_array.add(-130.0f);
         
         game.MAINGAME.ZOOM_OUT_GRID.add(0.0f);
         
         DIAMOND_GRID_ACTIVE_ARRAY.add(false);
         scale_diamonds_array.add(0.0f);
         
         //the first 30 grids are visible at once,
         //later grids start invisible so they can fade in
         if(grid_counter >= 30)
         {
            fade_in_grid_array.add(0.0f);
         }
         else
         {
            fade_in_grid_array.add(1.0f);
         }
         
         
         
         // grid_counter counts cells since the last reset; with 35 cells built at the start, the
         // last five begin transparent.
         grid_counter++;
         
         // After the fifth cell, x rewinds to the first column and y moves up one row. For
         // example, the seventh row sits at y 980 and the next would be at 1110.
         if(i == 4)
         {
            separate_grid_x = 35;
            separate_grid_y += 130;
            rows_of_grid_spawned++;
         }
      }
   }
   
   int set_grid_type()
   {
      // Cells default to type 1: 't' and 'h' keep that type and only raise a timer flag, 'b' maps
      // to 5, and any unknown character still uses up one position and yields 1.
      int _type = 1;
      char[] chars_grid_array = game.LOAD_LEVEL.level_string.toCharArray();
      if(add_next_grid_type < chars_grid_array.length)
      {
         if(chars_grid_array[add_next_grid_type] == '1')
         {
            add_next_grid_type++;
            _type = 1;
         }
         else if(chars_grid_array[add_next_grid_type] == '2')
         {
            add_next_grid_type++;
            _type = 2;
         }
         else if(chars_grid_array[add_next_grid_type] == 'b')
         {
            add_next_grid_type++;
            _type = 5;
         }
         else if(chars_grid_array[add_next_grid_type] == 't')
         {
            add_next_grid_type++;
            GRID_NORMAL_WITH_TIMER = true;
         }
         else if(chars_grid_array[add_next_grid_type] == 'h')
         {
            add_next_grid_type++;
            GRID_HEART_WITH_TIMER = true;
         }
         else
         {
            add_next_grid_type++;
            _type = 1;
         }
      }
      else
      {      
         // Once the string is used up, every further cell gets type 0. The first such cell,
         // already appended by create_row_grid, supplies last_grid_y.
         if(!LAST_GRID_ADDED)
         {
            LAST_GRID_ADDED = true;
            last_grid_y = grid_array.get(grid_array.size - 1).y;
         }
         
         _type = 0;
      }
      
      return _type;
   }
   
   public void reset_grid()
   {
      grid_counter = 0;
      //when we reset level
      separate_grid_x = 35.0f;
      separate_grid_y = 200.0f;
      
      grid_array.clear();
      fade_in_grid_array.clear();
      
      slide_in_item_array.clear();
      
      grid_array_type.clear();
      grid_number_of_spot.clear();
      grid_type_of_animal_on_spot.clear();
      
      TIMER_GRID_NORMAL_ACTIVE_ARRAY.clear();
      update_timer_grid_normal_array.clear();
      GRID_NORMAL_WITH_TIMER = false;
      
      TIMER_GRID_HEART_ACTIVE_ARRAY.clear();
      update_timer_grid_heart_array.clear();
      
      DIAMOND_GRID_ACTIVE_ARRAY.clear();
      scale_diamonds_array.clear();
      
      game.MAINGAME.ZOOM_OUT_GRID.clear();
      
      add_next_grid_type = 0;
      

      // The cursor restarts at 0, so the level data is reset and read again before the rows are
      // rebuilt from it.
      game.LOAD_LEVEL.reset_level();
      game.LOAD_LEVEL.read_level();
      
      LAST_GRID_ADDED = false;
      
      GRID_HEART_WITH_TIMER = false;
      last_grid_y = 0.0f;
      
      rows_of_grid_spawned = 0;
      
      for(int i = 0; i < 7; i++)
      {
         create_row_grid();
      }
   }
   
}
