package com.bytedance.sdk.openadsdk.Kjv;

import android.widget.Toast;

import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;

/** R8 outline of the app's toast: checks the message read from resources, then shows it. */
public final class a_2 {
    public static void h(String checked, String expression, String message, int duration) {
        Intrinsics.checkNotNullExpressionValue(checked, expression);
        Toast.makeText(AdController.getApplication(), message, duration).show();
    }

    /** R8 outline of a two-part concatenation through the given builder. */
    public static String g(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
