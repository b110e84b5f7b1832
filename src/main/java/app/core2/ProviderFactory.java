/*
 * Maps an integer id to a value: ids 0 to 4 build a new object on every get call, and any other id
 * returns the shared TaskRunners.DEFAULT runner.
 */
package app.core2;

public final class ProviderFactory implements ValueFactory {
    public final int id;

    public ProviderFactory(int id) {
        this.id = id;
    }

    /**
     * With no id, get always builds a new constants.EmptyState.
     */
    public ProviderFactory() {
        this.id = 0;
    }

    // Creates the instance selected by id.
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new constants.EmptyState();
            case 1:
                return new factories.DefaultConfig();
            case 2:
                return new LazyValue();
            case 3:
                return new ValueRange(11, 12, 1007);
            case 4:
            {
                FlagGroup flagGroup = FlagRegistry.DEFAULT;
                return runtime.RuntimeState.INSTANCE.holder.create();
            }
            default:
            {
                // Negative ids and ids above 4 also land here, so every such call returns the same
                // runner.
                BackgroundTaskRunner runner = TaskRunners.DEFAULT;
                checks.NullChecks.checkProvided(runner);
                return runner;
            }
        }
    }
}
