/*
 * Immutable holder for an id, a SongEntity list and a thumbnail, each checked non-null at
 * construction. Only the thumbnail has a default, supplied by the defaulting constructor before it
 * delegates.
 */
package com.obrenia.music.data.bean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Charts100Model {
   private final String id;
   private final List<SongEntity> list;
   private final String thumbnail;

   public Charts100Model(String id, List<SongEntity> list, String thumbnail) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
      this.id = id;
      this.list = list;
      this.thumbnail = thumbnail;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public Charts100Model(String id, List list, String thumbnail, int mask, DefaultConstructorMarker marker) {
      // Only bit 4 is read. For example, mask 4 turns the thumbnail into "", and any other bits
      // leave all three arguments unchanged.
      this(id, list, (mask & 4) != 0 ? "" : thumbnail);
   }

   public final String getId() {
      return this.id;
   }

   public final List<SongEntity> getList() {
      return this.list;
   }

   public final String getThumbnail() {
      return this.thumbnail;
   }
}
