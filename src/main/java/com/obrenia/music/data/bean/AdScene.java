/*
 * Twenty ad scene constants; some names, such as htstart, guidecp and dareward, also exist in
 * AdPlace.
 */
package com.obrenia.music.data.bean;

public enum AdScene {
   cdstart,
   htstart,
   guidecp,
   abmcp,
   attcp,
   rankcp,
   styecp,
   oflncp,
   sukicp,
   pylcp,
   srchcp,
   backcp,
   consoleint,
   playcp,
   skipcp,
   dldcp,
   dareint,
   oldint,
   dareward,
   oldreward
}
