/*
 * Purges events older than a cutoff: apply counts them per transport, reports each count as
 * dropped for being too old, then deletes them and returns the number of deleted rows. invoke
 * instead sends a tracks-changed notice to an analytics listener.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.metrics.DropReport;
import app.persistence.EventStore;
import app.util.Listeners;

public final class CutoffCallback implements Listeners.Event, EventStore.Function {

    public final Object owner;
    public final long cutoffMs;

    public CutoffCallback(Object x0, long cutoffMs) {
        this.owner = x0;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.owner;
        long j = this.cutoffMs;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;

        // The same argument array binds the cutoff in both the count query and the delete, so both
        // use one threshold; with cutoff 250 and timestamps 100, 200 and 300, two rows are
        // reported and removed.
        String[] strArr = {String.valueOf(j)};
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);

        // Report the expired events per transport before deleting them.
        try {
            while (rawQuery.moveToNext()) {
                int i = rawQuery.getInt(0);
                String string = rawQuery.getString(1);
                store.recordDroppedEvents(i, DropReport.Reason.MESSAGE_TOO_OLD, string);
            }
        } finally {
            rawQuery.close();
        }

        return sQLiteDatabase.delete("events", "timestamp_ms < ?", strArr);
    }

    @Override
    public final void invoke(Object obj) {
        ((MediaAnalyticsListener) obj).onTracksChanged();
    }
}
