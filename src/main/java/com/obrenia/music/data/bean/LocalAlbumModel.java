/*
 * Immutable grouping of songs under an album title and artist. The three final fields are set once
 * in the constructor and afterwards only read through getters.
 */
package com.obrenia.music.data.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalAlbumModel {
    private final String artist;
    /**
     * Shared with whoever passed it in, so later changes to that list show through getList.
     */
    private final List<SongEntity> list;
    private final String title;

    /**
     * All three arguments go through checkNotNullParameter before assignment, and the list is stored as given, not
     * copied.
     */
    public LocalAlbumModel(String title, String artist, List<SongEntity> list) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(list, "list");
        this.title = title;
        this.artist = artist;
        this.list = list;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final List<SongEntity> getList() {
        return this.list;
    }

    public final String getTitle() {
        return this.title;
    }
}
