/*
 * Holds a titled list of songs with an optional endpoint for fetching more and a mutable addNav
 * flag. The first constructor null-checks list and title; the second fills in defaults chosen by a
 * bit mask and then delegates to the first.
 */
package com.obrenia.music.data.bean;

import com.zionhuang.innertube.models.BrowseEndpoint;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SongModel {
    private boolean addNav;
    private final List<SongEntity> list;
    private final BrowseEndpoint moreEndpoint;
    private final String title;

    /**
     * moreEndpoint is the only reference argument not passed to checkNotNullParameter, and the shim below may set it
     * to null.
     */
    public SongModel(List<SongEntity> list, BrowseEndpoint moreEndpoint, String title, boolean addNav) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(title, "title");
        this.list = list;
        this.moreEndpoint = moreEndpoint;
        this.title = title;
        this.addNav = addNav;
    }

    // Kotlin default-parameter shim with bit flags 2|4|8.
    public SongModel(List list, BrowseEndpoint moreEndpoint, String title, boolean addNav,
                     int mask, DefaultConstructorMarker marker) {
        // Bit 2 nulls moreEndpoint, bit 4 sets title to "", and bit 8 clears addNav. The list has
        // no bit, so it is always taken as given. For example, mask 6 keeps addNav but drops the
        // endpoint and the title.
        this(list,
             (mask & 2) != 0 ? null : moreEndpoint,
             (mask & 4) != 0 ? "" : title,
             (mask & 8) != 0 ? false : addNav);
    }

    public final boolean getAddNav() {
        return this.addNav;
    }

    public final List<SongEntity> getList() {
        return this.list;
    }

    public final BrowseEndpoint getMoreEndpoint() {
        return this.moreEndpoint;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAddNav(boolean addNav) {
        this.addNav = addNav;
    }
}
