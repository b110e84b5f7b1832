/*
 * Holds two static view helpers: one converts a dimension using the system display metrics, and
 * one joins text items with commas.
 */
package ads;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class ViewUtils {

    public static float convertDimension(int i, float f) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return TypedValue.applyDimension(i, f, displayMetrics);
    }

    public static String joinNames(CharSequence[] charSequenceArr) {
        StringBuilder sb = new StringBuilder();
        // An empty array gives an empty string; ["a","b","c"] gives "a,b,c" with no spaces.
        if (charSequenceArr.length > 0) {
            sb.append(charSequenceArr[0]);
            for (int i = 1; i < charSequenceArr.length; i++) {
                sb.append((CharSequence) ",");
                sb.append(charSequenceArr[i]);
            }
        }
        return sb.toString();
    }
}
