/*
 * Multi-interface callback in which type selects the player-events callback in invoke, while every
 * other method casts payload to the type it needs and ignores type. It forwards update and
 * controller tasks, maps input through a static helper, writes a parsed log entry when enabled,
 * and reports paid ad revenue to the matching loaded ad.
 */
package app.dispatch2;

import android.os.RemoteException;

import com.applovin.impl.v4_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.obrenia.music.data.bean.AdModel;
import com.obrenia.music.data.bean.AdSource;

import app.dispatch.PlayerHandle;
import app.dispatch.RemoteSession;
import app.dispatch.SessionInfo;
import app.dispatch.SessionStub;
import app.dispatch.TaskQueue;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingCallback implements mediautil.ListenerList.Event, events.EventHub.Listener, TaskQueue.RemoteTask, SessionStub.ControllerTask, functions.Mapper, com.facebook.internal.e_2.a_2, MaxAdRevenueListener {
    /**
     * Read only by invoke.
     */
    public final int type;
    public final Object payload;

    public ForwardingCallback(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) {
        // Returns whatever b_2.a yields for payload and the input.
        return com.applovin.impl.sdk.ad.b_2.a((com.applovin.impl.sdk.ad.b_2) this.payload, (v4_2) input);
    }

    @Override
    public final void run(RemoteSession.Callback callback, int index) throws RemoteException {
        // index is ignored; each callback receives the same update.
        callback.sendUpdate();
    }

    @Override
    public final void run(RemoteSession.Controller controller, PlayerHandle handle) {
        mediautil.ValueConsumer consumer = (mediautil.ValueConsumer) this.payload;
        int state = SessionStub.state;
        // Passes the handle to the consumer held in payload.
        consumer.accept(handle);
    }

    @Override
    public final void f(boolean enabled) {
        String entryText = (String) this.payload;
        int level = features.FeatureConfig.level;
        // Nothing is written when disabled, but payload must still be a String or the cast above
        // throws.
        if (enabled) {
            // Any failure while parsing or writing the entry is swallowed, so this callback does
            // not throw from here.
            try {
                log.errors.LogEntry log = new log.errors.LogEntry(entryText);
                // Only entries with both a source and content are written, stored under the
                // entry's name.
                if (log.source != null && log.content != null) {
                    logstore.LogFiles.write(log.name, log.toString());
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // type 0 sends the item list, 2 the volume and mute state, and any other value the player
        // status.
        switch (this.type) {
            case 0: {
                List items = (List) this.payload;
                ((media.PlayerEvents.Listener) listener).onItemsChanged(items);
                return;
            }
            case 2: {
                SessionInfo info = (SessionInfo) this.payload;
                ((media.PlayerEvents.Listener) listener).onVolumeChanged(info.volume, info.muted);
                return;
            }
            default: {
                media.PlayerStatus status = (media.PlayerStatus) this.payload;
                ((media.PlayerEvents.Listener) listener).onStatusChanged(status);
            }
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AdSource source = (AdSource) this.payload;
        LinkedHashMap adCache = ads.AdController.adCache;
        // Both checks throw NullPointerException on null arguments before the lookup.
        Intrinsics.checkNotNullParameter(source, "$adSource");
        Intrinsics.checkNotNullParameter(maxAd, "it");
        // Looks up the loaded ad by the format resolved from the source; when none is loaded, no
        // revenue is recorded.
        AdModel model = (AdModel) ads.AdController.loadedAds.get(ads.AdExtKt.resolveAdvFormat(source.getAdvFormat()));
        if (model != null) {
            model.performRevenue();
        }
    }
}
