/*
 * Runs the libGDX game as a whole: it owns the sprite batches, cameras and viewports, and builds
 * every gameplay and menu subsystem, passing most of them this object so they can reach each other
 * through its fields. create only builds the splash screen; constructor_game builds everything
 * else, and render's non-splash branch uses those objects, so constructor_game must run before the
 * splash ends. Each frame, render draws the splash, the menu or the main game depending on
 * SPLASH.SPLASH_ACTIVE and GAME_ON. optimize_level prepares a picked level, and reset_all returns
 * the shared subsystems to their starting state between plays.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.selrezo.swinging_zoo.game.Assets.AllSprites;
import com.selrezo.swinging_zoo.game.Assets.All_Sounds;
import com.selrezo.swinging_zoo.game.Assets.Animations;
import com.selrezo.swinging_zoo.game.Assets.Font;

import java.util.Random;

public class SwingingZoo extends ApplicationAdapter
{
	ExtendViewport viewport_game, viewport_menu_static, viewport_game_static;
    SpriteBatch GameBatch;
	SpriteBatch MenuBatchStatic;
	SpriteBatch GameBatchStatic;
	SpriteBatch MenuBatch;
	OrthographicCamera GameCamera, CameraGlobal, MenuCameraStatic,GameCameraStatic;
	AllSprites SPRITES;
	Font ALL_FONTS;
	All_Sounds ALL_SOUNDS;
	Animations ALL_ANIMATIONS;
    Vector3 cords;

	public Save_Load SAVE_LOAD;

	Splash_screen SPLASH;
	Menu_Start START_MENU;
	Menu MENU;
	MainGame MAINGAME;
	LoadLevel LOAD_LEVEL;
	CreateLevel CREATE_LEVEL;
	GameOveAndWonScreen GAMEOVER_SCREEN;
	FallingAnimals FALLING_ANIMALS;
    Animal_bar ANIMAL_BAR;
	CollectedAnimals COLLECTED_ANIMALS;
	StarGain STARGAINER;
	Color_bg BACKGROUND_COLOR;
	Level_goals LEVEL_GOALS;
	Lightning LIGHTNING;
	Load_Animals ANIMAL_ROWS_LOADED;
	Bomb_explosion BOMB_EXPLOSION;
	Super_spin SUPER_SPIN;
	Position_footer POSITIONS_FOOTER;
	Settings SETTINGS;
	Check_row CHECK_ROW;
	Progress_bar PROGRESS;
	DiamondSpawner DIAMONDS;
	Lightning_colors LIGHT_COLORS;
	Prev_topscore PREV_TOPSCORE;
	Super_spin_features SUPER_SPIN_FEATURES;
	Help_match HELP_MATCH;
	Load_Animals_Start LOAD_ANIMALS_START;
	Pop_up_rate RATE;
	Extra_star EXTRA_STAR;
	Game_camera_effect CAMERA_EFFECT;
	Bg_effects BG_EFFECT;
	ParticleEffects ALL_PARTICLE_EFFECTS;


	/**
	 * Picks the branch in render: false draws the start menu or the level menu, true draws the
	 * main game with its own cameras.
	 */
	boolean GAME_ON=false;
                    // GAME VARIANT SETTINGS

	public boolean NO_ADS=false;
	public boolean PREMIUM=false;
	public boolean EXTRA_LEVELS=false;

                     // LEVEL lOCK SETTINGS
	public int LEVEL_LOCKED_AT=65;



	/**
	 * Virtual world size of 720 by 1280 in portrait, used for every viewport, for the global
	 * camera and for centring the game camera horizontally.
	 */
	final float scrw,scrh;
	int selected_bg=1;
	Controller EXTERNAL_FUNCTIONS;
	/**
	 * The controller is kept and used for analytics and in-app purchase checks during
	 * constructor_game.
	 */
	public SwingingZoo(Controller external_functions)
	{
		scrw=720;
		scrh=1280;
		EXTERNAL_FUNCTIONS=external_functions;
	}


	@Override
	public void create() 
	{
		// Only the splash is built here; batches, cameras, assets and subsystems are created later
		// in constructor_game.
		constructor_splash();
	}



	void constructor_splash(){
        SPLASH =new Splash_screen(this);
	}

	void constructor_game(){
		EXTERNAL_FUNCTIONS.analytics_player_just_started_the_game();
		MenuBatch = new SpriteBatch();
		MenuBatchStatic = new SpriteBatch();
		GameBatch = new SpriteBatch();
		GameBatchStatic= new SpriteBatch();
		GameCamera=new OrthographicCamera();
		GameCameraStatic=new OrthographicCamera();
		MenuCameraStatic=new OrthographicCamera();
		CameraGlobal=new OrthographicCamera();
		// The global camera has no viewport, so its size is set directly, and render re-centres it
		// every frame.
		CameraGlobal.viewportWidth=scrw;
		CameraGlobal.viewportHeight=scrh;

		// Each ExtendViewport keeps at least 720 by 1280 world units visible and extends the world
		// along one axis for other aspect ratios; setToOrtho with false puts the origin at the
		// bottom left.
		viewport_menu_static=new ExtendViewport(scrw,scrh,MenuCameraStatic);
		MenuCameraStatic.setToOrtho(false,scrw,scrh);

		viewport_game=new ExtendViewport(scrw,scrh,GameCamera);
		GameCamera.setToOrtho(false,scrw,scrh);

		viewport_game_static=new ExtendViewport(scrw,scrh,GameCameraStatic);
		GameCameraStatic.setToOrtho(false,scrw,scrh);
		set_bg_sprite();
		ALL_PARTICLE_EFFECTS=new ParticleEffects(this);
		ALL_FONTS=new Font();
		SAVE_LOAD=new Save_Load(this);
		SPRITES=new AllSprites();
		BG_EFFECT=new Bg_effects(this);
		ALL_SOUNDS=new All_Sounds();

		START_MENU=new Menu_Start(this);
		MENU=new Menu(this);
		MAINGAME=new MainGame(this);
		LOAD_LEVEL=new LoadLevel(this);
		CREATE_LEVEL=new CreateLevel(this);
		GAMEOVER_SCREEN=new GameOveAndWonScreen(this);
		ALL_ANIMATIONS=new Animations();
		FALLING_ANIMALS=new FallingAnimals(this);
		ANIMAL_BAR=new Animal_bar(this);
		COLLECTED_ANIMALS=new CollectedAnimals(this);
		STARGAINER=new StarGain(this);
		BACKGROUND_COLOR=new Color_bg();
		LEVEL_GOALS=new Level_goals(this);
		LIGHTNING=new Lightning(this);
		ANIMAL_ROWS_LOADED=new Load_Animals(this);
		BOMB_EXPLOSION =new Bomb_explosion();
		SUPER_SPIN=new Super_spin(this);
		POSITIONS_FOOTER=new Position_footer(this);
		SETTINGS=new Settings(this);
		CHECK_ROW=new Check_row(this);
		PROGRESS=new Progress_bar(this);
		DIAMONDS=new DiamondSpawner(this);
		LIGHT_COLORS=new Lightning_colors(this);
		PREV_TOPSCORE=new Prev_topscore(this);
		SUPER_SPIN_FEATURES=new Super_spin_features(this);
		HELP_MATCH=new Help_match(this);
		EXTRA_STAR=new Extra_star(this);
		LOAD_ANIMALS_START=new Load_Animals_Start(this);
		RATE=new Pop_up_rate(this);
		CAMERA_EFFECT=new Game_camera_effect(this);
		// Runs only after every subsystem above exists, as do the sound and purchase calls below.
		MENU.update_progress_bar();
		cords=new Vector3();
		// Menu music loops at 40% volume until optimize_level pauses it.
		ALL_SOUNDS.music_menu.play();
		ALL_SOUNDS.music_menu.setVolume(0.4f);
		ALL_SOUNDS.music_menu.setLooping(true);
		BACKGROUND_COLOR.SHIFT_COLOR=true;
		EXTERNAL_FUNCTIONS.check_app_purchases(this);



	}


	@Override
	public void render () 
	{
		// Clears the frame to transparent black before anything is drawn.
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		if(SPLASH.SPLASH_ACTIVE){
			SPLASH.render();
		}else{
		// Keeps the global camera centred on its own viewport, at (360, 640) for the sizes set in
		// constructor_game.
		CameraGlobal.position.set(CameraGlobal.viewportWidth*.5f,CameraGlobal.viewportHeight*.5f,0);
		CameraGlobal.update();

		BACKGROUND_COLOR.update();

		if(!GAME_ON){
			MenuCameraStatic.update();
	        // The viewport receives the current window size every frame, so resizing is handled
	        // here rather than in a resize callback.
	        viewport_menu_static.update(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		if(!START_MENU.START_MENU_ACTIVE){
		 MENU.render();
		}else{
			START_MENU.render();	
            }		
		}else{
			GameCamera.update();
			// The game camera follows MAINGAME.smooth_camera_pos_y_start vertically at x 360; the
			// viewport update below keeps this position, because centerCamera defaults to false,
			// and recomputes the camera matrices.
			GameCamera.position.set(scrw/2,MAINGAME.smooth_camera_pos_y_start,0);
			viewport_game.update(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
			GameCameraStatic.update();
			viewport_game_static.update(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		MAINGAME.render();
		
		}
		// Background particles are updated after either the menu or the game has been drawn, but
		// not while the splash is active.
		BG_EFFECT.activate_particles();
		BG_EFFECT.scale_particles();
		}
	}


	void set_bg_sprite(){
		// nextInt(2) gives 0 or 1, so selected_bg is 1 or 2.
		selected_bg=new Random().nextInt(2)+1;
	}


	public void optimize_level(){

			// Simplifies to 8 times the level plus 210; for level 10 that is 10 + 220 + 60 = 290.
			// The levels listed below replace this with fixed caps.
			double original_level_score = MENU.picked_level + (MENU.picked_level*2 + 200) + ((MENU.picked_level+2)*5);
			// Some levels use a fixed score cap instead of the formula
			if(MENU.picked_level==69){
				original_level_score=55;
			}
			if(MENU.picked_level==75){
				original_level_score=550;
			}
			if(MENU.picked_level==87){
				original_level_score=110;
			}
			if(MENU.picked_level==89){
				original_level_score=550;
			}
			if(MENU.picked_level==92){
				original_level_score=570;
			}
			if(MENU.picked_level==95){
				original_level_score=550;
			}
			if(MENU.picked_level==106){
				original_level_score=600;
			}
			if(MENU.picked_level==111){
				original_level_score=120;
			}
			if(MENU.picked_level==118){
				original_level_score=400;
			}
			if(MENU.picked_level==126){
				original_level_score=400;
			}
			if(MENU.picked_level==127){
				original_level_score=350;
			}
			if(MENU.picked_level==128){
				original_level_score=300;
			}

			// The cast truncates, but every value here is already whole.
			MAINGAME.score_cap= (int) original_level_score;
		Gdx.app.log("ORIGINAL SCORE:"," "+MAINGAME.score_cap);

		// Every level gets 13 animal types.
		MAINGAME.available_types=13;
		if(MAINGAME.available_types>13){
			MAINGAME.available_types=13;
		}

		// These loaders run after score_cap and available_types have been set for the picked
		// level.
		ANIMAL_BAR.set_bar_type();

		ANIMAL_ROWS_LOADED.read_animals();
		LOAD_ANIMALS_START.read_start_animals_amount();
		// Switch from menu music to game music
		if(ALL_SOUNDS.music_menu.isPlaying()){
		ALL_SOUNDS.music_menu.pause();
		ALL_SOUNDS.music_game.setLooping(true);
		ALL_SOUNDS.music_game.setVolume(.4f);
		ALL_SOUNDS.music_game.play();
		}

	}

	/**
	 * Called between plays; besides the subsystem resets, it recomputes the menu progress bar and
	 * the level multiplier, clears copied particle effects, turns colour shifting back on and
	 * picks a new background.
	 */
	public void reset_all(){
		MAINGAME.reset_main_game();
		CREATE_LEVEL.reset_grid();
		GAMEOVER_SCREEN.reset_game_over_won_screen();
		FALLING_ANIMALS.reset_falling_animals();
		ALL_PARTICLE_EFFECTS.reset_particle_effects();
		ANIMAL_BAR.reset_bar();
		COLLECTED_ANIMALS.reset();
		STARGAINER.reset_all();

		BACKGROUND_COLOR.reset();
		LEVEL_GOALS.reset_all();
		ANIMAL_ROWS_LOADED.reset_all();
		BOMB_EXPLOSION.reset_all();
		SUPER_SPIN.reset_all();
		// The super slow flag and timer are cleared here directly, on top of SUPER_SPIN.reset_all.
		SUPER_SPIN.SUPER_SLOW_ACTIVE=false;
		SUPER_SPIN_FEATURES.super_slow_timer=0;
		LIGHTNING.reset_light_game();
		CHECK_ROW.reset_all();
		MENU.update_progress_bar();
		HELP_MATCH.reset_all();
		EXTRA_STAR.reset_all();
		CAMERA_EFFECT.reset_all();
		MENU.set_level_multiplier();
		ALL_PARTICLE_EFFECTS.particle_effect_copy_array.clear();
		BACKGROUND_COLOR.SHIFT_COLOR=true;
		set_bg_sprite();


	}
}
