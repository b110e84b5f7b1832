/*
 * Creates ContextJob instances that hold this factory and submits them to the stored executor,
 * returning the executor's PendingResult.
 */
package app.core2;

import android.content.Context;
import app.factory.ObjectFactory;
import app.tasks.PendingResult;

public final class ContextJobFactory implements JobFactory {
    public final Context context;
    public final JobExecutor service;
    public final Clock clock;
    public final ObjectFactory factory;

    public ContextJobFactory(Context context, DefaultJobExecutor service, Clock clock, ObjectFactory factory) {
        this.context = context;
        this.service = service;
        this.clock = clock;
        this.factory = factory;
    }

    @Override
    public final int getPriority() {
        return 0x35;
    }

    @Override
    public final PendingResult createJob() {
        ContextJob job = new ContextJob(this);
        return service.submit(job);
    }
}
