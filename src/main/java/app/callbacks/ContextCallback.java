/*
 * Bundles two objects and a kind code into one callback with three roles, and the caller picks the
 * role by which method it calls. apply checks the event store for a delivery context, update
 * pushes new command sets into a controller, and invoke fires a load notification on an analytics
 * listener. Each method casts owner and context to the types its role needs, so the constructor
 * arguments must match the method that will be called, or a ClassCastException is thrown at call
 * time.
 */
package app.callbacks;

import android.database.sqlite.SQLiteDatabase;

import app.dispatch.CommandButtons;
import app.dispatch.CommandsChangedEvent;
import app.dispatch.ControllerImpl;
import app.dispatch.ControllerNotifier;
import app.dispatch.ControllerUpdate;
import app.dispatch.SessionCommandSet;
import app.functions.CursorFunction;
import app.persistence.EventStore;
import app.player.PlayerApi;
import app.transport.DeliveryContext;
import app.util.Listeners;
import app.util.Utils;

public final class ContextCallback implements Listeners.Event, ControllerUpdate.Action, EventStore.Function {

    /**
     * Chooses the listener call in invoke: 0 for load started, 1 for load completed, any other
     * value for load canceled; apply and update ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object context;

    public ContextCallback(Object x0, int x1, Object x2) {
        this.kind = x1;
        this.owner = x0;
        this.context = x2;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.owner;
        DeliveryContext deliveryContext = (DeliveryContext) this.context;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // A null id means the context has no row, so the answer is false without querying events
        // at all.
        Long contextId = EventStore.getContextId(database, deliveryContext);
        return contextId == null ? Boolean.FALSE
                : (Boolean) EventStore.withCursor(store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                new CursorFunction(8));
    }

    @Override
    public final void update(ControllerImpl controller) {
        SessionCommandSet sessionCommands = (SessionCommandSet) this.owner;
        PlayerApi.Commands playerCommands = (PlayerApi.Commands) this.context;

        // A disconnected controller keeps its old command state; nothing is stored or announced.
        if (!controller.isConnected()) {
            return;
        }

        // z marks a player-command change and z2 a session-command change; each gates separate
        // work below.
        boolean z = !Utils.areEqual(controller.playerCommands, playerCommands);
        boolean z2 = !Utils.areEqual(controller.sessionCommands, sessionCommands);

        if (z || z2) {
            controller.sessionCommands = sessionCommands;
            boolean buttonsChanged = false;
            boolean availableChanged;

            if (z) {
                controller.playerCommands = playerCommands;
                PlayerApi.Commands previous = controller.availableCommands;
                // Available commands are the player commands intersected with the local ones, so a
                // player change can leave them equal, for example when the only added command is
                // absent locally; then availableChanged stays false.
                controller.availableCommands = ControllerImpl.intersect(playerCommands, controller.localCommands);
                availableChanged = !Utils.areEqual(controller.availableCommands, previous);
            } else {
                availableChanged = false;
            }

            // Buttons depend on the session and available commands, so they are rebuilt only when
            // one of those changed.
            if (z2 || availableChanged) {
                com.google.common.collect.o0_2 previousButtons = controller.buttons;
                controller.buttons = CommandButtons.resolve(controller.layout, sessionCommands, controller.availableCommands);
                buttonsChanged = !controller.buttons.equals(previousButtons);
            }

            // All fields are assigned before any notification goes out, so listeners read the new
            // state.
            if (availableChanged) {
                controller.listeners.queueEvent(13, new CommandsChangedEvent(controller));
            }
            if (z2) {
                controller.getController().notifyListeners(new MultiModeCallback(controller, 1, sessionCommands));
            }
            if (buttonsChanged) {
                controller.getController().notifyListeners(new ControllerNotifier(controller, 3));
            }
        }
    }

    @Override
    public final void invoke(Object o) {
        switch (this.kind) {
            case 0:
                ((MediaAnalyticsListener) o).onLoadStarted();
                return;
            case 1:
                ((MediaAnalyticsListener) o).onLoadCompleted();
                return;
            default:
                ((MediaAnalyticsListener) o).onLoadCanceled();
                return;
        }
    }
}
