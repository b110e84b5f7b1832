/*
 * Carries three untyped values and replays them to listeners. As a Consumer it reads them as a
 * session callback, a command name and optional extras, and sends a Command to a controller
 * listener. As a ListenerSet event it ignores them and only signals a metadata change.
 */
package app.callbacks;

import android.os.Bundle;

import dispatch.Command;
import dispatch.Controller;
import dispatch.SessionStub;
import util.Consumer;
import util.ListenerSet;

public final class BundleEventSender implements ListenerSet.Event, Consumer {
    public final Object field0;
    public final Object field1;
    public final Object field2;

    @Override
    public final void accept(Object obj) {
        SessionStub.Callback callback = (SessionStub.Callback) this.field0;
        String str = (String) this.field1;
        // A null bundle is swapped for Bundle.EMPTY below, so onCommand never receives null
        // extras; the Command itself always carries empty extras.
        Bundle bundle = (Bundle) this.field2;
        ((Controller.Listener) obj).onCommand(callback.this$0.target, new Command(Bundle.EMPTY, str), bundle != null ? bundle : Bundle.EMPTY);
    }

    @Override
    public final void invoke(Object obj) {
        ((MediaAnalyticsListener) obj).onMediaMetadataChanged();
    }

    public BundleEventSender(MediaAnalyticsListener.EventTime eventTime, Object obj2, Object obj3) {
        this.field0 = eventTime;
        this.field1 = obj2;
        this.field2 = obj3;
    }
}
