/*
 * Immutable holder for an id, a SongEntity list, a title and a thumbnail, all required to be
 * non-null by the main constructor. Its parameter order (id, list, title, thumbnail) differs from
 * the field declaration order, so positional callers must follow the constructor. The defaulting
 * constructor can supply title and thumbnail.
 */
package com.obrenia.music.data.bean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BigAlbumModel {
   private final String id;
   private final List<SongEntity> list;
   private final String thumbnail;
   private final String title;

   public BigAlbumModel(String id, List<SongEntity> list, String title, String thumbnail) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
      this.id = id;
      this.list = list;
      this.title = title;
      this.thumbnail = thumbnail;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public BigAlbumModel(String id, List list, String title, String thumbnail, int mask, DefaultConstructorMarker marker) {
      // Bit 4 gives an empty title and bit 8 an empty thumbnail; id and list have no defaults. For
      // example, mask 8 keeps the given title and sets thumbnail to "".
      this(id, list, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : thumbnail);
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

   public final String getTitle() {
      return this.title;
   }
}
