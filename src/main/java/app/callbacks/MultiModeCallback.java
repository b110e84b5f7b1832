/*
 * Pairs a kind code with two objects and serves several callback roles, chosen by which method is
 * called. accept, for its default kind, re-points track overrides at the session's current track
 * groups before applying them to a player. enableAutoLogging starts automatic logging at most
 * once, and only when a settings flag and a library check both allow it. The other methods cast
 * the pair and forward: registering a download with a pending result, marking uploaded events
 * processed, and handling consent success and failure.
 */
package app.callbacks;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.obrenia.music.ui.activity.SplashActivity;

import app.autolog.AutoLogManager;
import app.autolog.GateKeepers;
import app.concurrent.PendingResult;
import app.concurrent.SettableResult;
import app.dispatch.Controller;
import app.dispatch.ControllerImpl;
import app.dispatch.DownloadItemBinder;
import app.dispatch.PlayerProxy;
import app.dispatch.Requests;
import app.dispatch.ResultRunnable;
import app.dispatch.Session;
import app.dispatch.SessionImpl;
import app.dispatch.SessionStub;
import app.guard.CrashGuard;
import app.player.TrackOverride;
import app.player.TrackParameters;
import app.player.TrackSet;
import app.scheduling.Uploader;
import app.sync.SynchronizationGuard;
import app.tasks.TaskRunnable;
import app.ui.actions.ConsentDismissedListener;
import app.util.Consumer;
import app.util.Listeners;

import java.util.Iterator;

public final class MultiModeCallback implements Listeners.Event, Consumer, SessionStub.Command,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, GateKeepers.Callback, SynchronizationGuard.CriticalSection,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiModeCallback(Object x0, int x1, Object x2) {
        this.kind = x1;
        this.first = x0;
        this.second = x2;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 1 treats first as a controller and sends a custom-commands-changed notice; any
        // other kind treats first as a session stub and second as track parameters.
        switch (this.kind) {
            case 1:
                ((ControllerImpl) this.first).getController();
                ((Controller.Listener) obj).onCustomCommandsChanged();
                return;
            default:
                SessionStub stub = (SessionStub) this.first;
                TrackParameters parameters = (TrackParameters) this.second;
                PlayerProxy player = (PlayerProxy) obj;
                // With no overrides, the parameters reach the player unchanged.
                if (!parameters.overrides.isEmpty()) {
                    // Re-map overrides onto the groups the session currently knows by id.
                    TrackParameters.Builder builder = parameters.toBuilder().clearOverrides();
                    Iterator iterator = parameters.overrides.i_3().p_4();
                    while (iterator.hasNext()) {
                        TrackOverride override = (TrackOverride) iterator.next();
                        TrackSet group = override.group;
                        TrackSet current = (TrackSet) stub.trackState.groupsById.get(group.id);
                        // An override is rebound only when its group id resolves and the types
                        // match; an override for group id "a" of type 2 moves to the known group
                        // "a" if that group is also type 2, otherwise the original override is
                        // kept.
                        if (current != null && override.group.type == current.type) {
                            builder.addOverride(new TrackOverride(current, override.indices));
                            continue;
                        }
                        builder.addOverride(override);
                    }
                    parameters = builder.build();
                }
                player.setTrackParameters(parameters);
                return;
        }
    }

    @Override
    public final PendingResult perform(SessionImpl impl, Session.ControllerInfo info, int i) {
        DownloadItemBinder downloadItemBinder = (DownloadItemBinder) impl;
        Requests.Pending.Factory factory = downloadItemBinder.pendingFactory;
        // The controller is registered before the result is created.
        downloadItemBinder.register(info);
        SettableResult result = factory.create();
        // When the result completes, ResultRunnable kind 0 runs with the binder, the result and
        // the controller info, and it is dispatched through DownloadItemBinder.post.
        result.addListener(new ResultRunnable(0, downloadItemBinder, result, info), command -> DownloadItemBinder.post(downloadItemBinder, command));
        return result;
    }

    public final void enableAutoLogging() {
        com.facebook.internal.h_2 settings = (com.facebook.internal.h_2) this.first;
        String appId = (String) this.second;

        // Every stage is guarded: a disabled class skips its stage, and any throwable is handed to
        // CrashGuard instead of propagating.
        if (!CrashGuard.isDisabled(AutoLogManager.class)) {
            try {
                boolean enabled = false;
                int i = 0;
                // i becomes 1 only when settings exist and their g flag is set; a null settings
                // object leaves logging off.
                if (settings != null && settings.g) {
                    i = 1;
                }
                // enabled stays false if this check is disabled or throws.
                if (!CrashGuard.isDisabled(com.facebook.o_2.class)) {
                    try {
                        com.facebook.o_2.a.e();
                        enabled = com.facebook.o_2.h.a();
                    } catch (Throwable th) {
                        CrashGuard.handle(com.facebook.o_2.class, th);
                    }
                }
                if (i != 0 && enabled) {
                    AutoLogManager manager = AutoLogManager.INSTANCE;
                    if (!CrashGuard.isDisabled(manager)) {
                        try {
                            // Start automatic logging only once.
                            if (!AutoLogManager.started) {
                                // The flag is set before the task is submitted, so a later call
                                // skips submitting even while the first task is still pending.
                                AutoLogManager.started = true;
                                com.facebook.e_2.c().execute(new TaskRunnable(12, appId));
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(manager, th);
                        }
                    }
                }
            } catch (Throwable th2) {
                CrashGuard.handle(AutoLogManager.class, th2);
            }
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        // Runs inside the synchronization guard's critical section and always returns null.
        uploader.eventStore.markProcessed((Iterable) this.second);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        ((MediaAnalyticsListener) obj).onLoadingChanged();
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2) this.first,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.second, formError);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity activity = (SplashActivity) this.first;
        ConsentInformation consentInformation = (ConsentInformation) this.second;
        // The form is loaded and shown only if required; the dismiss listener receives both the
        // consent information and the activity.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissedListener(consentInformation, activity));
    }
}
