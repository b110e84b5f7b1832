/*
 * Holds the five arguments of one load-error event and, when invoked, casts the given listener to
 * AnalyticsListener and calls onLoadError with them unchanged. This means every listener reached
 * through the set sees the same event time, load info, media data, exception and flag.
 */
package app.callbacks;

import java.io.IOException;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.LoadEventInfo;

/**
 * Passes the stored load error to onLoadError on each listener.
 */
public final class ArgumentBinder implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData value;
    public final IOException error;
    /**
     * Passed as the last argument of onLoadError, which in media3 tells listeners whether the load
     * was canceled.
     */
    public final boolean flag;

    /**
     * A listener that is not an AnalyticsListener throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadError(eventTime, loadInfo, value, error, flag);
    }

    /**
     * Every argument is kept for the listener call.
     */
    public ArgumentBinder(AnalyticsListener.EventTime eventTime, LoadEventInfo loadInfo, MediaLoadData value, IOException error, boolean flag) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.error = error;
        this.flag = flag;
        this.value = value;
    }
}
