/*
 * Gson type token for a List of SearchRecord, keeping the element type for deserialization.
 */
package com.obrenia.music.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SearchResultListType extends TypeToken<List<? extends SearchActivity.SearchRecord>> {
}
