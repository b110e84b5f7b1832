/*
 * Callback contract with two argument-free hooks, one for an ad click and one for ad revenue.
 */
package com.obrenia.music.data.bean;

public interface AdEventListener {
   void onClick();

   void onRevenue();
}
