/*
 * Empty final class with no fields or methods; an instance carries no data, only its type.
 */
package com.obrenia.music.data.bean;

public final class ArtistSearchFooter {
}
