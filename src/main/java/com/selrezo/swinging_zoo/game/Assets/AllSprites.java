/*
 * Loads every image the game draws, once, when the object is built, and exposes each one as a
 * public Sprite field or Array of Sprites, usually next to the Texture behind it. The constructor
 * creates the single images inline and then calls the load_* helpers, each of which fills one
 * group of fields or arrays, mostly from numbered files in a loop. Every image goes through the
 * same three steps: a Texture from an asset path, Linear filtering for minification and
 * magnification, and a Sprite wrapping that Texture. Creating a Texture needs a live OpenGL
 * context, so the object must be built on the libGDX render thread after the application has
 * started.
 */
package com.selrezo.swinging_zoo.game.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Array;

/**
 * Holds the loaded sprites as plain public fields with no getters. A caller that sets position,
 * size, rotation or alpha on one of these sprites changes the same object every other reader sees,
 * and that change lasts until someone sets it again.
 */
public class AllSprites {

    //Add sprites & Textures here
    public Sprite pop_up_rate_sprite;
    /**
     * Each Sprite here is built from the Texture declared beside it and draws from it, so the pair
     * belongs together; disposing a Texture leaves its Sprite with nothing valid to draw.
     */
    public Texture pop_up_rate_texture;
    public Sprite new_top_score_sprite;
    public Texture new_top_Score_texture;
    public Sprite line_top_score_sprite;
    public Texture line_top_score_texture;
    public Sprite end_of_level_sprite;
    public Texture end_of_level_texture;
    public Sprite grid_sprite;
    public Texture grid_texture;
    public Sprite grid_x_sprite;
    public Texture grid_x_texture;
    public Sprite star_sprite;
    public Texture star_texture;
    public Sprite extra_star_sprite;
    public Texture extra_star_texture;

    //selectLevels screen
    public Sprite level_pay_sprite;
    public Texture level_pay_texture;
    public Sprite level_locked_star_sprite;
    public Texture level_locked_star_texture;
    public Sprite level_0_star_sprite;
    public Texture level_0_star_texture;
    public Sprite level_1_star_sprite;
    public Texture level_1_star_texture;
    public Sprite level_2_star_sprite;
    public Texture level_2_star_texture;
    public Sprite level_3_star_sprite;
    public Texture level_3_star_texture;
    public Sprite level_board_sprite;
    public Texture level_board_texture;
    public Sprite menu_button_from_select_levels_sprite;
    public Texture menu_button_from_select_levels_texture;
    public Sprite arrow_left_sprite;
    public Texture arrow_left_texture;
    public Sprite arrow_right_sprite;
    public Texture arrow_right_texture;
    public Sprite arrow_left_locked_sprite;
    public Texture arrow_left_locked_texture;
    public Sprite arrow_right_locked_sprite;
    public Texture arrow_right_locked_texture;

    //Settings Pop-up
    public Sprite settings_pop_up_sprite;
    public Texture settings_pop_up_texture;
    public Sprite menu_button_settings_sprite;
    public Texture menu_button_settings_texture;

    //GameOver or Succesfully
    public Sprite game_over_bg_sprite;
    public Texture game_over_bg_texture;
    public Sprite pop_up_0_star_sprite;
    public Texture pop_up_0_star_texture;
    public Sprite pop_up_1_star_sprite;
    public Texture pop_up_1_star_texture;
    public Sprite pop_up_2_star_sprite;
    public Texture pop_up_2_star_texture;
    public Sprite pop_up_3_star_sprite;
    public Texture pop_up_3_star_texture;
    public Sprite bg_matched_effect_sprite;
    public Texture bg_matched_effect_texture;

    //In Game  PopUps
    public Sprite like_button_sprite;
    public Texture like_button_texture;
    public Sprite music_off_sprite;
    public Texture music_off_texture;
    public Sprite music_on_sprite;
    public Texture music_on_texture;
    public Sprite sounds_effect_on_sprite;
    public Texture sound_effect_on_texture;
    public Sprite sounds_effect_off_sprite;
    public Texture sound_effect_off_texture;

    public Sprite rate_sprite;
    public Texture rate_texture;

    //Main Menu
    public Sprite header_sprite;
    public Texture header_texture;
    public Sprite footer_sprite;
    public Texture footer_texture;
    public Sprite play_button_sprite;
    public Texture play_button_texture;
    public Sprite menu_bg_sprite;
    public Texture menu_bg_texture;
    public Sprite menu_logo_sprite;
    public Texture menu_logo_texture;



    //PopUp ScoreMultiplier Super
    public Sprite popup_super_sprite;
    public Texture popup_super_texture;

    //animations
    public Array<Sprite> pe_bg_sprite_array = new Array<Sprite>();
    public Sprite temp_sprite_grid_timer;
    /**
     * Scratch fields for load_bg_effect; after construction they still reference the last effect
     * frame loaded, the same Sprite that sits at index 4 of pe_bg_sprite_array.
     */
    public Sprite bg_pe_temp_sprite;
    public Texture  bg_pe_temp_texture;
    /**
     * Each animal array is filled by load_all_animals with four frames from that animal's folder,
     * index 0 holding 1.png through index 3 holding 4.png.
     */
    public Array<Sprite> BearBrown = new Array<Sprite>();
    public Array<Sprite> BearRed = new Array<Sprite>();
    public Array<Sprite> BearWhite = new Array<Sprite>();
    public Array<Sprite> Chicken = new Array<Sprite>();
    public Array<Sprite> Cow = new Array<Sprite>();
    public Array<Sprite> Fox = new Array<Sprite>();
    public Array<Sprite> Leopard = new Array<Sprite>();
    public Array<Sprite> Lion = new Array<Sprite>();
    public Array<Sprite> Pig = new Array<Sprite>();
    public Array<Sprite> Tiger = new Array<Sprite>();
    public Array<Sprite> Wolf = new Array<Sprite>();
    /**
     * Filled by load_star_bar with 25 frames; the index equals the frame number in the file name,
     * so index 0 is Stars_00000.png and index 24 is Stars_00024.png.
     */
    public Array<Sprite> star_bar_array  = new Array<Sprite>();
    public Array<Sprite> Beaver = new Array<Sprite>();
    public Array<Sprite> Donkey = new Array<Sprite>();
    public Array<Sprite> Hippo = new Array<Sprite>();
    public Array<Sprite> Panda = new Array<Sprite>();
    /**
     * Filled by load_animal_icon_numbers with three sprites, Score-numbers/1.png to 3.png, where
     * file n sits at index n-1.
     */
    public Array<Sprite> animal_icon_numbers_array  = new Array<Sprite>();

    //Purchase buttons
    public Sprite remove_ads_sprite;
    public Texture remove_ads_texture;
    public Sprite ads_removed_sprite;
    public Texture ads_removed_texture;
    public Sprite premium_active_sprite;
    public Texture premium_active_texture;
    public Sprite premium_not_active_sprite;
    public Texture premium_not_active_texture;
    public Sprite extra_levels_bought_sprite;
    public Texture extra_levels_bought_texture;
    public Sprite extra_levels_not_bought_sprite;
    public Texture extra_levels_not_bought_texture;
    public Sprite retry_sprite;
    public Texture retry_texture;

    /**
     * Sizes after construction: bg_color_game_sprite_array 3, progress_bar_array 31,
     * Animal_bar_array 15, collected_numbers_array 10, super_spin_array 4. All arrays are created
     * empty by these field initializers, which run before the constructor body, so the loaders can
     * add to them straight away.
     */
    public Array<Sprite> bg_color_game_sprite_array  = new Array<Sprite>();
    public Array<Sprite> progress_bar_array  = new Array<Sprite>();
    public Array<Sprite> Animal_bar_array  = new Array<Sprite>();
    public Array<Sprite> collected_numbers_array  = new Array<Sprite>();
    public Array<Sprite> super_spin_array  = new Array<Sprite>();

    /**
     * The field name and file number differ: match_2_sprite shows Guidelines/3.png and
     * match_3_sprite shows Guidelines/4.png, as set in load_guidelines.
     */
    public Sprite match_2_sprite;
    public Sprite match_3_sprite;
    /**
     * These two textures have package access, unlike the other textures here, so code outside
     * com.selrezo.swinging_zoo.game.Assets reaches them only through the two sprites.
     */
    Texture match_2_texture;
    Texture match_3_texture;


    //Mission
    public Sprite mission_pop_up_sprite;
    public Texture mission_pop_up_texture;
    public Sprite mission_menu_button_sprite;
    public Texture mission_menu_button_texture;
    public Sprite mission_swing_button_sprite;
    public Texture mission_swing_button_texture;

    /**
     * Loads everything synchronously, so building this object blocks until every file is read and
     * uploaded to the GPU. A missing or unreadable file makes the Texture constructor throw a
     * GdxRuntimeException, which aborts construction and yields no instance. The inline images
     * load first and the helpers follow in the order below. Each helper writes only its own fields
     * and arrays, and none reads another's, so their order does not change the result.
     */
    public AllSprites(){
        // Texture(String) resolves the path as an internal file, relative to the assets packaged
        // with the game. Linear filtering for both minification and magnification keeps the image
        // smooth when a Sprite is drawn larger or smaller than its pixel size.
        pop_up_rate_texture = new Texture("sprites/pop_up/Rate-Pop.png");
        pop_up_rate_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        pop_up_rate_sprite = new Sprite(pop_up_rate_texture);

        // The texture field is spelled new_top_Score_texture with a capital S while its sprite is
        // new_top_score_sprite, so code that uses the pair must spell each as it stands.
        new_top_Score_texture = new Texture("sprites/wonorlost/new-record.png");
        new_top_Score_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        new_top_score_sprite = new Sprite(new_top_Score_texture);

        line_top_score_texture = new Texture("sprites/maingame/line_top.png");
        line_top_score_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        line_top_score_sprite = new Sprite(line_top_score_texture);

        end_of_level_texture = new Texture("sprites/maingame/end-level.png");
        end_of_level_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        end_of_level_sprite = new Sprite(end_of_level_texture);


        grid_texture = new Texture("sprites/maingame/Dot-star.png");
        grid_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        grid_sprite = new Sprite(grid_texture);

        grid_x_texture = new Texture("sprites/maingame/X-1.png");
        grid_x_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        grid_x_sprite = new Sprite(grid_x_texture);

        star_texture = new Texture("sprites/Boosters/Star.png");
        star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        star_sprite = new Sprite(star_texture);

        extra_star_texture = new Texture("sprites/maingame/Extra-star_sprite.png");
        extra_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        extra_star_sprite = new Sprite(extra_star_texture);


        //WONorLOST
        game_over_bg_texture = new Texture("sprites/wonorlost/bg-light.png");
        // The result pop-ups come from two folders: the zero-star image from wonorlost/Fail, the
        // one- to three-star images from wonorlost/Complete.
        game_over_bg_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        game_over_bg_sprite = new Sprite(game_over_bg_texture);

        pop_up_0_star_texture = new Texture("sprites/wonorlost/Fail/Pop-up.png");
        pop_up_0_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        pop_up_0_star_sprite = new Sprite(pop_up_0_star_texture);

        pop_up_1_star_texture = new Texture("sprites/wonorlost/Complete/Pop-up-1.png");
        pop_up_1_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        pop_up_1_star_sprite = new Sprite(pop_up_1_star_texture);

        pop_up_2_star_texture = new Texture("sprites/wonorlost/Complete/Pop-up-2.png");
        pop_up_2_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        pop_up_2_star_sprite = new Sprite(pop_up_2_star_texture);

        pop_up_3_star_texture = new Texture("sprites/wonorlost/Complete/Pop-up-3.png");
        pop_up_3_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        pop_up_3_star_sprite = new Sprite(pop_up_3_star_texture);

        bg_matched_effect_texture = new Texture("sprites/maingame/BG-Match.png");
        bg_matched_effect_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        bg_matched_effect_sprite = new Sprite(bg_matched_effect_texture);

        // These four star pop-ups were already assigned above. The textures loaded first are
        // disposed before the fields take freshly loaded textures and sprites.
        pop_up_0_star_texture.dispose();
        // Only the second set of pop-up star sprites is reachable once construction ends, so every
        // one of these sprites a caller reads wraps a Texture that has not been disposed.
        pop_up_0_star_texture = new Texture("sprites/wonorlost/Fail/Pop-up.png");
        pop_up_0_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        pop_up_0_star_sprite = new Sprite(pop_up_0_star_texture);

        pop_up_1_star_texture.dispose();
        pop_up_1_star_texture = new Texture("sprites/wonorlost/Complete/Pop-up-1.png");
        pop_up_1_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        pop_up_1_star_sprite = new Sprite(pop_up_1_star_texture);

        pop_up_2_star_texture.dispose();
        pop_up_2_star_texture = new Texture("sprites/wonorlost/Complete/Pop-up-2.png");
        pop_up_2_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        pop_up_2_star_sprite = new Sprite(pop_up_2_star_texture);

        pop_up_3_star_texture.dispose();
        pop_up_3_star_texture = new Texture("sprites/wonorlost/Complete/Pop-up-3.png");
        pop_up_3_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        pop_up_3_star_sprite = new Sprite(pop_up_3_star_texture);

        //MenuPopUP - game over successful
        like_button_texture = new Texture("sprites/menu/buttons/like.png");
        // Music and sound each have separate on and off sprites. The sound sprite fields use the
        // prefix sounds_ while their textures use sound_, so the names in each pair differ by one
        // letter.
        like_button_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        like_button_sprite = new Sprite(like_button_texture);

        music_off_texture = new Texture("sprites/menu/buttons/music-off.png");
        music_off_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        music_off_sprite = new Sprite(music_off_texture);

        music_on_texture = new Texture("sprites/menu/buttons/music-on.png");
        music_on_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        music_on_sprite = new Sprite(music_on_texture);

        sound_effect_on_texture = new Texture("sprites/menu/buttons/sound-on.png");
        sound_effect_on_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        sounds_effect_on_sprite = new Sprite(sound_effect_on_texture);

        sound_effect_off_texture = new Texture("sprites/menu/buttons/sound-off.png");
        sound_effect_off_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        sounds_effect_off_sprite = new Sprite(sound_effect_off_texture);

        rate_texture = new Texture("sprites/menu/buttons/rate.png");
        rate_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        rate_sprite = new Sprite(rate_texture);

        //Main menu
        header_texture = new Texture("sprites/maingame/header.png");
        header_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        header_sprite = new Sprite(header_texture);

        footer_texture = new Texture("sprites/maingame/Footer.png");
        // Footer.png is capitalised while header.png is not; Android asset lookups match case, so
        // these names must stay exactly as the files are named on disk.
        footer_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        footer_sprite = new Sprite(footer_texture);

        play_button_texture = new Texture("sprites/menu/Menu-Play.png");
        play_button_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        play_button_sprite = new Sprite(play_button_texture);

        menu_bg_texture = new Texture("sprites/menu/Menu-BG.jpg");
        menu_bg_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        menu_bg_sprite = new Sprite(menu_bg_texture);

        //Level Select screen
        level_pay_texture = new Texture("sprites/menu/level/pay.png");
        // Level tiles come in six images: pay, locked, unlocked, and one, two or three stars.
        // level_0_star_sprite is loaded from unlocked.png.
        level_pay_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        level_pay_sprite = new Sprite(level_pay_texture);

        level_locked_star_texture = new Texture("sprites/menu/level/locked.png");
        level_locked_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        level_locked_star_sprite = new Sprite(level_locked_star_texture);

        level_0_star_texture = new Texture("sprites/menu/level/unlocked.png");
        level_0_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        level_0_star_sprite = new Sprite(level_0_star_texture);

        level_1_star_texture = new Texture("sprites/menu/level/1-star.png");
        level_1_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        level_1_star_sprite = new Sprite(level_1_star_texture);

        level_2_star_texture = new Texture("sprites/menu/level/2-star.png");
        level_2_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        level_2_star_sprite = new Sprite(level_2_star_texture);

        level_3_star_texture = new Texture("sprites/menu/level/3-star.png");
        level_3_star_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        level_3_star_sprite = new Sprite(level_3_star_texture);

        menu_logo_texture = new Texture("sprites/menu/Menu-logo.png");
        menu_logo_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        menu_logo_sprite = new Sprite(menu_logo_texture);

        popup_super_texture = new Texture("sprites/maingame/superchicken/BG.png");
        popup_super_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        popup_super_sprite = new Sprite(popup_super_texture);

        level_board_texture = new Texture("sprites/menu/level/pop-up.png");
        level_board_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        level_board_sprite = new Sprite(level_board_texture);

        // This button and menu_button_settings_texture below both load the same Menu.png into two
        // separate Texture objects. Each has its own Sprite, so the two can have different
        // positions and scales and can be drawn at the same time.
        menu_button_from_select_levels_texture = new Texture("sprites/menu/buttons/Menu.png");
        menu_button_from_select_levels_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        menu_button_from_select_levels_sprite = new Sprite(menu_button_from_select_levels_texture);

        arrow_left_texture = new Texture("sprites/menu/buttons/Button-left.png");
        arrow_left_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        arrow_left_sprite = new Sprite(arrow_left_texture);

        arrow_right_texture = new Texture("sprites/menu/buttons/Button-right.png");
        arrow_right_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        arrow_right_sprite = new Sprite(arrow_right_texture);

        arrow_left_locked_texture = new Texture("sprites/menu/buttons/Button-left-locked.png");
        arrow_left_locked_texture .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        arrow_left_locked_sprite = new Sprite(arrow_left_locked_texture);

        arrow_right_locked_texture = new Texture("sprites/menu/buttons/Button-right-locked.png");
        arrow_right_locked_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        arrow_right_locked_sprite = new Sprite(arrow_right_locked_texture);

        // The Settings folder is capitalised, and the path must match the asset folder exactly
        // where lookups are case-sensitive.
        settings_pop_up_texture = new Texture("sprites/Settings/Pop-up.png");
        settings_pop_up_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        settings_pop_up_sprite= new Sprite(settings_pop_up_texture);

        menu_button_settings_texture = new Texture("sprites/menu/buttons/Menu.png");
        menu_button_settings_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        menu_button_settings_sprite= new Sprite(menu_button_settings_texture);

        // diamond_texture and diamond_texture_item both read Dot-diamond.png as two distinct
        // Textures. Their fields are declared after the constructor, which is legal because they
        // have no initializers and are only assigned in this body.
        diamond_texture = new Texture("sprites/maingame/Dot-diamond.png");
        diamond_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        diamond_sprite = new Sprite(diamond_texture);

        diamond_texture_item = new Texture("sprites/maingame/Dot-diamond.png");
        diamond_texture_item .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        diamond_item_sprite = new Sprite(diamond_texture_item);


//Load Assets
        load_bg_effect();
        // Each helper appends to its arrays without clearing them first. Calling any helper again
        // after construction would load every file a second time and add a duplicate set of
        // sprites after the first.
        load_all_animals();
        load_star_bar();
        load_animals_bar_numbers();
        load_animals_bar_collect();
        load_pop_up_mission();
        load_animal_icon_numbers();
        load_game_backgrounds();
        load_superspin();
        load_purchase_buttons();
        load_guidelines();
        load_progress_bar();

    }

    /**
     * Declared below the constructor but assigned inside it; both sprites show the same image,
     * each from its own Texture.
     */
    public Sprite diamond_sprite;
    public Sprite diamond_item_sprite;
    public Texture diamond_texture_item;
    public Texture diamond_texture;

    /**
     * Loads five background effect frames, bg_effect/1.png to 5.png, into pe_bg_sprite_array in
     * file order. Unlike the other loops, it keeps the current Texture and Sprite in fields
     * instead of locals, so after the loop those fields point at the 5.png frame. Each pass still
     * creates a new Texture, so all five stay loaded through the array.
     */
    void load_bg_effect(){
        for (int i=1;i<6;i++){
            bg_pe_temp_texture =  new  Texture("sprites/maingame/bg_effect/"+i+".png");
            bg_pe_temp_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            bg_pe_temp_sprite = new Sprite(bg_pe_temp_texture);
            pe_bg_sprite_array.add( bg_pe_temp_sprite);
        }
    }

    /**
     * Runs the same four-frame loop once for each of the fifteen animal folders, filling the
     * matching array. Every loop runs i from 1 while i<5, so each array ends with exactly four
     * sprites, index k holding file k+1. Adding a fifth frame to a folder means raising that
     * loop's bound, because nothing checks how many files a folder holds.
     */
    void load_all_animals(){
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Bear-Brown/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            BearBrown.add(temp_animals_sprite);
        }
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Bear-Red/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            BearRed.add(temp_animals_sprite);
        }
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Bear-White/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            BearWhite.add(temp_animals_sprite);
        }
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Chicken/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Chicken.add(temp_animals_sprite);
        }
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Cow/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Cow.add(temp_animals_sprite);
        }
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Fox/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Fox.add(temp_animals_sprite);
        }
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Leopard/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Leopard.add(temp_animals_sprite);
   }
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Lion/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Lion.add(temp_animals_sprite);
}
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Pig/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Pig.add(temp_animals_sprite);
}
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Tiger/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Tiger.add(temp_animals_sprite);
}
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Wolf/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Wolf.add(temp_animals_sprite);
}
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Beaver/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Beaver.add(temp_animals_sprite);
        }
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Donkey/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Donkey.add(temp_animals_sprite);
        }
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Hippo/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Hippo.add(temp_animals_sprite);
        }
        for (int i=1;i<5;i++){
            Texture temp_animals_texture =
                    new Texture("sprites/maingame/animals/Panda/"+i+".png");
            temp_animals_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite temp_animals_sprite = new Sprite(temp_animals_texture);
            Panda.add(temp_animals_sprite);
        }

    }
    /**
     * Loads each purchase button in two states, for premium, extra levels and ad removal, with the
     * -done file as the bought state. It also loads the Retry button from the menu buttons folder.
     * This method only loads both states; choosing which to draw is not done here.
     */
    void load_purchase_buttons(){

        premium_active_texture = new Texture("sprites/Purchase/Premium-done.png");
        premium_active_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        premium_active_sprite = new Sprite(premium_active_texture);

        premium_not_active_texture = new Texture("sprites/Purchase/Premium.png");
        premium_not_active_texture .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        premium_not_active_sprite = new Sprite(premium_not_active_texture);

        extra_levels_bought_texture = new Texture("sprites/Purchase/Levels-done.png");
        extra_levels_bought_texture .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        extra_levels_bought_sprite = new Sprite(extra_levels_bought_texture);

        extra_levels_not_bought_texture = new Texture("sprites/Purchase/Levels.png");
        extra_levels_not_bought_texture .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        extra_levels_not_bought_sprite = new Sprite(extra_levels_not_bought_texture);

        remove_ads_texture = new Texture("sprites/Purchase/Remove.png");
        remove_ads_texture .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        remove_ads_sprite = new Sprite(remove_ads_texture);

        ads_removed_texture = new Texture("sprites/Purchase/Remove-done.png");
        ads_removed_texture .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        ads_removed_sprite = new Sprite(ads_removed_texture);

        retry_texture = new Texture("sprites/menu/buttons/Retry.png");
        retry_texture .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        retry_sprite= new Sprite(retry_texture);
    }
    /**
     * Loads animal_bar/1.png through 15.png. The bound is inclusive (i<=15), so the array ends
     * with fifteen sprites and index k holds file k+1.
     */
    void load_animals_bar_collect(){
            for(int i=1;i<=15;i++){
                Texture animal_temp_bar_texture = new Texture("sprites/maingame/bar/animal_bar/"+i+".png");
                animal_temp_bar_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
                Sprite animal_temp_bar_sprite = new Sprite(animal_temp_bar_texture);
                Animal_bar_array.add(animal_temp_bar_sprite);
        }
    }
    /**
     * Loads numbers/1.png to 10.png with an inclusive bound, so collected_numbers_array gets ten
     * sprites and file n sits at index n-1; index 0 holds 1.png.
     */
    void load_animals_bar_numbers(){
        for(int i=1;i<=10;i++){
            Texture animal_temp_number_texture = new Texture("sprites/maingame/bar/numbers/"+i+".png");
            animal_temp_number_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite animal_temp_number_sprite = new Sprite(animal_temp_number_texture);
            collected_numbers_array.add(animal_temp_number_sprite);
        }
    }

    /**
     * Loads Score-numbers/1.png to 3.png (bound i<4) and logs each file number as it goes, through
     * Gdx.app.log with the tag NUMBERS_LOADER: and the messages 1, 2 and 3.
     */
    void load_animal_icon_numbers(){
        for(int i=1;i<4;i++){
            Texture animal_temp_number_icon_texture = new Texture("sprites/maingame/animals/Score-numbers/"+i+".png");
            animal_temp_number_icon_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            Sprite animal_temp_number_icon_sprite = new Sprite(animal_temp_number_icon_texture);
            animal_icon_numbers_array.add(animal_temp_number_icon_sprite);
            Gdx.app.log("NUMBERS_LOADER:",""+i);
        }
    }


    /**
     * Loads 25 frames, Stars_00000.png to Stars_00024.png, with each frame number padded to five
     * digits. The two branches differ only in the prefix: one digit needs four zeros and two
     * digits need three, so i=7 gives Stars_00007.png and i=12 gives Stars_00012.png. This padding
     * only holds while i stays below 100; a three-digit i would produce a six-digit name.
     */
    void load_star_bar(){
        for(int i=0;i<25;i++){
            if (i<10) {
                Texture star_bar_temp_texture = new Texture("sprites/collected/star_bar/Stars_0000"+i+".png");
                star_bar_temp_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
                Sprite star_bar_temp_sprite = new Sprite(star_bar_temp_texture);
                star_bar_array.add(star_bar_temp_sprite);
            }
            else{
                Texture star_bar_temp_texture = new Texture("sprites/collected/star_bar/Stars_000"+i+".png");
                star_bar_temp_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
                Sprite star_bar_temp_sprite = new Sprite(star_bar_temp_texture);
                star_bar_array.add(star_bar_temp_sprite);
            }

    }}

    /**
     * Loads the mission pop-up background and its swing and menu buttons, all from
     * sprites/mission.
     */
    void load_pop_up_mission(){

        mission_pop_up_texture = new Texture("sprites/mission/Pop-up-mission.png");
        mission_pop_up_texture .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        mission_pop_up_sprite= new Sprite(mission_pop_up_texture);

        mission_swing_button_texture = new Texture("sprites/mission/swing.png");
        mission_swing_button_texture .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        mission_swing_button_sprite= new Sprite(mission_swing_button_texture);

        mission_menu_button_texture = new Texture("sprites/mission/menu.png");
        mission_menu_button_texture .setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        mission_menu_button_sprite= new Sprite(mission_menu_button_texture);
}

    /**
     * Loads three game backgrounds, colors-1.jpg to colors-3.jpg, where index k holds
     * colors-(k+1). They are JPEG files, like Menu-BG.jpg; the other images here are PNG.
     */
    void load_game_backgrounds(){
        for(int i=1;i<4;i++) {
            Texture bg_game_texture = new Texture("sprites/maingame/BG-Colors/colors-" + i + ".jpg");
            bg_game_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Sprite bg_game_sprite = new Sprite(bg_game_texture);
            bg_color_game_sprite_array.add(bg_game_sprite);
        }
    }

    /**
     * Loads 31 progress frames, Progress-bar_00000.png to Progress-bar_00030.png, with the same
     * five-digit padding as load_star_bar. The two ifs test i<10 and i>=10, which never both hold,
     * so each i adds exactly one sprite and the array index equals the frame number; i=30 yields
     * Progress-bar_00030.png at index 30.
     */
    void load_progress_bar(){
        for(int i=0;i<31;i++) {
            if(i<10){
                Texture progress_texture = new Texture("sprites/maingame/bar/progress/Progress-bar_0000" + i + ".png");
                progress_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                Sprite progress_sprite = new Sprite(progress_texture);
                progress_bar_array.add(progress_sprite);
            }
            if(i>=10){
            Texture progress_texture = new Texture("sprites/maingame/bar/progress/Progress-bar_000" + i + ".png");
            progress_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Sprite progress_sprite = new Sprite(progress_texture);
            progress_bar_array.add(progress_sprite);
            }
        }
    }

    /**
     * Loads four super spin frames, super_spin/1.png to 4.png, with index k holding file k+1.
     */
    void load_superspin(){
        for(int i=1;i<5;i++){
            Texture super_spin_texture = new Texture("sprites/maingame/super_spin/"+i+".png");
            super_spin_texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Sprite super_spin_sprite = new Sprite(super_spin_texture);
            super_spin_array.add(super_spin_sprite);
        }
    }


    /**
     * Loads two guideline images: Guidelines/3.png into the match_2 texture and sprite, and
     * Guidelines/4.png into the match_3 pair.
     */
    void load_guidelines(){
        match_2_texture= new Texture("sprites/maingame/Guidelines/3.png");
        match_2_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        match_2_sprite = new Sprite(match_2_texture);

        match_3_texture = new Texture("sprites/maingame/Guidelines/4.png");
        match_3_texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        match_3_sprite = new Sprite(match_3_texture);

    }
}
