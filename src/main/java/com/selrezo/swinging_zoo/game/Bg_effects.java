/*
 * Spawns and animates background particles held in six parallel arrays, where index i in every
 * array describes the same particle. activate_particles may add one particle per call up to
 * particles_max, and scale_particles grows each one to a peak and shrinks it back. When the scale
 * reaches zero, remove_particles deletes that index from every array at once so they stay aligned.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.utils.Array;

import java.util.Random;

public class Bg_effects {

    int particles_max = 100;
    int particles_active = 0;
    Random random = new Random();
    Random mark_sprite = new Random();
    Random X_pos = new Random();
    Random Y_pos = new Random();

    SwingingZoo game;
    Array<Boolean> IS_PARTICLE_ACTIVE_ARRAY;
    Array<Boolean> PARTICLE_SCALE_REVERSE;
    Array<Float> scale_particle_Array;
    Array<Integer> sprite_marked_array;
    Array<Integer> particle_pos_x;
    Array<Integer> particle_pos_y;

    Bg_effects(SwingingZoo GAME) {

        game = GAME;
        IS_PARTICLE_ACTIVE_ARRAY = new Array<>();
        PARTICLE_SCALE_REVERSE = new Array<>();
        scale_particle_Array = new Array<>();
        sprite_marked_array = new Array<>();
        particle_pos_x = new Array<>();
        particle_pos_y = new Array<>();
    }

    public void activate_particles() {

        // Only a roll of 1 out of 0 to 6 spawns, so on average one call in seven adds a particle.
        int activator_ = random.nextInt(7);

        if (activator_ == 1) {

            if (particles_active < particles_max) {

                // Sprite index is 1 to 5, and the position falls within 0 to 1439 horizontally and
                // 0 to 1279 vertically.
                int _marked_sprite = mark_sprite.nextInt(5)+1;
                int temp_x = X_pos.nextInt(1440);
                int temp_Y = Y_pos.nextInt(1280);

                particle_pos_x.add(temp_x);
                particle_pos_y.add(temp_Y);
                IS_PARTICLE_ACTIVE_ARRAY.add(true);
                PARTICLE_SCALE_REVERSE.add(false);
                scale_particle_Array.add(0f);
                sprite_marked_array.add(_marked_sprite);

                particles_active++;
            }
        }
    }

    public void remove_particles(int i){
        particle_pos_y.removeIndex(i);
        particle_pos_x.removeIndex(i);
        IS_PARTICLE_ACTIVE_ARRAY.removeIndex(i);
        PARTICLE_SCALE_REVERSE.removeIndex(i);
        scale_particle_Array.removeIndex(i);
        sprite_marked_array.removeIndex(i);

        particles_active--;
    }

    public void scale_particles() {

        for (int i = 0; i < IS_PARTICLE_ACTIVE_ARRAY.size; i++) {

            if (IS_PARTICLE_ACTIVE_ARRAY.get(i)) {

                if (!PARTICLE_SCALE_REVERSE.get(i)) {

                    float temp_scale = scale_particle_Array.get(i);

                    // Rising by 0.05 per call reaches the 1.5 cap after about 30 calls, then the
                    // flag flips and the scale falls by 0.01, taking about 150 more calls to reach
                    // zero.
                    if (temp_scale < 1.5f) {
                        temp_scale += 0.05f;
                    }
                    if (temp_scale >= 1.5f) {
                        temp_scale = 1.5f;
                        PARTICLE_SCALE_REVERSE.set(i, true);
                    }

                    scale_particle_Array.set(i,temp_scale);
                }else{

                    float temp_scale = scale_particle_Array.get(i);

                    if (temp_scale >= 0) {
                        temp_scale -= 0.01f;
                    }
                    if (temp_scale <= -0) {
                        temp_scale = 0f;
                    }

                    scale_particle_Array.set(i,temp_scale);


                    // After removal the next particle has shifted into index i, so i is stepped
                    // back to avoid skipping it.
                    if (temp_scale <= 0) {
                        remove_particles(i);
                        i--;
                    }
                }
            }

        }

    }
}
