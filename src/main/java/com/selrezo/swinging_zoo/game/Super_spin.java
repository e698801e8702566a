/*
 * Runs the super spin: a short zoom-in, a vertical roulette of reward items and a highlight of the
 * chosen item, ending in one of three board rewards. enable_super_spin switches the mode on, and
 * render must then be called each frame to drive it. Items scroll down the screen, and each one
 * spawns the next as it passes the spawner zone. Timing is counted in render calls, not seconds.
 * When the wheel stops, the item under the centre pointer sets a reward flag or calls into
 * game.SUPER_SPIN_FEATURES; that object then reads SUPER_SLOW_ACTIVE and SUPER_SHUFFLE_ACTIVE back
 * from this class.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

public class Super_spin {

    SwingingZoo game;
    /**
     * collision_rect_spawner is the 50x50 zone that makes a falling item spawn its successor;
     * selected_animal is the 50x50 pointer at screen centre, and the item overlapping it decides
     * the reward.
     */
    Rectangle collision_rect_spawner,selected_animal;
    /**
     * animals_array, animals_fading_array, animal_roulette_type_array and
     * ANIMAL_ALREADY_OVERLAPPED are parallel: index i in each describes the same item, so every
     * add and remove must touch all four.
     */
    Array<Rectangle> animals_array;
    Array<Float> animals_fading_array;
    Array<Integer> animal_roulette_type_array;

    Array<Boolean> ANIMAL_ALREADY_OVERLAPPED;

    //the spot just below the passed position, used to find the spin item animal there
    Rectangle _TEMP_POS_RECT;

    float zoom_super, //the intial zoom before the roulette starts
            move_in_x, //slide-in offset, the roulette starts once it reaches 0
            speed, //the speed the roulette wheel spins
            timer;

    boolean ZOOM_COMPLETED,//after the zoom finishes
            SUPER_MODE_ACTIVE,
            STOP_WHEEL,//the wheel stops after a while of spinning
            ROULETTE_ACTIVE,//the wheel starts after the zoom finishes
            FIRST_ANIMAL_ADDED;
    /**
     * last_selected_animal_type keeps its value from the last frame the wheel moved, so once the
     * wheel stops it holds the type under the pointer; 0, 1 and 2 lead to copy, shuffle and slow
     * in selected_animal_effect.
     */
    int last_selected_animal_type,//the type of animal that is selected by the rectangle pointer
            last_picked_animal;
    boolean ADD_SUPER_SPIN_ITEM,
            SUPER_SPIN_ITEM_ALREADY_ADDED;



    boolean SUPER_SHUFFLE_ACTIVE,
            SUPER_COPY_ACTIVE,
            SUPER_SLOW_ACTIVE;

    //VARIBALES USED FOR THE PLAYER SELECTED ANIMAL TO NLPAY A GROWING, ROTATING, FADING OUT ANIMATION
    float zoom_selected,
            rotate_selected,
            timer_selected,
            fade_everything_out;
    boolean START_SELECTED_EFFECTS,
            ROTATE_SELECTED_REVERSE,
            FADE_EVERYTHING_OUT,
            ZOOM_SELECTED_REVERSE,
            TIMER_SELECTED;

    Super_spin(SwingingZoo GAME){
        game = GAME;
        collision_rect_spawner = new Rectangle();
        collision_rect_spawner.width = 50;
        collision_rect_spawner.height = 50;
        collision_rect_spawner.x = game.scrw/2 - 65;
        collision_rect_spawner.y = game.scrh/2 + 30;


        selected_animal = new Rectangle(game.scrw/2 - 25, game.scrh/2,50,50);


        animals_array = new Array<Rectangle>();
        animals_fading_array = new Array<Float>();

        animal_roulette_type_array = new Array<Integer>();

        ANIMAL_ALREADY_OVERLAPPED = new Array<Boolean>();

        _TEMP_POS_RECT = new Rectangle();

        zoom_super = 0;
        // Starting at 700 and dropping 45 per frame, the value is 25 after 15 frames and -20 after
        // 16, and it is clamped to 0 on the 17th; the roulette can only move from then on.
        move_in_x = 700;
        // Units moved per frame; STOP_WHEEL takes 0.25 off each frame, so 25 reaches exactly 0
        // after 100 frames.
        speed = 25;
        timer = 0;

        ZOOM_COMPLETED = false;

        SUPER_MODE_ACTIVE = false;
        STOP_WHEEL = false;
        ROULETTE_ACTIVE = false;

        FIRST_ANIMAL_ADDED = false;
        last_selected_animal_type = 0;


        last_picked_animal = 0;
        ADD_SUPER_SPIN_ITEM = false;
        SUPER_SPIN_ITEM_ALREADY_ADDED = false;

        SUPER_SHUFFLE_ACTIVE = false;
        SUPER_COPY_ACTIVE = false;
        SUPER_SLOW_ACTIVE = false;


        zoom_selected = 0;
        rotate_selected = 0;
        timer_selected = 0;
        fade_everything_out = 0;

        START_SELECTED_EFFECTS = false;
        ROTATE_SELECTED_REVERSE = false;
        FADE_EVERYTHING_OUT = false;
        ZOOM_SELECTED_REVERSE = false;
        TIMER_SELECTED = false;



    }

    /**
     * Does nothing until enable_super_spin sets SUPER_MODE_ACTIVE; the zoom, the slide-in, the
     * wheel and the highlight then advance one step per call.
     */
    public void render(){
        if(SUPER_MODE_ACTIVE) {
            zoom_super();
            if(move_in_x > 0)
                move_in_x-=45;
            else
                move_in_x = 0;

            // Needs both the finished zoom, which sets ROULETTE_ACTIVE, and the finished slide-in;
            // the stop timer only counts frames that pass this check.
            if(ROULETTE_ACTIVE && move_in_x == 0) {
                roulette();
                roulette_timer();
            }


            if(START_SELECTED_EFFECTS){
                selected_animal_effect();
            }
        }
    }

    public void zoom_super(){
        // Steps of 0.05 reach 1 after about 20 frames; the clamp then makes the outer check fail,
        // so the first item is added only once.
        if(zoom_super < 1.0f) {
            zoom_super += 0.05f;
            if (zoom_super >= 1.0f) {
                zoom_super = 1.0f;
                add_new_roulette_animal_item();
                ZOOM_COMPLETED = true;
                ROULETTE_ACTIVE = true;
            }
        }
    }

    /**
     * Each new item starts 350 units above the centre with fade 0; the three other parallel arrays
     * get their matching entries in the same call.
     */
    public void add_new_roulette_animal_item(){

            Rectangle animal = new Rectangle();
            animal.width = 130;
            animal.height = 130;
            animal.x = game.scrw / 2 - (animal.width / 2);
            animal.y = game.scrh / 2 + 350;

            animals_array.add(animal);
            animals_fading_array.add(0f); //used to make the animal fade in when it spawns

            ANIMAL_ALREADY_OVERLAPPED.add(false);

            //add reandom animal type
            int picked_group = (int)(Math.random() * game.ANIMAL_ROWS_LOADED.next_animal_to_spawn_array_int.size);
            picked_group = game.ANIMAL_ROWS_LOADED.next_animal_to_spawn_array_int.get(picked_group);
            int picked_animal = pick_animal_from_group(picked_group);//id of last animal
            last_picked_animal = picked_animal;

            animal_roulette_type_array.add(picked_animal);

    }

    public int pick_animal_from_group(int passed_group){
        // Returns 0, 1 or 2 with equal chance, the three reward types handled in
        // selected_animal_effect.
        return new Random().nextInt(3);
    }

    public void roulette(){
        if(animals_array.size > 0 && speed > 0 ) {



            // The loop bound re-reads size on each pass, so an item appended during this pass also
            // moves in the same frame.
            for (int i = 0; i < animals_array.size; i++) {


                float temp_y = animals_array.get(i).y;
                temp_y -= speed;
                animals_array.get(i).y = temp_y;
                animals_array.set(i, animals_array.get(i));

                // Above the centre an item fades in by 0.1 per frame, fully visible in about 10
                // frames; once FADE_EVERYTHING_OUT is set, no more fading in happens.
                if((animals_fading_array.get(i) < 1.0f) && !FADE_EVERYTHING_OUT && animals_array.get(i).y > game.scrh/2) {

                    float temp_fade = animals_fading_array.get(i);
                    if (temp_fade < 1.0f) {
                        temp_fade+= 0.1f;
                        animals_fading_array.set(i, temp_fade);
                    } else
                        animals_fading_array.set(i, 1.0f);
                }
                else if(animals_array.get(i).y <= game.scrh/2 - 400){
                    float temp_fade = animals_fading_array.get(i);
                    if (temp_fade > 0.0f) {
                        temp_fade-= 0.1f;
                        animals_fading_array.set(i, temp_fade);
                    } else
                        animals_fading_array.set(i, 0.0f);
                }


                //roulette spinning. spawn a new animal and remove the old one
                if (animals_array.get(i).overlaps(collision_rect_spawner) && !ANIMAL_ALREADY_OVERLAPPED.get(i)) {
                    ANIMAL_ALREADY_OVERLAPPED.set(i, true);
                    add_new_roulette_animal_item();

                }


                //remove the old animal, after it has spawned a new one
                if (animals_array.get(i).y < 100){
                    animals_array.removeIndex(i);

                    animals_fading_array.removeIndex(i);

                    animal_roulette_type_array.removeIndex(i);

                    ANIMAL_ALREADY_OVERLAPPED.removeIndex(i);
                    i--;
                    continue;
                }

                //find out what feature is active
                if(selected_animal.overlaps(animals_array.get(i))) {
                    last_selected_animal_type = animal_roulette_type_array.get(i);
                }
            }

        }

        if(STOP_WHEEL && speed > 0)
            speed -= 0.25f;

        // Checking START_SELECTED_EFFECTS makes the zoom sound play once, since roulette keeps
        // being called after the wheel stops.
        if(STOP_WHEEL && speed <= 0 && !START_SELECTED_EFFECTS) {

            START_SELECTED_EFFECTS = true;
            game.ALL_SOUNDS.zoom.play(game.ALL_SOUNDS.VOLUME);
        }
    }

    public void roulette_timer(){
        timer ++;
        // 200 roulette frames pass before braking starts; at 25 the wheel then needs another 100
        // frames to stop, or 60 frames from the 15 that reset_all sets.
        if(timer >= 200)
            STOP_WHEEL = true;
    }


    //REWARD FOR THE SELECTED ANIMAL WHEN IT HAS BEEN CHOSEN
    public void selected_animal_effect(){
        if(START_SELECTED_EFFECTS) {


            // Growing by 0.2 per frame reaches the full zoom of 4 in 20 frames, and that starts
            // the hold timer.
            if(!ZOOM_SELECTED_REVERSE && zoom_selected < 4.0f) {
                zoom_selected += 0.2f;
                if (zoom_selected >= 4.0f) {
                    zoom_selected = 4.0f;
                    TIMER_SELECTED = true;
                }
            }


            // The rotation swings from 0 up to 15 in 30 frames, then back and forth between 15 and
            // -15 every 60 frames, until the effect ends.
            if(!ROTATE_SELECTED_REVERSE){
                if(rotate_selected < 15.0f) {
                    rotate_selected += 0.5f;
                    if (rotate_selected >= 15.0f) {
                        rotate_selected = 15.0f;
                        ROTATE_SELECTED_REVERSE = true;
                    }
                }
            }
            else{
                if(rotate_selected > -15.0f){
                    rotate_selected -= 0.5f;
                    if(rotate_selected <= -15.0f) {
                        rotate_selected = -15.0f;
                        ROTATE_SELECTED_REVERSE = false;
                    }
                }
            }

            // After 150 frames at full zoom, the item shrinks and the whole roulette starts
            // fading.
            if(TIMER_SELECTED) {
                timer_selected += 1;
                if (timer_selected >= 150) {
                    ZOOM_SELECTED_REVERSE = true;
                    FADE_EVERYTHING_OUT = true;
                }
            }

            if(ZOOM_SELECTED_REVERSE && zoom_selected > 0) {
                zoom_selected -= 0.2f;
                if (zoom_selected <= 0) {
                    zoom_selected = 0;
                }

            }

            // The fade rises 0.05 per frame, so about 20 frames later the reward is applied once
            // and everything resets.
            if(FADE_EVERYTHING_OUT && fade_everything_out < 1) {
                fade_everything_out += 0.05f;
                if (fade_everything_out >= 1.0f) {
                    Gdx.app.log("feature selected", " " + last_selected_animal_type);

                    // Setting super_slow_timer to 0 lets Super_spin_features.super_slow count a
                    // fresh 400 frames.
                    if(last_selected_animal_type == 2) {
                        SUPER_SLOW_ACTIVE = true;
                        game.SUPER_SPIN_FEATURES.super_slow_timer = 0;
                        game.ALL_SOUNDS.slow.play(game.ALL_SOUNDS.VOLUME);
                    }
                    // ROTATE_ANIMALS starts the spin animation in Super_spin_features, which calls
                    // super_shuffle only if SUPER_SHUFFLE_ACTIVE is still set when the turn
                    // completes.
                    if(last_selected_animal_type == 1){ //super shuffle feature
                        SUPER_SHUFFLE_ACTIVE = true;
                        game.SUPER_SPIN_FEATURES.ROTATE_ANIMALS = true;
                        game.ALL_SOUNDS.shuffle.play(game.ALL_SOUNDS.VOLUME);

                    }

                    // The copy reward takes effect at once, inside this call.
                    if(last_selected_animal_type == 0) {

                        game.SUPER_SPIN_FEATURES.super_copy();
                        game.ALL_SOUNDS.copy.play(game.ALL_SOUNDS.VOLUME);
                        game.ALL_SOUNDS.fire.play(game.ALL_SOUNDS.VOLUME);

                    }


                    // reset_all leaves the three reward flags as they are, so a reward can keep
                    // running after the wheel is cleared; reset_features clears them.
                    reset_all();

                    }
            }

        }

    }

    /**
     * The probe is the passed rectangle moved 130 units down, and the mode starts only if it
     * overlaps a board animal marked in SPIN_ITEM_ARRAY.
     */
    public void enable_super_spin(Rectangle ORIGINAL_POS){

            _TEMP_POS_RECT.x = ORIGINAL_POS.x;
            _TEMP_POS_RECT.y = ORIGINAL_POS.y - 130;
            _TEMP_POS_RECT.width = ORIGINAL_POS.width;
            _TEMP_POS_RECT.height = ORIGINAL_POS.height;


            // The break starts the mode, its particles and its sound only once per call, even if
            // several marked animals overlap the probe.
            for(int i = 0; i < game.MAINGAME.Animals_array_rect.size; i++){
                if(_TEMP_POS_RECT.overlaps(game.MAINGAME.Animals_array_rect.get(i))
                        && game.MAINGAME.SPIN_ITEM_ARRAY.get(i)){

                    SUPER_MODE_ACTIVE = true;
                    game.ALL_PARTICLE_EFFECTS.create_new_particle_effect_super_spin();
                    game.ALL_SOUNDS.slot_sound.play(game.ALL_SOUNDS.VOLUME);

                    break;

                }
            }



    }

    /**
     * Puts the wheel back to its idle state, but with speed 15 rather than the constructor's 25.
     */
    public void reset_all(){
        zoom_super = 0;
        move_in_x = 700;

        SUPER_MODE_ACTIVE = false;
        ZOOM_COMPLETED = false;

        SUPER_MODE_ACTIVE = false;
        STOP_WHEEL = false;

        speed = 15;

        FIRST_ANIMAL_ADDED = false;
        timer = 0;
        last_selected_animal_type = 0;
        ADD_SUPER_SPIN_ITEM = false;
        SUPER_SPIN_ITEM_ALREADY_ADDED = false;
        last_picked_animal = 0;



        zoom_selected = 0;
        rotate_selected = 0;
        timer_selected = 0;
        fade_everything_out = 0;

        START_SELECTED_EFFECTS = false;
        ROTATE_SELECTED_REVERSE = false;
        FADE_EVERYTHING_OUT = false;
        ZOOM_SELECTED_REVERSE = false;
        TIMER_SELECTED = false;

        animals_array.clear();
        animals_fading_array.clear();
        animal_roulette_type_array.clear();
        ANIMAL_ALREADY_OVERLAPPED.clear();


        // Every spin item mark on the board is cleared, so a spin item must be earned again before
        // the next super spin.
        for(int i = 0; i < game.MAINGAME.SPIN_ITEM_ARRAY.size; i++)
            game.MAINGAME.SPIN_ITEM_ARRAY.set(i, false);


    }

    public void reset_features(){
        SUPER_SHUFFLE_ACTIVE = false;
        SUPER_COPY_ACTIVE = false;
        SUPER_SLOW_ACTIVE = false;
    }


}
