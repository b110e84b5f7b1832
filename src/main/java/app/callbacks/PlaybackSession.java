/*
 * Value holder for a wrapped log session id and a tag, where each instance gets its own lock
 * object. The constructor used depends on the SDK level: the tag-only form leaves the holder null
 * below 31, and the others wrap a LogSessionId.
 */
package app.callbacks;

import android.media.metrics.LogSessionId;

import java.util.Objects;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class PlaybackSession {

    public final SessionIdHolder sessionHolder;
    public final Object lock;
    public final String tag;

    static {
        if (Util.SDK_INT < 31) {
            new PlaybackSession("");
        } else {
            new PlaybackSession(SessionIdHolder.NONE, "");
        }
    }

    /**
     * NONE wraps the platform's LOG_SESSION_ID_NONE.
     */
    public static final class SessionIdHolder {

        public final LogSessionId logSessionId;
        public static final SessionIdHolder NONE = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    public PlaybackSession(SessionIdHolder sessionIdHolder, String tag) {
        this.sessionHolder = sessionIdHolder;
        this.tag = tag;
        this.lock = new Object();
    }

    /**
     * Fails its state check on SDK 31 or later; the null holder is handled by Objects.equals and
     * Objects.hash.
     */
    public PlaybackSession(String tag) {
        Assertions.checkState(Util.SDK_INT < 31);
        this.tag = tag;
        this.sessionHolder = null;
        this.lock = new Object();
    }

    public PlaybackSession(LogSessionId logSessionId, String tag) {
        this(new SessionIdHolder(logSessionId), tag);
    }

    /**
     * Tag, holder and lock are all compared, and hashCode hashes the same three fields, so equal
     * objects hash alike.
     */
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSession)) {
            return false;
        }
        PlaybackSession playbackSession = (PlaybackSession) other;
        return Objects.equals(this.tag, playbackSession.tag) && Objects.equals(this.sessionHolder, playbackSession.sessionHolder) && Objects.equals(this.lock, playbackSession.lock);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.tag, this.sessionHolder, this.lock);
    }
}
