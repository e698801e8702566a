/*
 * Loads particle-effect templates once and spawns a separate copy of one for each event. Spawns
 * for a matched animal or a collected diamond add a started copy to a list. At the same index they
 * also add an active flag, a zero timer and a start position. Super-spin spawns keep an effect and
 * a timer, and copy spawns keep only the effect. scale_score grows a score scale while any animal
 * or diamond effect exists. reset_particle_effects empties most lists and timers.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class ParticleEffects {
    SwingingZoo game;

    ParticleEffect temp_particle,diamond_particle,temp_copy_pe;
    ParticleEffect temp_diamond_collected_pe;
    /**
     * These lists are parallel: index i in each refers to the same effect, so entries must be
     * added and removed together.
     */
    Array<Boolean>IS_PARTICLE_ACTIVE_ARRAY_MATCHED_ANIMALS;
    Array<Float> particles_matched_animals_updater,particles_matched_animals_pos_x,particles_matched_animals_pos_y;
    Array<ParticleEffect>particle_effect_matched_animals,particle_effect_copy_array;

    Array<Boolean>IS_PARTICLE_ACTIVE_ARRAY_DIAMONDS;
    Array<Float> particles_matched_diamonds_updater,particles_diamonds_pos_x,particles_diamonds_pos_y;
    Array<ParticleEffect>particle_effect_diamonds;

    ParticleEffect stars_particle;
    Array<ParticleEffect>particle_effect_super_spin_pe;
    Array<Float>updater_super_spin_array;
    ParticleEffect temp_super_spin_pe;
    ParticleEffect star_bar_effect_pe_menu;
    float update_particle_star,update_particle_star_bar_menu,update_particle_diamond;
    float scale_points_while_active;

    ParticleEffects (SwingingZoo GAME){
        game = GAME;

        IS_PARTICLE_ACTIVE_ARRAY_MATCHED_ANIMALS = new Array<Boolean>();
        particles_matched_animals_updater = new Array<Float>();
        particles_matched_animals_pos_x = new Array<Float>();
        particles_matched_animals_pos_y = new Array<Float>();
        particle_effect_matched_animals = new Array<ParticleEffect>();
        particle_effect_copy_array = new Array<ParticleEffect>();

        IS_PARTICLE_ACTIVE_ARRAY_DIAMONDS = new Array<Boolean>();
        particles_matched_diamonds_updater = new Array<Float>();
        particles_diamonds_pos_x = new Array<Float>();
        particles_diamonds_pos_y = new Array<Float>();
        particle_effect_diamonds = new Array<ParticleEffect>();

        particle_effect_super_spin_pe = new Array<ParticleEffect>();
        updater_super_spin_array = new Array<Float>();

        temp_particle = new ParticleEffect();
        // The second argument to ParticleEffect.load is the directory the emitters' images are
        // read from.
        temp_particle.load(Gdx.files.internal("particles/matched_pe"),Gdx.files.internal(""));
        // Only the first emitter is moved, to x −5000.
        temp_particle.getEmitters().first().setPosition(-5000,0);

        temp_diamond_collected_pe = new ParticleEffect();
        temp_diamond_collected_pe.load(Gdx.files.internal("particles/diamond_collected_pe"),Gdx.files.internal(""));
        temp_diamond_collected_pe.getEmitters().first().setPosition(-5000,0);

        stars_particle = new ParticleEffect();
        stars_particle.load(Gdx.files.internal("particles/star_pe"),Gdx.files.internal(""));
        // The star, super-spin and menu star-bar templates all start at scrw/2-360, scrh/2-260.
        stars_particle.getEmitters().first().setPosition(game.scrw/2-360,game.scrh/2-260);

        temp_super_spin_pe = new ParticleEffect();
        temp_super_spin_pe.load(Gdx.files.internal("particles/super_spin_pe"),Gdx.files.internal(""));
        temp_super_spin_pe.getEmitters().first().setPosition(game.scrw/2-360,game.scrh/2-260);

        star_bar_effect_pe_menu = new ParticleEffect();
        star_bar_effect_pe_menu.load(Gdx.files.internal("particles/star_bar_pe"),Gdx.files.internal(""));
        star_bar_effect_pe_menu.getEmitters().first().setPosition(game.scrw/2-360,game.scrh/2-260);

        diamond_particle = new ParticleEffect();
        diamond_particle.load(Gdx.files.internal("particles/diamond_pe"),Gdx.files.internal(""));

        temp_copy_pe = new ParticleEffect();
        temp_copy_pe.load(Gdx.files.internal("particles/particle_copy_pe"),Gdx.files.internal(""));

        update_particle_star = 0;
        update_particle_star_bar_menu = 0;
        update_particle_diamond = 0;
        scale_points_while_active = 1;

        // Only these two effects are started here; the templates are started through their copies.
        star_bar_effect_pe_menu.start();
        diamond_particle.start();
    }

    public void create_new_particle_effect_matching_animals(float pe_start_x, float pe_start_y){
        // The copy constructor gives each spawn its own emitters, so overlapping effects keep
        // separate timing.
        ParticleEffect particle_effect_matched_animals_temp = new ParticleEffect(temp_particle);
        // The emitter stays at x −5000; the requested start position goes only into the position
        // lists.
        particle_effect_matched_animals_temp.getEmitters().first().setPosition(-5000,0);
        particle_effect_matched_animals_temp.start();

        particle_effect_matched_animals.add(particle_effect_matched_animals_temp);
        // All five lists get one entry, keeping their sizes equal.
        IS_PARTICLE_ACTIVE_ARRAY_MATCHED_ANIMALS.add(true);
        particles_matched_animals_updater.add(0f);
        particles_matched_animals_pos_x.add(pe_start_x);
        particles_matched_animals_pos_y.add(pe_start_y);
    }

    public void create_new_particle_effect_diamonds_collected(float pe_start_x, float pe_start_y){
        ParticleEffect particle_effect_diamond_temp = new ParticleEffect(temp_diamond_collected_pe);
        particle_effect_diamond_temp.getEmitters().first().setPosition(-5000,0);
        particle_effect_diamond_temp.start();

        particle_effect_diamonds.add(particle_effect_diamond_temp);
        IS_PARTICLE_ACTIVE_ARRAY_DIAMONDS.add(true);
        particles_matched_diamonds_updater.add(0f);
        particles_diamonds_pos_x.add(pe_start_x);
        particles_diamonds_pos_y.add(pe_start_y);
    }

    public void create_new_particle_effect_super_spin(){
        ParticleEffect temp = new ParticleEffect(temp_super_spin_pe);
        // Unlike the template, super-spin copies start at 0,0.
        temp.getEmitters().first().setPosition(0,0);
        temp.start();

        particle_effect_super_spin_pe.add(temp);
        updater_super_spin_array.add(0f);
    }

    public void create_new_particle_effect_copy(Rectangle pos){
        ParticleEffect particle_effect_temp = new ParticleEffect(temp_copy_pe);
        // Offsets 60 units in from the rectangle's corner; for a 120x120 rectangle that is its
        // centre.
        particle_effect_temp.getEmitters().first().setPosition(pos.x+60,pos.y+60);
        particle_effect_temp.start();
        // reset_particle_effects does not clear this list.
        particle_effect_copy_array.add(particle_effect_temp);
    }

    /**
     * While effects exist, the scale grows by 0.0025 per call from 1 and is held at 1.4, which
     * takes about 160 calls. It drops straight back to 1 once both lists are empty.
     */
    public void scale_score(){
        if (particle_effect_diamonds.size > 0 || particle_effect_matched_animals.size > 0){
            if (scale_points_while_active < 1.4f){
                scale_points_while_active+=0.0025f;
            }else{
                scale_points_while_active = 1.4f;
            }
        }else{
            scale_points_while_active = 1;
        }
    }

    /**
     * stars_particle is reset and its timer zeroed. The star-bar and diamond effects keep running;
     * only their timers go back to 0.
     */
    public void reset_particle_effects(){
        IS_PARTICLE_ACTIVE_ARRAY_MATCHED_ANIMALS.clear();
        particles_matched_animals_updater.clear();
        particles_matched_animals_pos_x.clear();
        particles_matched_animals_pos_y.clear();
        particle_effect_matched_animals.clear();
        updater_super_spin_array.clear();
        particle_effect_super_spin_pe.clear();
        stars_particle.reset();
        update_particle_star = 0;
        IS_PARTICLE_ACTIVE_ARRAY_DIAMONDS.clear();
        particles_matched_diamonds_updater.clear();
        particles_diamonds_pos_x.clear();
        particles_diamonds_pos_y.clear();
        particle_effect_diamonds.clear();
        update_particle_star = 0;
        update_particle_star_bar_menu = 0;
        update_particle_diamond = 0;
        scale_points_while_active = 1;
    }

}
