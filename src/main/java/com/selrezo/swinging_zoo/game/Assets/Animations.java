/*
 * Loads the frame atlases for the game's sprite animations on construction and pairs each with an
 * Animation that steps through the atlas regions at a fixed frame duration, next to float timers
 * for callers. A caller adds the frame delta to a timer and passes it to getKeyFrame on the
 * matching animation to get the region to draw. Construction needs a running libGDX context, since
 * the atlases read files and create textures.
 */
package com.selrezo.swinging_zoo.game.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animations {
    /**
     * Elapsed-time counters in seconds for the animations that have one; update_last_row_animation
     * has no initializer, but Java starts it at 0 as well.
     */
    public float update_bomb_animation = 0;
    public float update_spin_item_animation = 0;
    public float update_extra_star_animation = 0;
    public float update_last_row_animation;
    public float update_settings_animation = 0;

    public TextureAtlas settings_atlas = new TextureAtlas(
            Gdx.files.internal("animations/settings_animation.txt"));
    /**
     * Field initializers run top to bottom, so each atlas must stay above the Animation built from
     * it, or getRegions would be called on null. Frames play in the region order of the atlas
     * file.
     */
    public Animation<TextureRegion> settings_animation = new Animation<>(1f/30f, settings_atlas.getRegions());

    public TextureAtlas bomb_atlas = new TextureAtlas(
            Gdx.files.internal("animations/bomb_animation.txt"));
    public Animation<TextureRegion> bomb_animation = new Animation<>(1f/30f, bomb_atlas.getRegions());

    public TextureAtlas bomb_explode_atlas = new TextureAtlas(
            Gdx.files.internal("animations/bomb_animation_blow.txt"));
    /**
     * At 1/60 s per frame this plays twice as fast as the 1/30 s animations: a 30-region atlas
     * lasts 0.5 s instead of 1 s.
     */
    public Animation<TextureRegion> bomb_explode_animation = new Animation<>(1f/60f, bomb_explode_atlas.getRegions());

        public TextureAtlas glow_atlas = new TextureAtlas(
            Gdx.files.internal("animations/glow_animation.txt"));
    public Animation<TextureRegion> glow_animation = new Animation<>(1f/30f, glow_atlas.getRegions());

    public TextureAtlas matched_effect_atlas = new TextureAtlas(
            Gdx.files.internal("animations/matched_animation.txt"));
    /**
     * With 1/45 s frames, a state time of 0.5 s gives frame index 22 (0.5 × 45 = 22.5, truncated),
     * held at the last frame in the default NORMAL mode unless looping is requested.
     */
    public Animation<TextureRegion> matched_effect_animation = new Animation<>(1f/45f, matched_effect_atlas.getRegions());

    public TextureAtlas matched_effect_collected_atlas = new TextureAtlas(
            Gdx.files.internal("animations/matched_collect_animation.txt"));
    public Animation<TextureRegion> matched_effect_collected_animation = new Animation<>(1f/45f, matched_effect_collected_atlas.getRegions());

    public TextureAtlas spin_item_atlas = new TextureAtlas(
            Gdx.files.internal("animations/spin_item_animation.txt"));
    public Animation<TextureRegion> spin_item_animation = new Animation<>(1f/45f, spin_item_atlas.getRegions());

    public TextureAtlas extra_star_atlas = new TextureAtlas(
            Gdx.files.internal("animations/extra_star.txt"));
    public Animation<TextureRegion> extra_star_animation = new Animation<>(1f/45f, extra_star_atlas.getRegions());

    public TextureAtlas last_row_atlas = new TextureAtlas(
            Gdx.files.internal("animations/last_row_animation.txt"));
    public Animation<TextureRegion> last_row_animation = new Animation<>(1f/30f, last_row_atlas.getRegions());

    public TextureAtlas grid_timer_normal_atlas = new TextureAtlas(
            Gdx.files.internal("animations/grid_timer_normal_animation.txt"));
    public Animation<TextureRegion> grid_timer_normal_animation = new Animation<>(1f/30f, grid_timer_normal_atlas.getRegions());

    public TextureAtlas grid_timer_heart_atlas = new TextureAtlas(
            Gdx.files.internal("animations/grid_timer_heart_animation.txt"));
    public Animation<TextureRegion> grid_timer_heart_animation = new Animation<>(1f/45f, grid_timer_heart_atlas.getRegions());





}
