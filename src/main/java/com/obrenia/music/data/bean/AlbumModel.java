/*
 * Immutable holder for a list of SongEntity items with a title, an AlbumType and an optional
 * BrowseEndpoint for loading more. The main constructor rejects a null list, title or albumType
 * through Kotlin null checks, which throw at once, while moreEndpoint may stay null. The second
 * constructor fills omitted arguments with defaults and then delegates to the first.
 */
package com.obrenia.music.data.bean;

import com.zionhuang.innertube.models.BrowseEndpoint;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumModel {
   private final List<SongEntity> list;
   private final BrowseEndpoint moreEndpoint;
   private final String title;
   private final AlbumType albumType;

   public AlbumModel(List<SongEntity> list, BrowseEndpoint moreEndpoint, String title, AlbumType albumType) {
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(albumType, "albumType");
      this.list = list;
      this.moreEndpoint = moreEndpoint;
      this.title = title;
      this.albumType = albumType;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public AlbumModel(List list, BrowseEndpoint moreEndpoint, String title, AlbumType albumType, int mask, DefaultConstructorMarker marker) {
      // Bit 2 gives a null moreEndpoint, bit 4 an empty title and bit 8 AlbumType.album; list has
      // no default, so it must be supplied. For example, mask 12 keeps moreEndpoint but yields
      // title "" and type album.
      this(list, (mask & 2) != 0 ? null : moreEndpoint, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? AlbumType.album : albumType);
   }

   public final AlbumType getAlbumType() {
      return this.albumType;
   }

   public final List<SongEntity> getList() {
      return this.list;
   }

   public final BrowseEndpoint getMoreEndpoint() {
      return this.moreEndpoint;
   }

   public final String getTitle() {
      return this.title;
   }
}
