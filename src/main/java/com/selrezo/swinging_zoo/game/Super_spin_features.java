/*
 * Carries out the shuffle, copy and slow rewards that Super_spin picks. render must be called each
 * frame: it advances a 24-frame full turn of the board animals, started when Super_spin sets
 * ROTATE_ANIMALS, and it runs the 400-frame slow window while Super_spin's SUPER_SLOW_ACTIVE is
 * set. When the turn completes, super_shuffle retypes every board animal with one of the three
 * collect types. Super_spin calls super_copy directly; it reads the snapped animals in one row and
 * writes their types onto the last entries of the animal list.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

public class Super_spin_features {

    SwingingZoo game;
    boolean ROTATE_ANIMALS;
    float rotate_animals_amount;
    float super_slow_timer;

    Array<Integer> last_row_Animalvalues;
    Rectangle identifierRect;

    /**
     * These keep where the copy probe stopped; after five 130-unit steps from 35, x ends at 685.
     */
    float identifier_end_y = 0,
            identifier_end_x = 0;

    Random _picker = new Random();




    Super_spin_features(SwingingZoo GAME){
        game = GAME;

        ROTATE_ANIMALS = false;
        rotate_animals_amount = 0;
        super_slow_timer = 0;

        last_row_Animalvalues = new Array<Integer>();

        identifierRect = new Rectangle(0,0,130,130);

    }

    void render(){

        shuffle_rotate_animals();
        super_slow();

    }


    void super_shuffle(){
        int _pick_animal, new_type=0;
        for(int i=0; i<game.MAINGAME.Animals_type.size; i++) {
                // Draws 1, 2 or 3, so each animal independently gets one of the three collect
                // types.
                _pick_animal = _picker.nextInt(3)+1;

                if(_pick_animal==1) new_type = game.ANIMAL_BAR.animal_to_collect_type;
                if(_pick_animal==2) new_type = game.ANIMAL_BAR.animal_to_collect_type_2;
                if(_pick_animal==3) new_type = game.ANIMAL_BAR.animal_to_collect_type_3;



                // Only the first grid cell that overlaps the animal gets the new type, which keeps
                // the grid record in step with Animals_type.
                for(int j=0; j<game.CREATE_LEVEL.grid_type_of_animal_on_spot.size; j++) {
                    if (game.MAINGAME.Animals_array_rect.get(i).overlaps(game.CREATE_LEVEL.grid_array.get(j))) {
                        //super shuffle

                        game.MAINGAME.Animals_type.set(i, new_type);
                        game.CREATE_LEVEL.grid_type_of_animal_on_spot.set(j, new_type);


                        break;
                    }
            }
        }



    }

    void super_copy(){
        //copy the snapped animals of the last row

          identifierRect.x = 35;
            // The probe starts 260 units below add_animals_y and moves one 130-unit column at a
            // time, five columns in all.
            identifierRect.y = game.MAINGAME.add_animals_y-260;

            for (int i = 0; i < 5; i++) {

                // At most one snapped animal is taken per column; a column with none adds nothing,
                // so the copied list can hold fewer than five types.
                for (int j = 0; j < game.MAINGAME.Animals_array_rect.size; j++) {
                    if (identifierRect.overlaps(game.MAINGAME.Animals_array_rect.get(j))
                            && game.MAINGAME.IS_ANIMAL_SNAPPED.get(j)) {
                        last_row_Animalvalues.add(game.MAINGAME.Animals_type.get(j));
                        game.ALL_PARTICLE_EFFECTS.create_new_particle_effect_copy(game.MAINGAME.Animals_array_rect.get(j));

                        break;
                    }
                }
               identifierRect.x += identifierRect.width;

            }



        identifier_end_y = identifierRect.y;
        identifier_end_x = identifierRect.x;
                //add the new animals to the last row in the grid
        int _temp_count=0;

            // The copied types go, in left-to-right order, onto the last N entries of
            // Animals_type, where N is the number collected.
            for(int i=game.MAINGAME.Animals_array_rect.size - last_row_Animalvalues.size; i<game.MAINGAME.Animals_array_rect.size; i++){

                game.MAINGAME.Animals_type.set(i, last_row_Animalvalues.get(_temp_count));

                    _temp_count++;
        }

        Gdx.app.log("Animals copied:"," "+last_row_Animalvalues);
        Gdx.app.log("Adentifier ending X_val:"," "+identifierRect.x);


        // Clearing the list lets the next copy start empty.
        last_row_Animalvalues.clear();

    }

    void super_slow(){
        if(game.SUPER_SPIN.SUPER_SLOW_ACTIVE){

            super_slow_timer++;
            // After 400 frames the slow reward ends by clearing the flag on Super_spin.
            if(super_slow_timer >= 400){
                super_slow_timer=0;
                game.SUPER_SPIN.SUPER_SLOW_ACTIVE = false;
            }

        }
    }


    void shuffle_rotate_animals(){
        if(ROTATE_ANIMALS){

            // 15 degrees per frame completes a full turn in 24 frames, after which the shuffle is
            // applied.
            rotate_animals_amount+=15;
            if(rotate_animals_amount>=360) {
                rotate_animals_amount = 0;
                ROTATE_ANIMALS = false;
                if(game.SUPER_SPIN.SUPER_SHUFFLE_ACTIVE)  super_shuffle();
            }

        }
    }

    void reset_all(){
        ROTATE_ANIMALS = false;
        rotate_animals_amount = 0;
        super_slow_timer = 0;
    }

}
