/*
 * Wraps another input connection so that content committed by an input method is first offered to
 * a MediaHandler, and is passed on to the wrapped connection only when the handler returns false.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final f_2 handler;

    public ContentInputConnection(InputConnection connection, MediaHandler listener) {
        super(connection, false);
        this.handler = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        f_2 c = this.handler;
        // Info is wrapped only when it is non-null and the platform is API 25 or later; otherwise
        // the handler receives null.
        g_2 content = info == null || Build.VERSION.SDK_INT < 25 ? null : new g_2(new g_2.a_2(info));
        if (((MediaHandler) c).e(content, flags, opts)) {
            return true;
        }
        return super.commitContent(info, flags, opts);
    }
}
