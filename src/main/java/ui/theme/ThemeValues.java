/*
 * Holds shared overlay and shadow colors, parsed once from ARGB hex strings when the class loads,
 * plus a duration of 300 and a base offset of 0, all as mutable statics.
 */
package ui.theme;

import android.graphics.Color;

public final class ThemeValues {

    public static int overlayColor = Color.parseColor("#55000000");

    public static int shadowColor = Color.parseColor("#7F000000");

    public static int durationMs = 300;
    public static int baseOffset = 0;

    static {
        Color.parseColor("#121212");
    }
}
