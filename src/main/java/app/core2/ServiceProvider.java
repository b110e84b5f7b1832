/*
 * Builds a ContextJobFactory on each provide() call. It reads a Context from the state binding,
 * the default task runner, an id from idGenerator and a preference handle. The fields are stored
 * as InstanceSource, so provide casts each one to the type whose accessor it calls.
 */
package app.core2;

import android.content.Context;

import app.dispatch.Checks;
import prefs.PreferenceHandle;

public final class ServiceProvider implements InstanceFactory {
    public final InstanceSource contextSource;
    public final InstanceSource idGenerator;
    public final InstanceSource preferenceSource;

    public ServiceProvider(StateBinding contextSource, BindingSource idGenerator, ScopeBinding preferenceSource) {
        this.contextSource = contextSource;
        this.idGenerator = idGenerator;
        this.preferenceSource = preferenceSource;
    }

    @Override
    public final ContextJobFactory provide() {
        Context context = ((StateBinding) this.contextSource).context();
        TaskRunner dispatcher = TaskRunners.defaultRunner;
        Checks.notNull(dispatcher);
        IdValue idValue = ((TagBinding) idGenerator).create();
        PreferenceHandle prefs = ((ScopeBinding) preferenceSource).preferences();
        return new ContextJobFactory(context, dispatcher, idValue, prefs);
    }
}
