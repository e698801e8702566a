/*
 * Sets up two Box2D worlds, each lit by its own RayHandler with shadows off. The menu world holds
 * a yellow point light and one static circle body at the play button. The game world holds a light
 * that starts at distance 0. When DISPLAY_LIGHT_MATCHED is set, set_light_distance grows that
 * light to 1200 and back, adds no bodies itself, and destroys every game-world body once the light
 * has faded out. add_bodies_matched_animal places those bodies. The constructor reads
 * game.START_MENU.button_play, so START_MENU must already exist when Lightning is built.
 */
package com.selrezo.swinging_zoo.game;

import box2dLight.PointLight;
import box2dLight.RayHandler;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public class Lightning {

    World world;
    World world_game;

    RayHandler rayHandler;
    RayHandler rayHandler_game;

    PointLight Light;
    boolean MOVE_LIGHT_REVERSE;
    float light_movement_x;

    PointLight Light_matched_animals;
    boolean INCREASE_DISTANCE_REVERSE;
    boolean DISPLAY_LIGHT_MATCHED;
    float light_distance_game;
    float light_movement_game_x;

    SwingingZoo game;
    FixtureDef fixtureDef = new FixtureDef();
    Array<Body> bodies_game = new Array<Body>();

    Lightning(SwingingZoo GAME) {

        game = GAME;

        // Every body created here is static with gravity scale 0, so this gravity never moves
        // anything.
        Vector2 gravity = new Vector2(0, -10);
        world = new World(gravity, false);

        Vector2 gravity_game = new Vector2(0, -10);
        world_game = new World(gravity_game, false);

        bodies_game = new Array<Body>();

        rayHandler = new RayHandler(world);
        rayHandler.setShadows(false);
        // Gamma correction and diffuse light are static RayHandler settings shared by both
        // handlers, so the repeated calls below set the same values again.
        RayHandler.setGammaCorrection(false);
        RayHandler.useDiffuseLight(false);
        rayHandler.setBlurNum(1);

        rayHandler_game = new RayHandler(world_game);
        rayHandler_game.setShadows(false);
        RayHandler.setGammaCorrection(false);
        RayHandler.useDiffuseLight(false);
        rayHandler_game.setBlurNum(1);


        // The light has 600 rays and a distance of 10, which setDistance overrides with 800 below.
        // It is centred horizontally and placed 120 below screen middle.
        Light = new PointLight(rayHandler,
               600,
               Color.YELLOW,
               10,
               game.scrw/2,
               game.scrh/2-120);

        Light.setDistance(800);


        MOVE_LIGHT_REVERSE = false;
        light_movement_x = 0;

        Light_matched_animals = new PointLight(rayHandler_game,
                300,
                Color.WHITE,
                10,
                game.scrw/2,
                game.scrh/2);

        // A distance of 0 keeps this light invisible until set_light_distance grows it.
        Light_matched_animals.setDistance(0);

        INCREASE_DISTANCE_REVERSE = false;
        DISPLAY_LIGHT_MATCHED = false;
        light_distance_game = 0;
        light_movement_game_x = -100;


        add_bodies_menu();
    }


    void add_bodies_menu() {

        BodyDef bodyDef = new BodyDef();

        bodyDef.type = BodyDef.BodyType.StaticBody;
        // The circle is centred 175 right of and 165 above the play button's origin, with radius
        // 150.
        bodyDef.position.set(game.START_MENU.button_play.x+175, game.START_MENU.button_play.y+165);
        Body body = world.createBody(bodyDef);
        body.setGravityScale(0);
        CircleShape shape = new CircleShape();
        shape.setRadius(150);
        fixtureDef.shape = shape;
        fixtureDef.density = 1;
        body.createFixture(shape, 0);
        shape.dispose();


    }

    void move_light_menu() {

        if (!MOVE_LIGHT_REVERSE) {

            // Steps of 5 reach 30 in 6 calls, and a full swing from 30 to -30 takes 12 calls.
            light_movement_x+=5;

            if (light_movement_x>=30) {

                light_movement_x=30;

                MOVE_LIGHT_REVERSE = true;
            }

        } else {

            light_movement_x-=5;

            if (light_movement_x<=-30) {

                light_movement_x=-30;

                MOVE_LIGHT_REVERSE = false;
            }

        }


    }


    void add_bodies_matched_animal(float pos_x, float pos_y) {

        BodyDef bodyDef = new BodyDef();

        bodyDef.type = BodyDef.BodyType.StaticBody;
        // Each body is centred 65 right of and 197 above the given point, with radius 65.
        bodyDef.position.set(pos_x +65, 197+pos_y);
        Body body = world_game.createBody(bodyDef);
        body.setGravityScale(0);
        CircleShape shape = new CircleShape();
        shape.setRadius(65);
        fixtureDef.shape = shape;
        fixtureDef.density = 1;
        body.createFixture(shape, 0);
        shape.dispose();

    }


    void set_light_distance() {

        // This offset grows on every call, even while no light is displayed; reset_light_game
        // returns it to -100.
        light_movement_game_x+=10;

        if (DISPLAY_LIGHT_MATCHED) {

            if (!INCREASE_DISTANCE_REVERSE) {

                // Steps of 20 reach 1200 in 60 calls, and fading back to 0 takes another 60.
                light_distance_game+=20;

                if (light_distance_game>=1200) {

                    light_distance_game=1200;

                    INCREASE_DISTANCE_REVERSE = true;
                }

            } else {

                if (light_distance_game>0) {

                    light_distance_game-=20;

                    if (light_distance_game<=0) {

                        INCREASE_DISTANCE_REVERSE = false;
                        DISPLAY_LIGHT_MATCHED = false;
                        light_distance_game = 0;

                        // Bodies are cleared only after the light has fully faded, so they stay in
                        // place for the whole glow.
                        remove_bodies_from_main_game();
                    }

                }

            }

            Light_matched_animals.setDistance(light_distance_game);

        }

    }

    void remove_bodies_from_main_game(){

        // This gathers every body of the game world into bodies_game and destroys each one; the
        // menu world is untouched.
        world_game.getBodies(bodies_game);

        for(Body bod:bodies_game) {

            world_game.destroyBody(bod);
        }

    }


    void reset_light_game() {

        // Only the state fields are reset here; the light's current distance and any game-world
        // bodies are left as they are.
        INCREASE_DISTANCE_REVERSE = false;
        DISPLAY_LIGHT_MATCHED = false;
        light_distance_game = 0;
        light_movement_game_x = -100;
    }
}
