/*
 * Mutable pair of artist and song URL strings, both kept non-null by the constructor and setter
 * checks. The no-argument constructor goes through the defaulting constructor, so both URLs start
 * as empty strings until set.
 */
package com.obrenia.music.data.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChartsHomeHeader {
   private String artistUrl;
   private String songUrl;

   public ChartsHomeHeader() {
      // Mask 3 sets bits 1 and 2, so both null arguments become "" before the main constructor's
      // null checks run.
      this(null, null, 3, null);
   }

   public ChartsHomeHeader(String artistUrl, String songUrl) {
      Intrinsics.checkNotNullParameter(artistUrl, "artistUrl");
      Intrinsics.checkNotNullParameter(songUrl, "songUrl");
      this.artistUrl = artistUrl;
      this.songUrl = songUrl;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public ChartsHomeHeader(String artistUrl, String songUrl, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : artistUrl, (mask & 2) != 0 ? "" : songUrl);
   }

   public final String getArtistUrl() {
      return this.artistUrl;
   }

   public final String getSongUrl() {
      return this.songUrl;
   }

   public final void setArtistUrl(String artistUrl) {
      // Setters reject null like the constructor does, so getters never return null.
      Intrinsics.checkNotNullParameter(artistUrl, "<set-?>");
      this.artistUrl = artistUrl;
   }

   public final void setSongUrl(String songUrl) {
      Intrinsics.checkNotNullParameter(songUrl, "<set-?>");
      this.songUrl = songUrl;
   }
}
