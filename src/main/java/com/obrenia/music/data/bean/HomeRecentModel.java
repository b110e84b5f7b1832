/*
 * Mutable holder for one non-null list of arbitrary elements, which the setter can replace.
 */
package com.obrenia.music.data.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRecentModel {
    private List<? extends Object> list;

    public HomeRecentModel(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final List<Object> getList() {
        // Unchecked cast of the wildcard list; adding through it bypasses the element type the
        // caller supplied.
        return (List<Object>) this.list;
    }

    public final void setList(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
