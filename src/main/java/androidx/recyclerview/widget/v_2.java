package androidx.recyclerview.widget;

import android.util.Log;

/** R8 outline (no library has it): a catch block's Log.e of its message with the exception. */
public final class v_2 {
    public static void b(Throwable e, StringBuilder message, String tag) {
        message.append(e.getMessage());
        Log.e(tag, message.toString(), e);
    }
}
