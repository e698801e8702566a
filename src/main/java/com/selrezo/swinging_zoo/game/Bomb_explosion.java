/*
 * Keeps a list of bomb explosion animations in three parallel arrays: a placement rectangle, a
 * progress value starting at 0 and an active flag. reset_all empties all three together.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class Bomb_explosion{

    Array<Rectangle> bomb_blow_up_array_rect;
    Array<Float> bomb_blow_up_updater_array;
    Array<Boolean> BOMB_BLOW_UP_ACTIVE_ARRAY;

    Bomb_explosion() {

        bomb_blow_up_array_rect = new Array<>();
        bomb_blow_up_updater_array = new Array<>();
        BOMB_BLOW_UP_ACTIVE_ARRAY = new Array<>();

    }

    public void add_new_bomb_explode_animation(float x,float y) {

        // The rectangle is placed 195 left and 190 below the given point, with a 1 by 1 size.
        Rectangle bomb_explode_rect = new Rectangle(x-195,y-190,1,1);

        bomb_blow_up_array_rect.add(bomb_explode_rect);
        bomb_blow_up_updater_array.add(0f);
        BOMB_BLOW_UP_ACTIVE_ARRAY.add(true);

    }

    public void reset_all() {

        bomb_blow_up_array_rect.clear();
        bomb_blow_up_updater_array.clear();
        BOMB_BLOW_UP_ACTIVE_ARRAY.clear();

    }
}
