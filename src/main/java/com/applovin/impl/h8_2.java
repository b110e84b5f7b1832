package com.applovin.impl;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

/** R8 outline (no library has it): the start of a BRV onClick block, giving the item's model. */
public final class h8_2 {
    public static Object a(Number viewId, BindingAdapter.BindingViewHolder holder, String name) {
        viewId.intValue();
        Intrinsics.checkNotNullParameter(holder, name);
        return holder.getModel();
    }
}
