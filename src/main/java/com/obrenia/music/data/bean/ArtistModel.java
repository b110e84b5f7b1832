/*
 * Immutable holder for a list of SongEntity items, a title and an optional BrowseEndpoint for
 * loading more. The main constructor throws on a null list or title but accepts a null
 * moreEndpoint. The defaulting constructor resolves missing arguments before delegating.
 */
package com.obrenia.music.data.bean;

import com.zionhuang.innertube.models.BrowseEndpoint;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistModel {
   private final List<SongEntity> list;
   private final BrowseEndpoint moreEndpoint;
   private final String title;

   public ArtistModel(List<SongEntity> list, BrowseEndpoint moreEndpoint, String title) {
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(title, "title");
      this.list = list;
      this.moreEndpoint = moreEndpoint;
      this.title = title;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public ArtistModel(List list, BrowseEndpoint moreEndpoint, String title, int mask, DefaultConstructorMarker marker) {
      // Only bits 2 and 4 are read. For example, mask 6 yields a null moreEndpoint and an empty
      // title, and list always passes through unchanged.
      this(list, (mask & 2) != 0 ? null : moreEndpoint, (mask & 4) != 0 ? "" : title);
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
