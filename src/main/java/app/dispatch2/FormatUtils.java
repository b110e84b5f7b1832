/*
 * Static helpers format a leading slice of an argument array and map month numbers to upper-case
 * English month names. The instance methods are callbacks: one passes a container to
 * FirebaseMessagingRegistrar.a, and the other casts a listener and calls its y method.
 */
package app.dispatch2;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** Formatting helpers, plus shared listener and component-factory callbacks. */
public final class FormatUtils implements y1.o_2.a_2, pd.f_2 {

    public FormatUtils() {}

    /**
     * The three arguments are ignored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public FormatUtils(g2.b_2.a_2 x0, int x1, int x2) {}

    public static int[] _values() {
        return y.g_2.d(12);
    }

    /** Formats the first {@code formatArgs} arguments and checks the result against null. */
    public static String formatString(Object[] args, int formatArgs, String format, String site) {
        Object[] copied;
        String string;
        // Arrays.copyOf keeps formatArgs entries and truncates or pads with nulls as needed; for
        // example, args {"a","b"} with formatArgs 1 and format "%s-%s" gives "a-null".
        copied = Arrays.copyOf(args, formatArgs);
        string = String.format(format, copied);
        Intrinsics.checkNotNullExpressionValue(string, site);
        return string;
    }

    @Override
    public Object a(pd.w_2 container) {
        return FirebaseMessagingRegistrar.a(container);
    }

    public static String getMonthName(int month) {
        if (month == 1) {
            return "JANUARY";
        } else if (month == 2) {
            return "FEBRUARY";
        } else if (month == 3) {
            return "MARCH";
        } else if (month == 4) {
            return "APRIL";
        } else if (month == 5) {
            return "MAY";
        } else if (month == 6) {
            return "JUNE";
        } else if (month == 7) {
            return "JULY";
        } else if (month == 8) {
            return "AUGUST";
        } else if (month == 9) {
            return "SEPTEMBER";
        } else if (month == 10) {
            return "OCTOBER";
        } else if (month == 11) {
            return "NOVEMBER";
        } else if (month == 12) {
            return "DECEMBER";
        } else {
            // Any value outside 1 to 12, including 0, returns the text "null" rather than a null
            // reference.
            return "null";
        }
    }

    @Override
    public void invoke(Object listener) {
        ((g2.b_2) listener).y();
    }
}
