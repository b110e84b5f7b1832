package com.obrenia.music.data.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalArtistModel {
    private final List<SongEntity> list;
    private final String title;

    /**
     * Both arguments go through checkNotNullParameter first, and the list is stored as given, not copied.
     */
    public LocalArtistModel(String title, List<SongEntity> list) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "list");
        this.title = title;
        this.list = list;
    }

    public final List<SongEntity> getList() {
        return this.list;
    }

    public final String getTitle() {
        return this.title;
    }
}
