/*
 * Holds a kind code and two objects and serves three callback roles. onFinished wraps the flags
 * and the dispatcher's event times into an events bundle for an analytics listener, invoke picks a
 * listener call by kind, and the consent failure handler passes both objects with the error to a
 * static method.
 */
package app.callbacks;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.player.Flags;
import app.player.MediaEntry;
import app.player.PlayerApi;
import app.util.Listeners;

public final class FailureCallback implements Listeners.FinishedEvent, Listeners.Event, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public FailureCallback(Object x0, int x1, Object x2) {
        this.kind = x1;
        this.owner = x0;
        this.argument = x2;
    }

    @Override
    public final void onFinished(Object obj, Flags flags) {
        ((MediaAnalyticsListener) obj).onEvents((PlayerApi) this.argument, new MediaAnalyticsListener.Events(flags, ((AnalyticsDispatcher) this.owner).eventTimes));
    }

    @Override
    public final void invoke(Object obj) {
        // Only kind 1 sends a player-released notice; any other kind treats owner as a media entry
        // and argument as an Integer for an entry-changed call.
        switch (this.kind) {
            case 1:
                ((MediaAnalyticsListener) obj).onPlayerReleased();
                return;
            default:
                ((PlayerApi.Listener) obj).onEntryChanged((Integer) this.argument, (MediaEntry) this.owner);
                return;
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.f((com.applovin.impl.privacy.cmp.a_2) this.owner,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.argument, formError);
    }
}
