/*
 * Keeps three adjoining 80x80 rectangles 85 units below the top edge. Their x starts at centre
 * −118, −38 and −43+85 = +42, which makes one unbroken row.
 */
package com.selrezo.swinging_zoo.game;

import com.badlogic.gdx.math.Rectangle;

public class Position_footer {

    SwingingZoo game;

    Rectangle collect_pos_1, collect_pos_2, collect_pos_3;

    Position_footer (SwingingZoo GAME){
        game = GAME;

        collect_pos_1 = new Rectangle(game.scrw/2-118,game.scrh-85,80,80);
        collect_pos_2 = new Rectangle(game.scrw/2-38,game.scrh-85,80,80);
        collect_pos_3 = new Rectangle(game.scrw/2-43+85,game.scrh-85,80,80);
    }
}
