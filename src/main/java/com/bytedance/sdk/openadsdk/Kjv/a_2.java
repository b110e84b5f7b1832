package com.bytedance.sdk.openadsdk.Kjv;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

/** R8 outline (no library has it): a checked string shown as a toast on the application context. */
public final class a_2 {
    public static void h(String value, String expression, String text, int duration) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        Toast.makeText(app.startup.AdController.getApplication(), text, duration).show();
    }
}
