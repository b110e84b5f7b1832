/*
 * Stores two objects and acts as one of several callbacks, chosen by which interface method is
 * called. Most methods cast the pair to fixed types and forward them to a single call. apply has
 * logic of its own: it loads a batch of pending events for a delivery context, tops the batch up
 * with events of the other priorities, and attaches each event's stored metadata. Every method
 * casts without checks, so the constructor pair must suit the method that will be used.
 */
package app.callbacks;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.Surface;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.obrenia.music.ui.activity.HomeActivity;

import app.adapters.InitCallback;
import app.dispatch.Controller;
import app.dispatch.ControllerImpl;
import app.dispatch.PlayerProxy;
import app.dispatch.Session;
import app.dispatch.SessionBinder;
import app.dispatch.SessionImpl;
import app.encoding.Priority;
import app.handlers.CursorCallback;
import app.mediation.InitStatus;
import app.persistence.EventStore;
import app.persistence.PersistedEvent;
import app.persistence.StoredEvent;
import app.player.VideoDimensions;
import app.transport.DeliveryContext;
import app.transport.EventRecord;
import app.ui.actions.ConsentDismissListener;
import app.util.Consumer;
import app.util.Listeners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class ForwardingCallback implements Listeners.Event, ControllerImpl.RemoteCall, Consumer, SessionImpl.ControllerTask,
        com.applovin.impl.d_2.b_2, InitCallback, EventStore.Function, ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final Object first;
    public final Object second;

    public ForwardingCallback(Object x0, Object x1) {
        this.first = x0;
        this.second = x1;
    }

    @Override
    public final void a(Activity activity) {
        com.applovin.impl.p_2.b((com.applovin.impl.m_2) this.first, (com.applovin.impl.sdk.k_2) this.second,
                (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void accept(Object obj) {
        ((Controller.Listener) obj).onSessionUpdated();
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        DeliveryContext deliveryContext = (DeliveryContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Events at the context's own priority are loaded first and may already fill the batch.
        ArrayList list = store.loadEvents(database, deliveryContext, store.config.getLoadBatchSize());
        // Fill the remaining batch space with events of the other priorities.
        Priority[] priorities = Priority.values();
        int i = 0;
        // Each other priority only gets the space still left; for example, batch size 50 with 30
        // loaded allows at most 20 more, and once nothing is left the loop stops.
        for (Priority priority : priorities) {
            if (priority != deliveryContext.getPriority()) {
                int remaining = store.config.getLoadBatchSize() - list.size();
                if (remaining <= 0) {
                    break;
                }
                list.addAll(store.loadEvents(database, deliveryContext.withPriority(priority), remaining));
            }
        }

        HashMap map = new HashMap<>();
        // Builds one comma-separated id list so metadata comes from a single query, not one query
        // per event; ids 4, 7 and 9 give event_id IN (4,7,9).
        StringBuilder sb = new StringBuilder("event_id IN (");

        for (; i < list.size(); i++) {
            sb.append(((PersistedEvent) list.get(i)).getId());

            if (i < list.size() - 1) {
                sb.append(',');
            }
        }

        sb.append(')');
        // The cursor callback fills map with each event id's set of metadata entries.
        EventStore.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new CursorCallback(14, map));
        ListIterator listIterator = list.listIterator();

        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();

            // Events without metadata stay as loaded; the rest are replaced in place by a copy
            // carrying their metadata, which keeps the list order.
            if (map.containsKey(event.getId())) {
                EventRecord.Builder builder = event.getEvent().toBuilder();

                for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) map.get(event.getId())) {
                    builder.addMetadata(metadata.key, metadata.value);
                }

                listIterator.set(new StoredEvent(event.getId(), event.getContext(), builder.build()));
            }
        }

        return list;
    }

    @Override
    public final void sendTo(Session.ControllerCallback callback, int i) throws RemoteException {
        callback.onPlayerChanged(i, (PlayerProxy) this.first, (PlayerProxy) this.second);
    }

    @Override
    public final void onInitialized(InitStatus status) {
        GoogleMediationAdapter.a((GoogleMediationAdapter) this.first, (String) this.second, status);
    }

    @Override
    public final void run(SessionBinder binder, int i) throws RemoteException {
        binder.setVideoSurface(((ControllerImpl) this.first).stub, i, (Surface) this.second);
    }

    @Override
    public final void invoke(Object obj) {
        VideoDimensions dimensions = (VideoDimensions) this.second;
        MediaAnalyticsListener listener = (MediaAnalyticsListener) obj;
        listener.onVideoDimensionsChanged(dimensions);
        // The dimensions call comes first, then the separate reported notice.
        listener.onVideoDimensionsReported();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        HomeActivity activity = (HomeActivity) this.first;
        ConsentInformation consentInformation = (ConsentInformation) this.second;
        // After a successful consent update, the form is loaded and shown only if required, with a
        // dismiss listener that holds the consent information.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(consentInformation));
    }
}
