/*
 * Holds an index and a browser: for a browse result it builds the reply from the browser and
 * delivers it with the item list, and as a queue event it reports a track selection change.
 */
package app.callbacks;

import app.dispatch.ItemSource;
import app.dispatch.MediaBrowser;
import app.dispatch.ResultSink;
import util.ListenerQueue;

import java.util.List;

public final class CommandCallback implements ListenerQueue.Event, MediaBrowser.Callback {

    public final int index;
    public final Object target;

    /**
     * buildResult gets the stored index, the options and the same sink, so that sink receives both
     * the built result and the list.
     */
    @Override
    public final void onResult(ResultSink resultSink, ItemSource.Options options, List list) {
        MediaBrowser mediaBrowser = (MediaBrowser) this.target;
        int index = this.index;
        int version = MediaBrowser.VERSION;
        resultSink.deliver(mediaBrowser.buildResult(index, options, resultSink), list);
    }

    @Override
    public final void invoke(Object listener) {
        ((MediaAnalyticsListener) listener).onTrackSelectionChanged();
    }

    public CommandCallback(int index, Object target) {
        this.target = target;
        this.index = index;
    }
}
