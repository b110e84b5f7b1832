package com.obrenia.music.data.bean;

import java.util.List;

import vi.j;

public final class LocalAlbumModel {
    private final String artist;
    private final List<SongEntity> list;
    private final String title;

    /**
     * All three arguments go through j.f before assignment, and the list is stored as given, not
     * copied.
     */
    public LocalAlbumModel(String title, String artist, List<SongEntity> list) {
        j.f(title, "title");
        j.f(artist, "artist");
        j.f(list, "list");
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
