/*
 * Animates animals that have just been collected, each stored across seven parallel arrays indexed
 * alike. create_collected_animal adds one at a zoom of 1, and render drives move_collected_animals
 * once per frame. That method first grows the zoom to 4 and unpauses the main game. It then flies
 * the animal upward toward the screen centre while shrinking it, and finally removes its entry
 * from every array. rotate_collected_animals rocks each animal between minus 15 and plus 15
 * degrees throughout.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class CollectedAnimals {

    SwingingZoo game;

    Array<Rectangle> collected_animals_rect_array;
    Array<Boolean> IS_ANIMAL_COLLECTED;
    Array<Float> collected_animals_zoom;
    Array<Integer> collected_animals_type;
    Array<Boolean> ZOOM_ANIMAL_REVERSE;
    Array<Boolean> COLLECTED_ANIMALS_ROTATION_REVERSE;
    Array<Float> collected_animals_rotation;

    CollectedAnimals(SwingingZoo GAME) {

        this.game = GAME;
        this.collected_animals_rect_array = new Array<>();
        this.IS_ANIMAL_COLLECTED = new Array<>();
        this.ZOOM_ANIMAL_REVERSE = new Array<>();
        this.collected_animals_zoom = new Array<>();
        this.collected_animals_type = new Array<>();
        this.collected_animals_rotation = new Array<>();
        this.COLLECTED_ANIMALS_ROTATION_REVERSE = new Array<>();

    }


    public void render() {

        move_collected_animals();
    }

    /**
     * The rectangle is fixed at 130 by 130 and placed at the given point; all seven arrays get one
     * entry so indexes stay aligned.
     */
    public void create_collected_animal(float Xval, float Yval, int animal_type) {

        Rectangle temp_collected_animal = new Rectangle();

        temp_collected_animal.width = 130;
        temp_collected_animal.height = 130;

        temp_collected_animal.x = Xval;
        temp_collected_animal.y = Yval;

        Gdx.app.log("Passed animal type", "" + animal_type);

        this.collected_animals_rect_array.add(temp_collected_animal);
        this.IS_ANIMAL_COLLECTED.add(true);
        this.collected_animals_zoom.add(1f);
        this.collected_animals_type.add(animal_type);
        this.ZOOM_ANIMAL_REVERSE.add(false);
        this.COLLECTED_ANIMALS_ROTATION_REVERSE.add(false);
        this.collected_animals_rotation.add(0f);

    }

    public void move_collected_animals() {

        int i = 0;

        for (Rectangle animals_collected : this.collected_animals_rect_array) {

            rotate_collected_animals(i);
            float temp_zoom = this.collected_animals_zoom.get(i);

            if (this.ZOOM_ANIMAL_REVERSE.get(i)) {

                // The animal climbs 23 per frame only while below 700 above the camera's target y,
                // and steps 11 toward scrw/2 minus 30, ending within 11 of that x.
                if (this.collected_animals_rect_array.get(i).y < game.MAINGAME.smooth_camera_pos_y_destination + 700) {
                    animals_collected.y += 23;

                    if (animals_collected.x < game.scrw / 2 - 30) {
                        animals_collected.x += 11;
                    }

                    if (animals_collected.x > game.scrw / 2 - 30) {
                        animals_collected.x -= 11;
                    }
                }

                // The zoom falls by 0.15 per frame from 4, so after 27 frames it reaches -0.05; on
                // the next frame the first test fails and the entry is removed from all seven
                // arrays.
                if (this.collected_animals_zoom.get(i) >= 0) {
                    temp_zoom -= 0.15f;
                    this.collected_animals_zoom.set(i,temp_zoom);
                } else if (temp_zoom <= 0) {
                    temp_zoom = 0f;
                    this.collected_animals_zoom.set(i, temp_zoom);
                    this.collected_animals_rect_array.removeIndex(i);
                    this.IS_ANIMAL_COLLECTED.removeIndex(i);
                    this.collected_animals_zoom.removeIndex(i);
                    this.collected_animals_type.removeIndex(i);
                    this.ZOOM_ANIMAL_REVERSE.removeIndex(i);
                    this.COLLECTED_ANIMALS_ROTATION_REVERSE.removeIndex(i);
                    this.collected_animals_rotation.removeIndex(i);

                }

            } else {
                // At 0.08 per frame, growing from 1 to the cap of 4 takes 38 frames; reaching the
                // cap starts the shrinking phase and clears the main game's pause.
                temp_zoom += 0.08f;

                if (temp_zoom >= 4) {
                    temp_zoom = 4f;
                    this.ZOOM_ANIMAL_REVERSE.set(i, true);
                    game.MAINGAME.PAUSE_GAME=false;
                }
                this.collected_animals_zoom.set(i,temp_zoom);
            }
            i++;
        }

    }

    public void rotate_collected_animals(int i) {

        float temp_rotation = this.collected_animals_rotation.get(i);

        // Rotation climbs 1 per call; on the call it reaches 15 the flag flips and the block below
        // runs in the same call, so the stored value becomes 14.
        if (!this.COLLECTED_ANIMALS_ROTATION_REVERSE.get(i)) {

            if (temp_rotation < 15f) {
                temp_rotation += 1f;
            }
            if (temp_rotation >= 15) {
                temp_rotation = 15f;
                this.COLLECTED_ANIMALS_ROTATION_REVERSE.set(i, true);
            }
        }

        if (this.COLLECTED_ANIMALS_ROTATION_REVERSE.get(i)) {

            if (temp_rotation > -15f) {
                temp_rotation -= 1f;
            }

            // At minus 15 the flag flips back, and the climb starts on the next call.
            if (temp_rotation <= -15) {
                temp_rotation = -15f;
                this.COLLECTED_ANIMALS_ROTATION_REVERSE.set(i, false);
            }
        }

        this.collected_animals_rotation.set(i,temp_rotation);

    }

    public void reset() {

        this.collected_animals_rect_array.clear();
        this.IS_ANIMAL_COLLECTED.clear();
        this.collected_animals_zoom.clear();
        this.collected_animals_type.clear();
        this.ZOOM_ANIMAL_REVERSE.clear();
        this.COLLECTED_ANIMALS_ROTATION_REVERSE.clear();
        this.collected_animals_rotation.clear();

    }
}
