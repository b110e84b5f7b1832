/*
 * Supplies LocalActivity's pager pages. Each invoke builds a new list of local music, library and
 * settings fragments in that order, which fixes their page positions at 0, 1 and 2.
 */
package com.obrenia.music.ui.activity;


import app.ui.handlers.BindingFragment;
import app.ui.handlers.LibraryFragment;
import app.ui.handlers.LocalMusicFragment;
import app.ui.handlers.SettingsFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class TabListProvider extends Lambda implements Function0 {
    public static final TabListProvider instance = new TabListProvider();

    public TabListProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.listOf(new BindingFragment[]{new LocalMusicFragment(), new LibraryFragment(), new SettingsFragment()});
    }
}
