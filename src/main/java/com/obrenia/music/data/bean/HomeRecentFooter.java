/*
 * Empty final class; an instance conveys nothing but its type.
 */
package com.obrenia.music.data.bean;

public final class HomeRecentFooter {
}
