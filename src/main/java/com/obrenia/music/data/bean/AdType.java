/*
 * Five ad format constants; int_ has an underscore because int is a reserved Java keyword.
 */
package com.obrenia.music.data.bean;

public enum AdType {
   open,
   int_,
   reward,
   fnav,
   full
}
