package com.selrezo.swinging_zoo.game;

import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessFileHandle;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;

import java.io.File;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the real SwingingZoo frame by frame on libGDX's headless backend: a mocked GL20 stands for
 * the GPU (shaders are made and compile, frame buffers are complete), a 720x1280 screen at 60
 * frames a second, taps fed through Gdx.input, links opened through a mocked Gdx.net, and
 * preferences kept in the given folder (so a second runner on the same folder is a restart). The
 * working directory is src/main/assets (see pom.xml).
 */
class GameRunner {

    final Controller device = mock(Controller.class);
    final Input input = mock(Input.class);
    final Net net = mock(Net.class);
    final SwingingZoo game;

    GameRunner(File prefsFolder) {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        Map<String, Preferences> prefs = new HashMap<>();
        new HeadlessApplication(new ApplicationAdapter() {}, config) {
            @Override
            public Preferences getPreferences(String name) {
                return prefs.computeIfAbsent(name, n -> new HeadlessPreferences(
                        new HeadlessFileHandle(new File(prefsFolder, n), FileType.Absolute)));
            }
        };
        GL20 gl = mock(GL20.class, withSettings().stubOnly().defaultAnswer(call -> {
            String name = call.getMethod().getName();
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                int what = call.getArgument(1);
                boolean ok = what == GL20.GL_COMPILE_STATUS || what == GL20.GL_LINK_STATUS;
                ((IntBuffer) call.getArgument(2)).put(0, ok ? 1 : 0);
            }
            if (name.startsWith("glCreate")) return 1;
            if (name.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
            return RETURNS_DEFAULTS.answer(call);
        }));
        Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
        when(graphics.getWidth()).thenReturn(720);
        when(graphics.getHeight()).thenReturn(1280);
        when(graphics.getBackBufferWidth()).thenReturn(720);
        when(graphics.getBackBufferHeight()).thenReturn(1280);
        when(graphics.getDeltaTime()).thenReturn(1 / 60f);
        when(graphics.getGL20()).thenReturn(gl);
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.net = net;
        game = new SwingingZoo(device);
        game.create();
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) game.render();
    }

    /** A tap at a point of the 720x1280 screen, y counted upward as the game's world is. */
    void tap(float x, float y) {
        when(input.justTouched()).thenReturn(true);
        when(input.getX()).thenReturn((int) x);
        when(input.getY()).thenReturn((int) (1280 - y));
        game.render();
        when(input.justTouched()).thenReturn(false);
    }

    /** A tap on the middle of a button. */
    void tap(Rectangle button) {
        tap(button.x + button.width / 2, button.y + button.height / 2);
    }

    /** Runs the splash until the game is built and the start menu shows. */
    GameRunner started() {
        for (int i = 0; i < 100 && game.SPLASH.SPLASH_ACTIVE; i++) game.render();
        return this;
    }
}
