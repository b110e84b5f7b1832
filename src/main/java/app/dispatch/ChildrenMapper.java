/*
 * Turns a loaded item list into an already-completed future of MediaItemsWithStartPosition. It
 * carries the start index and position given to the constructor, so it can serve as an async step
 * in a future chain.
 */
package app.dispatch;

import androidx.media3.session.MediaSession;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ChildrenMapper implements AsyncFunction {
    public final int pageIndex;
    public final long position;

    public ChildrenMapper(int pageIndex, long position) {
        this.pageIndex = pageIndex;
        this.position = position;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int pageIndex = this.pageIndex;
        long position = this.position;
        // No work is deferred: the returned future is done before apply returns.
        return Futures.immediateFuture(new MediaSession.MediaItemsWithStartPosition((List) obj, pageIndex, position));
    }
}
