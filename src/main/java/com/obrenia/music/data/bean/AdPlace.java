/*
 * Thirteen ad placement constants, whose ordinals follow this declaration order.
 */
package com.obrenia.music.data.bean;

public enum AdPlace {
   start,
   htstart,
   homenav,
   oneint,
   twoint,
   backint,
   switchint,
   getsongint,
   closeint,
   dareward,
   oldreward,
   guidecp,
   useful
}
