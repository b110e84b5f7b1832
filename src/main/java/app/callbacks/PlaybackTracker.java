/*
 * Keeps playback entries under generated string keys and tracks which one is current as analytics
 * events arrive. Each entry has a window index and, once known, a window sequence number; ad
 * entries also keep their period id. updatePlayback is the main path: it ends the current entry on
 * an empty timeline, or else finds or creates the matching entry, makes it current and calls
 * updateCurrentItem, which marks entries as playing and reports a session active once. listener
 * must be set before events arrive.
 */
package app.callbacks;

import java.util.HashMap;
import java.util.Random;

import media.MediaTimeline;
import source.PlaybackSource;
import util.MediaUtil;

public final class PlaybackTracker {
    public static final Random RANDOM = new Random();
    public static final KeyGenerator DEFAULT_HOLDER = new KeyGenerator();
    public final HashMap<String, TrackEntry> entries;
    public PlaybackListener listener;
    public MediaTimeline timelineRef;
    public final MediaTimeline.WindowInfo timeline;
    public final MediaTimeline.PeriodInfo window;
    public String currentKey;
    /**
     * Holds -1 until an entry with a known sequence is left; while the current entry's sequence is
     * unknown, lastSeenPosition + 1 is the lowest sequence an unassigned entry may adopt.
     */
    public long lastSeenPosition;

    public PlaybackTracker() {
        this.timeline = new MediaTimeline.WindowInfo();
        this.window = new MediaTimeline.PeriodInfo();
        this.entries = new HashMap<>();
        this.timelineRef = MediaTimeline.EMPTY;
        this.lastSeenPosition = -1L;
    }

    /**
     * Keeps the leaving entry's sequence only if it was known, then clears currentKey so later
     * lookups use lastSeenPosition + 1; e.g. position 7 lets unassigned entries adopt only
     * sequences from 8 up.
     */
    public final void updateResumePosition(TrackEntry entry) {
        if (entry.position != -1L) {
            this.lastSeenPosition = entry.position;
        }
        this.currentKey = null;
    }

    /**
     * Returns the preferred matching entry for a window index and period id, or creates and stores
     * one under a fresh key, so a later call with the same arguments finds it.
     */
    public final TrackEntry getOrCreateEntry(int index, PlaybackSource.PeriodId mediaId) {
        TrackEntry bestEntry = null;
        long bestPosition = Long.MAX_VALUE;

        for (TrackEntry entry : this.entries.values()) {
            // An entry created without a sequence adopts the queried one only if it is not older
            // than the base; e.g. lastSeenPosition 4 with no current entry gives base 5, so
            // sequence 5 is adopted and 3 is not.
            if (entry.position == -1L && index == entry.index && mediaId != null) {
                long position = mediaId.windowSequence;
                // Lowest window sequence number that may still be assigned to an entry.
                TrackEntry currentEntry = this.entries.get(this.currentKey);
                long basePosition;
                if (currentEntry == null || currentEntry.position == -1L) {
                    basePosition = this.lastSeenPosition + 1L;
                } else {
                    basePosition = currentEntry.position;
                }
                if (position >= basePosition) {
                    entry.position = mediaId.windowSequence;
                }
            }

            // A null period id matches on window index alone; content entries (mediaId null, since
            // the constructor keeps ids only for ads) match a non-ad query with the same sequence;
            // ad entries need sequence, ad group and ad index to agree.
            boolean matches;
            if (mediaId == null) {
                matches = entry.index == index;
            } else if (entry.mediaId == null) {
                matches = !mediaId.isAd() && mediaId.windowSequence == entry.position;
            } else {
                matches = mediaId.windowSequence == entry.mediaId.windowSequence
                        && mediaId.adGroupIndex == entry.mediaId.adGroupIndex
                        && mediaId.adIndexInGroup == entry.mediaId.adIndexInGroup;
            }

            if (!matches) continue;
            // Prefer the matching entry with the lowest known window sequence number.
            if (entry.position == -1L || entry.position < bestPosition) {
                // A matching entry whose sequence is still -1 always wins; because bestPosition
                // then becomes -1, only another unassigned entry can replace it.
                bestEntry = entry;
                bestPosition = entry.position;
            } else if (entry.position == bestPosition) {
                // On equal sequences, the later entry replaces the earlier one only when both are
                // ad entries.
                int flags = MediaUtil.SDK_INT;
                if (bestEntry.mediaId != null && entry.mediaId != null) {
                    bestEntry = entry;
                }
            }
        }

        if (bestEntry == null) {
            String key = (String) DEFAULT_HOLDER.get();
            bestEntry = new TrackEntry(key, index, mediaId);
            this.entries.put(key, bestEntry);
        }
        return bestEntry;
    }

    /**
     * On an empty timeline, entry.getClass() requires the current key to still be in the map, and
     * the entry's position then feeds lastSeenPosition.
     */
    public final void updatePlayback(MediaAnalyticsListener.EventTime eventTime) {
        if (eventTime.timeline.isEmpty()) {
            if (this.currentKey != null) {
                TrackEntry entry = this.entries.get(this.currentKey);
                entry.getClass();
                this.updateResumePosition(entry);
            }
            return;
        }

        TrackEntry oldEntry = this.entries.get(this.currentKey);
        TrackEntry newEntry = this.getOrCreateEntry(eventTime.windowIndex, eventTime.mediaPeriodId);

        // currentKey is switched before updateCurrentItem, so that method's sequence filter and
        // ready check see the new entry; oldEntry was read before the switch for the ad check
        // below.
        this.currentKey = newEntry.key;
        this.updateCurrentItem(eventTime);

        PlaybackSource.PeriodId mediaId = eventTime.mediaPeriodId;
        // For an ad that does not repeat the previous entry's sequence, group and index, the
        // content entry for the same period and sequence is also looked up or created.
        if (mediaId != null && mediaId.isAd()) {
            if (oldEntry != null && oldEntry.position == eventTime.mediaPeriodId.windowSequence && oldEntry.mediaId != null &&
                    oldEntry.mediaId.adGroupIndex == eventTime.mediaPeriodId.adGroupIndex
                    && oldEntry.mediaId.adIndexInGroup == eventTime.mediaPeriodId.adIndexInGroup) {
                return;
            }
            PlaybackSource.PeriodId adId = new PlaybackSource.PeriodId(eventTime.mediaPeriodId.uid, eventTime.mediaPeriodId.windowSequence);
            this.getOrCreateEntry(eventTime.windowIndex, adId);
            this.listener.getClass();
        }
    }

    /**
     * Synchronized on the tracker, and a null listener makes getClass throw. Events older than the
     * current entry's sequence (or lastSeenPosition + 1 when that is unknown) are dropped, as are
     * events for another window while the current entry has no sequence.
     */
    public final synchronized void updateCurrentItem(MediaAnalyticsListener.EventTime eventTime) {
        this.listener.getClass();
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        if (eventTime.mediaPeriodId != null) {
            long basePosition = eventTime.mediaPeriodId.windowSequence;
            TrackEntry keyEntry = this.entries.get(this.currentKey);
            long filterPosition;
            if (keyEntry == null || keyEntry.position == -1L) {
                filterPosition = this.lastSeenPosition + 1L;
            } else {
                filterPosition = keyEntry.position;
            }

            if (basePosition < filterPosition) {
                return;
            }
            TrackEntry currentEntry = this.entries.get(this.currentKey);
            if (currentEntry != null && currentEntry.position == -1L && currentEntry.index != eventTime.windowIndex) {
                return;
            }
        }
        TrackEntry entry = this.getOrCreateEntry(eventTime.windowIndex, eventTime.mediaPeriodId);
        if (this.currentKey == null) {
            this.currentKey = entry.key;
        }
        PlaybackSource.PeriodId mediaId = eventTime.mediaPeriodId;
        // The ad entry is marked playing at most once, and the first time the period is loaded
        // into the window scratch object.
        if (mediaId != null && mediaId.isAd()) {
            PlaybackSource.PeriodId localMediaId = new PlaybackSource.PeriodId(eventTime.mediaPeriodId.uid,
                    eventTime.mediaPeriodId.windowSequence,
                    eventTime.mediaPeriodId.adGroupIndex);
            TrackEntry trackEntry = this.getOrCreateEntry(eventTime.windowIndex, localMediaId);
            if (!trackEntry.isPlaying) {
                trackEntry.isPlaying = true;
                eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.uid, this.window);
                long positionMs = Math.max(0L, MediaUtil.usToMs(this.window.getAdGroupTimeUs(eventTime.mediaPeriodId.adGroupIndex))
                        + MediaUtil.usToMs(this.window.positionInWindowUs));
                this.listener.getClass();
            }
        }

        if (!entry.isPlaying) {
            entry.isPlaying = true;
            this.listener.getClass();
        }

        // onSessionActive fires at most once per entry and only while that entry is current; the
        // listener must be a SessionMetricsListener or the cast throws.
        if (!entry.key.equals(this.currentKey) || entry.isReady) {
            return;
        }
        entry.isReady = true;
        ((SessionMetricsListener) this.listener).onSessionActive(eventTime, entry.key);
    }

    /**
     * Inner class so updateIndex can reuse the tracker's shared scratch objects. position is the
     * window sequence or -1, and mediaId is kept only for ad periods, so a null mediaId marks a
     * content entry.
     */
    public final class TrackEntry {
        public final String key;
        public PlaybackSource.PeriodId mediaId;
        public boolean isReady;
        public boolean isPlaying;
        public int index;
        public long position;

        public TrackEntry(String key, int index, PlaybackSource.PeriodId mediaId) {
            this.key = key;
            this.index = index;
            this.position = mediaId == null ? -1L : mediaId.windowSequence;
            if (mediaId != null && mediaId.isAd()) {
                this.mediaId = mediaId;
            }
        }

        /**
         * True when the event's period comes after this entry. A null period id counts as after
         * only in another window; an unassigned entry is never behind, and any later sequence is.
         * For an ad entry at the same sequence, a later period, a later ad in its group or a later
         * group, or content whose next ad group is -1 or beyond this group, counts as after; e.g.
         * for group 1 ad 0, group 1 ad 2 gives true and nextAdGroupIndex 1 gives false.
         */
        public final boolean isBehindLastSeen(MediaAnalyticsListener.EventTime eventTime) {
            if (eventTime.mediaPeriodId == null) {
                return this.index != eventTime.windowIndex;
            }
            if (this.position == -1L) {
                return false;
            }
            if (eventTime.mediaPeriodId.windowSequence > this.position) {
                return true;
            }
            if (this.mediaId == null) {
                return false;
            }
            int windowIndex1 = eventTime.timeline.indexOfPeriod(eventTime.mediaPeriodId.uid);
            int windowIndex2 = eventTime.timeline.indexOfPeriod(this.mediaId.uid);
            if (eventTime.mediaPeriodId.windowSequence >= this.mediaId.windowSequence && windowIndex1 >= windowIndex2) {
                if (windowIndex1 > windowIndex2) {
                    return true;
                }
                if (eventTime.mediaPeriodId.isAd()) {
                    int windowIndex = eventTime.mediaPeriodId.adGroupIndex;
                    int periodIndex = eventTime.mediaPeriodId.adIndexInGroup;
                    return windowIndex > this.mediaId.adGroupIndex
                            || (windowIndex == this.mediaId.adGroupIndex && periodIndex > this.mediaId.adIndexInGroup);
                }
                int periodIndex = eventTime.mediaPeriodId.nextAdGroupIndex;
                return periodIndex == -1 || periodIndex > this.mediaId.adGroupIndex;
            }
            return false;
        }

        /**
         * An index inside the old timeline is remapped through the first of its periods still
         * present in the new one; an index past the old timeline is kept if the new one is large
         * enough, e.g. 3 with 2 old and 5 new windows stays 3. Returns false when the index
         * becomes -1 or an ad entry's period is gone.
         */
        public final boolean updateIndex(MediaTimeline source, MediaTimeline destination) {
            int index = this.index;
            if (index < source.windowCount()) {
                source.getWindow(index, PlaybackTracker.this.timeline);
                index = -1;
                for (int period = PlaybackTracker.this.timeline.firstPeriodIndex;
                        period <= PlaybackTracker.this.timeline.lastPeriodIndex; period++) {
                    int newPeriod = destination.indexOfPeriod(source.periodUid(period));
                    if (newPeriod != -1) {
                        index = destination.getPeriod(newPeriod, PlaybackTracker.this.window, false).windowIndex;
                        break;
                    }
                }
            } else if (index >= destination.windowCount()) {
                index = -1;
            }
            this.index = index;
            if (this.index == -1) {
                return false;
            }
            if (this.mediaId == null) {
                return true;
            }
            return destination.indexOfPeriod(this.mediaId.uid) != -1;
        }
    }
}
