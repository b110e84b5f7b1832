package app.callbacks;

import java.io.IOException;

import mediautil.ListenerSet;
import source.LoadData;
import source.LoadInfo;

/**
 * Passes the stored value to onPlaybackParametersChanged on each listener.
 */
public final class ArgumentBinder implements ListenerSet.Event {
    public final LoadData value;

    @Override
    public final void invoke(Object obj) {
        ((MediaAnalyticsListener) obj).onPlaybackParametersChanged(this.value);
    }

    /**
     * Only value is kept. The other arguments are not stored.
     */
    public ArgumentBinder(MediaAnalyticsListener.EventTime eventTime, LoadInfo loadInfo, LoadData value, IOException error, boolean flag) {
        this.value = value;
    }
}
