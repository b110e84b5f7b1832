/*
 * Wraps one captured value so it can be registered as a listener-registry event, a controller
 * action, a session task, a mapper or an event-listener factory; each interface method casts the
 * captured value to the type that role needs. Only apply and invoke branch on kind: apply picks
 * between two mapping calls, and invoke picks between two player-listener notifications. The other
 * methods ignore kind, so the caller must construct the adapter with a captured value and kind
 * that match the interface it will be called through.
 */
package app.dispatch2;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4_2;

import app.dispatch.ControllerImpl;
import app.dispatch.ControllerTasks;
import app.dispatch.PlayerInfo;
import app.dispatch.PositionInfo;
import app.dispatch.Positions;
import app.dispatch.Session;
import app.dispatch.SessionCore;
import app.dispatch.SessionHandler;

import functional.Mapper;

import futures.PendingResult;

import java.util.List;

import mediacommon.PlayerEvents;

import mediautil.ListenerRegistry;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.json.JSONArray;

// Single-value callback that implements several interfaces; kind selects the behaviour where
// an interface is shared by more than one use.
public final class CallbackAdapter implements ListenerRegistry.Event,
        ControllerTasks.Action,
        SessionCore.Task,
        Mapper,
        EventListener.Factory {
    /**
     * Consulted only by apply (4 versus any other value) and invoke (0 versus any other value).
     */
    public final int kind;
    public final Object captured;

    public CallbackAdapter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object a) {
        switch (kind) {
            case 4:
                return com.applovin.impl.sdk.ad.b_2.w((com.applovin.impl.sdk.ad.b_2) captured, (v4_2) a);
            default:
                return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) captured, (JSONArray) a);
        }
    }

    @Override
    public final EventListener create(Call call) {
        return Util.a((EventListener) captured, call);
    }

    @Override
    public final PendingResult run(SessionHandler service, Session.CallerInfo callingInfo, int maxCacheSize) {
        List captured = (List) this.captured;
        int lastSequence = SessionCore.lastSequence;
        // Casts the captured value to a List and returns the pending result of adding those items
        // on behalf of the caller.
        return service.addItems(callingInfo, captured);
    }

    @Override
    public final void perform(ControllerImpl metadataReader) {
        PositionInfo targetMediaPeriodId = (PositionInfo) captured;

        int lastId = ControllerTasks.lastId;
        // Leaves the state untouched while the controller is disconnected or while any command is
        // still pending.
        if (!metadataReader.isConnected() || !metadataReader.pendingCommands.isEmpty()) return;
        PositionInfo currentMediaPeriodId = metadataReader.state.position;
        // Replaces the stored position with the captured one only when the captured one is later
        // and Positions.matches accepts the pair. For example, a stored timeMs of 1000 and a
        // matching captured 1500 update the state, while a captured 800 is ignored, so the
        // position never moves backward here.
        if (currentMediaPeriodId.timeMs < targetMediaPeriodId.timeMs &&
                Positions.matches(targetMediaPeriodId, currentMediaPeriodId)) {
            metadataReader.state = metadataReader.state.withPosition(targetMediaPeriodId);
        }
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 0:
                // The captured value must be a PlaybackSnapshot; the listener receives the tracks
                // from its track result.
                PlaybackSnapshot snapshot = (PlaybackSnapshot) captured;
                ((PlayerEvents.Listener) o).onTracksUpdated(snapshot.trackResult.tracks);
                return;
            default:
                PlayerInfo playerInfo = (PlayerInfo) captured;
                ((PlayerEvents.Listener) o).onExtrasChanged(playerInfo.extras);
                break;
        }
    }
}
