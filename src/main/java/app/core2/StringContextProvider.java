/*
 * Supplies data source 35. load submits a new StringContextCallable, built with this provider, to
 * the task runner given at construction, and returns the runner's pending result without waiting
 * for the work to run.
 */
package app.core2;

import android.content.Context;

public final class StringContextProvider implements DataSource {

    public final TaskRunner taskExecutor;
    public final Context context;
    public final config.ClientConfig clientConfig;
    public final String value;

    /**
     * The runner is accepted as a BackgroundTaskRunner but stored as a TaskRunner.
     */
    public StringContextProvider(BackgroundTaskRunner taskRunner, Context context, config.ClientConfig clientConfig, String value) {
        this.taskExecutor = taskRunner;
        this.context = context;
        this.clientConfig = clientConfig;
        this.value = value;
    }

    @Override
    public final futures.PendingResult load() {
        return this.taskExecutor.submit(new StringContextCallable(1, this));
    }

    @Override
    public final int sourceId() {
        return 35;
    }
}
