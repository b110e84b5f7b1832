/*
 * Supplies data source 27 by submitting a new ContextSetCallable, built with this provider, to the
 * stored task runner; load returns the runner's pending result without waiting for it.
 */
package app.core2;

import android.content.Context;

import java.util.Set;

public final class ContextSetProvider implements DataSource {

    /**
     * Static, so one value is shared by every instance; nothing in this class assigns it.
     */
    public static String cachedValue;
    public final TaskRunner taskExecutor;
    public final Context context;
    public final Set providers;

    public ContextSetProvider(BackgroundTaskRunner taskRunner, Context context, Set set) {
        this.taskExecutor = taskRunner;
        this.context = context;
        this.providers = set;
    }

    @Override
    public final int sourceId() {
        return 27;
    }

    @Override
    public final futures.PendingResult load() {
        return this.taskExecutor.submit(new ContextSetCallable(this, 2));
    }
}
