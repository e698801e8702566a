/*
 * Desktop stand-in for the Android device: runs the real SwingingZoo in a 720x1280 portrait window
 * with libGDX's LWJGL3 backend (the window, mouse and GL stand in for the phone's screen, touch and
 * GL) and hands it a DesktopController. Run it with src/main/assets as the working directory.
 */
package com.selrezo.swinging_zoo.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.selrezo.swinging_zoo.game.SwingingZoo;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Swinging Zoo");
        config.setWindowedMode(720, 1280);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new SwingingZoo(new DesktopController()), config);
    }
}
