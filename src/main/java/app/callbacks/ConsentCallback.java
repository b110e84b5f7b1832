/*
 * Stores two untyped objects and a kind code that each interface reads differently. As a value
 * consumer they are session info and update args; as a consent-form listener they go straight to a
 * static helper with the loaded form; as a queue event the kind picks which analytics callback
 * fires.
 */
package app.callbacks;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import app.dispatch.Session;
import app.dispatch.SessionInfo;
import util.ListenerQueue;
import util.ValueConsumer;

public final class ConsentCallback implements ListenerQueue.Event, ValueConsumer,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public ConsentCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The controller receives the session update with the args payload first, and only then is
     * told that the update finished.
     */
    @Override
    public final void accept(Object value) {
        SessionInfo sessionInfo = (SessionInfo) this.first;
        SessionInfo.Args args = (SessionInfo.Args) this.second;
        Session.Controller controller = (Session.Controller) value;
        controller.onSessionUpdated(sessionInfo.session, args.payload);
        controller.onUpdateFinished();
    }

    /**
     * Kind 0 maps to renderers-ready; every other kind, not just 1, maps to loading-changed.
     */
    @Override // ListenerQueue.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((MediaAnalyticsListener) listener).onRenderersReady();
                return;
            default:
                ((MediaAnalyticsListener) listener).onLoadingChanged();
                return;
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a_2.e((com.applovin.impl.privacy.cmp.a_2) this.first,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.second, consentForm);
    }
}
