/*
 * Sometimes shows a rating pop-up, at most once per instance, and otherwise sometimes shows a big
 * banner ad. render grows and sways the pop-up, draws it and checks taps on its two buttons.
 * Either button closes it through reset_all, and the "rate now" button also opens the platform
 * rating call.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class Pop_up_rate {
    SwingingZoo game;
    boolean POP_UP_RATE;
    Rectangle rate_now_rect, rate_later_rect;
    Rectangle Player_input_rectangle;
    Vector3 cords;
    float scale_pop_up,rotate_amount;
    boolean ROTATE_REVERSE;
    /**
     * Set only in enable_pop_up and never cleared here, so later calls skip the pop-up branch.
     */
    boolean RATE_ALREADY_SHOWN = false;

    Pop_up_rate (SwingingZoo GAME){
        rate_now_rect = new Rectangle(GAME.scrw/2-100,GAME.scrh/2-240,200,100);
        rate_later_rect = new Rectangle(GAME.scrw/2-50,GAME.scrh/2-450,100,100);
        // The touch probe is 20x20 units, so taps near a button's edge still count.
        Player_input_rectangle = new Rectangle(0,0,20,20);
        cords = new Vector3();

        POP_UP_RATE = false;
        ROTATE_REVERSE = false;
        scale_pop_up = 0;
        rotate_amount = 0;
        game = GAME;
    }

    void enable_pop_up(){
        Random _enabler = new Random();
        // nextInt(7)+1 gives 1–7, so the pop-up opens with a 1-in-7 chance.
        int _chance = _enabler.nextInt(7)+1;
        if (_chance == 1 && RATE_ALREADY_SHOWN == false){
            RATE_ALREADY_SHOWN = true;
            POP_UP_RATE = true;
            game.ALL_SOUNDS.pop_sound.play(game.ALL_SOUNDS.VOLUME);
        }else{
            //sometimes show a big banner ad instead
            int _show_ads = _enabler.nextInt(4)+1;
            // A further 1-in-4 roll runs in every other case, including once the pop-up has been
            // shown.
            if (_show_ads == 1 && game.NO_ADS == false){
                game.EXTERNAL_FUNCTIONS.showBannerAd_big();
            }
        }
    }

    void render(){
        calculations();
        draw_pop_up();
        input_and_collision();
    }

    void calculations(){
        if (POP_UP_RATE == true){
            // The scale grows by 0.1 per frame, so it reaches full size in about ten frames and is
            // then held at 1.
            if (scale_pop_up < 1){
                scale_pop_up+=0.1f;
            }else{
                scale_pop_up = 1;
            }
        }
        // The sway runs between −5 and 5 in steps of 0.1 and is drawn at half strength, ±2.5
        // degrees. It keeps running while the pop-up is hidden.
        if (ROTATE_REVERSE == false){
            rotate_amount += 0.1f;
            if (rotate_amount >= 5){
                rotate_amount = 5;
                ROTATE_REVERSE = true;
            }

        }else if (rotate_amount > -5){
            rotate_amount -=0.1f;
            if (rotate_amount <=-5 ){
                rotate_amount = -5;
                ROTATE_REVERSE = false;
            }
        }
    }

    void draw_pop_up(){
        game.GameBatchStatic.begin();
        game.GameBatchStatic.setProjectionMatrix(game.viewport_game_static.getCamera().combined);
        game.SPRITES.pop_up_rate_sprite.setPosition(0,game.scrh/2-500);
        game.SPRITES.pop_up_rate_sprite.setRotation(rotate_amount*0.5f);
        game.SPRITES.pop_up_rate_sprite.setScale(scale_pop_up);
        game.SPRITES.pop_up_rate_sprite.draw(game.GameBatchStatic);
        game.GameBatchStatic.end();
    }

    void input_and_collision(){
        if (Gdx.input.justTouched()){
            cords.x = Gdx.input.getX();
            cords.y = Gdx.input.getY();
            game.GameCameraStatic.unproject(cords);
            Player_input_rectangle.x = cords.x;
            Player_input_rectangle.y = cords.y;

            // The two rectangles do not overlap vertically (scrh/2-240 to -140 and scrh/2-450 to
            // -350), so a tap can hit at most one.
            if (Player_input_rectangle.overlaps(rate_now_rect)){
                game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
                game.EXTERNAL_FUNCTIONS.rate_game_android();
                reset_all();
            }
            if (Player_input_rectangle.overlaps(rate_later_rect)){
                game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
                reset_all();
            }
        }
    }

    /**
     * Hides the pop-up and restarts its grow and sway. RATE_ALREADY_SHOWN is untouched.
     */
    void reset_all(){
        POP_UP_RATE = false;
        ROTATE_REVERSE = false;
        scale_pop_up = 0;
        rotate_amount = 0;
    }

}
