package com.obrenia.music.data.bean;

/**
 * AlbumModel falls back to album when mask bit 8 is set.
 */
public enum AlbumType {
   album,
   playlist,
   custom
}
