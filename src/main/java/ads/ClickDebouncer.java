package ads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The click debounce of the app's listeners: each drops a click that comes within 800 ms of the
 * time stamped on its view, and stamps the time of every click it lets through.
 */
public final class ClickDebouncer {
    public static void tagClickTime(long j, View view, View view2, String str) {
        // The listeners read this Long tag back as the last click time.
        view.setTag(Long.valueOf(j));
        Intrinsics.checkNotNullExpressionValue(view2, str);
    }
}
