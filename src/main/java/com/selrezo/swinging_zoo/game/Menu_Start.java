/*
 * Draws the start menu and reacts to taps on it, once per frame. render reads a tap unless the
 * settings screen is open, fills the screen with the shared background colour, and draws the
 * background, buttons, light, logo and background particles. It then steps the logo animations and
 * the slide-out. A tap on the play button sets TRANSITION_ACTIVE, and transition_effect then
 * slides the buttons left until START_MENU_ACTIVE turns false. A tap on the settings button hands
 * control to game.SETTINGS. Every animation moves a fixed amount per call, so its speed follows
 * the frame rate.
 */
package com.selrezo.swinging_zoo.game;

import box2dLight.PointLight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Menu_Start {
    SwingingZoo game;
    float move_out_x;
    boolean START_MENU_ACTIVE;
    /**
     * Touch probe of 2x2 units; get_input puts its corner at the tap, and overlapping a button
     * rectangle counts as a hit.
     */
    Rectangle player_input_rectangle = new Rectangle(0,0,2,2);
    Vector3 cords = new Vector3();
    Rectangle button_play,settings_button;

    private ShapeRenderer shapeRenderer;

    boolean ROTATE_LOGO_REVERSE;
    float rotate_logo_amount;
    float logo_movement_x;
    float logo_movement_y;
    boolean MOVE_LOGO_X_REVERSE,MOVE_LOGO_Y_REVERSE;
    float move_logo_x,move_logo_y;
    boolean FADE_LOGO_REVERSE;
    float logo_fade;
    boolean TRANSITION_ACTIVE;

    Menu_Start (SwingingZoo GAME){
        game = GAME;
        START_MENU_ACTIVE = true;

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(game.viewport_menu_static.getCamera().combined);

        ROTATE_LOGO_REVERSE = false;
        rotate_logo_amount = 0;
        logo_movement_x = 0;
        logo_movement_y = 0;
        MOVE_LOGO_X_REVERSE = false;
        MOVE_LOGO_Y_REVERSE = false;
        move_logo_x = 0;
        move_logo_y = 0;
        FADE_LOGO_REVERSE = false;
        logo_fade = 0;
        move_logo_x =0;
        TRANSITION_ACTIVE = false;

        // The play button spans scrw/2-175 to scrw/2+145 across and scrh/2-175 to scrh/2+145 up.
        // The settings button sits lower, from scrh/2-490 to scrh/2-290, so one tap cannot hit
        // both.
        button_play = new Rectangle(game.scrw/2-175,game.scrh/2-175,320,320);
        settings_button = new Rectangle(game.scrw/2-100,game.scrh/2-490,200,200);
    }

    public void render(){

        // While the settings screen is shown, taps are not read here and game.SETTINGS.render
        // draws over the menu.
        if (game.SETTINGS.DISPLAY_SETTINGS_SCREEN == false){
            get_input();
        }

        // Blending lets the alpha_bg of the background colour make the full-screen fill
        // see-through.
        Gdx.gl.glEnable(Gdx.gl.GL_BLEND);
        Gdx.gl.glBlendFunc(Gdx.gl.GL_SRC_ALPHA, Gdx.gl.GL_ONE_MINUS_SRC_ALPHA);

        shapeRenderer.setProjectionMatrix(game.viewport_menu_static.getCamera().combined);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Colour channels are divided by 255 to give the 0–1 range Color expects; alpha is passed
        // unchanged.
        shapeRenderer.setColor(new Color(game.BACKGROUND_COLOR.R/255f,game.BACKGROUND_COLOR.G/255f,game.BACKGROUND_COLOR.B/255f,game.BACKGROUND_COLOR.alpha_bg));
        shapeRenderer.rect(0,0,game.scrw,game.scrh);

        shapeRenderer.end();
        Gdx.gl.glDisable(Gdx.gl.GL_BLEND);

        draw_static_objects();
        if (game.SETTINGS.DISPLAY_SETTINGS_SCREEN == true){
            game.SETTINGS.render();
        }
        // The animations step after drawing, so this frame's new values appear on the next frame.
        logo_effects();
        transition_effect();
        game.LIGHTNING.move_light_menu();
    }

    void draw_static_objects(){
        game.MenuBatchStatic.begin();
        game.MenuBatchStatic.setProjectionMatrix(game.CameraGlobal.combined);
        game.SPRITES.menu_bg_sprite.setPosition(0, -360);
        game.SPRITES.menu_bg_sprite.draw(game.MenuBatchStatic,1);
        game.MenuBatchStatic.end();

        game.MenuBatchStatic.begin();
        game.MenuBatchStatic.setProjectionMatrix(game.viewport_menu_static.getCamera().combined);
        if (game.SETTINGS.DISABLE_START_MENU_DRAW_CALLS == false) {
            // Both this menu's slide and the settings screen's slide subtract from x, so either
            // one moves the play button off to the left.
            game.SPRITES.play_button_sprite.setPosition(button_play.x - move_out_x - game.SETTINGS.move_out_x, button_play.y);
            // Pulses with the logo fade: logo_fade peaks at 0.15, so the scale peaks at 1 +
            // 0.15*0.25 = 1.0375.
            game.SPRITES.play_button_sprite.setScale(1 + logo_fade * 0.25f);
            game.SPRITES.play_button_sprite.draw(game.MenuBatchStatic);

            if (game.SETTINGS.DISPLAY_SETTINGS_SCREEN == false) {
                // Animation time builds from frame delta and goes back to 0 once the animation
                // finishes, so the looping key frame restarts.
                game.ALL_ANIMATIONS.update_settings_animation += Gdx.graphics.getDeltaTime();
                game.MenuBatchStatic.draw(game.ALL_ANIMATIONS.settings_animation.getKeyFrame(game.ALL_ANIMATIONS.update_settings_animation, true), settings_button.x, settings_button.y);
                if (game.ALL_ANIMATIONS.settings_animation.isAnimationFinished(game.ALL_ANIMATIONS.update_settings_animation)) {
                    game.ALL_ANIMATIONS.update_settings_animation = 0;
                }
            }
        }
        game.MenuBatchStatic.end();

        // The light is rendered between the button batch and the logo batch, so the logo is drawn
        // over the light.
        draw_light();

        if (game.SETTINGS.DISPLAY_SETTINGS_SCREEN == false) {
            game.MenuBatchStatic.begin();
            game.MenuBatchStatic.setProjectionMatrix(game.viewport_menu_static.getCamera().combined);
            // The logo sways horizontally with move_logo_x (−100 to 100) and moves out with the
            // settings slide.
            game.SPRITES.menu_logo_sprite.setPosition(0 + logo_movement_x + move_logo_x-game.SETTINGS.move_out_x,game.scrh-500);
            game.SPRITES.menu_logo_sprite.setRotation(rotate_logo_amount);
            // Alpha is 1 - logo_fade, so the logo dims to 0.85 at most.
            game.SPRITES.menu_logo_sprite.draw(game.MenuBatchStatic, 1 - logo_fade);
            game.MenuBatchStatic.end();
        }

        game.MenuBatchStatic.begin();
        game.MenuBatchStatic.setProjectionMatrix(game.CameraGlobal.combined);
        draw_bg_effect_game();
        game.MenuBatchStatic.end();
    }

    void draw_light(){
        game.LIGHTNING.rayHandler.setCombinedMatrix(game.viewport_menu_static.getCamera().combined);

        // The light follows the logo's horizontal sway, centred at scrw/2 + move_logo_x.
        game.LIGHTNING.Light.setPosition(game.scrw/2+move_logo_x,game.scrh-350);

        game.LIGHTNING.rayHandler.updateAndRender();
    }
    void draw_bg_effect_game(){
        // The BG_EFFECT lists are parallel by index. Only active particles whose sprite index is
        // below 5 are drawn.
        for(int i = 0;i < game.BG_EFFECT.IS_PARTICLE_ACTIVE_ARRAY.size;i++){
            if (game.BG_EFFECT.IS_PARTICLE_ACTIVE_ARRAY.get(i)){
                if (game.BG_EFFECT.sprite_marked_array.get(i) < 5) {
                    game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).setPosition(game.BG_EFFECT.particle_pos_x.get(i), game.BG_EFFECT.particle_pos_y.get(i));
                    game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).setScale(game.BG_EFFECT.scale_particle_Array.get(i));
                    game.SPRITES.pe_bg_sprite_array.get(game.BG_EFFECT.sprite_marked_array.get(i)).draw(game.MenuBatchStatic);
                }
            }
        }
    }

    /**
     * Three ping-pong oscillators. Rotation goes between −4 and 4 degrees at 0.1 per call, which
     * is 80 calls per sweep. Fade rises 0.005 to 0.15 in 30 calls and falls 0.01 back to 0 in 15
     * calls. Sway goes between −100 and 100 at 1 per call, which is 200 calls per sweep.
     */
    void logo_effects(){
        if (ROTATE_LOGO_REVERSE == false){
            rotate_logo_amount+=0.1f;
            if (rotate_logo_amount >= 4){
                rotate_logo_amount = 4;
                ROTATE_LOGO_REVERSE = true;
            }
        }else{
            rotate_logo_amount-=0.1f;
            if (rotate_logo_amount <= -4){
                rotate_logo_amount = -4;
                ROTATE_LOGO_REVERSE = false;
            }
        }
        if (FADE_LOGO_REVERSE == false){
            logo_fade+=0.005f;
            if (logo_fade >= 0.15f){
                logo_fade = 0.15f;
                FADE_LOGO_REVERSE = true;
            }
        }else{
            logo_fade-=0.01f;
            if (logo_fade <= 0){
                logo_fade = 0;
                FADE_LOGO_REVERSE = false;
            }
        }
        if (MOVE_LOGO_X_REVERSE == false){
            move_logo_x+=1f;
            if (move_logo_x >= 100){
                move_logo_x = 100;
                MOVE_LOGO_X_REVERSE = true;
            }
        }else{
            move_logo_x-=1f;
            if (move_logo_x <= -100){
                move_logo_x = -100;
                MOVE_LOGO_X_REVERSE = false;
            }
        }
    }

    void collision_buttons(){
        if (player_input_rectangle.overlaps(button_play)){
         // This only sets the flag; transition_effect does the sliding. Further taps during the
         // slide replay the sound.
         TRANSITION_ACTIVE = true;
         game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
        }
        if (player_input_rectangle.overlaps(settings_button)){
            game.SETTINGS.DISPLAY_SETTINGS_SCREEN = true;
            game.SETTINGS.ZOOM_1_START = true;
            game.ALL_SOUNDS.select_sound.play(game.ALL_SOUNDS.VOLUME);
        }

    }

    /**
     * From 0, ten calls of +100 reach 1000. After that move_out_x keeps growing until reset clears
     * TRANSITION_ACTIVE.
     */
    void transition_effect(){
        if (TRANSITION_ACTIVE == true){
            move_out_x+=100;
            if (move_out_x >= 1000){
                START_MENU_ACTIVE = false;
            }
        }
    }

    void get_input(){
        if (Gdx.input.justTouched()){
            cords.x = Gdx.input.getX();
            cords.y = Gdx.input.getY();
            // unproject turns screen pixels, where y grows downward, into MenuCameraStatic world
            // coordinates that match the button rectangles.
            game.MenuCameraStatic.unproject(cords);

            player_input_rectangle.x = cords.x;
            player_input_rectangle.y = cords.y;

            collision_buttons();
        }
    }

    /**
     * START_MENU_ACTIVE is not restored here.
     */
    void reset(){
        move_out_x = 0;
        TRANSITION_ACTIVE = false;
    }

}
