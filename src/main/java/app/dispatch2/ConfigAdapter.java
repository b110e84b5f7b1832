/*
 * Provides one stateless object for several callback roles. It extracts the target SDK version as
 * text, reacts to a boolean callback by loading parameter names and enabling a filter, and posts a
 * follow-up task on a controller's host. It also notifies player listeners. Only invoke looks at
 * kind, choosing between reporting a playback error and a reset; the other methods behave the same
 * for every kind. The filter loading is wrapped in ErrorGuard checks, so failures there are
 * reported to ErrorGuard instead of reaching the caller.
 */
package app.dispatch2;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.appcompat.widget.s1_2;

import app.dispatch.ControllerHandle;
import app.dispatch.ControllerImpl;
import app.dispatch.ControllerTasks;

import guard.ErrorGuard;

import java.util.HashSet;
import java.util.Objects;

import mediacommon.PlayerEvents;

import mediautil.ListenerRegistry;

import restrictions.ParameterFilter;

import useragent.VersionComponent;

// Stateless callback that implements several interfaces; kind selects the behaviour where
// an interface is shared by more than one use.
public final class ConfigAdapter implements ListenerRegistry.Event,
        ControllerTasks.Action,
        com.facebook.internal.e_2.a_2, VersionComponent.Extractor {
    public final int kind;

    public ConfigAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the empty string when the context has no application info, and otherwise the
        // target SDK level as decimal text, for example "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void f(boolean z) {
        // Only a true argument triggers loading; false leaves the filter state as it was.
        if (z) {
            ParameterFilter filter = ParameterFilter.instance;
            // Skips all the work when ErrorGuard has blocked the filter class; each failure below
            // is reported against either the instance or the class.
            if (!ErrorGuard.isBlocked(ParameterFilter.class)) {
                try {
                    ParameterFilter instance = ParameterFilter.instance;
                    instance.getClass();
                    if (!ErrorGuard.isBlocked(instance)) {
                        try {
                            com.facebook.internal.h_2 settings = com.facebook.internal.i_2.k(com.facebook.e_2.b(), false);
                            if (settings != null) {
                                HashSet<String> names = com.facebook.internal.u_2.e(settings.p);
                                // A null settings object or a null name set keeps whatever names
                                // were stored before.
                                if (names != null) ParameterFilter.names = names;
                            }
                        } catch (Throwable error) {
                            ErrorGuard.report(instance, error);
                        }
                    }
                    HashSet hashSet = ParameterFilter.names;
                    // The parameter z is reused to hold whether the name set is missing or empty.
                    // The filter is enabled only when at least one name is present, and nothing
                    // here ever switches it back off.
                    z = hashSet == null || hashSet.isEmpty();
                    if (!z) ParameterFilter.enabled = true;
                } catch (Throwable outerError) {
                    ErrorGuard.report(ParameterFilter.class, outerError);
                }
            }
        }
    }

    @Override
    public final void perform(ControllerImpl imageInfo) {
        int lastId = ControllerTasks.lastId;
        ControllerHandle parameters = imageInfo.host();
        ControllerHandle copy = imageInfo.host();
        // Fails before posting if the second host() call returns null.
        Objects.requireNonNull(copy);
        parameters.post(new s1_2(1, copy));
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 0:
                PlayerEvents.Listener listener = (PlayerEvents.Listener) o;
                PlaybackIssue controlDispatcher = new PlaybackIssue(1);
                // Each listener receives a newly built PlaybackError, so listeners never share one
                // error instance.
                listener.onPlayerError(new PlaybackError(2, controlDispatcher, 1003));
                return;
            default:
                ((PlayerEvents.Listener) o).onReset();
                break;
        }
    }
}
