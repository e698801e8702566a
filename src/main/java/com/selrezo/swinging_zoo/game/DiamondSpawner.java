/*
 * Marks diamond cells in CreateLevel's per-cell arrays and grows the scale of each active diamond
 * by 0.1 per call until it is no longer below 1.
 */
package com.selrezo.swinging_zoo.game;

import java.util.Random;

public class DiamondSpawner
{
   SwingingZoo game;
   
   Random random;
   
   DiamondSpawner(SwingingZoo GAME)
   {
      game = GAME;
      random = new Random();
   }
   
   void set_diamond_to_spot()
   {
     // Runs only while rows_of_animals_added*5 is below grid_size. The index rows*5+5+spawner
     // lands in columns 1 to 4 of the following row; for example, 2 rows added and spawner 3 give
     // cell 18. A cell of type 50 is left unmarked.
     if(game.MAINGAME.rows_of_animals_added * 5 < game.LOAD_LEVEL.grid_size)
     {
        int spawner = 1 + random.nextInt(4);

        if(game.CREATE_LEVEL.grid_array_type.get(game.MAINGAME.rows_of_animals_added * 5 + 5 + spawner) != 50)
        {
           game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.set(game.MAINGAME.rows_of_animals_added * 5 + 5 + spawner,true);
        }
     }      
   }
   
   void scale_active_diamonds()
   {
      for(int i = 0; i < game.CREATE_LEVEL.scale_diamonds_array.size; i++)
      {
        if(game.CREATE_LEVEL.DIAMOND_GRID_ACTIVE_ARRAY.get(i))
        {
           if(game.CREATE_LEVEL.scale_diamonds_array.get(i) < 1.0f)
           {
              game.CREATE_LEVEL.scale_diamonds_array.set(i, game.CREATE_LEVEL.scale_diamonds_array.get(i) + 0.1f);
           }
           
        }  
      }
      
   }
   
   
}
