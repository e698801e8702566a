/*
 * Holds a background tint as R, G, B plus an alpha, and animates changes to it. set_color draws a
 * random palette entry that differs from the previous one. update, called repeatedly while
 * SHIFT_COLOR is true, fades alpha out, swaps the color at zero, fades back in, and then clears
 * both flags. reset picks a new color and returns to a dimmed, idle state.
 */
package com.selrezo.swinging_zoo.game;

import java.util.Random;

public class Color_bg
{   
   
   int R = 0;
   int G = 0;
   int B = 0;
   
   float alpha_bg = 0.2f;
   
   /**
    * Both start at 0, so the first set_color call always enters its loop; after that, prev_color
    * prevents the same entry being drawn twice in a row.
    */
   int prev_color = 0;
   int which_color = 0;
   
   Boolean SHIFT_COLOR = false;
   Boolean SHIFT_COLOR_REVERSE = false;
   
   Color_bg()
   {
      set_color();
   }
   
   public void update()
   {
      if(SHIFT_COLOR)
      {
         
         //first decrease alpha to 0  then set color again and the increase alpha again to 1;
         if(!SHIFT_COLOR_REVERSE)
         {
            // Fade-out phase: from 1.0 it takes eight calls of 0.125 to reach zero, and the new
            // color is chosen at that point, while nothing is visible.
            alpha_bg -= 0.125f;
            if(alpha_bg <= 0.0f)
            {
               alpha_bg = 0.0f;
               SHIFT_COLOR_REVERSE = true;
               set_color();
            }
         }
         else
         {
            // Fade-in phase: alpha climbs in 0.125 steps while it is at most 1. From 0 it passes 1
            // on the ninth call and is clamped to 1 on the call after, which ends the shift.
            if(alpha_bg <= 1.f)
            {
               alpha_bg += 0.125f;
            }
            else
            {
               alpha_bg = 1.0f;
               SHIFT_COLOR_REVERSE = false;
               SHIFT_COLOR = false;
            }
            
         }
         
      }
   }
   
   public void set_color()
   {
      Random color_rand = new Random();
      
      // Draws from 1 to 15 until the value differs from prev_color; each draw also writes R, G, B
      // for the matching entry.
      while(which_color == prev_color)
      {
         which_color = 1 + color_rand.nextInt(15);
         
         if(which_color == 1) {
            R = 243;
            G = 124;
            B = 126;
         }
         if(which_color == 2) {
            R = 242;
            G = 159;
            B = 197;
         }
         if(which_color == 3) {
            R = 250;
            G = 172;
            B = 168;
         }
         if(which_color == 4) {
            R = 247;
            G = 178;
            B = 132;
         }
         if(which_color == 5) {
            R = 221;
            G = 213;
            B = 243;
         }
         if(which_color == 6) {
            R = 212;
            G = 117;
            B = 125;
         }
         if(which_color == 7) {
            R = 227;
            G = 127;
            B = 172;
         }
         if(which_color == 8) {
            R = 107;
            G = 209;
            B = 162;
         }
         if(which_color == 9) {
            R = 159;
            G = 172;
            B = 230;
         }
         if(which_color == 10) {
            R = 255;
            G = 110;
            B = 182;
         }
         if(which_color == 11) {
            R = 251;
            G = 170;
            B = 43;
         }
         if(which_color == 12) {
            R = 128;
            G = 208;
            B = 199;
         }
         if(which_color == 13) {
            R = 159;
            G = 172;
            B = 230;
         }
         if(which_color == 14) {
            R = 218;
            G = 176;
            B = 218;
         }
         if(which_color == 15) {
            R = 44;
            G = 134;
            B = 157;
         }
         
      }
      
      prev_color = which_color;
   }
   
   public void reset()
   {
      set_color();
      alpha_bg = 0.2f;
      SHIFT_COLOR = false;
      SHIFT_COLOR_REVERSE = false;
   }
   
}
