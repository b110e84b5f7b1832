/*
 * Immutable holder for an id, a title, a SongEntity list and a thumbnail, all checked non-null.
 * Here the title comes before the list in the constructor, unlike BigAlbumModel, so arguments
 * cannot be passed in the same order. Only the thumbnail can be defaulted.
 */
package com.obrenia.music.data.bean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Charts50Model {
   private final String id;
   private final List<SongEntity> list;
   private final String thumbnail;
   private final String title;

   public Charts50Model(String id, String title, List<SongEntity> list, String thumbnail) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
      this.id = id;
      this.title = title;
      this.list = list;
      this.thumbnail = thumbnail;
   }

   // Default-argument constructor: each set bit in mask replaces that argument with its default.
   public Charts50Model(String id, String title, List list, String thumbnail, int mask, DefaultConstructorMarker marker) {
      // Only bit 8 is read; bit 4 belongs to list, which has no default. For example, mask 4
      // changes nothing, while mask 8 sets the thumbnail to "".
      this(id, title, list, (mask & 8) != 0 ? "" : thumbnail);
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
